package com.quavetra.doctor.base;

public interface IPresenter {

    /**
     * 页面销毁时解除与 View 的绑定并取消请求
     */
    void detachView();
}
