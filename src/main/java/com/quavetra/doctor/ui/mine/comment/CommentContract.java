package com.quavetra.doctor.ui.mine.comment;

import com.quavetra.doctor.base.IView;
import com.quavetra.doctor.bean.AllBean;
import com.quavetra.doctor.bean.HasNewsInfo;
import com.quavetra.doctor.bean.MyCommentInfo;

/**
 * Contract between the comment screens and CommentPresenter. Numeric values such as ids, scores
 * and paging are passed as strings.
 */
public class CommentContract {
    interface View extends IView {
        void onFailer(Throwable e);//服务器错误

        void onSetComment(AllBean bean);

        void onMyComment(MyCommentInfo bean);//我的评论

        void onHasNews(HasNewsInfo bean);
    }

    interface Presenter {
        void setComment(String doctor_id, String type, String score, String content, String star);//发布评论

        void getMyComment(String doctor_id, String page_num, String page_size);//我的评论

        void getHasNews();//是否有未读消息
    }
}
