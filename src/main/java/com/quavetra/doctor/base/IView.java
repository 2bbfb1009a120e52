package com.quavetra.doctor.base;

/**
 * 所有契约类 View 的标记接口
 */
public interface IView {
}
