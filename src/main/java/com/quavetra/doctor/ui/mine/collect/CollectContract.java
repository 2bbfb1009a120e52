/*
 * Pairs the presenter's one request, for a page of collected items of a given type, with the view
 * callbacks that receive the result or the failure.
 */
package com.quavetra.doctor.ui.mine.collect;

import com.quavetra.doctor.base.IView;
import com.quavetra.doctor.bean.CollectListInfo;

public class CollectContract {

    interface Presenter {
        void getCollectList(String type, String pageNo, String pageSize);
    }

    interface View extends IView {
        void onFailer(Throwable e);

        void onCollectList(CollectListInfo info);
    }
}
