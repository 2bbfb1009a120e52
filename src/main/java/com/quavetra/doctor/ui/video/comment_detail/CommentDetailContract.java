/*
 * Declares the pair of interfaces linking the comment-detail screen to its presenter. The
 * presenter sends load, reply and like requests, and the view receives each parsed response or the
 * error through a matching callback.
 */
package com.quavetra.doctor.ui.video.comment_detail;

import com.quavetra.doctor.base.IView;
import com.quavetra.doctor.bean.AllBean;
import com.quavetra.doctor.bean.CommentDetailInfo;
import com.quavetra.doctor.bean.ZanAddInfo;

/**
 * 描述：评论详情
 * <p>
 */
public class CommentDetailContract {

    interface View extends IView {

        /**
         * Called for a failure in any of the three requests.
         */
        void onFailer(Throwable e) ;

        void onCommentDetail(CommentDetailInfo beans) ;

        void onSetComment(AllBean beans) ;

        void onCommentAddZan(ZanAddInfo beans) ;
    }

    interface Presenter {

        /**
         * 获取评论详情
         */
        void getCommentDetail(String comId) ;

        /**
         * 发表评论
         */
        void setComment (String id, String type, String comId, String pId, String content) ;

        /**
         * 点赞
         */
        void setAddZan(String comId, String type, String pId) ;
    }
}
