/*
 * Binds the optional-permission screen. inflate builds the tree from
 * R.layout.fragment_select_optional_permission and passes its root to bind. bind finds ten
 * required children below it and wraps the included permission rows, progress loader and toolbar
 * in their own binding classes. It then passes everything, with the root, to the constructor, and
 * the fields give callers direct access to those views. Binding stops at the first missing child
 * and throws a NullPointerException carrying that child's resource name.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class FragmentSelectOptionalPermissionBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;
   /**
    * This field and the other IncludeChildPermissionBinding fields each hold the binding of one
    * included row, not the row's view. Their inner views are reached through that binding, and
    * since every row uses the same binding type, each row exposes the same structure.
    */
   @NonNull
   public final IncludeChildPermissionBinding batteryOptimizationPermission;
   @NonNull
   public final ArabicTextView btnContinue;
   @NonNull
   public final IncludeChildPermissionBinding callSmsLogPermission;
   @NonNull
   public final IncludeProgressLoaderBinding layoutProgress;
   @NonNull
   public final IncludeChildPermissionBinding locationPermission;
   @NonNull
   public final IncludeChildPermissionBinding phonePermission;
   @NonNull
   public final IncludeChildPermissionBinding screenRecordingPermission;
   @NonNull
   public final ToolbarHeaderBinding toolbar;
   @NonNull
   public final ArabicTextView tvOptionalPerm;
   @NonNull
   public final ArabicTextView tvOptionalPermDesc;

   public FragmentSelectOptionalPermissionBinding(@NonNull ConstraintLayout rootView, @NonNull IncludeChildPermissionBinding batteryOptimizationPermission, @NonNull ArabicTextView btnContinue, @NonNull IncludeChildPermissionBinding callSmsLogPermission, @NonNull IncludeProgressLoaderBinding layoutProgress, @NonNull IncludeChildPermissionBinding locationPermission, @NonNull IncludeChildPermissionBinding phonePermission, @NonNull IncludeChildPermissionBinding screenRecordingPermission, @NonNull ToolbarHeaderBinding toolbar, @NonNull ArabicTextView tvOptionalPerm, @NonNull ArabicTextView tvOptionalPermDesc) {
      this.rootView = rootView;
      this.batteryOptimizationPermission = batteryOptimizationPermission;
      this.btnContinue = btnContinue;
      this.callSmsLogPermission = callSmsLogPermission;
      this.layoutProgress = layoutProgress;
      this.locationPermission = locationPermission;
      this.phonePermission = phonePermission;
      this.screenRecordingPermission = screenRecordingPermission;
      this.toolbar = toolbar;
      this.tvOptionalPerm = tvOptionalPerm;
      this.tvOptionalPermDesc = tvOptionalPermDesc;
   }

   @NonNull
   @Override
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static FragmentSelectOptionalPermissionBinding inflate(@NonNull LayoutInflater inflater) {
      // Shorthand for inflating with no parent: the root gets no layout parameters from a
      // container and is not attached anywhere.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentSelectOptionalPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is always false here, so bind receives the layout's root rather than parent.
      // parent still supplies layout parameters, and it must be non-null when attachToParent is
      // true, or addView throws.
      View root = inflater.inflate(R.layout.fragment_select_optional_permission, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      // bind runs after any addView, so if bind throws, the inflated root is already attached to
      // parent.
      return bind(root);
   }

   @NonNull
   public static FragmentSelectOptionalPermissionBinding bind(@NonNull View rootView) {
      // id is updated before every lookup, so at the failure point it names the missing view. The
      // order below decides which id is reported when several are absent: for example, with both
      // btnContinue and toolbar gone, the message names btnContinue.
      int id = R.id.batteryOptimizationPermission;
      View child = ViewBindings.findChildViewById(rootView, id);
      if (child != null) {
         // This chain checks only that the include's root exists; what lies inside that root is
         // handed to IncludeChildPermissionBinding.bind.
         IncludeChildPermissionBinding batteryOptimizationPermission = IncludeChildPermissionBinding.bind(child);
         id = R.id.btnContinue;
         // The cast assumes the view found under btnContinue is an ArabicTextView. A view of
         // another type gives a ClassCastException instead of the missing-view error.
         ArabicTextView btnContinue = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
         if (btnContinue != null) {
            id = R.id.callSmsLogPermission;
            child = ViewBindings.findChildViewById(rootView, id);
            if (child != null) {
               IncludeChildPermissionBinding callSmsLogPermission = IncludeChildPermissionBinding.bind(child);
               id = R.id.layoutProgress;
               child = ViewBindings.findChildViewById(rootView, id);
               if (child != null) {
                  IncludeProgressLoaderBinding layoutProgress = IncludeProgressLoaderBinding.bind(child);
                  id = R.id.locationPermission;
                  child = ViewBindings.findChildViewById(rootView, id);
                  if (child != null) {
                     IncludeChildPermissionBinding locationPermission = IncludeChildPermissionBinding.bind(child);
                     id = R.id.phonePermission;
                     child = ViewBindings.findChildViewById(rootView, id);
                     if (child != null) {
                        IncludeChildPermissionBinding phonePermission = IncludeChildPermissionBinding.bind(child);
                        id = R.id.screenRecordingPermission;
                        child = ViewBindings.findChildViewById(rootView, id);
                        if (child != null) {
                           IncludeChildPermissionBinding screenRecordingPermission = IncludeChildPermissionBinding.bind(child);
                           id = R.id.toolbar;
                           child = ViewBindings.findChildViewById(rootView, id);
                           if (child != null) {
                              ToolbarHeaderBinding toolbar = ToolbarHeaderBinding.bind(child);
                              id = R.id.tvOptionalPerm;
                              ArabicTextView tvOptionalPerm = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
                              if (tvOptionalPerm != null) {
                                 id = R.id.tvOptionalPermDesc;
                                 ArabicTextView tvOptionalPermDesc = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
                                 if (tvOptionalPermDesc != null) {
                                    // The root must be a ConstraintLayout, or this cast throws,
                                    // and only after all ten children were found.
                                    return new FragmentSelectOptionalPermissionBinding((ConstraintLayout)rootView, batteryOptimizationPermission, btnContinue, callSmsLogPermission, layoutProgress, locationPermission, phonePermission, screenRecordingPermission, toolbar, tvOptionalPerm, tvOptionalPermDesc);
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

      // Reached only after a null lookup. getResourceName expands the failing id into
      // package:id/name form, so a missing tvOptionalPermDesc gives a message ending in
      // id/tvOptionalPermDesc.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
