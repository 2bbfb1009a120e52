/*
 * Declares the main screen's MVP contract. The presenter asks for authorization status, a version
 * update check by version and app type, and alert status, and the view receives each result or a
 * failure.
 */
package com.quavetra.doctor.ui;

import com.quavetra.doctor.base.IView;
import com.quavetra.doctor.bean.HasAlertInfo;
import com.quavetra.doctor.bean.HasAuthInfo;
import com.quavetra.doctor.bean.UpdateVersionInfo;

public class MainContract {

    interface View extends IView {
        void onHasAuth(HasAuthInfo info);

        void onUpdateVersion(UpdateVersionInfo info);

        void onHasAlert(HasAlertInfo info);

        void onFailer(Throwable e);
    }

    interface Presenter {
        void getHasAuth();

        void getUpdateVersion(String version, String app_type);

        void getHasAlert();
    }
}
