/*
 * Binds the delete-filter bottom sheet layout: a ConstraintLayout root holding a delete button, a
 * close image, a RecyclerView and an ArabicTextView. The single-argument inflate delegates to the
 * three-argument one, which inflates and then hands the view to bind. bind checks each child in
 * turn before building the binding.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

/**
 * Each instance only holds view references. Every field is final and set once by the constructor,
 * and bind calls that constructor only after all four lookups return non-null.
 */
public final class LayoutBottomSheetWebActivityDeleteFilterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnDelete;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ArabicTextView txtDeleteSelected;

  public LayoutBottomSheetWebActivityDeleteFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnDelete, @NonNull ImageView imgClose,
      @NonNull RecyclerView recyclerView, @NonNull ArabicTextView txtDeleteSelected) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.imgClose = imgClose;
    this.recyclerView = recyclerView;
    this.txtDeleteSelected = txtDeleteSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetWebActivityDeleteFilterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout attributes get no container to resolve against, so
    // they are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetWebActivityDeleteFilterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Attaching happens separately, and only when asked, so the
    // view is added at most once.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_web_activity_delete_filter, parent, false);
    // attachToParent true with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetWebActivityDeleteFilterBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id still set.
    int id;
    missingId: {
      id = R.id.btnDelete;
      // Each lookup casts to the declared type. A view with this id but another class throws
      // ClassCastException, not the missing-view exception below.
      AppCompatButton btnDelete = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtDeleteSelected;
      ArabicTextView txtDeleteSelected = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDeleteSelected == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root that is not a ConstraintLayout
      // therefore fails only once every child has been found.
      return new LayoutBottomSheetWebActivityDeleteFilterBinding((ConstraintLayout) rootView, btnDelete,
          imgClose, recyclerView, txtDeleteSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If recyclerView alone is absent, btnDelete and imgClose have already been found, id still
    // holds R.id.recyclerView, and the message ends with that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
