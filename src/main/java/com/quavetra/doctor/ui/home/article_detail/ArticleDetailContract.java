/*
 * Pairs the detail screens' callbacks (View) with the requests they can make (Presenter). Each
 * Presenter request reports back through the matching View callback, or through onFailer on error.
 */
package com.quavetra.doctor.ui.home.article_detail;

import com.quavetra.doctor.base.IView;
import com.quavetra.doctor.bean.ArticleDetailTopInfo;
import com.quavetra.doctor.bean.ReleaseDetailInfo;

public class ArticleDetailContract {

    interface View extends IView {
        // 文章详情
        void onArticleDetail(ArticleDetailTopInfo info);

        void onReleaseDeatil(ReleaseDetailInfo info);


        void onFailer(Throwable e);


    }

    interface Presenter  {
        // 文章详情
        void getArticleDetail(String id,String type);

        void getReleaseDetail();


    }
}
