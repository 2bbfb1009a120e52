/*
 * Defines the two sides of the case-share detail screen: the requests a presenter sends and the
 * callbacks that return their results to the view. Each request has a matching callback. setAddZan
 * is the exception, since its result arrives in onAddZan or onCommentAddZan. onFailer receives the
 * error from any request.
 */
package com.quavetra.doctor.ui.home.case_share;

import com.quavetra.doctor.base.IView;
import com.quavetra.doctor.bean.AddOrderInfo;
import com.quavetra.doctor.bean.AllBean;
import com.quavetra.doctor.bean.ArticleDetailInfo;
import com.quavetra.doctor.bean.BigArticlePayDetailInfo;
import com.quavetra.doctor.bean.CollectAddInfo;
import com.quavetra.doctor.bean.CommentInfo;
import com.quavetra.doctor.bean.ZanAddInfo;

public class CaseShareDelContract {

    interface Presenter {
        //获取案例分享详情
        void getArticleDetail(String article_id);

        //获取案例分享的评论列表
        void getCommentList(String articid,String ptype);

        //收藏
        void setCollect(String articid,String ptype);

        //点赞
        void setAddZan(String articid,String ptype,String cate);

        //评论
        void setComment(String articid, String ptype, String comid, String replyid, String con);

        /** *大文章查看检查* */
        void getBigArticleView(String articid);

        //添加支付订单接口
        void addOrder(String article_id,String pro_id);

    }

    interface View extends IView{

        void onArticleDetail(ArticleDetailInfo info);

        /**
         * Receives the error from any presenter request, after the presenter has printed its stack
         * trace.
         */
        void onFailer(Throwable throwable);

        void onCommentList(CommentInfo commentInfo);

        void onCollect(CollectAddInfo collectInfo);

        void onAddZan(ZanAddInfo zanAddInfo);

        /**
         * Receives like results for a comment. The presenter sends the result here instead of to
         * onAddZan whenever cate is not "1".
         */
        void onCommentAddZan(ZanAddInfo zanAddInfo);

        void onSetComment(AllBean allBean);

        /** * 查看大文章试读** */
        void onBigArticleView(BigArticlePayDetailInfo copyrightBigArticleDetailInfo);

        //添加支付订单接口
        void onAddOrder(AddOrderInfo addOrderInfo);
    }
}
