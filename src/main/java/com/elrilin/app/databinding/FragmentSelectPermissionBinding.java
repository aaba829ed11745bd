/*
 * Binds the main permission screen. inflate builds the tree from
 * R.layout.fragment_select_permission and hands its root to bind. bind resolves twenty-nine
 * required children below that root in a fixed order, wraps each included layout in its own
 * binding class, and passes them all to the constructor. The root is stored twice, as rootView and
 * as permissionRootContainer. Ten fields are permission rows sharing the
 * IncludeChildPermissionBinding type, so code can treat them alike. Any missing child aborts
 * binding with a NullPointerException naming the first absent id.
 */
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

/**
 * Every field is final and set once in the constructor, so a binding never changes which views it
 * points at; a fresh bind is needed after the layout is inflated again.
 */
public final class FragmentSelectPermissionBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;
   /**
    * Holds the binding of the included row with id accessibilityPermission, not the row's view.
    * All ten permission rows use the same IncludeChildPermissionBinding type, so each exposes the
    * same inner views and can be handled by shared code.
    */
   @NonNull
   public final IncludeChildPermissionBinding accessibilityPermission;
   @NonNull
   public final IncludeChildPermissionBinding appUsagePermission;
   @NonNull
   public final IncludeChildPermissionBinding batteryOptimizationPermission;
   /**
    * A plain LinearLayout found by its own id. The ArabicTextView fields below are looked up
    * separately, so code can reach this container or any of those views directly without walking
    * the tree.
    */
   @NonNull
   public final LinearLayout bottomBtnMandatoryPermission;
   @NonNull
   public final LinearLayout bottomBtnOptionalPermission;
   /**
    * The five btn fields are ArabicTextView instances, not Button widgets; bind casts each lookup
    * result to ArabicTextView.
    */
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
   /**
    * Looked up with R.id.iv_image, an id spelled differently from this field, so searching the
    * layout for ivImage will not find it.
    */
   @NonNull
   public final ImageView ivImage;
   /**
    * lLMandatoryPermission and lLOptionalPermission are LinearLayouts distinct from the bottomBtn
    * containers above, each found by its own id.
    */
   @NonNull
   public final LinearLayout lLMandatoryPermission;
   @NonNull
   public final LinearLayout lLOptionalPermission;
   /**
    * layoutProgress is an IncludeProgressLoaderBinding, while progressLayout further down is a
    * LayoutPermissionProgressBinding. The names are close but they bind different included
    * layouts, and because the types differ, using one in place of the other fails to compile.
    */
   @NonNull
   public final IncludeProgressLoaderBinding layoutProgress;
   @NonNull
   public final IncludeChildPermissionBinding locationPermission;
   @NonNull
   public final IncludeChildPermissionBinding notificationPermission;
   /**
    * Never looked up by id: bind passes the same cast root for this field and for rootView, so
    * both always refer to one ConstraintLayout.
    */
   @NonNull
   public final ConstraintLayout permissionRootContainer;
   @NonNull
   public final LayoutPermissionProgressBinding progressLayout;
   @NonNull
   public final NestedScrollView scrollView;
   @NonNull
   public final IncludeChildPermissionBinding storagePermission;
   /**
    * toolbar is the ToolbarHeaderBinding of the include with id toolbar, while toolbarLayout is a
    * separate ConstraintLayout found under id toolbarLayout. The first gives access to the
    * header's inner views; the second is a single container view.
    */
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

   @NonNull
   @Override
   public ConstraintLayout getRoot() {
      // Returns the same object as permissionRootContainer, since bind stores one root in both
      // fields.
      return this.rootView;
   }

   @NonNull
   public static FragmentSelectPermissionBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent and without attaching, so the root gets no layout parameters from
      // a container.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentSelectPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is always false so that inflate returns the layout root that bind needs.
      // parent, if given, only supplies layout parameters, and it must be non-null when
      // attachToParent is true, or addView throws.
      View root = inflater.inflate(R.layout.fragment_select_permission, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      // Binding happens after any addView, so a bind failure leaves the inflated root already
      // attached to parent.
      return bind(root);
   }

   @NonNull
   public static FragmentSelectPermissionBinding bind(@NonNull View rootView) {
      // id is reassigned before each lookup and read only at the failure point, so it always holds
      // the id whose lookup returned null. The nested order decides what is reported when several
      // views are absent: for example, with btnSkip and vpnPermission both missing, the message
      // names btnSkip.
      int id = R.id.accessibilityPermission;
      // findChildViewById searches below rootView, so the root's own id is never matched; it
      // returns null when no view under rootView has the id.
      View child = ViewBindings.findChildViewById(rootView, id);
      if (child != null) {
         // Only the include's root is checked in this chain; its contents are handed to
         // IncludeChildPermissionBinding.bind.
         IncludeChildPermissionBinding accessibilityPermission = IncludeChildPermissionBinding.bind(child);
         id = R.id.appUsagePermission;
         child = ViewBindings.findChildViewById(rootView, id);
         if (child != null) {
            IncludeChildPermissionBinding appUsagePermission = IncludeChildPermissionBinding.bind(child);
            id = R.id.batteryOptimizationPermission;
            child = ViewBindings.findChildViewById(rootView, id);
            if (child != null) {
               IncludeChildPermissionBinding batteryOptimizationPermission = IncludeChildPermissionBinding.bind(child);
               id = R.id.bottomBtnMandatoryPermission;
               // Each cast assumes the view under that id has the field's type. A view of another
               // type throws ClassCastException rather than the missing-view NullPointerException.
               LinearLayout bottomBtnMandatoryPermission = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
               if (bottomBtnMandatoryPermission != null) {
                  id = R.id.bottomBtnOptionalPermission;
                  LinearLayout bottomBtnOptionalPermission = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                  if (bottomBtnOptionalPermission != null) {
                     id = R.id.btnEnabled;
                     ArabicTextView btnEnabled = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
                     if (btnEnabled != null) {
                        id = R.id.btnMandatoryContinue;
                        ArabicTextView btnMandatoryContinue = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
                        if (btnMandatoryContinue != null) {
                           id = R.id.btnOptionalContinue;
                           ArabicTextView btnOptionalContinue = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
                           if (btnOptionalContinue != null) {
                              id = R.id.btnSkip;
                              ArabicTextView btnSkip = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
                              if (btnSkip != null) {
                                 id = R.id.btnWatchVideo;
                                 ArabicTextView btnWatchVideo = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
                                 if (btnWatchVideo != null) {
                                    id = R.id.deviceAdminPermission;
                                    child = ViewBindings.findChildViewById(rootView, id);
                                    if (child != null) {
                                       IncludeChildPermissionBinding deviceAdminPermission = IncludeChildPermissionBinding.bind(child);
                                       id = R.id.displayMiUiPermission;
                                       child = ViewBindings.findChildViewById(rootView, id);
                                       if (child != null) {
                                          IncludeChildPermissionBinding displayMiUiPermission = IncludeChildPermissionBinding.bind(child);
                                          id = R.id.displayOverOtherApps;
                                          child = ViewBindings.findChildViewById(rootView, id);
                                          if (child != null) {
                                             IncludeChildPermissionBinding displayOverOtherApps = IncludeChildPermissionBinding.bind(child);
                                             // The id here is iv_image, not ivImage, so a failure
                                             // at this step names iv_image in the message.
                                             id = R.id.iv_image;
                                             ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                             if (ivImage != null) {
                                                id = R.id.lLMandatoryPermission;
                                                LinearLayout lLMandatoryPermission = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (lLMandatoryPermission != null) {
                                                   id = R.id.lLOptionalPermission;
                                                   LinearLayout lLOptionalPermission = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                   if (lLOptionalPermission != null) {
                                                      id = R.id.layoutProgress;
                                                      child = ViewBindings.findChildViewById(rootView, id);
                                                      if (child != null) {
                                                         IncludeProgressLoaderBinding layoutProgress = IncludeProgressLoaderBinding.bind(child);
                                                         id = R.id.locationPermission;
                                                         child = ViewBindings.findChildViewById(rootView, id);
                                                         if (child != null) {
                                                            IncludeChildPermissionBinding locationPermission = IncludeChildPermissionBinding.bind(child);
                                                            id = R.id.notificationPermission;
                                                            child = ViewBindings.findChildViewById(rootView, id);
                                                            if (child != null) {
                                                               IncludeChildPermissionBinding notificationPermission = IncludeChildPermissionBinding.bind(child);
                                                               // The root cast sits midway through the chain, after
                                                               // nineteen lookups. If any of those nineteen
                                                               // children is missing, the NullPointerException
                                                               // comes first; otherwise a root that is not a
                                                               // ConstraintLayout throws ClassCastException here.
                                                               ConstraintLayout rootLayout = (ConstraintLayout)rootView;
                                                               id = R.id.progressLayout;
                                                               child = ViewBindings.findChildViewById(rootView, id);
                                                               if (child != null) {
                                                                  LayoutPermissionProgressBinding progressLayout = LayoutPermissionProgressBinding.bind(child);
                                                                  id = R.id.scrollView;
                                                                  // The cast fails if the view under scrollView is a
                                                                  // plain ScrollView, since that class is not a
                                                                  // NestedScrollView.
                                                                  NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
                                                                  if (scrollView != null) {
                                                                     id = R.id.storagePermission;
                                                                     child = ViewBindings.findChildViewById(rootView, id);
                                                                     if (child != null) {
                                                                        IncludeChildPermissionBinding storagePermission = IncludeChildPermissionBinding.bind(child);
                                                                        id = R.id.toolbar;
                                                                        child = ViewBindings.findChildViewById(rootView, id);
                                                                        if (child != null) {
                                                                           ToolbarHeaderBinding toolbar = ToolbarHeaderBinding.bind(child);
                                                                           id = R.id.toolbarLayout;
                                                                           ConstraintLayout toolbarLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                           if (toolbarLayout != null) {
                                                                              id = R.id.tvMpDescription;
                                                                              ArabicTextView tvMpDescription = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
                                                                              if (tvMpDescription != null) {
                                                                                 id = R.id.tvMpTitle;
                                                                                 ArabicTextView tvMpTitle = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                 if (tvMpTitle != null) {
                                                                                    id = R.id.tvOptionalPerm;
                                                                                    ArabicTextView tvOptionalPerm = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (tvOptionalPerm != null) {
                                                                                       id = R.id.tvOptionalPermDesc;
                                                                                       ArabicTextView tvOptionalPermDesc = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                       if (tvOptionalPermDesc != null) {
                                                                                          id = R.id.vpnPermission;
                                                                                          // vpnPermission is the last lookup, so it is
                                                                                          // reported only when every other child was found.
                                                                                          child = ViewBindings.findChildViewById(rootView, id);
                                                                                          if (child != null) {
                                                                                             IncludeChildPermissionBinding vpnPermission = IncludeChildPermissionBinding.bind(child);
                                                                                             // rootLayout is passed twice, in the rootView and
                                                                                             // permissionRootContainer positions. The arguments
                                                                                             // must follow the constructor's parameter order
                                                                                             // exactly, because many neighbouring parameters
                                                                                             // share a type and a swap between them would still
                                                                                             // compile.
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

      // Reached only after a null lookup. getResourceName gives the package:id/name form of the
      // failing id, so a missing toolbarLayout yields a message ending in id/toolbarLayout.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
