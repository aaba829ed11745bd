/*
 * Click listener that casts its stored target according to kind. For 0 the target is a
 * ChildLocationFragment and its locate-now handler runs; for any other value it is a
 * web-monitoring rules binding whose restricted-website section is toggled.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment;

import android.view.View;

import com.elrilin.app.databinding.FragmentWebMonitoringRulesBinding;
import com.elrilin.app.home.parent.setrule.presentation.subfragments.WebMonitoringRulesFragment;

public final class ChildLocationClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ChildLocationClickListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // The target must match the kind's expected type, or the cast throws ClassCastException at
        // click time.
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                ChildLocationFragment.onLocateNowClick((ChildLocationFragment) obj, view);
                return;
            default:
                WebMonitoringRulesFragment.toggleRestrictedWebsiteSection((FragmentWebMonitoringRulesBinding) obj, view);
                return;
        }
    }
}
