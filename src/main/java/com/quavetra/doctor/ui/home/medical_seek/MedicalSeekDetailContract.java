package com.quavetra.doctor.ui.home.medical_seek;

import com.quavetra.doctor.base.IView;
import com.quavetra.doctor.bean.AllBean;
import com.quavetra.doctor.bean.ArticleDetailInfo;
import com.quavetra.doctor.bean.CollectAddInfo;
import com.quavetra.doctor.bean.CommentInfo;
import com.quavetra.doctor.bean.ZanAddInfo;

/**
 * MVP contract for the article detail screen, pairing presenter requests with View callbacks.
 */
public class MedicalSeekDetailContract {

    /**
     * Callbacks receive the raw server response. The activity branches on getCode() and handles
     * only 200 and 422.
     */
    interface View extends IView{
        /**
         * 获取文章详情
         * @param articleDetailInfo
         */
        void onArticleDetail(ArticleDetailInfo articleDetailInfo);

        /**
         * 获取文章评论列表
         * @param commentInfo
         */
        void onCommentList(CommentInfo commentInfo);

        /**
         * 收藏
         * @param collectAddInfo
         */
        void onCollect(CollectAddInfo collectAddInfo);

        /**
         * 添加赞
         * @param zanAddInfo
         */
        void onAddZan(ZanAddInfo zanAddInfo);

        /**
         * 对主贴评论
         * @param allBean
         */
        void onSetComment(AllBean allBean);

        /**
         * 对评论的赞
         * @param zanAddInfo
         */
        void onCommentAddZan(ZanAddInfo zanAddInfo);

        /**
         * Shared failure callback for every request in this contract.
         */
        void onFailer(Throwable e);
    }
    /**
     * All arguments are strings, including the mark and type flags. setAddZan also serves zan on
     * comments when given a comment id.
     */
    interface Presenter{
        /**
         * 获取文章详情
         * @param article_id
         */
        void getArticleDetail(String article_id);

        /**
         * 获取文章评论列表
         * @param tid
         * @param mark
         */
        void getCommentList(String tid, String mark);

        /**
         * 收藏
         * @param tid
         * @param mark
         */
        void setCollect(String tid, String mark);

        /**
         * 添加赞
         * @param tid
         * @param mark
         */
        void setAddZan(String tid, String mark,String type);

        /**
         * 对主贴评论
         * @param id
         * @param mark
         * @param comId
         * @param pId
         * @param content
         */
        void setComment(String id, String mark, String comId, String pId, String content);
    }
}
