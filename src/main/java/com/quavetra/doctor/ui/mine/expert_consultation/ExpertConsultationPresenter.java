/*
 * Fetches expert consultation data and hands each result back to the view. Each public method
 * starts a DataManager request, registers the subscription through addSubscribe, and routes the
 * outcome to one callback: a non-null result goes to the matching on... method of the view, and
 * any error is printed and passed to onFailer. The class keeps no state of its own between calls,
 * so the requests may be issued in any order and several can be in flight at once.
 */
package com.quavetra.doctor.ui.mine.expert_consultation;

import android.app.Activity;

import com.quavetra.doctor.base.BasePresenter;
import com.quavetra.doctor.bean.AllBean;
import com.quavetra.doctor.bean.ConsulationUpInfo;
import com.quavetra.doctor.bean.ConsultationListInfo;
import com.quavetra.doctor.bean.MeetingListRedInfo;
import com.quavetra.doctor.net.DataManager;

import rx.functions.Action1;

public class ExpertConsultationPresenter extends BasePresenter<ExpertConsultationContract.View> implements
    ExpertConsultationContract.Presenter {

  public ExpertConsultationPresenter(Activity context, ExpertConsultationContract.View mView) {
    super(context, mView);
  }

  @Override
  public void getConsultationList(String limit, String offset, String listStage) {
    addSubscribe(DataManager.getInstance().getConsultationList(limit,offset,listStage)
        .subscribe(new Action1<ConsultationListInfo>() {
          @Override
          public void call(ConsultationListInfo consultationListInfo) {
            if (consultationListInfo!=null)
              mView.onConsultationList(consultationListInfo);
          }
        }, new Action1<Throwable>() {
          @Override
          public void call(Throwable throwable) {
            throwable.printStackTrace();
            // All five requests share this one error callback, so the view can tell which call
            // failed only from the throwable itself.
            mView.onFailer(throwable);
          }
        }));
  }

  @Override
  public void getMeetingListRed() {
    addSubscribe(DataManager.getInstance().getMeetingListRed()
        .subscribe(new Action1<MeetingListRedInfo>() {
          @Override
          public void call(MeetingListRedInfo meetingListRedInfo) {
            if (meetingListRedInfo!=null)
              mView.onMeetingListRed(meetingListRedInfo);
          }
        }, new Action1<Throwable>() {
          @Override
          public void call(Throwable throwable) {
            throwable.printStackTrace();
            mView.onFailer(throwable);
          }
        }));
  }
  @Override
  public void getConsulationUp(String page, String stage, String status) {
    addSubscribe(DataManager.getInstance().getConsulationUp(page,stage,status)
        .subscribe(new Action1<ConsulationUpInfo>() {
          @Override
          public void call(ConsulationUpInfo consulationUpInfo) {
            if (consulationUpInfo!=null)
              mView.onConsulationUp(consulationUpInfo);
          }
        }, new Action1<Throwable>() {
          @Override
          public void call(Throwable throwable) {
            throwable.printStackTrace();
            mView.onFailer(throwable);
          }
        }));
  }

  @Override
  public void getMettingTimes(String meeting_id, String date) {
    addSubscribe(DataManager.getInstance().getMettingTimes(meeting_id,date)
        .subscribe(new Action1<AllBean>() {
          @Override
          public void call(AllBean allBean) {
            if (allBean!=null)
              mView.onMettingTimes(allBean);
          }
        }, new Action1<Throwable>() {
          @Override
          public void call(Throwable throwable) {
            throwable.printStackTrace();
            mView.onFailer(throwable);
          }
        }));
  }

  @Override
  public void setUserTimes(String meeting_id, String time) {
    addSubscribe(DataManager.getInstance().setUserTimes(meeting_id,time)
        .subscribe(new Action1<AllBean>() {
          @Override
          public void call(AllBean allBean) {
            if (allBean!=null)
              mView.onUserTimes(allBean);
          }
        }, new Action1<Throwable>() {
          @Override
          public void call(Throwable throwable) {
            throwable.printStackTrace();
            mView.onFailer(throwable);
          }
        }));
  }

}
