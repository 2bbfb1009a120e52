// Replacement of Android-PickerView 4.x (not served): year / month / day / hour / minute / second columns as chosen by the type;
// confirm hands the chosen Date to the listener.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final OnTimeSelectListener selectListener;
    private final OnTimeSelectChangeListener changeListener;
    private final NumberPicker[] pickers = new NumberPicker[FIELDS.length];
    private final Calendar calendar = Calendar.getInstance();

    public TimePickerView(Context context, boolean[] type, OnTimeSelectListener selectListener, OnTimeSelectChangeListener changeListener,
                          View.OnClickListener cancelListener) {
        super(context, cancelListener);
        this.selectListener = selectListener;
        this.changeListener = changeListener;
        for (int i = 0; i < FIELDS.length; i++) {
            if (!type[i]) continue;
            final int index = i;
            pickers[i] = addPicker(0, 0, null);
            pickers[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldValue, int newValue) {
                    setField(index, newValue - (index == 1 ? 1 : 0));
                    if (changeListener != null) changeListener.onTimeSelectChanged(calendar.getTime());
                }
            });
        }
        updatePickers();
    }

    /** Sets one calendar field, keeping the day within the month. */
    private void setField(int index, int value) {
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(FIELDS[index], value);
        if (index != 2) calendar.set(Calendar.DAY_OF_MONTH, Math.min(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        updatePickers();
    }

    private void updatePickers() {
        // The year column is always 1900 to 2100, which is the library's default, but here no
        // start or end date can narrow it.
        int[] minValues = {1900, 1, 1, 0, 0, 0};
        int[] maxValues = {2100, 12, calendar.getActualMaximum(Calendar.DAY_OF_MONTH), 23, 59, 59};
        for (int i = 0; i < FIELDS.length; i++) {
            if (pickers[i] == null) continue;
            pickers[i].setMinValue(minValues[i]);
            pickers[i].setMaxValue(maxValues[i]);
            pickers[i].setValue(calendar.get(FIELDS[i]) + (i == 1 ? 1 : 0));
        }
    }

    public void setDate(Calendar date) {
        calendar.setTimeInMillis(date.getTimeInMillis());
        updatePickers();
    }

    @Override
    public void returnData() {
        if (selectListener != null) selectListener.onTimeSelect(calendar.getTime(), clickView);
    }
}
