/*
 * Declares the auth screen's request and callback pair. The Presenter issues lookups for user
 * types, site grade, hospitals, departments, provinces and cities, plus the SMS code request,
 * picture uploads, and the submit and fetch of auth info. The View receives each result through
 * its own callback and has onFailer for failures.
 */
package com.quavetra.doctor.ui.login.auth;

import com.quavetra.doctor.base.IView;
import com.quavetra.doctor.bean.AllBean;
import com.quavetra.doctor.bean.AuthDetailInfo;
import com.quavetra.doctor.bean.GetDepartmentInfo;
import com.quavetra.doctor.bean.HospitalInfo;
import com.quavetra.doctor.bean.ProvinceAndCityInfo;
import com.quavetra.doctor.bean.SiteGradeInfo;
import com.quavetra.doctor.bean.SiteUserTypeInfo;
import com.quavetra.doctor.bean.SmsCodeInfo;
import com.quavetra.doctor.bean.UploadPicInfo;

import java.util.ArrayList;

public class AuthContract {

    interface View extends IView {
        void onSmsCode(SmsCodeInfo info);

         void onInfoAuth(AllBean allBean);

        void onGetSiteUserType(SiteUserTypeInfo siteUserType);

        void onGetHospital(HospitalInfo hospitalInfo);

        void onGetDepartment(GetDepartmentInfo getDepartmentInfo);

        void onProvincesList(ProvinceAndCityInfo provincesAndCityInfo);

        /**
         * onProvincesList and onProvinceToCity take the same ProvinceAndCityInfo type, so which
         * callback fires is what tells the full list from the list under one parent_id.
         */
        void onProvinceToCity(ProvinceAndCityInfo provinceAndCityInfo);

        void onFailer(Throwable throwable);


        void onMineImgLoadPic(UploadPicInfo info);

        void onLicenceLoadPic(UploadPicInfo picInfo);

        void onSignLoadpic(UploadPicInfo picInfo);

        void onAuthDetail(AuthDetailInfo detailInfo);

        void onSiteGrade(SiteGradeInfo gradeInfo);

        void onLoadMorePic(UploadPicInfo figureInfo);
    }

    interface Presenter {
        void getSmsCode(String phone, String type);


         /**
          * All sixteen parameters are Strings, so passing them out of order still compiles;
          * callers must match the declared order exactly.
          */
         void setInfoAuth(String text, String text2, String mobile, String code, String text3, String text4, String licencePic, String pic, String minImg, String sign, String text5, String text6, String text7, String text8, String text9, String text10);



        void getSiteUserType();

        void getHospital(String province_id, String city_id);

        void getDepartment();

        void getProvincesList();

        void getProvinceToCity(String parent_id);


        /**
         * The View has four callbacks that receive UploadPicInfo, so an implementation must route
         * each upload result to the right one.
         */
        void setUpdataPic(ArrayList<String> paths, String type);




        void getInfoAuth();

        void getSiteGrade();
    }
}
