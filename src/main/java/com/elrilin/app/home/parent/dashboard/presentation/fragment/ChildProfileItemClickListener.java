/*
 * Passes a gender list selection, together with the view binding of the same screen, to the
 * add-child or edit-child fragment. The adapter view, clicked row, position and row id are
 * forwarded untouched.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.elrilin.app.basecomponent.BaseFragment;
import com.elrilin.app.databinding.FragmentAddChildBinding;
import com.elrilin.app.databinding.FragmentEditChildProfileBinding;
import androidx.viewbinding.ViewBinding;

// AdapterView.OnItemClickListener selected by type:
// type 0 = AddChildFragment (binding is FragmentAddChildBinding)
// otherwise EditChildProfileFragment (binding is FragmentEditChildProfileBinding)
public final class ChildProfileItemClickListener implements AdapterView.OnItemClickListener {
    public final int type;
    /**
     * The binding and the fragment are cast separately in each branch. Both must belong to the
     * screen that type selects, or the click fails even if one of them is right.
     */
    public final ViewBinding binding;
    public final BaseFragment fragment;

    public ChildProfileItemClickListener(final int type, final ViewBinding binding, final BaseFragment fragment) {
        this.type = type;
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(final AdapterView adapterView, final View view, final int n, final long n2) {
        final int type = this.type;
        final BaseFragment fragment = this.fragment;
        final ViewBinding binding = this.binding;
        switch (type) {
            case 0:
                AddChildFragment.onGenderItemSelected((FragmentAddChildBinding)binding, (AddChildFragment)fragment, adapterView, view, n, n2);
                break;
            default:
                EditChildProfileFragment.onGenderItemSelected((FragmentEditChildProfileBinding)binding, (EditChildProfileFragment)fragment, adapterView, view, n, n2);
                break;
        }
    }
}
