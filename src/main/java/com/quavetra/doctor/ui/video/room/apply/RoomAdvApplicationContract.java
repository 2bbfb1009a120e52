package com.quavetra.doctor.ui.video.room.apply;

import com.quavetra.doctor.base.IView;
import com.quavetra.doctor.bean.GetTimeInfo;
import com.quavetra.doctor.bean.RoomAdvInfo;
import com.quavetra.doctor.bean.RoomConsultaitonAdvInfo;
import com.quavetra.doctor.bean.UploadPicInfo;

import java.util.ArrayList;

/**
 * Pairs the appointment screen's requests with their view callbacks. All four requests report
 * errors through the one onFailer. The result of setUpdataPic goes to onSignPic or onLoadMorePic,
 * depending on its tag.
 */
public class RoomAdvApplicationContract {

	/**
	 * Activity公开接口
	 */
	interface View extends IView {

		/**
		 * 获取申请预约数据
		 * @param pData
		 */
		void onGetConsultationApply(RoomAdvInfo pData);

		/**
		 * 提交预约请求
		 * @param pData
		 */
		void onSetRoomConsultationApply(RoomConsultaitonAdvInfo pData);

		/**
		 * 获取可预约时间
		 * @param pData
		 */
		void onGetTime(GetTimeInfo pData);

		/**
		 * 相关的网络请求失败回调
		 *
		 * @param throwable 错误日志
		 */
		void onFailer(Throwable throwable);

		/**
		 * 上传图片
		 * @param pData
		 */
		void onSignPic(UploadPicInfo pData);

		/**
		 * 上传多张图片
		 * @param pData
		 */
		void onLoadMorePic(UploadPicInfo pData);
	}

	/**
	 * 连接Model和View
	 * 然后一般来说是View通过Presenter来改变Model
	 */
	interface Presenter {

		/**
		 * 获取申请预约
		 * @param pId
		 */
		void getRoomAdvApplication(String pId);

		/**
		 * 提交预约申请
		 * @param pRoomId
		 * @param pUserCalendarId
		 * @param pPhone
		 * @param pContent
		 * @param pId
		 */
		void setConsultationApply(String pRoomId,String pUserCalendarId,String pPhone,String pContent,String pId);

		/**
		 * 获取可预约时间
		 * @param pCalendarId
		 * @param pTimeId
		 * @param pTypeId
		 */
		void getGetTime(String pCalendarId,String pTimeId,String pTypeId);

		/**
		 * 选择上传图片（多张）
		 * @param pPath
		 */
		void setUpdataPic(ArrayList<String> pPath,String pTag);
	}
}
