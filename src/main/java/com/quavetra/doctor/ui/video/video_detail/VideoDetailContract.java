package com.quavetra.doctor.ui.video.video_detail;

import com.quavetra.doctor.base.IView;
import com.quavetra.doctor.bean.AddOrderInfo;
import com.quavetra.doctor.bean.AllBean;
import com.quavetra.doctor.bean.CollectAddInfo;
import com.quavetra.doctor.bean.CommentInfo;
import com.quavetra.doctor.bean.VideoDetailInfo;
import com.quavetra.doctor.bean.ZanAddInfo;

/**
 * Pairs the course detail screen's requests with their view callbacks. onFailer serves every
 * request, so the callback alone does not tell which request failed. setCourseTimes declares no
 * result callback. onAddZan and onCommentAddZan take the same ZanAddInfo type, and onAddOrder and
 * onVipAddOrder take the same AddOrderInfo type.
 */
public class VideoDetailContract {

	/**
	 * Activity公开接口
	 */
	interface View extends IView {

		/**
		 * 获取课程详情数据
		 * @param pData
		 */
		void onVideoDetail(VideoDetailInfo pData);

		/**
		 * 获取评论列表
		 * @param pData
		 */
		void onCommentList(CommentInfo pData);

		/**
		 * 评论点赞结果
		 * @param pData
		 */
		void onCommentAddZan(ZanAddInfo pData);

		/**
		 * 点赞结果
		 * @param pData
		 */
		void onAddZan(ZanAddInfo pData);

		/**
		 * 获取添加评论的数据
		 * @param pData
		 */
		void onSetComment(AllBean pData);

		/**
		 * 获取收藏的数据
		 * @param pData
		 */
		void onCollect(CollectAddInfo pData);

		/**
		 * 相关的网络请求失败回调
		 *
		 * @param throwable 错误日志
		 */
		void onFailer(Throwable throwable);

		/**
		 * 获取购买内容的信息
		 * @param pData
		 */
		void onAddOrder(AddOrderInfo pData);

		/**
		 * VIP购买
		 * @param pData
		 */
		void onVipAddOrder(AddOrderInfo pData);
	}

	/**
	 * 连接Model和View
	 * 然后一般来说是View通过Presenter来改变Model
	 */
	interface Presenter {

		/**
		 * 获取课程详情数据
		 * @param pId
		 */
		void getVideoDetail(String pId);

		/**
		 * 获取评论列表
		 * @param pCollectId
		 * @param pPageNo
		 */
		void getCommentList(String pCollectId,String pPageNo);

		/**
		 * 点赞
		 * @param pId
		 * @param pTypeId
		 * @param pCollectId
		 */
		void setAddZan(String pId,String pTypeId,String pCollectId);

		/**
		 * 设置添加评论
		 * @param pCollectId
		 * @param pShareId
		 * @param pCommentId
		 * @param pId
		 * @param pTypeId
		 */
		void setComment(String pCollectId,String pShareId,String pCommentId,String pId,String pTypeId);

		/**
		 * 收藏
		 * @param pId
		 * @param pTypeId
		 */
		void setCollect(String pId,String pTypeId);

		/**
		 * 添加课程浏览次数
		 * @param pId
		 */
		void setCourseTimes(String pId);

		/**
		 * 购买
		 * @param pCollectId
		 * @param pPrice
		 */
		void addOrder(String pCollectId,String pPrice);
	}
}
