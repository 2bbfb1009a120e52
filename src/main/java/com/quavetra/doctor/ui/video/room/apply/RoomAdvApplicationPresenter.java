/*
 * Presenter for the appointment application screen, called by the view through the contract's
 * Presenter methods. Each method subscribes to one DataManager request and hands the subscription
 * to addSubscribe from the base class. It forwards a non-null result to the matching view callback
 * and reports any error through onFailer.
 */
package com.quavetra.doctor.ui.video.room.apply;

import android.app.Activity;

import com.quavetra.doctor.base.BasePresenter;
import com.quavetra.doctor.bean.GetTimeInfo;
import com.quavetra.doctor.bean.RoomAdvInfo;
import com.quavetra.doctor.bean.RoomConsultaitonAdvInfo;
import com.quavetra.doctor.bean.UploadPicInfo;
import com.quavetra.doctor.net.DataManager;

import java.util.ArrayList;

import rx.functions.Action1;

public class RoomAdvApplicationPresenter extends BasePresenter<RoomAdvApplicationContract.View> implements RoomAdvApplicationContract.Presenter {

	/**
	 * mContext and mView go to BasePresenter. The callbacks below reach the view through the
	 * inherited mView.
	 */
	public RoomAdvApplicationPresenter(Activity mContext, RoomAdvApplicationContract.View mView) {
		super(mContext, mView);
	}

	@Override
	public void getRoomAdvApplication(String pId) {
		//订阅
		addSubscribe(DataManager.getInstance().getRoomAdvApplication(pId)
				.subscribe(new Action1<RoomAdvInfo>() {
					@Override
					public void call(RoomAdvInfo pData) {
						// A null result is dropped, so the view then gets neither
						// onGetConsultationApply nor onFailer.
						if(pData!=null){
							mView.onGetConsultationApply(pData);
						}
					}
				}, new Action1<Throwable>() {
					@Override
					public void call(Throwable pThrowable) {
						pThrowable.printStackTrace();
						mView.onFailer(pThrowable);
					}
				}));
	}

	@Override
	public void setConsultationApply(String pRoomId, String pUserCalendarId, String pPhone, String pContent, String pId) {
		//订阅
		addSubscribe(DataManager.getInstance().setRoomConsultationApply(pRoomId,pUserCalendarId,pPhone,pContent,pId)
				.subscribe(new Action1<RoomConsultaitonAdvInfo>() {
					@Override
					public void call(RoomConsultaitonAdvInfo pData) {
						if(pData!=null){
							// The submit result reaches the view only when it is non-null.
							mView.onSetRoomConsultationApply(pData);
						}
					}
				}, new Action1<Throwable>() {
					@Override
					public void call(Throwable pThrowable) {
						pThrowable.printStackTrace();
						mView.onFailer(pThrowable);
					}
				}));
	}

	@Override
	public void getGetTime(String pCalendarId, String pTimeId, String pTypeId) {
		//订阅
		addSubscribe(DataManager.getInstance().getGetTime(pCalendarId,pTimeId,pTypeId)
				.subscribe(new Action1<GetTimeInfo>() {
					@Override
					public void call(GetTimeInfo pData) {
						if(pData!=null){
							// Available times reach onGetTime only when non-null; errors go to
							// onFailer as in the other methods.
							mView.onGetTime(pData);
						}
					}
				}, new Action1<Throwable>() {
					@Override
					public void call(Throwable pThrowable) {
						pThrowable.printStackTrace();
						mView.onFailer(pThrowable);
					}
				}));
	}

	@Override
	public void setUpdataPic(ArrayList<String> pPath, String pTag) {
		//订阅
		addSubscribe(DataManager.getInstance().uploadMorePic(pPath)
				.subscribe(new Action1<UploadPicInfo>() {
					@Override
					public void call(UploadPicInfo pData) {
						if(pData!=null){
							// pTag "1" calls onSignPic and "0" calls onLoadMorePic. For any other
							// value, including null, the upload result is silently ignored.
							if("1".equals(pTag)){
								mView.onSignPic(pData);
							}else if("0".equals(pTag)){
								mView.onLoadMorePic(pData);
							}
						}
					}
				}, new Action1<Throwable>() {
					@Override
					public void call(Throwable pThrowable) {
						pThrowable.printStackTrace();
						mView.onFailer(pThrowable);
					}
				}));
	}
}
