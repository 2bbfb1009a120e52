/*
 * Defines the two sides of the paged article list: the presenter takes the query values, and the
 * view receives either the list or the error.
 */
package com.quavetra.doctor.ui.home.medical_seek;

import com.quavetra.doctor.base.IView;
import com.quavetra.doctor.bean.ArticleListInfo;

public class MedicalSeekListContract {

    interface View extends IView {
        void onArticleList(ArticleListInfo articleListInfo);

        void onFailer(Throwable e);
    }

    interface Presenter {
        //文章列表（分页）
        void getArticleList(String type, String cid, String page, String limit);
    }
}
