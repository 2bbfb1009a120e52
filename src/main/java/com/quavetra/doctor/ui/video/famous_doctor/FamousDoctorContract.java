/*
 * Declares the two sides of the famous-doctor screen's model-view-presenter exchange. Each
 * Presenter request has a matching View callback that receives the parsed response bean, so a
 * screen calls a get method and later gets the result in the paired on method.
 */
package com.quavetra.doctor.ui.video.famous_doctor;

import com.quavetra.doctor.base.IView;
import com.quavetra.doctor.bean.AllBean;
import com.quavetra.doctor.bean.BannerListInfo;
import com.quavetra.doctor.bean.FamousDoctorDetailInfo;
import com.quavetra.doctor.bean.FamousDoctorListInfo;
import com.quavetra.doctor.bean.ProvinceAndCityInfo;
import com.quavetra.doctor.bean.SiteDiseaseListInfo;

public class FamousDoctorContract {

    interface View extends IView {
        void onFamousDoctorList(FamousDoctorListInfo info);

        void onFamousDoctorDetail(FamousDoctorDetailInfo info);

        void onProvincesList(ProvinceAndCityInfo info);

        void onProvinceToCity(ProvinceAndCityInfo info);

        void onSiteDiseaseList(SiteDiseaseListInfo info);

        void onBannerList(BannerListInfo info);

        /**
         * This is the only failure callback in View, so a screen cannot tell from it which request
         * failed.
         */
        void onFailer(Throwable throwable);

        void onIsOrder(AllBean bean);
    }

    interface Presenter {
        /**
         * Every argument is a String, the page number included, so callers pass values such as "1"
         * rather than numbers.
         */
        void getFamousDoctorList(String userId, String token, String province_id, String city_id, String page);

        void getFamousDoctorDetail(String id);

        void getProvincesList();

        void getProvinceToCity(String provinceId);

        void getSiteDiseaseList();

        void getBannerList(String id);

        void getIsOrder(String page);

    }
}
