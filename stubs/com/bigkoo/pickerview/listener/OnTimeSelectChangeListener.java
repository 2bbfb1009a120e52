// Replacement of Android-PickerView 4.x (not served): receives the date while scrolling.
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
