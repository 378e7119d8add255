// Stand-in for Android-PickerView 4.x (not served by any registry): only the members this app calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    /** The chosen position in each column (0 for a column that is not shown). */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
