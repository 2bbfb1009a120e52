/*
 * Pairs the QR screen's view callbacks with the presenter's one request, whose outcome goes to
 * onGetQrCode or onFailer.
 */
package com.quavetra.doctor.ui.ai.qcode;

import com.quavetra.doctor.base.IView;
import com.quavetra.doctor.bean.GetQrCodeInfo;

public class QCodeContract {

    interface View extends IView {

        void onFailer(Throwable r);

        void onGetQrCode(GetQrCodeInfo qrCodeInfo);
    }

    interface Presenter {
        void getQrCode();
    }

}
