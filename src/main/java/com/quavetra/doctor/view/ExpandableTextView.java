/*
 * TextView that switches between a collapsed line limit with an end ellipsis and no line limit.
 */
package com.quavetra.doctor.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 可展开/收起的文本：收起时只显示maxLine行
 */
public class ExpandableTextView extends AppCompatTextView {
    /**
     * The collapsed limit stays unlimited until setMaxLine is called, so collapsing has no visible
     * effect before then.
     */
    private int maxLine = Integer.MAX_VALUE;

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEllipsize(TextUtils.TruncateAt.END);
    }

    public void setMaxLine(int maxLine) {
        this.maxLine = maxLine;
        setMaxLines(maxLine);
    }

    /**
     * @param isToggle 当前是否已展开：已展开则收起，否则展开全部
     */
    public void setisToggle(boolean isToggle) {
        // Example: after setMaxLine(3), setisToggle(true) shows 3 lines and setisToggle(false)
        // shows every line.
        setMaxLines(isToggle ? maxLine : Integer.MAX_VALUE);
    }
}
