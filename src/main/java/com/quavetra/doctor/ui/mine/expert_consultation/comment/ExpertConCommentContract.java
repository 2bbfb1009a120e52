/*
 * Pairs the comment screen's view callbacks with the single presenter request that submits a score
 * and a comment for a meeting id.
 */
package com.quavetra.doctor.ui.mine.expert_consultation.comment;

import com.quavetra.doctor.base.IView;
import com.quavetra.doctor.bean.AllBean;

public class ExpertConCommentContract {

    interface View extends IView {
        void onFailer(Throwable throwable);
        void onUserComment(AllBean allBean);
    }

    interface Presenter {
        void setUserComment(String meeting_id,String score,String content);
    }
}
