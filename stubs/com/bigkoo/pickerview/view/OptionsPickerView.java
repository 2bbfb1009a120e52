// Replacement of Android-PickerView 4.x (not served): up to three independent option columns; confirm hands the chosen indexes to the listener.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final OnOptionsSelectListener selectListener;
    private final OnOptionsSelectChangeListener changeListener;
    private final NumberPicker[] pickers = new NumberPicker[3];

    public OptionsPickerView(Context context, OnOptionsSelectListener selectListener, OnOptionsSelectChangeListener changeListener,
                             View.OnClickListener cancelListener) {
        super(context, cancelListener);
        this.selectListener = selectListener;
        this.changeListener = changeListener;
    }

    /** Shows the given lists as unlinked columns (a null or empty list gives no column). */
    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        pickersLayout.removeAllViews();
        List<?>[] columns = {options1Items, options2Items, options3Items};
        for (int column = 0; column < 3; column++) {
            pickers[column] = null;
            if (columns[column] == null || columns[column].isEmpty()) continue;
            String[] texts = new String[columns[column].size()];
            // Each item is shown through String.valueOf, so an item that implements the library's
            // IPickerViewData shows its toString here instead of its getPickerViewText.
            for (int i = 0; i < texts.length; i++) texts[i] = String.valueOf(columns[column].get(i));
            pickers[column] = addPicker(0, texts.length - 1, texts);
            pickers[column].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldValue, int newValue) {
                    if (changeListener != null) changeListener.onOptionsSelectChanged(index(0), index(1), index(2));
                }
            });
        }
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        int[] options = {option1, option2, option3};
        for (int column = 0; column < 3; column++) {
            if (pickers[column] != null) pickers[column].setValue(Math.min(options[column], pickers[column].getMaxValue()));
        }
    }

    private int index(int column) {
        return pickers[column] == null ? 0 : pickers[column].getValue();
    }

    @Override
    public void returnData() {
        if (selectListener != null) selectListener.onOptionsSelect(index(0), index(1), index(2), clickView);
    }
}
