/*
 * Binds the change-country screen layout, rooted at a ConstraintLayout, to its save button, search
 * field, country list, two labels, and nested bindings for the progress view and toolbar. bind
 * resolves the ids in a fixed order and wraps the progress_view and toolbar subtrees with their
 * own bind methods. It constructs the instance only when all views are found, and otherwise throws
 * a NullPointerException naming the first missing id. inflate inflates without attaching,
 * optionally adds the root to the parent, and then binds it.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class FragmentChangeCountryBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatButton btnSave;

  public final RecyclerView changeCountryRecyclerView;

  public final AppCompatEditText editTextSearch;

  public final CustomProgressViewBinding progressView;

  public final ArabicTextView selectCountryTxt;

  public final ToolbarHeaderBinding toolbar;

  public final ArabicTextView tvNoDataFound;

  /**
   * The parameter order differs from the field order: btnSave and editTextSearch come before
   * rootView. selectCountryTxt and tvNoDataFound are both ArabicTextView, so swapping them would
   * still compile and silently assign the wrong view.
   */
  public FragmentChangeCountryBinding(AppCompatButton btnSave,
      AppCompatEditText editTextSearch, ConstraintLayout rootView,
      RecyclerView changeCountryRecyclerView, CustomProgressViewBinding progressView,
      ToolbarHeaderBinding toolbar, ArabicTextView selectCountryTxt,
      ArabicTextView tvNoDataFound) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.changeCountryRecyclerView = changeCountryRecyclerView;
    this.editTextSearch = editTextSearch;
    this.progressView = progressView;
    this.selectCountryTxt = selectCountryTxt;
    this.toolbar = toolbar;
    this.tvNoDataFound = tvNoDataFound;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentChangeCountryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentChangeCountryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout parameters; the manual addView keeps the
    // layout root as the view that bind receives.
    View root = inflater.inflate(R.layout.fragment_change_country, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentChangeCountryBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btnSave;
      AppCompatButton btnSave = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.changeCountryRecyclerView;
      RecyclerView changeCountryRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (changeCountryRecyclerView == null) {
        break missingId;
      }

      id = R.id.editText_search;
      AppCompatEditText editTextSearch = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch == null) {
        break missingId;
      }

      id = R.id.progress_view;
      View progress_view = ViewBindings.findChildViewById(rootView, id);
      if (progress_view == null) {
        break missingId;
      }
      CustomProgressViewBinding progressView = CustomProgressViewBinding.bind(progress_view);

      id = R.id.select_country_txt;
      ArabicTextView selectCountryTxt = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (selectCountryTxt == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View and passed to ToolbarHeaderBinding.bind, so the toolbar field holds
      // a binding for that subtree rather than the view itself.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarHeaderBinding binding_toolbar = ToolbarHeaderBinding.bind(toolbar);

      id = R.id.tv_no_data_found;
      ArabicTextView tvNoDataFound = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      // The arguments follow the constructor's order (btnSave, editTextSearch, root, list,
      // progress, toolbar, labels), not the order in which the views were looked up.
      return new FragmentChangeCountryBinding(btnSave, editTextSearch, (ConstraintLayout) rootView,
          changeCountryRecyclerView, progressView, binding_toolbar, selectCountryTxt,
          tvNoDataFound);
    }
    // Because id is assigned before each lookup, it names whichever view broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
