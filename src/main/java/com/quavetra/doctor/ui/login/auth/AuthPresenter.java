/*
 * Backs the doctor certification screen. Each method starts one DataManager request, hands its
 * subscription to addSubscribe, and forwards a non-null result to the matching view callback. The
 * lookups cover site user types, grades, departments, provinces, the cities of a province, and
 * hospitals filtered by province and city. The remaining calls send an SMS code, upload images,
 * submit the certification form and load the certification details. Every error is printed and
 * passed to the same onFailer, so that callback alone cannot tell which request failed, and a null
 * result triggers no callback at all.
 */
package com.quavetra.doctor.ui.login.auth;

import android.app.Activity;

import com.quavetra.doctor.base.BasePresenter;
import com.quavetra.doctor.bean.AllBean;
import com.quavetra.doctor.bean.AuthDetailInfo;
import com.quavetra.doctor.bean.GetDepartmentInfo;
import com.quavetra.doctor.bean.HospitalInfo;
import com.quavetra.doctor.bean.ProvinceAndCityInfo;
import com.quavetra.doctor.bean.SiteGradeInfo;
import com.quavetra.doctor.bean.SiteUserTypeInfo;
import com.quavetra.doctor.bean.SmsCodeInfo;
import com.quavetra.doctor.bean.UploadPicInfo;
import com.quavetra.doctor.net.DataManager;

import java.util.ArrayList;

import rx.functions.Action1;

public class AuthPresenter extends BasePresenter<AuthContract.View> implements AuthContract.Presenter {

    /**
     * Passes the activity and view to BasePresenter; the view is then reached as mView in every
     * callback below.
     */
    public AuthPresenter(Activity activity, AuthContract.View view) {
        super(activity, view);
    }

    /**
     * Requests an SMS code for the phone number. The type string is passed through unchanged, and
     * every reply, whatever its code, goes to onSmsCode.
     */
    @Override
    public void getSmsCode(String phone, String type) {
        addSubscribe(DataManager.getInstance().getMobileCode(phone, type)
                .subscribe(new Action1<SmsCodeInfo>() {
                    @Override
                    public void call(SmsCodeInfo info) {
                        if (info != null) {
                            mView.onSmsCode(info);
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
     * No field is checked here, so empty or null values go to DataManager as given. The fourteen
     * values are passed in the order DataManager's setInfoAuth takes them, and the generic AllBean
     * reply goes to onInfoAuth.
     */
    @Override
    public void setInfoAuth(String mobile, String code, String avatar, String name, String major, String school, String grade, String sign, String des, String license, String img, String sign_img, String type, String province_code, String city_code, String s_id) {
        addSubscribe(DataManager.getInstance().setInfoAuth(avatar, name, major, school, grade, sign, des, license, img, sign_img, type, province_code, city_code, s_id)
                .subscribe(new Action1<AllBean>() {
                    @Override
                    public void call(AllBean info) {
                        if (info != null) {
                            mView.onInfoAuth(info);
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
     * Takes no input, so repeated calls send identical requests; each reply goes to
     * onGetSiteUserType.
     */
    @Override
    public void getSiteUserType() {
        addSubscribe(DataManager.getInstance().getSiteUserType()
                .subscribe(new Action1<SiteUserTypeInfo>() {
                    @Override
                    public void call(SiteUserTypeInfo info) {
                        if (info != null) {
                            mView.onGetSiteUserType(info);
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
     * Filters hospitals by the province and city ids, which are forwarded unchanged.
     */
    @Override
    public void getHospital(String province_id, String city_id) {
        addSubscribe(DataManager.getInstance().getHospital(province_id, city_id)
                .subscribe(new Action1<HospitalInfo>() {
                    @Override
                    public void call(HospitalInfo info) {
                        if (info != null) {
                            mView.onGetHospital(info);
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
     * Fetches the department list whole, with no filter, and delivers it to onGetDepartment.
     */
    @Override
    public void getDepartment() {
        addSubscribe(DataManager.getInstance().getDepartment()
                .subscribe(new Action1<GetDepartmentInfo>() {
                    @Override
                    public void call(GetDepartmentInfo info) {
                        if (info != null) {
                            mView.onGetDepartment(info);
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
     * Provinces and cities share the ProvinceAndCityInfo type but reach separate callbacks, so the
     * view knows which level a reply fills.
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
     * Loads the children of one province by its parent_id. Calling it again for another province
     * starts a second, independent request, and the replies may arrive in either order.
     */
    @Override
    public void getProvinceToCity(String parent_id) {
        addSubscribe(DataManager.getInstance().getProvincesToCity(parent_id)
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
     * One upload call serves every picture kind. The type is final so the callback can read it and
     * choose the view method.
     */
    @Override
    public void setUpdataPic(ArrayList<String> paths, final String type) {
        // All the paths are sent in one request, so a single UploadPicInfo reply covers the whole
        // batch.
        addSubscribe(DataManager.getInstance().uploadMorePic(paths)
                .subscribe(new Action1<UploadPicInfo>() {
                    @Override
                    public void call(UploadPicInfo info) {
                        if (info != null) {
                            // "0" 头像, "1" 执业证, "2" 工作照, "3" 手写签名
                            if ("1".equals(type)) {
                                mView.onLicenceLoadPic(info);
                            } else if ("2".equals(type)) {
                                mView.onMineImgLoadPic(info);
                            } else if ("3".equals(type)) {
                                mView.onSignLoadpic(info);
                            } else {
                                mView.onLoadMorePic(info);
                            }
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
     * Fetches the certification details and passes them to onAuthDetail.
     */
    @Override
    public void getInfoAuth() {
        addSubscribe(DataManager.getInstance().getAuthDetail()
                .subscribe(new Action1<AuthDetailInfo>() {
                    @Override
                    public void call(AuthDetailInfo info) {
                        if (info != null) {
                            mView.onAuthDetail(info);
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
     * Loads the site grades for onSiteGrade; like the other lookups, it needs no arguments.
     */
    @Override
    public void getSiteGrade() {
        addSubscribe(DataManager.getInstance().getSiteGrade()
                .subscribe(new Action1<SiteGradeInfo>() {
                    @Override
                    public void call(SiteGradeInfo info) {
                        if (info != null) {
                            mView.onSiteGrade(info);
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
