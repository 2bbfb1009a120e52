/*
 * Pairs the profile screen with its presenter: getUserView starts a fetch, and its outcome comes
 * back through onUserView or onFailer.
 */
package com.quavetra.doctor.ui.mine;

import com.quavetra.doctor.base.IView;
import com.quavetra.doctor.bean.UserViewInfo;

public class MineContract {

    interface View extends IView {
        void onUserView(UserViewInfo info);

        void onFailer(Throwable e);

    }

    interface Presenter {
        void getUserView();

    }
}
