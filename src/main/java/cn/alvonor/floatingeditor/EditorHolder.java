/*
 * Carries the resource ids of an editor layout and its cancel, submit and text views; it is
 * Serializable, so it can travel as an Intent extra.
 */
package cn.alvonor.floatingeditor;

import java.io.Serializable;

/**
 * 浮动编辑框的布局及其中取消、提交、输入框的 id
 */
public class EditorHolder implements Serializable {

    public final int layoutResId;
    public final int cancelViewId;
    public final int submitViewId;
    public final int editTextViewId;

    public EditorHolder(int layoutResId, int cancelViewId, int submitViewId, int editTextViewId) {
        this.layoutResId = layoutResId;
        this.cancelViewId = cancelViewId;
        this.submitViewId = submitViewId;
        this.editTextViewId = editTextViewId;
    }
}
