/*
 * Gives typed access to the views of the fragment_gallery_history layout. The binding contains
 * sixteen children: buttons, checkboxes, a list, a WeekCalender, a TabLayout and two included
 * layouts. inflate builds the tree and passes its root to bind. bind resolves every child by id in
 * a fixed order, wraps the progress_view and toolbar includes in their own binding objects, and
 * gives the results to the constructor for storage in final fields. The instance is then used as a
 * read-only set of references tied to that one view tree. If any child is missing, bind stops at
 * the first one and throws with its resource name.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.elrilin.app.R;
import com.elrilin.app.home.parent.task.util.WeekCalender;
import com.elrilin.app.utility.ArabicTextView;

public final class FragmentGalleryHistoryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ArabicTextView btnDeleteSelected;

    @NonNull
    public final ArabicTextView btnDevice;

    @NonNull
    public final CheckBox cbSelectAll;

    @NonNull
    public final CheckBox cbSelectToBeDeleted;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final FrameLayout flBanner;

    @NonNull
    public final ImageView ivFilter;

    @NonNull
    public final LinearLayout linearLayout8;

    /**
     * This is a nested binding for the include whose id is progress_view, not a view itself.
     */
    @NonNull
    public final CustomProgressViewBinding progressView;

    @NonNull
    public final RecyclerView rvALlGalleryItems;

    /**
     * Despite the rv prefix, this field is typed as WeekCalender, not RecyclerView; bind casts the
     * found view to that class.
     */
    @NonNull
    public final WeekCalender rvGalleryHistoryFilter;

    /**
     * This is the Material Components TabLayout found under id tabLayout.
     */
    @NonNull
    public final TabLayout tabLayout;

    /**
     * This is a nested binding for the included toolbar layout, built by
     * ToolbarHeaderBinding.bind.
     */
    @NonNull
    public final ToolbarHeaderBinding toolbar;

    @NonNull
    public final ArabicTextView tvDeleteScreenshotsAlert;

    @NonNull
    public final ArabicTextView tvTitle;

    @NonNull
    public final ArabicTextView txtDateSelected;

    /**
     * The constructor takes the sixteen children plus the root in field order and only assigns
     * them. Argument order must match the call in bind, since several parameters share a type; for
     * example, swapping two of the ArabicTextView arguments would still compile.
     */
    public FragmentGalleryHistoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull ArabicTextView btnDeleteSelected, @NonNull ArabicTextView btnDevice, @NonNull CheckBox cbSelectAll,
            @NonNull CheckBox cbSelectToBeDeleted, @NonNull CoordinatorLayout coordinatorLayout,
            @NonNull FrameLayout flBanner, @NonNull ImageView ivFilter, @NonNull LinearLayout linearLayout8,
            @NonNull CustomProgressViewBinding progressView, @NonNull RecyclerView rvALlGalleryItems,
            @NonNull WeekCalender rvGalleryHistoryFilter, @NonNull TabLayout tabLayout,
            @NonNull ToolbarHeaderBinding toolbar, @NonNull ArabicTextView tvDeleteScreenshotsAlert,
            @NonNull ArabicTextView tvTitle, @NonNull ArabicTextView txtDateSelected) {
        this.rootView = rootView;
        this.btnDeleteSelected = btnDeleteSelected;
        this.btnDevice = btnDevice;
        this.cbSelectAll = cbSelectAll;
        this.cbSelectToBeDeleted = cbSelectToBeDeleted;
        this.coordinatorLayout = coordinatorLayout;
        this.flBanner = flBanner;
        this.ivFilter = ivFilter;
        this.linearLayout8 = linearLayout8;
        this.progressView = progressView;
        this.rvALlGalleryItems = rvALlGalleryItems;
        this.rvGalleryHistoryFilter = rvGalleryHistoryFilter;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.tvDeleteScreenshotsAlert = tvDeleteScreenshotsAlert;
        this.tvTitle = tvTitle;
        this.txtDateSelected = txtDateSelected;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGalleryHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGalleryHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root that bind casts and searches.
        // Any attachment is done afterwards by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_gallery_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGalleryHistoryBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view can be reported by name below.
        int id;
        // Each failed lookup breaks out of this labeled block with id holding the failing id.
        // Success returns from inside. For example, if the first nine lookups succeed and
        // rvALlGalleryItems is absent, the break leaves id at R.id.rvALlGalleryItems and later
        // views are never searched.
        missingId: {
            id = R.id.btnDeleteSelected;
            ArabicTextView btnDeleteSelected = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnDeleteSelected == null) {
                break missingId;
            }

            id = R.id.btnDevice;
            ArabicTextView btnDevice = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnDevice == null) {
                break missingId;
            }

            id = R.id.cbSelectAll;
            CheckBox cbSelectAll = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (cbSelectAll == null) {
                break missingId;
            }

            id = R.id.cbSelectToBeDeleted;
            CheckBox cbSelectToBeDeleted = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (cbSelectToBeDeleted == null) {
                break missingId;
            }

            id = R.id.coordinatorLayout;
            // A CoordinatorLayout child is looked up like any other view and must be present for
            // the binding to be built.
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
            if (coordinatorLayout == null) {
                break missingId;
            }

            id = R.id.flBanner;
            FrameLayout flBanner = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flBanner == null) {
                break missingId;
            }

            id = R.id.ivFilter;
            ImageView ivFilter = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivFilter == null) {
                break missingId;
            }

            id = R.id.linearLayout8;
            LinearLayout linearLayout8 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearLayout8 == null) {
                break missingId;
            }

            // The id is progress_view while the field is progressView; the include is fetched as a
            // plain View before being wrapped.
            id = R.id.progress_view;
            View progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }
            // The nested binding is created only after the null check, so
            // CustomProgressViewBinding.bind always receives a found view.
            CustomProgressViewBinding binding_progressView = CustomProgressViewBinding.bind(progressView);

            id = R.id.rvALlGalleryItems;
            RecyclerView rvALlGalleryItems = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvALlGalleryItems == null) {
                break missingId;
            }

            id = R.id.rvGalleryHistoryFilter;
            // If the view under this id is not a WeekCalender, this cast throws ClassCastException
            // rather than reaching the missing-view path.
            WeekCalender rvGalleryHistoryFilter = (WeekCalender) ViewBindings.findChildViewById(rootView, id);
            if (rvGalleryHistoryFilter == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // The toolbar include is fetched as a plain View and wrapped below, matching how
            // progress_view is handled.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            ToolbarHeaderBinding binding_toolbar = ToolbarHeaderBinding.bind(toolbar);

            id = R.id.tvDeleteScreenshotsAlert;
            ArabicTextView tvDeleteScreenshotsAlert = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDeleteScreenshotsAlert == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            ArabicTextView tvTitle = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.txtDateSelected;
            ArabicTextView txtDateSelected = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtDateSelected == null) {
                break missingId;
            }

            // The arguments follow the constructor's parameter order exactly, and the root is cast
            // to ConstraintLayout here.
            return new FragmentGalleryHistoryBinding((ConstraintLayout) rootView, btnDeleteSelected, btnDevice,
                    cbSelectAll, cbSelectToBeDeleted, coordinatorLayout, flBanner, ivFilter, linearLayout8,
                    binding_progressView, rvALlGalleryItems, rvGalleryHistoryFilter, tabLayout, binding_toolbar,
                    tvDeleteScreenshotsAlert, tvTitle, txtDateSelected);
        }
        // getResourceName turns the failing id into its full package:type/entry name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
