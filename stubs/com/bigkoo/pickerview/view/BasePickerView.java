// Replacement of Android-PickerView 4.x (not served): a bottom dialog with cancel / confirm buttons above a row of NumberPickers.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

public abstract class BasePickerView {

    protected final Context context;
    protected final LinearLayout pickersLayout;
    private final LinearLayout contentContainer;
    private final Dialog dialog;
    protected View clickView;

    protected BasePickerView(Context context, final View.OnClickListener cancelListener) {
        this.context = context;
        contentContainer = new LinearLayout(context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.setBackgroundColor(Color.WHITE);
        LinearLayout topBar = new LinearLayout(context);
        Button cancelButton = new Button(context);
        cancelButton.setText("取消");
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelListener != null) cancelListener.onClick(v);
                dismiss();
            }
        });
        Button submitButton = new Button(context);
        submitButton.setText("确定");
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnData();
                dismiss();
            }
        });
        topBar.addView(cancelButton);
        topBar.addView(new View(context), new LinearLayout.LayoutParams(0, 0, 1));
        topBar.addView(submitButton);
        contentContainer.addView(topBar);
        pickersLayout = new LinearLayout(context);
        contentContainer.addView(pickersLayout);
        FrameLayout rootView = new FrameLayout(context);
        rootView.addView(contentContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(rootView);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
    }

    protected NumberPicker addPicker(int minValue, int maxValue, String[] displayedValues) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(minValue);
        picker.setMaxValue(maxValue);
        picker.setDisplayedValues(displayedValues);
        picker.setWrapSelectorWheel(false);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        pickersLayout.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    /** Hands the current selection to the select listener (what the confirm button does). */
    public abstract void returnData();

    public void show() {
        dialog.show();
    }

    /** Shows the picker; the view is handed back to the select listener. */
    public void show(View v) {
        clickView = v;
        show();
    }

    /**
     * This dismisses at once, without the exit animation that Android-PickerView runs before
     * removing the picker.
     */
    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * This never returns null here, because a dialog always exists. In Android-PickerView,
     * getDialog is null unless the picker was built as a dialog.
     */
    public Dialog getDialog() {
        return dialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }
}
