/*
 * Serves the famous doctor list screen. Each method issues one DataManager request and forwards a
 * non-null response to its own view callback. The requests do not depend on each other, and every
 * one is registered through addSubscribe. All failures share the view's onFailer, and the
 * Throwable is the only thing that tells them apart. These error handlers print and forward the
 * throwable without calling handleError.
 */
package com.quavetra.doctor.ui.video.famous_doctor;

import android.app.Activity;

import com.quavetra.doctor.base.BasePresenter;
import com.quavetra.doctor.bean.AllBean;
import com.quavetra.doctor.bean.BannerListInfo;
import com.quavetra.doctor.bean.FamousDoctorDetailInfo;
import com.quavetra.doctor.bean.FamousDoctorListInfo;
import com.quavetra.doctor.bean.ProvinceAndCityInfo;
import com.quavetra.doctor.bean.SiteDiseaseListInfo;
import com.quavetra.doctor.net.DataManager;

import rx.functions.Action1;

public class FamousDoctorPresenter extends BasePresenter<FamousDoctorContract.View> implements FamousDoctorContract.Presenter {

    public FamousDoctorPresenter(Activity activity, FamousDoctorContract.View view) {
        super(activity, view);
    }

    /**
     * Requests one page of doctors filtered by sort, cid and code. page and limit pass through
     * unchanged as strings, so the caller does any paging arithmetic.
     */
    @Override
    public void getFamousDoctorList(String sort, String cid, String code, String page, String limit) {
        addSubscribe(DataManager.getInstance().onFamousDoctorList(sort, cid, code, page, limit)
                .subscribe(new Action1<FamousDoctorListInfo>() {
                    @Override
                    public void call(FamousDoctorListInfo info) {
                        // A null response is skipped silently, and the view then gets no callback
                        // at all for this request.
                        if (info != null) {
                            mView.onFamousDoctorList(info);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Only printed and forwarded; handleError is not called on this path.
                        throwable.printStackTrace();
                        mView.onFailer(throwable);
                    }
                }));
    }

    /**
     * Looks up one doctor by id; a null response produces no callback.
     */
    @Override
    public void getFamousDoctorDetail(String id) {
        addSubscribe(DataManager.getInstance().getFamousDoctorDetail(id)
                .subscribe(new Action1<FamousDoctorDetailInfo>() {
                    @Override
                    public void call(FamousDoctorDetailInfo info) {
                        if (info != null) {
                            mView.onFamousDoctorDetail(info);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        mView.onFailer(throwable);
                    }
                }));
    }

    /**
     * The province list and the city list share ProvinceAndCityInfo, but they go to different
     * callbacks, so the view can tell them apart.
     */
    @Override
    public void getProvincesList() {
        addSubscribe(DataManager.getInstance().getProvincesList()
                .subscribe(new Action1<ProvinceAndCityInfo>() {
                    @Override
                    public void call(ProvinceAndCityInfo info) {
                        if (info != null) {
                            mView.onProvincesList(info);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        mView.onFailer(throwable);
                    }
                }));
    }

    /**
     * Calls DataManager.getProvincesToCity with the province id, and the result goes to
     * onProvinceToCity rather than onProvincesList.
     */
    @Override
    public void getProvinceToCity(String provinceId) {
        addSubscribe(DataManager.getInstance().getProvincesToCity(provinceId)
                .subscribe(new Action1<ProvinceAndCityInfo>() {
                    @Override
                    public void call(ProvinceAndCityInfo info) {
                        if (info != null) {
                            mView.onProvinceToCity(info);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        mView.onFailer(throwable);
                    }
                }));
    }

    /**
     * Takes no filter arguments and forwards the site and disease listing to onSiteDiseaseList.
     */
    @Override
    public void getSiteDiseaseList() {
        addSubscribe(DataManager.getInstance().getSiteDiseaseList()
                .subscribe(new Action1<SiteDiseaseListInfo>() {
                    @Override
                    public void call(SiteDiseaseListInfo info) {
                        if (info != null) {
                            mView.onSiteDiseaseList(info);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        mView.onFailer(throwable);
                    }
                }));
    }

    /**
     * The id is passed straight to DataManager.getBannerList, and the response goes to
     * onBannerList.
     */
    @Override
    public void getBannerList(String id) {
        addSubscribe(DataManager.getInstance().getBannerList(id)
                .subscribe(new Action1<BannerListInfo>() {
                    @Override
                    public void call(BannerListInfo info) {
                        if (info != null) {
                            mView.onBannerList(info);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        mView.onFailer(throwable);
                    }
                }));
    }

    /**
     * The raw AllBean is forwarded without inspection, so the view decides what the answer means
     * for the given type.
     */
    @Override
    public void getIsOrder(String type) {
        addSubscribe(DataManager.getInstance().getIsOrder(type)
                .subscribe(new Action1<AllBean>() {
                    @Override
                    public void call(AllBean info) {
                        if (info != null) {
                            mView.onIsOrder(info);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        mView.onFailer(throwable);
                    }
                }));
    }
}
