/*
 * Binds the select-kid screen. inflate builds the view tree from R.layout.fragment_select_kid and
 * passes its root to bind. bind looks up five required children below that root, wraps the three
 * included layouts in their own binding classes, and hands them all to the constructor. Callers
 * then reach those views through the stored fields. A missing child stops binding with a
 * NullPointerException that names its id.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class FragmentSelectKidBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;
   @NonNull
   public final ArabicTextView btnNext;
   @NonNull
   public final ItemSelectKidBinding error;
   @NonNull
   public final IncludeProgressLoaderBinding progress;
   @NonNull
   public final RecyclerView recyclerView;
   @NonNull
   public final ToolbarHeaderBinding selectDeviceToolbar;

   public FragmentSelectKidBinding(@NonNull ConstraintLayout rootView, @NonNull ArabicTextView btnNext, @NonNull ItemSelectKidBinding error, @NonNull IncludeProgressLoaderBinding progress, @NonNull RecyclerView recyclerView, @NonNull ToolbarHeaderBinding selectDeviceToolbar) {
      this.rootView = rootView;
      this.btnNext = btnNext;
      this.error = error;
      this.progress = progress;
      this.recyclerView = recyclerView;
      this.selectDeviceToolbar = selectDeviceToolbar;
   }

   @NonNull
   @Override
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static FragmentSelectKidBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentSelectKidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Always inflates with attachToRoot false, so bind receives the layout's own root. parent
      // only supplies layout parameters here, and it must be non-null when attachToParent is true,
      // or addView throws.
      View root = inflater.inflate(R.layout.fragment_select_kid, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static FragmentSelectKidBinding bind(@NonNull View rootView) {
      // id is reassigned before each lookup, so when a lookup returns null it still holds the
      // failing id. Lookups run in the order btnNext, error, progress, recyclerView,
      // select_device_toolbar, so only the first missing one is reported.
      int id = R.id.btnNext;
      ArabicTextView btnNext = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnNext != null) {
         id = R.id.error;
         View child = ViewBindings.findChildViewById(rootView, id);
         if (child != null) {
            ItemSelectKidBinding error = ItemSelectKidBinding.bind(child);
            id = R.id.progress;
            child = ViewBindings.findChildViewById(rootView, id);
            if (child != null) {
               IncludeProgressLoaderBinding progress = IncludeProgressLoaderBinding.bind(child);
               id = R.id.recyclerView;
               RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
               if (recyclerView != null) {
                  id = R.id.select_device_toolbar;
                  child = ViewBindings.findChildViewById(rootView, id);
                  if (child != null) {
                     ToolbarHeaderBinding selectDeviceToolbar = ToolbarHeaderBinding.bind(child);
                     // The root itself must be a ConstraintLayout, or this cast throws
                     // ClassCastException even after every child was found.
                     return new FragmentSelectKidBinding((ConstraintLayout)rootView, btnNext, error, progress, recyclerView, selectDeviceToolbar);
                  }
               }
            }
         }
      }

      // For a missing btnNext, getResourceName yields a name of the form package:id/btnNext, which
      // is appended to the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
