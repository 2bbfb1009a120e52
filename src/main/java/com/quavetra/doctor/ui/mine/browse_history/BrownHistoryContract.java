/*
 * Declares the view callbacks and the presenter request used to load one page of browse history
 * for a given stage.
 */
package com.quavetra.doctor.ui.mine.browse_history;

import com.quavetra.doctor.base.IView;
import com.quavetra.doctor.bean.BrownHistoryListInfo;

public class BrownHistoryContract {
    interface View extends IView {
        void onBrownHistoryList(BrownHistoryListInfo info);
        void onFailer(Throwable e);
    }

    interface Presenter {
        void getBrownHistoryList(String stage, String page, String limit);
    }
}
