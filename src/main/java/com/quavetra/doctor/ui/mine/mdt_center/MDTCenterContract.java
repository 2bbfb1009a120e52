/*
 * Declares the presenter's two requests and the view callbacks. The activity calls getHasNews and
 * handles onGetHasNews, and the fragment calls getMdtList and handles onMdtList.
 */
package com.quavetra.doctor.ui.mine.mdt_center;

import com.quavetra.doctor.base.IView;
import com.quavetra.doctor.bean.HasNewsInfo;
import com.quavetra.doctor.bean.MdtListInfo;

public class MDTCenterContract {
    interface Presenter {
        void getMdtList(String type, String pageNum, String pageSize);

        void getHasNews();

    }

    interface View extends IView {
        void onFailer(Throwable e);

        void onMdtList(MdtListInfo info);

        void onGetHasNews(HasNewsInfo info);

    }
}
