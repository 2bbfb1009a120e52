/*
 * Sends a consultation comment through DataManager and reports back to the view. A non-null
 * AllBean goes to onUserComment, and errors are printed and passed to onFailer.
 */
package com.quavetra.doctor.ui.mine.expert_consultation.comment;

import android.app.Activity;

import com.quavetra.doctor.base.BasePresenter;
import com.quavetra.doctor.bean.AllBean;
import com.quavetra.doctor.net.DataManager;

import rx.functions.Action1;

public class ExpertConCommentPresenter extends BasePresenter<ExpertConCommentContract.View> implements
    ExpertConCommentContract.Presenter {

  public ExpertConCommentPresenter(Activity context, ExpertConCommentContract.View mView) {
    super(context, mView);
  }

  @Override
  public void setUserComment(String s,String s1,String s2) {
    addSubscribe(DataManager.getInstance().setUserComment(s,s1,s2)
        .subscribe(new Action1<AllBean>() {
          @Override
          public void call(AllBean allBean) {
            if (allBean!=null)
              mView.onUserComment(allBean);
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
