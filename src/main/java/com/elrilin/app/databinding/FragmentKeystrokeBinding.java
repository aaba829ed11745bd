/*
 * Links the keystroke list screen's layout to typed fields: delete and device buttons, two
 * checkboxes, a CoordinatorLayout, a banner FrameLayout, a filter icon, the main RecyclerView, a
 * WeekCalender day filter, labels for the selected date, the device and the empty state, plus
 * progress and toolbar layouts held as nested bindings. The inflate methods produce the view tree
 * and pass it to bind. bind checks fourteen ids in a fixed order and builds the object only when
 * all are found; afterwards the object only holds references.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.home.parent.task.util.WeekCalender;
import com.elrilin.app.utility.ArabicTextView;

public final class FragmentKeystrokeBinding implements ViewBinding {
    public final ArabicTextView btnDeleteSelected;
    public final ArabicTextView btnDevice;
    public final CheckBox cbSelectAll;
    public final CheckBox cbSelectToBeDeleted;
    public final CoordinatorLayout coordinatorLayout;
    public final FrameLayout flBannerKeystroke;
    public final ImageView ivFilter;
    public final CustomProgressViewBinding progressView;
    public final RecyclerView recyclerView;
    /**
     * Typed as WeekCalender, not RecyclerView, so the cast in bind needs that class or a subclass
     * at this id.
     */
    public final WeekCalender rvDayFilter;
    public final ConstraintLayout rootLayout;
    public final ToolbarHeaderBinding toolbar;
    public final ArabicTextView tvNoDataFound;
    public final ArabicTextView tvSelectDevice;
    public final ArabicTextView txtDateSelected;

    public static FragmentKeystrokeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * Inflates with attachToRoot false, so the inflated view itself comes back; the parent, if
     * given, only shapes its layout params until the optional addView below.
     */
    public static FragmentKeystrokeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_keystroke, viewGroup, false);
        // A true z with a null viewGroup fails at addView, so attaching needs a real parent.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Many neighbouring parameters share a type, such as the ArabicTextView and CheckBox pairs, so
     * bind must pass them in exactly this order; swapping two would still compile but fill the
     * wrong fields.
     */
    public FragmentKeystrokeBinding(ConstraintLayout rootLayout, ArabicTextView btnDeleteSelected, ArabicTextView btnDevice, CheckBox cbSelectAll, CheckBox cbSelectToBeDeleted, CoordinatorLayout coordinatorLayout, FrameLayout flBannerKeystroke, ImageView ivFilter, CustomProgressViewBinding progressView, RecyclerView recyclerView, WeekCalender rvDayFilter, ToolbarHeaderBinding toolbar, ArabicTextView tvNoDataFound, ArabicTextView tvSelectDevice, ArabicTextView txtDateSelected) {
        this.rootLayout = rootLayout;
        this.btnDeleteSelected = btnDeleteSelected;
        this.btnDevice = btnDevice;
        this.cbSelectAll = cbSelectAll;
        this.cbSelectToBeDeleted = cbSelectToBeDeleted;
        this.coordinatorLayout = coordinatorLayout;
        this.flBannerKeystroke = flBannerKeystroke;
        this.ivFilter = ivFilter;
        this.progressView = progressView;
        this.recyclerView = recyclerView;
        this.rvDayFilter = rvDayFilter;
        this.toolbar = toolbar;
        this.tvNoDataFound = tvNoDataFound;
        this.tvSelectDevice = tvSelectDevice;
        this.txtDateSelected = txtDateSelected;
    }

    public static FragmentKeystrokeBinding bind(View view) {
        View progressViewRoot;
        View toolbarRoot;
        // i tracks the id being searched at each step, so the exception at the end can report
        // which view was missing.
        int i = R.id.btnDeleteSelected;
        ArabicTextView btnDeleteSelected = (ArabicTextView) ViewBindings.findChildViewById(view, i);
        if (btnDeleteSelected != null) {
            i = R.id.btnDevice;
            ArabicTextView btnDevice = (ArabicTextView) ViewBindings.findChildViewById(view, i);
            if (btnDevice != null) {
                i = R.id.cbSelectAll;
                CheckBox cbSelectAll = (CheckBox) ViewBindings.findChildViewById(view, i);
                if (cbSelectAll != null) {
                    i = R.id.cbSelectToBeDeleted;
                    CheckBox cbSelectToBeDeleted = (CheckBox) ViewBindings.findChildViewById(view, i);
                    if (cbSelectToBeDeleted != null) {
                        i = R.id.coordinatorLayout;
                        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(view, i);
                        if (coordinatorLayout != null) {
                            i = R.id.flBannerKeystroke;
                            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
                            if (frameLayout != null) {
                                i = R.id.ivFilter;
                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                                // Sets i to the progress_view id inside the condition before
                                // searching, so a missing include is reported under its own id;
                                // the nested bind then checks the include's children.
                                if (imageView != null && (progressViewRoot = ViewBindings.findChildViewById(view, (i = R.id.progress_view))) != null) {
                                    CustomProgressViewBinding progressView = CustomProgressViewBinding.bind(progressViewRoot);
                                    i = R.id.recyclerView;
                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                                    if (recyclerView != null) {
                                        i = R.id.rvDayFilter;
                                        WeekCalender weekCalender = (WeekCalender) ViewBindings.findChildViewById(view, i);
                                        // Same pattern for the toolbar include: i becomes
                                        // R.id.toolbar only if weekCalender was found, since &&
                                        // skips the assignment otherwise.
                                        if (weekCalender != null && (toolbarRoot = ViewBindings.findChildViewById(view, (i = R.id.toolbar))) != null) {
                                            ToolbarHeaderBinding toolbar = ToolbarHeaderBinding.bind(toolbarRoot);
                                            // The field tvNoDataFound is read from the id
                                            // tv_no_data_found, whose name uses underscores unlike
                                            // the others; renaming either side means changing this
                                            // line.
                                            i = R.id.tv_no_data_found;
                                            ArabicTextView tvNoDataFound = (ArabicTextView) ViewBindings.findChildViewById(view, i);
                                            if (tvNoDataFound != null) {
                                                i = R.id.tvSelectDevice;
                                                ArabicTextView tvSelectDevice = (ArabicTextView) ViewBindings.findChildViewById(view, i);
                                                if (tvSelectDevice != null) {
                                                    i = R.id.txtDateSelected;
                                                    ArabicTextView txtDateSelected = (ArabicTextView) ViewBindings.findChildViewById(view, i);
                                                    if (txtDateSelected != null) {
                                                        // Built only after all fourteen lookups pass; the
                                                        // root is cast to ConstraintLayout, so it must be
                                                        // that type.
                                                        return new FragmentKeystrokeBinding((ConstraintLayout) view, btnDeleteSelected, btnDevice, cbSelectAll, cbSelectToBeDeleted, coordinatorLayout, frameLayout, imageView, progressView, recyclerView, weekCalender, toolbar, tvNoDataFound, tvSelectDevice, txtDateSelected);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // If ivFilter exists but progress_view does not, i was already set to R.id.progress_view,
        // so the message names progress_view; failures inside an include's own children are thrown
        // from that include's bind instead.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
