/*
 * Declares the single detail request and the two view callbacks that answer it, a success or a
 * failure.
 */
package com.quavetra.doctor.ui.mine.mdt_center.detail;

import com.quavetra.doctor.base.IView;
import com.quavetra.doctor.bean.MdtApplyDetailInfo;

public class MDTCenterDetailContract {
    interface Presenter {
        /*MDT申请详情*/
        void getMdtApplyDetail(String id);
    }

    interface View extends IView {
        /*MDT申请详情*/
        void onMdtApplyDetail(MdtApplyDetailInfo info);

        void onFailer(Throwable throwable);
    }
}
