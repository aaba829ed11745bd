/*
 * Ties the house rules screen's layout to typed references: two ConstraintLayout sections, a
 * RecyclerView, a subtitle label, and two included layouts, a progress view and a toolbar, each
 * wrapped in its own binding object. inflate builds the view tree and hands it to bind, which
 * finds every required child by id in a fixed order and throws on the first one missing.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class FragmentHouseRulesBinding implements ViewBinding {
    public final ConstraintLayout clHouseRule;
    public final ConstraintLayout clHouseRuleDescription;
    /**
     * Wraps the included progress_view layout instead of a plain view; its children are reached
     * through this nested binding.
     */
    public final CustomProgressViewBinding progressView;
    public final RecyclerView rvHouseRule;
    public final ConstraintLayout rootLayout;
    public final ToolbarHeaderBinding toolbar;
    public final ArabicTextView tvHouseRuleSubTitle;

    public static FragmentHouseRulesBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    public static FragmentHouseRulesBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_house_rules, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public FragmentHouseRulesBinding(ConstraintLayout rootLayout, ConstraintLayout clHouseRule, ConstraintLayout clHouseRuleDescription, CustomProgressViewBinding progressView, RecyclerView rvHouseRule, ToolbarHeaderBinding toolbar, ArabicTextView tvHouseRuleSubTitle) {
        this.rootLayout = rootLayout;
        this.clHouseRule = clHouseRule;
        this.clHouseRuleDescription = clHouseRuleDescription;
        this.progressView = progressView;
        this.rvHouseRule = rvHouseRule;
        this.toolbar = toolbar;
        this.tvHouseRuleSubTitle = tvHouseRuleSubTitle;
    }

    public static FragmentHouseRulesBinding bind(View view) {
        View progressViewRoot;
        View toolbarRoot;
        int i = R.id.clHouseRule;
        ConstraintLayout clHouseRule = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
        if (clHouseRule != null) {
            i = R.id.clHouseRuleDescription;
            ConstraintLayout clHouseRuleDescription = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
            // The id is assigned inside the condition, before the lookup, so a missing
            // progress_view is already named by i; if clHouseRuleDescription is null, the && skips
            // that lookup and i keeps the earlier id.
            if (clHouseRuleDescription != null && (progressViewRoot = ViewBindings.findChildViewById(view, (i = R.id.progress_view))) != null) {
                // The found root goes to the nested binding's bind, which checks its own children
                // and may throw its own exception before this method goes on.
                CustomProgressViewBinding progressView = CustomProgressViewBinding.bind(progressViewRoot);
                i = R.id.rvHouseRule;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                if (recyclerView != null && (toolbarRoot = ViewBindings.findChildViewById(view, (i = R.id.toolbar))) != null) {
                    ToolbarHeaderBinding toolbar = ToolbarHeaderBinding.bind(toolbarRoot);
                    i = R.id.tvHouseRuleSubTitle;
                    ArabicTextView arabicTextView = (ArabicTextView) ViewBindings.findChildViewById(view, i);
                    if (arabicTextView != null) {
                        // The root view is cast to ConstraintLayout, so it must be that type.
                        return new FragmentHouseRulesBinding((ConstraintLayout) view, clHouseRule, clHouseRuleDescription, progressView, recyclerView, toolbar, arabicTextView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
