/*
 * Declares the two sides of the feedback screen: the view's result callbacks and the presenter's
 * send and load requests, which SuggestActivity and SuggestPresenter implement.
 */
package com.quavetra.doctor.ui.mine.setting.suggest;

import com.quavetra.doctor.base.IView;
import com.quavetra.doctor.bean.AllBean;
import com.quavetra.doctor.bean.FeedBackInfo;

public class SuggestContract {

    interface View extends IView {

        void onSuggest(AllBean data);

        void onSuggestInfo(FeedBackInfo data);

        void onFailer(Throwable data);
    }

    interface Presenter {

        void setSuggest(String opinion,String nickname);

        void getSuggest();
    }
}
