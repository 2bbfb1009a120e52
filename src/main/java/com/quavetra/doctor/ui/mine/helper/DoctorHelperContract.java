/*
 * Contract for the doctor-assistant screen. The presenter lists, adds, deletes and edits
 * assistants and requests SMS codes. The view has one callback for each kind of response, plus
 * onFailer. The view has three SMS callbacks (plain, old and new), but the presenter has only one
 * getSmsCode, so an implementation must decide which callback each response goes to.
 */
package com.quavetra.doctor.ui.mine.helper;

import com.quavetra.doctor.base.IView;
import com.quavetra.doctor.bean.AddHelperInfo;
import com.quavetra.doctor.bean.AllBean;
import com.quavetra.doctor.bean.HelperListInfo;
import com.quavetra.doctor.bean.SmsCodeInfo;

public class DoctorHelperContract {

    interface View extends IView {
        void onHelperList(HelperListInfo info);

        void onSmsCode(SmsCodeInfo info);

        void onSmsOldCode(SmsCodeInfo info);

        void onSmsNewCode(SmsCodeInfo info);

        void onAddHelper(AddHelperInfo info);

        void onDeleteHelper(AllBean info);

        void onDataHelper(AllBean info);

        void onFailer(Throwable throwable);
    }

    interface Presenter {
        //助理列表
        void getHelperList(String id, String is_auditing);

        //获取验证码
        void getSmsCode(String bodyparam, String type, String cate);

        //添加助理
        void addHelper(String id, String phone);

        //删除助理
        void deleteHelper(String user_id, String is_auditing, String helper_id);

        //编辑助理
        void upDataHelper(String user_id, String is_auditing, String helper_id, String flag);
    }
}
