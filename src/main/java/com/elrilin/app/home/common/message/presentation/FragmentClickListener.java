/*
 * Lets one listener class serve click handlers on four fragments. It stores the fragment and a
 * kind number, then forwards each click to a static handler on the matching fragment class.
 */
package com.elrilin.app.home.common.message.presentation;

import android.view.View;

import com.elrilin.app.basecomponent.BaseFragment;
import com.elrilin.app.home.kid.notification.presentation.ChildNotificationFragment;
import com.elrilin.app.home.parent.appactivity.presentation.AppActivityFragment;
import com.elrilin.app.home.parent.setrule.presentation.fragment.SetRuleFragment;

// Shared click listener; kind selects which fragment's handler runs.
public final class FragmentClickListener implements View.OnClickListener {
    /**
     * Picks the handler: 0 is MessageFragment, 1 is ChildNotificationFragment, 2 is
     * AppActivityFragment, and any other value is SetRuleFragment.
     */
    public final int kind;
    public final BaseFragment fragment;

    /**
     * The fragment passed in must be the class that kind selects, because the casts in onClick are
     * unchecked until a click arrives.
     */
    public FragmentClickListener(BaseFragment baseFragment, int i) {
        this.kind = i;
        this.fragment = baseFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        BaseFragment baseFragment = this.fragment;
        switch (i) {
            case 0:
                MessageFragment.onBackArrowClick((MessageFragment) baseFragment, view);
                return;
            case 1:
                ChildNotificationFragment.onFilterClick((ChildNotificationFragment) baseFragment, view);
                return;
            case 2:
                AppActivityFragment.onBackClick((AppActivityFragment) baseFragment, view);
                return;
            // Catches every kind outside 0 to 2. For example, kind 7 still routes to
            // SetRuleFragment, and a wrong fragment type throws ClassCastException here.
            default:
                SetRuleFragment.onViewClicked((SetRuleFragment) baseFragment, view);
                return;
        }
    }
}
