/*
 * Declares the two sides of the big-video detail screen. The presenter's request methods start
 * calls whose results come back through the View callbacks, one callback per kind of result. Every
 * failure, whatever the request, arrives at onFailer.
 */
package com.quavetra.doctor.ui.video.big_video_detail;

import com.quavetra.doctor.base.IView;
import com.quavetra.doctor.bean.AddOrderInfo;
import com.quavetra.doctor.bean.AllBean;
import com.quavetra.doctor.bean.BigVideoDetailInfo;
import com.quavetra.doctor.bean.CollectAddInfo;
import com.quavetra.doctor.bean.CommentInfo;
import com.quavetra.doctor.bean.ZanAddInfo;

public class BigVideoDetailContract {

    interface View extends IView {

        /**
         * Receives the detail loaded by getCourseChaterDetail; not called when the response is
         * null.
         */
        void onCourseChaterDetail(BigVideoDetailInfo info);

        /**
         * Shared error callback for every Presenter request.
         */
        void onFailer(Throwable throwable);

        void onCommentList(CommentInfo info);

        void onCollect(CollectAddInfo info);

        void onAddZan(ZanAddInfo info);

        /**
         * The presenter calls this instead of onAddZan whenever setAddZan's third argument is
         * anything but "1".
         */
        void onCommentAddZan(ZanAddInfo info);

        void onSetComment(AllBean info);

        void onAddOrder(AddOrderInfo info);

        /**
         * Chosen over onAddOrder when addOrder's second argument equals "2".
         */
        void onVipAddOrder(AddOrderInfo info);
    }

    interface Presenter {

        void getCourseChaterDetail(String courseId);

        void getCommentList(String courseId,String page);

        void setCollect(String userId, String courseId);
        void setComment(String userId, String doctorId, String id, String typeId, String infoId);
        void setAddZan(String infoId,String userId,String type);

        void addOrder(String userId, String courseId);

        /**
         * The implementation sends no result back to the View for this request, only errors
         * through onFailer.
         */
        void setCourseTimes(String courseChapterId);
    }
}
