/*
 * Receives the floating editor's cancel, its submitted text and its root view once attached.
 */
package cn.alvonor.floatingeditor;

import android.view.ViewGroup;

/**
 * 浮动编辑框的回调
 */
public interface EditorCallback {

    void onCancel();

    void onSubmit(String content);

    void onAttached(ViewGroup rootView);
}
