package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import b8.a_2;
import b8.b_2;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

/**
 * Binding for fragment_select_permission with 30 fields besides rootView. bind fills all of them
 * or throws, so no field is null after construction.
 */
public final class FragmentSelectPermissionBinding implements a_2 {
   @NonNull
   public final ConstraintLayout rootView;
   @NonNull
   public final IncludeChildPermissionBinding accessibilityPermission;
   @NonNull
   public final IncludeChildPermissionBinding appUsagePermission;
   @NonNull
   public final IncludeChildPermissionBinding batteryOptimizationPermission;
   @NonNull
   public final LinearLayout bottomBtnMandatoryPermission;
   @NonNull
   public final LinearLayout bottomBtnOptionalPermission;
   @NonNull
   public final ArabicTextView btnEnabled;
   @NonNull
   public final ArabicTextView btnMandatoryContinue;
   @NonNull
   public final ArabicTextView btnOptionalContinue;
   @NonNull
   public final ArabicTextView btnSkip;
   @NonNull
   public final ArabicTextView btnWatchVideo;
   @NonNull
   public final IncludeChildPermissionBinding deviceAdminPermission;
   @NonNull
   public final IncludeChildPermissionBinding displayMiUiPermission;
   @NonNull
   public final IncludeChildPermissionBinding displayOverOtherApps;
   @NonNull
   public final ImageView ivImage;
   @NonNull
   public final LinearLayout lLMandatoryPermission;
   @NonNull
   public final LinearLayout lLOptionalPermission;
   @NonNull
   public final IncludeProgressLoaderBinding layoutProgress;
   @NonNull
   public final IncludeChildPermissionBinding locationPermission;
   @NonNull
   public final IncludeChildPermissionBinding notificationPermission;
   /**
    * This is the same object as rootView, because bind passes the root for both. There is no
    * separate lookup for this container.
    */
   @NonNull
   public final ConstraintLayout permissionRootContainer;
   @NonNull
   public final LayoutPermissionProgressBinding progressLayout;
   @NonNull
   public final NestedScrollView scrollView;
   @NonNull
   public final IncludeChildPermissionBinding storagePermission;
   @NonNull
   public final ToolbarHeaderBinding toolbar;
   @NonNull
   public final ConstraintLayout toolbarLayout;
   @NonNull
   public final ArabicTextView tvMpDescription;
   @NonNull
   public final ArabicTextView tvMpTitle;
   @NonNull
   public final ArabicTextView tvOptionalPerm;
   @NonNull
   public final ArabicTextView tvOptionalPermDesc;
   @NonNull
   public final IncludeChildPermissionBinding vpnPermission;

   /**
    * Argument order must match the call at the end of bind. Ten arguments are
    * IncludeChildPermissionBinding, nine are ArabicTextView, four are LinearLayout and three are
    * ConstraintLayout, so a swap within a type compiles without error.
    */
   public FragmentSelectPermissionBinding(@NonNull ConstraintLayout rootView, @NonNull IncludeChildPermissionBinding accessibilityPermission, @NonNull IncludeChildPermissionBinding appUsagePermission, @NonNull IncludeChildPermissionBinding batteryOptimizationPermission, @NonNull LinearLayout bottomBtnMandatoryPermission, @NonNull LinearLayout bottomBtnOptionalPermission, @NonNull ArabicTextView btnEnabled, @NonNull ArabicTextView btnMandatoryContinue, @NonNull ArabicTextView btnOptionalContinue, @NonNull ArabicTextView btnSkip, @NonNull ArabicTextView btnWatchVideo, @NonNull IncludeChildPermissionBinding deviceAdminPermission, @NonNull IncludeChildPermissionBinding displayMiUiPermission, @NonNull IncludeChildPermissionBinding displayOverOtherApps, @NonNull ImageView ivImage, @NonNull LinearLayout lLMandatoryPermission, @NonNull LinearLayout lLOptionalPermission, @NonNull IncludeProgressLoaderBinding layoutProgress, @NonNull IncludeChildPermissionBinding locationPermission, @NonNull IncludeChildPermissionBinding notificationPermission, @NonNull ConstraintLayout permissionRootContainer, @NonNull LayoutPermissionProgressBinding progressLayout, @NonNull NestedScrollView scrollView, @NonNull IncludeChildPermissionBinding storagePermission, @NonNull ToolbarHeaderBinding toolbar, @NonNull ConstraintLayout toolbarLayout, @NonNull ArabicTextView tvMpDescription, @NonNull ArabicTextView tvMpTitle, @NonNull ArabicTextView tvOptionalPerm, @NonNull ArabicTextView tvOptionalPermDesc, @NonNull IncludeChildPermissionBinding vpnPermission) {
      this.rootView = rootView;
      this.accessibilityPermission = accessibilityPermission;
      this.appUsagePermission = appUsagePermission;
      this.batteryOptimizationPermission = batteryOptimizationPermission;
      this.bottomBtnMandatoryPermission = bottomBtnMandatoryPermission;
      this.bottomBtnOptionalPermission = bottomBtnOptionalPermission;
      this.btnEnabled = btnEnabled;
      this.btnMandatoryContinue = btnMandatoryContinue;
      this.btnOptionalContinue = btnOptionalContinue;
      this.btnSkip = btnSkip;
      this.btnWatchVideo = btnWatchVideo;
      this.deviceAdminPermission = deviceAdminPermission;
      this.displayMiUiPermission = displayMiUiPermission;
      this.displayOverOtherApps = displayOverOtherApps;
      this.ivImage = ivImage;
      this.lLMandatoryPermission = lLMandatoryPermission;
      this.lLOptionalPermission = lLOptionalPermission;
      this.layoutProgress = layoutProgress;
      this.locationPermission = locationPermission;
      this.notificationPermission = notificationPermission;
      this.permissionRootContainer = permissionRootContainer;
      this.progressLayout = progressLayout;
      this.scrollView = scrollView;
      this.storagePermission = storagePermission;
      this.toolbar = toolbar;
      this.toolbarLayout = toolbarLayout;
      this.tvMpDescription = tvMpDescription;
      this.tvMpTitle = tvMpTitle;
      this.tvOptionalPerm = tvOptionalPerm;
      this.tvOptionalPermDesc = tvOptionalPermDesc;
      this.vpnPermission = vpnPermission;
   }

   /**
    * Returns the root cast in bind, which is also permissionRootContainer.
    */
   @NonNull
   @Override
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static FragmentSelectPermissionBinding inflate(@NonNull LayoutInflater inflater) {
      // With no parent, layout_* attributes on the XML root are ignored until the caller adds the
      // view to a parent.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentSelectPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is always false here, so attaching is decided only by the flag below.
      View root = inflater.inflate(R.layout.fragment_select_permission, parent, false);
      if (attachToParent) {
         // When attachToParent is true, parent must be non-null, or this throws
         // NullPointerException.
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static FragmentSelectPermissionBinding bind(@NonNull View rootView) {
      // 29 views are looked up in this chain, one per field except rootView and
      // permissionRootContainer. id always holds the id being tested, so the first null decides
      // which name the exception reports.
      int id = R.id.accessibilityPermission;
      View child = b_2.a(id, rootView);
      if (child != null) {
         // Each permission row is its own include. A child missing inside it throws from that
         // binding's bind, with that layout's id, before this chain goes on.
         IncludeChildPermissionBinding accessibilityPermission = IncludeChildPermissionBinding.bind(child);
         id = R.id.appUsagePermission;
         child = b_2.a(id, rootView);
         if (child != null) {
            IncludeChildPermissionBinding appUsagePermission = IncludeChildPermissionBinding.bind(child);
            id = R.id.batteryOptimizationPermission;
            child = b_2.a(id, rootView);
            if (child != null) {
               IncludeChildPermissionBinding batteryOptimizationPermission = IncludeChildPermissionBinding.bind(child);
               id = R.id.bottomBtnMandatoryPermission;
               // If a view with this id is not a LinearLayout, this throws ClassCastException
               // instead of the missing-view exception. The same applies to every cast below.
               LinearLayout bottomBtnMandatoryPermission = (LinearLayout) b_2.a(id, rootView);
               if (bottomBtnMandatoryPermission != null) {
                  id = R.id.bottomBtnOptionalPermission;
                  LinearLayout bottomBtnOptionalPermission = (LinearLayout) b_2.a(id, rootView);
                  if (bottomBtnOptionalPermission != null) {
                     id = R.id.btnEnabled;
                     ArabicTextView btnEnabled = (ArabicTextView) b_2.a(id, rootView);
                     if (btnEnabled != null) {
                        id = R.id.btnMandatoryContinue;
                        ArabicTextView btnMandatoryContinue = (ArabicTextView) b_2.a(id, rootView);
                        if (btnMandatoryContinue != null) {
                           id = R.id.btnOptionalContinue;
                           ArabicTextView btnOptionalContinue = (ArabicTextView) b_2.a(id, rootView);
                           if (btnOptionalContinue != null) {
                              id = R.id.btnSkip;
                              ArabicTextView btnSkip = (ArabicTextView) b_2.a(id, rootView);
                              if (btnSkip != null) {
                                 id = R.id.btnWatchVideo;
                                 ArabicTextView btnWatchVideo = (ArabicTextView) b_2.a(id, rootView);
                                 if (btnWatchVideo != null) {
                                    id = R.id.deviceAdminPermission;
                                    child = b_2.a(id, rootView);
                                    if (child != null) {
                                       IncludeChildPermissionBinding deviceAdminPermission = IncludeChildPermissionBinding.bind(child);
                                       id = R.id.displayMiUiPermission;
                                       child = b_2.a(id, rootView);
                                       if (child != null) {
                                          IncludeChildPermissionBinding displayMiUiPermission = IncludeChildPermissionBinding.bind(child);
                                          id = R.id.displayOverOtherApps;
                                          child = b_2.a(id, rootView);
                                          if (child != null) {
                                             IncludeChildPermissionBinding displayOverOtherApps = IncludeChildPermissionBinding.bind(child);
                                             // The resource id is iv_image while the field is
                                             // ivImage, so the XML id and the field name are not
                                             // spelled the same.
                                             id = R.id.iv_image;
                                             ImageView ivImage = (ImageView) b_2.a(id, rootView);
                                             if (ivImage != null) {
                                                id = R.id.lLMandatoryPermission;
                                                LinearLayout lLMandatoryPermission = (LinearLayout) b_2.a(id, rootView);
                                                if (lLMandatoryPermission != null) {
                                                   id = R.id.lLOptionalPermission;
                                                   LinearLayout lLOptionalPermission = (LinearLayout) b_2.a(id, rootView);
                                                   if (lLOptionalPermission != null) {
                                                      id = R.id.layoutProgress;
                                                      child = b_2.a(id, rootView);
                                                      if (child != null) {
                                                         IncludeProgressLoaderBinding layoutProgress = IncludeProgressLoaderBinding.bind(child);
                                                         id = R.id.locationPermission;
                                                         child = b_2.a(id, rootView);
                                                         if (child != null) {
                                                            IncludeChildPermissionBinding locationPermission = IncludeChildPermissionBinding.bind(child);
                                                            id = R.id.notificationPermission;
                                                            child = b_2.a(id, rootView);
                                                            if (child != null) {
                                                               IncludeChildPermissionBinding notificationPermission = IncludeChildPermissionBinding.bind(child);
                                                               // The root is cast partway through the chain. A root
                                                               // that is not a ConstraintLayout throws
                                                               // ClassCastException here, even when later views
                                                               // such as progressLayout are also missing.
                                                               ConstraintLayout rootLayout = (ConstraintLayout)rootView;
                                                               // permissionRootContainer gets no lookup, since the
                                                               // root cast above fills that slot.
                                                               id = R.id.progressLayout;
                                                               child = b_2.a(id, rootView);
                                                               if (child != null) {
                                                                  // progressLayout uses
                                                                  // LayoutPermissionProgressBinding, while
                                                                  // layoutProgress uses IncludeProgressLoaderBinding.
                                                                  // The two ids differ only in word order, so mixing
                                                                  // them binds the wrong layout type.
                                                                  LayoutPermissionProgressBinding progressLayout = LayoutPermissionProgressBinding.bind(child);
                                                                  id = R.id.scrollView;
                                                                  NestedScrollView scrollView = (NestedScrollView) b_2.a(id, rootView);
                                                                  if (scrollView != null) {
                                                                     id = R.id.storagePermission;
                                                                     child = b_2.a(id, rootView);
                                                                     if (child != null) {
                                                                        IncludeChildPermissionBinding storagePermission = IncludeChildPermissionBinding.bind(child);
                                                                        id = R.id.toolbar;
                                                                        child = b_2.a(id, rootView);
                                                                        if (child != null) {
                                                                           // toolbar is an included header binding.
                                                                           // toolbarLayout, looked up next, is a separate plain
                                                                           // ConstraintLayout with its own id.
                                                                           ToolbarHeaderBinding toolbar = ToolbarHeaderBinding.bind(child);
                                                                           id = R.id.toolbarLayout;
                                                                           ConstraintLayout toolbarLayout = (ConstraintLayout) b_2.a(id, rootView);
                                                                           if (toolbarLayout != null) {
                                                                              id = R.id.tvMpDescription;
                                                                              ArabicTextView tvMpDescription = (ArabicTextView) b_2.a(id, rootView);
                                                                              if (tvMpDescription != null) {
                                                                                 id = R.id.tvMpTitle;
                                                                                 ArabicTextView tvMpTitle = (ArabicTextView) b_2.a(id, rootView);
                                                                                 if (tvMpTitle != null) {
                                                                                    id = R.id.tvOptionalPerm;
                                                                                    ArabicTextView tvOptionalPerm = (ArabicTextView) b_2.a(id, rootView);
                                                                                    if (tvOptionalPerm != null) {
                                                                                       id = R.id.tvOptionalPermDesc;
                                                                                       ArabicTextView tvOptionalPermDesc = (ArabicTextView) b_2.a(id, rootView);
                                                                                       if (tvOptionalPermDesc != null) {
                                                                                          id = R.id.vpnPermission;
                                                                                          child = b_2.a(id, rootView);
                                                                                          if (child != null) {
                                                                                             IncludeChildPermissionBinding vpnPermission = IncludeChildPermissionBinding.bind(child);
                                                                                             // rootLayout is passed twice, as rootView and as
                                                                                             // permissionRootContainer, so both fields refer to
                                                                                             // one view.
                                                                                             return new FragmentSelectPermissionBinding(rootLayout, accessibilityPermission, appUsagePermission, batteryOptimizationPermission, bottomBtnMandatoryPermission, bottomBtnOptionalPermission, btnEnabled, btnMandatoryContinue, btnOptionalContinue, btnSkip, btnWatchVideo, deviceAdminPermission, displayMiUiPermission, displayOverOtherApps, ivImage, lLMandatoryPermission, lLOptionalPermission, layoutProgress, locationPermission, notificationPermission, rootLayout, progressLayout, scrollView, storagePermission, toolbar, toolbarLayout, tvMpDescription, tvMpTitle, tvOptionalPerm, tvOptionalPermDesc, vpnPermission);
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
                  }
               }
            }
         }
      }

      // Reached only after a null lookup, because full success returns above. For example, if only
      // vpnPermission is missing, all 28 earlier lookups succeed and the message names
      // vpnPermission.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
