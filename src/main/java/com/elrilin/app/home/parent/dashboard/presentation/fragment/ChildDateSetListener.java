/*
 * Sends a DatePickerDialog date choice to the static onDateSet handler of the add-child or
 * edit-child fragment. The picker and the chosen year, month and day are passed on unchanged.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.elrilin.app.basecomponent.BaseFragment;

// DatePickerDialog.OnDateSetListener selected by index:
// index 0 = AddChildFragment, otherwise EditChildProfileFragment
public final class ChildDateSetListener implements DatePickerDialog.OnDateSetListener {
    /**
     * The constructor does not check index against fragment, so a wrong pair fails with a
     * ClassCastException only when a date is set.
     */
    public final int index;
    public final BaseFragment fragment;

    public ChildDateSetListener(final BaseFragment fragment, final int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onDateSet(final DatePicker datePicker, final int n, final int n2, final int n3) {
        final int index = this.index;
        final BaseFragment fragment = this.fragment;
        switch (index) {
            case 0:
                AddChildFragment.onDateSet((AddChildFragment)fragment, datePicker, n, n2, n3);
                break;
            default:
                EditChildProfileFragment.onDateSet((EditChildProfileFragment)fragment, datePicker, n, n2, n3);
                break;
        }
    }
}
