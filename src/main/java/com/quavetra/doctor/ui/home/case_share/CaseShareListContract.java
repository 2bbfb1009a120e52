/*
 * Declares the case share list screen's requests, which are article categories by type and article
 * pages by category, and the callbacks through which the view receives banners, categories,
 * article pages or errors.
 */
package com.quavetra.doctor.ui.home.case_share;

import com.quavetra.doctor.base.IView;
import com.quavetra.doctor.bean.ArticleCateInfo;
import com.quavetra.doctor.bean.ArticleListInfo;
import com.quavetra.doctor.bean.BannerListInfo;

public class CaseShareListContract {

    interface View extends IView {

        void onFailer(Throwable e);

        void onBannerList(BannerListInfo bannerListInfo);

        void onArticleCate(ArticleCateInfo articleCateInfo);

        void onArticleList(ArticleListInfo articleListInfo);
    }

    interface Presenter {
        //文章列表（分页）
        void getArticleList(String type, String cid, String page, String limit);

        void getArticleCate(String type);
    }
}
