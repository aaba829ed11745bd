/*
 * Wraps an inflated layout so that callers get a typed reference to each required child instead of
 * looking views up one by one. The inflate overloads create the layout and pass it to bind, which
 * resolves every required id in a fixed order and builds the object only if all of them are found.
 * Two children, header and progressView, are included sub-layouts and are wrapped in their own
 * binding objects rather than stored as raw views. Every field is final and set once, so the
 * object is an immutable snapshot of one view tree.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.tabs.TabLayout;
import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class FragmentTimesupervisionAppsAndContactsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, cast by bind to ConstraintLayout and returned unchanged by getRoot.
   */
  public final ConstraintLayout rootView;

  public final LinearLayout clSetAllowAppsAndContactsLayout;

  /**
   * Binding for an included sub-layout, built by ToolbarHeaderBinding.bind on the view found under
   * R.id.header.
   */
  public final ToolbarHeaderBinding header;

  /**
   * Built from the view found under R.id.progress_view, not from a view with the field's own name.
   */
  public final CustomProgressViewBinding progressView;

  public final RecyclerView rvSelectedAllAppAsAllowed;

  public final RecyclerView rvSelectedAllContacts;

  public final MaterialCheckBox sbSelectAllAppAsAllowed;

  public final MaterialCheckBox sbSelectedAllContacts;

  public final TabLayout tabLayout;

  public final ArabicTextView tvAppSyncingAlert;

  /**
   * Stores each reference as given, with no null checks; only bind guarantees that every field is
   * non-null.
   */
  public FragmentTimesupervisionAppsAndContactsBinding(ConstraintLayout rootView,
      LinearLayout clSetAllowAppsAndContactsLayout, ToolbarHeaderBinding header,
      CustomProgressViewBinding progressView,
      RecyclerView rvSelectedAllAppAsAllowed, RecyclerView rvSelectedAllContacts,
      MaterialCheckBox sbSelectAllAppAsAllowed,
      MaterialCheckBox sbSelectedAllContacts, TabLayout tabLayout,
      ArabicTextView tvAppSyncingAlert) {
    this.rootView = rootView;
    this.clSetAllowAppsAndContactsLayout = clSetAllowAppsAndContactsLayout;
    this.header = header;
    this.progressView = progressView;
    this.rvSelectedAllAppAsAllowed = rvSelectedAllAppAsAllowed;
    this.rvSelectedAllContacts = rvSelectedAllContacts;
    this.sbSelectAllAppAsAllowed = sbSelectAllAppAsAllowed;
    this.sbSelectedAllContacts = sbSelectedAllContacts;
    this.tabLayout = tabLayout;
    this.tvAppSyncingAlert = tvAppSyncingAlert;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentTimesupervisionAppsAndContactsBinding inflate(
      LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  public static FragmentTimesupervisionAppsAndContactsBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params can be built for it, but attaching is
    // always false here and is done by hand below.
    View root = inflater.inflate(R.layout.fragment_timesupervision_apps_and_contacts, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this call throws before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTimesupervisionAppsAndContactsBinding bind(View rootView) {
    int id;
    // Every lookup breaks out of this labeled block on failure, skipping the constructor and
    // reaching the throw below with id still set to the view that was missing.
    missingId: {
      // id is assigned before each lookup so that a failed lookup leaves it naming the view that
      // was not found. For example, if only tabLayout is absent, the first seven lookups succeed
      // and the error names R.id.tabLayout.
      id = R.id.clSetAllowAppsAndContactsLayout;
      LinearLayout clSetAllowAppsAndContactsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSetAllowAppsAndContactsLayout == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The included view is passed to the sub-binding, which runs its own required-view checks
      // and can throw on its own.
      ToolbarHeaderBinding binding_header = ToolbarHeaderBinding.bind(header);

      id = R.id.progress_view;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      CustomProgressViewBinding binding_progressView = CustomProgressViewBinding.bind(progressView);

      id = R.id.rvSelectedAllAppAsAllowed;
      RecyclerView rvSelectedAllAppAsAllowed = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSelectedAllAppAsAllowed == null) {
        break missingId;
      }

      id = R.id.rvSelectedAllContacts;
      RecyclerView rvSelectedAllContacts = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSelectedAllContacts == null) {
        break missingId;
      }

      id = R.id.sbSelectAllAppAsAllowed;
      MaterialCheckBox sbSelectAllAppAsAllowed = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (sbSelectAllAppAsAllowed == null) {
        break missingId;
      }

      id = R.id.sbSelectedAllContacts;
      MaterialCheckBox sbSelectedAllContacts = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (sbSelectedAllContacts == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvAppSyncingAlert;
      ArabicTextView tvAppSyncingAlert = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppSyncingAlert == null) {
        break missingId;
      }

      // Only reached when all nine lookups have succeeded. The root must be a ConstraintLayout, or
      // the cast fails.
      return new FragmentTimesupervisionAppsAndContactsBinding((ConstraintLayout) rootView,
          clSetAllowAppsAndContactsLayout, binding_header, binding_progressView,
          rvSelectedAllAppAsAllowed, rvSelectedAllContacts, sbSelectAllAppAsAllowed,
          sbSelectedAllContacts, tabLayout, tvAppSyncingAlert);
    }
    // The numeric id is converted to its resource name so the exception message shows which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
