// Replacement of Android-PickerView 4.x (not served): receives the option indexes while scrolling.
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
