/*
 * Binds the fragment_time_zone layout: a save button, a search field, a list, two text views, and
 * included progress and toolbar layouts. inflate creates the layout and passes its root to bind,
 * which looks up seven ids in order and throws on the first one that is absent. The constructor
 * takes its arguments in a different order from the fields, with rootView third.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class FragmentTimeZoneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final AppCompatEditText editTextSearch;

  @NonNull
  public final CustomProgressViewBinding progressView;

  @NonNull
  public final RecyclerView timeZoneList;

  @NonNull
  public final ArabicTextView timeZoneTxt;

  @NonNull
  public final ToolbarHeaderBinding toolbar;

  @NonNull
  public final ArabicTextView tvNoDataFound;

  /**
   * Parameter order is btnSave, editTextSearch, rootView, timeZoneList, progressView, toolbar,
   * timeZoneTxt, tvNoDataFound, which differs from the field order. Callers must follow it, as
   * bind does, because timeZoneTxt and tvNoDataFound share a type and swapping them would still
   * compile.
   */
  public FragmentTimeZoneBinding(@NonNull AppCompatButton btnSave,
      @NonNull AppCompatEditText editTextSearch, @NonNull ConstraintLayout rootView,
      @NonNull RecyclerView timeZoneList, @NonNull CustomProgressViewBinding progressView,
      @NonNull ToolbarHeaderBinding toolbar, @NonNull ArabicTextView timeZoneTxt,
      @NonNull ArabicTextView tvNoDataFound) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.editTextSearch = editTextSearch;
    this.progressView = progressView;
    this.timeZoneList = timeZoneList;
    this.timeZoneTxt = timeZoneTxt;
    this.toolbar = toolbar;
    this.tvNoDataFound = tvNoDataFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimeZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimeZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent shapes the root's layout parameters; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_time_zone, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimeZoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnSave;
      AppCompatButton btnSave = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // Layout ids here use underscores, such as editText_search and time_zone_list, while the
      // fields use camel case; renaming an id changes the R.id constant this line reads.
      id = R.id.editText_search;
      AppCompatEditText editTextSearch = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch == null) {
        break missingId;
      }

      id = R.id.progress_view;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      CustomProgressViewBinding binding_progressView = CustomProgressViewBinding.bind(progressView);

      id = R.id.time_zone_list;
      RecyclerView timeZoneList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (timeZoneList == null) {
        break missingId;
      }

      id = R.id.time_zone_txt;
      ArabicTextView timeZoneTxt = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (timeZoneTxt == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar field keeps this wrapper, not the raw included view.
      ToolbarHeaderBinding binding_toolbar = ToolbarHeaderBinding.bind(toolbar);

      id = R.id.tv_no_data_found;
      ArabicTextView tvNoDataFound = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      // rootView goes third to match the constructor; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentTimeZoneBinding(btnSave, editTextSearch, (ConstraintLayout) rootView,
          timeZoneList, binding_progressView, binding_toolbar, timeZoneTxt, tvNoDataFound);
    }
    // For example, when every view is present except tv_no_data_found, id still holds
    // R.id.tv_no_data_found and getResourceName returns its full package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
