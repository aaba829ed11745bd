/*
 * Exposes the views of the fragment_contacts_to_monitor layout as typed fields. Both inflate
 * methods inflate the layout detached, attach it on request and delegate to bind, which callers
 * may also invoke on an existing root. bind looks up eight required children by id, uses the root
 * itself for the fragmentContactsToMonitor field, and wraps the progress_view and toolbar includes
 * in their own bindings. It builds an instance only when every lookup succeeds; the first missing
 * id ends binding with a NullPointerException.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class FragmentContactsToMonitorBinding implements ViewBinding {
  /**
   * The view that bind received; the ConstraintLayout cast in bind throws ClassCastException for
   * any other root type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ArabicTextView btnSave;

  @NonNull
  public final CheckBox cbMonitorUnknownNumber;

  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final AppCompatEditText etSearchContacts;

  /**
   * Refers to the very same object as rootView, since bind assigns the cast root here instead of
   * looking up a child.
   */
  @NonNull
  public final ConstraintLayout fragmentContactsToMonitor;

  @NonNull
  public final CustomProgressViewBinding progressView;

  @NonNull
  public final RecyclerView rvContactList;

  /**
   * Typed as LinearLayoutCompat, so bind casts the scrollView view to that class and fails with
   * ClassCastException if the layout puts another type there.
   */
  @NonNull
  public final LinearLayoutCompat scrollView;

  @NonNull
  public final ToolbarHeaderBinding toolbar;

  public FragmentContactsToMonitorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArabicTextView btnSave, @NonNull CheckBox cbMonitorUnknownNumber,
      @NonNull CheckBox cbSelectAll, @NonNull AppCompatEditText etSearchContacts,
      @NonNull ConstraintLayout fragmentContactsToMonitor,
      @NonNull CustomProgressViewBinding progressView, @NonNull RecyclerView rvContactList,
      @NonNull LinearLayoutCompat scrollView, @NonNull ToolbarHeaderBinding toolbar) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cbMonitorUnknownNumber = cbMonitorUnknownNumber;
    this.cbSelectAll = cbSelectAll;
    this.etSearchContacts = etSearchContacts;
    this.fragmentContactsToMonitor = fragmentContactsToMonitor;
    this.progressView = progressView;
    this.rvContactList = rvContactList;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactsToMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactsToMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root itself is returned; attaching is done in the next
    // step when requested.
    View root = inflater.inflate(R.layout.fragment_contacts_to_monitor, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactsToMonitorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnSave;
      ArabicTextView btnSave = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cbMonitorUnknownNumber;
      CheckBox cbMonitorUnknownNumber = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbMonitorUnknownNumber == null) {
        break missingId;
      }

      id = R.id.cbSelectAll;
      CheckBox cbSelectAll = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.etSearchContacts;
      AppCompatEditText etSearchContacts = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (etSearchContacts == null) {
        break missingId;
      }

      // No lookup or null check is needed because the root always exists, and id is left
      // unchanged, so a later break still reports the id of the view that actually failed.
      ConstraintLayout fragmentContactsToMonitor = (ConstraintLayout) rootView;

      id = R.id.progress_view;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      // Called only after progressView was found, so the nested bind never gets null.
      CustomProgressViewBinding binding_progressView = CustomProgressViewBinding.bind(progressView);

      id = R.id.rvContactList;
      RecyclerView rvContactList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvContactList == null) {
        break missingId;
      }

      id = R.id.scrollView;
      LinearLayoutCompat scrollView = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarHeaderBinding binding_toolbar = ToolbarHeaderBinding.bind(toolbar);

      // Reached only when all eight lookups succeeded; fragmentContactsToMonitor and the first
      // argument are the same view.
      return new FragmentContactsToMonitorBinding((ConstraintLayout) rootView, btnSave,
          cbMonitorUnknownNumber, cbSelectAll, etSearchContacts, fragmentContactsToMonitor,
          binding_progressView, rvContactList, scrollView, binding_toolbar);
    }
    // Names only the first missing view in check order, for example
    // "com.elrilin.app:id/btnSave" when btnSave is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so neither bind nor the inflate methods declare it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
