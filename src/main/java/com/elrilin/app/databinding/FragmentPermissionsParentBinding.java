/*
 * Binds the fragment_permissions_parent layout to typed fields: eleven permission rows, a nested
 * toolbar binding, two linear containers, a scroll view and four text views. inflate creates the
 * view tree and hands its root to bind. bind looks each id up in order of the id names, wraps the
 * row and toolbar views in their own binding classes and casts the rest. The first missing id ends
 * bind with a NullPointerException naming it. Otherwise all nineteen child references reach the
 * constructor, whose parameter order must match the order in which bind passes them.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class FragmentPermissionsParentBinding implements ViewBinding {

/**
 * bind casts the view it receives to ConstraintLayout, so the layout's top element must be one.
 */
@NonNull
public final ConstraintLayout rootView;

@NonNull
public final ArabicTextView btnContinueActivePermission;

@NonNull
public final ArabicTextView btnContinueOptionalPermissions;

@NonNull
public final LinearLayoutCompat lLMainActivePermission;

@NonNull
public final LinearLayoutCompat lLOptionalPermission;

@NonNull
public final NestedScrollView scrollView;

@NonNull
public final ArabicTextView tvParentPermissionDescription;

@NonNull
public final ArabicTextView tvParentPermissionTitle;

/**
 * Each IncludeParentPermissionBinding field wraps the child view found under its id through
 * IncludeParentPermissionBinding.bind. All eleven such fields share that one type, so they differ
 * only by which id they were found under.
 */
@NonNull
public final IncludeParentPermissionBinding appUsagesAccessPermissionParent;

  @NonNull
  public final IncludeParentPermissionBinding batteryOptimizationPermissionParent;

  @NonNull
  public final IncludeParentPermissionBinding callSmsLogPermissionParent;

  @NonNull
  public final IncludeParentPermissionBinding deviceAdminPermissionParent;

  @NonNull
  public final IncludeParentPermissionBinding displayOverOtherAppsPermissionParent;

  @NonNull
  public final IncludeParentPermissionBinding locationPermissionParent;

  @NonNull
  public final IncludeParentPermissionBinding phonePermissionParent;

  @NonNull
  public final IncludeParentPermissionBinding screenRecordingPermissionParent;

  @NonNull
  public final IncludeParentPermissionBinding vpnPermissionParent;

  @NonNull
  public final IncludeParentPermissionBinding accessibilityPermissionParent;

  @NonNull
  public final IncludeParentPermissionBinding accessNotificationPermissionParent;

  /**
   * Nested binding made by ToolbarHeaderBinding.bind from the view with id toolbar.
   */
  @NonNull
  public final ToolbarHeaderBinding toolbar;

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot to a hierarchy
   * itself.
   */
  @NonNull
  public static FragmentPermissionsParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPermissionsParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the parent only supplies layout parameters, and
    // attaching happens in the next step.
    View root = inflater.inflate(R.layout.fragment_permissions_parent, parent, false);
     // With attachToParent true, parent must be non-null, because addView is called on it.
     if (attachToParent) {
        parent.addView(root);
     }

    return bind(root);
  }

  /**
   * Parameters follow id-name order, not field declaration order. Most of them share a type, so
   * passing two in swapped positions would still compile but store the wrong view in a field. Any
   * caller must keep to this order, as bind does.
   */
  public FragmentPermissionsParentBinding(
           @NonNull ConstraintLayout rootView,
           @NonNull IncludeParentPermissionBinding accessNotificationPermissionParent,
                             @NonNull IncludeParentPermissionBinding accessibilityPermissionParent,
           @NonNull IncludeParentPermissionBinding appUsagesAccessPermissionParent,
           @NonNull IncludeParentPermissionBinding batteryOptimizationPermissionParent,
           @NonNull ArabicTextView btnContinueActivePermission,
    @NonNull ArabicTextView btnContinueOptionalPermissions,
     @NonNull IncludeParentPermissionBinding callSmsLogPermissionParent,
    @NonNull IncludeParentPermissionBinding deviceAdminPermissionParent,
    @NonNull IncludeParentPermissionBinding displayOverOtherAppsPermissionParent,
    @NonNull LinearLayoutCompat lLMainActivePermission,
    @NonNull LinearLayoutCompat lLOptionalPermission, @NonNull IncludeParentPermissionBinding locationPermissionParent,
    @NonNull IncludeParentPermissionBinding phonePermissionParent,
    @NonNull IncludeParentPermissionBinding screenRecordingPermissionParent,
    @NonNull NestedScrollView scrollView,
    @NonNull ToolbarHeaderBinding toolbar,
    @NonNull ArabicTextView tvParentPermissionDescription,
     @NonNull ArabicTextView tvParentPermissionTitle,
   @NonNull IncludeParentPermissionBinding vpnPermissionParent ) {
    this.rootView = rootView;
    this.accessNotificationPermissionParent=accessNotificationPermissionParent;
    this.accessibilityPermissionParent=accessibilityPermissionParent;
    this.appUsagesAccessPermissionParent=appUsagesAccessPermissionParent;
    this.batteryOptimizationPermissionParent=batteryOptimizationPermissionParent;
    this.btnContinueActivePermission=btnContinueActivePermission;
    this.btnContinueOptionalPermissions=btnContinueOptionalPermissions;
    this.callSmsLogPermissionParent=callSmsLogPermissionParent;
    this.deviceAdminPermissionParent=deviceAdminPermissionParent;
    this.displayOverOtherAppsPermissionParent=displayOverOtherAppsPermissionParent;
    this.lLMainActivePermission=lLMainActivePermission;
    this.lLOptionalPermission=lLOptionalPermission;
    this.locationPermissionParent=locationPermissionParent;
    this.phonePermissionParent=phonePermissionParent;
    this.screenRecordingPermissionParent=screenRecordingPermissionParent;
    this.scrollView=scrollView;
    this.toolbar=toolbar;
    this.tvParentPermissionDescription=tvParentPermissionDescription;
    this.tvParentPermissionTitle=tvParentPermissionTitle;
    this.vpnPermissionParent=vpnPermissionParent;
  }

  public static FragmentPermissionsParentBinding bind(@NonNull View view) {
       int id;
       View v;
                String missingId;
      // Leaves the block at the first view that is missing; id then names it
      missing: {
        // id is set before every search, so a break leaves it equal to the id just looked for.
        // Example: if the first four lookups succeed but btnContinueActivePermission is absent, id
        // is R.id.btnContinueActivePermission when the block is left, and the message names it.
        id = R.id.accessNotificationPermissionParent;
       // v is reused for every lookup; only the typed locals declared after each null check keep
       // the found views.
       v = ViewBindings.findChildViewById(view, id);
        if (v == null) {
          break missing;
        }
        // A found row view is passed to its binding class rather than cast.
        IncludeParentPermissionBinding accessNotificationPermissionParent = IncludeParentPermissionBinding.bind(v);
      id = R.id.accessibilityPermissionParent;
      v= ViewBindings.findChildViewById(view, id);
        if (v == null) {
          break missing;
        }
        IncludeParentPermissionBinding accessibilityPermissionParent = IncludeParentPermissionBinding.bind(v);
         id = R.id.appUsagesAccessPermissionParent;
        v = ViewBindings.findChildViewById(view, id);
        if (v == null) {
          break missing;
        }
        IncludeParentPermissionBinding appUsagesAccessPermissionParent = IncludeParentPermissionBinding.bind(v);
        id = R.id.batteryOptimizationPermissionParent;
        v = ViewBindings.findChildViewById(view, id);
        if (v == null) {
          break missing;
        }
        IncludeParentPermissionBinding batteryOptimizationPermissionParent = IncludeParentPermissionBinding.bind(v);
          id = R.id.btnContinueActivePermission;
        v = ViewBindings.findChildViewById(view, id);
        if (v == null) {
          break missing;
        }
        // A plain cast with no type check: a view of another class under this id throws
        // ClassCastException instead of the missing-view exception.
        ArabicTextView btnContinueActivePermission = (ArabicTextView) v;
         id = R.id.btnContinueOptionalPermissions;
        v = ViewBindings.findChildViewById(view, id);
        if (v == null) {
          break missing;
        }
        ArabicTextView btnContinueOptionalPermissions =(ArabicTextView) v;
        id = R.id.callSmsLogPermissionParent;
        v = ViewBindings.findChildViewById(view, id);
        if (v == null) {
          break missing;
        }
        IncludeParentPermissionBinding callSmsLogPermissionParent = IncludeParentPermissionBinding.bind(v);
         id = R.id.deviceAdminPermissionParent;
        v = ViewBindings.findChildViewById(view, id);
        if (v == null) {
          break missing;
        }
        IncludeParentPermissionBinding deviceAdminPermissionParent = IncludeParentPermissionBinding.bind(v);
        id = R.id.displayOverOtherAppsPermissionParent;
        v = ViewBindings.findChildViewById(view, id);
        if (v == null) {
          break missing;
        }
        IncludeParentPermissionBinding displayOverOtherAppsPermissionParent = IncludeParentPermissionBinding.bind(v);
         id = R.id.lLMainActivePermission;
        v = ViewBindings.findChildViewById(view, id);
        if (v == null) {
          break missing;
        }
        // The container is taken by a cast like the text views, not wrapped in a binding.
        LinearLayoutCompat lLMainActivePermission = (LinearLayoutCompat) v;
         id = R.id.lLOptionalPermission;
        v = ViewBindings.findChildViewById(view, id);
        if (v == null) {
          break missing;
        }
        LinearLayoutCompat lLOptionalPermission = (LinearLayoutCompat) v;
       id = R.id.locationPermissionParent;
        v = ViewBindings.findChildViewById(view, id);
        if (v == null) {
          break missing;
        }
        IncludeParentPermissionBinding locationPermissionParent = IncludeParentPermissionBinding.bind(v);
         id = R.id.phonePermissionParent;
        v = ViewBindings.findChildViewById(view, id);
        if (v == null) {
          break missing;
        }
        IncludeParentPermissionBinding phonePermissionParent = IncludeParentPermissionBinding.bind(v);
         id = R.id.screenRecordingPermissionParent;
        v = ViewBindings.findChildViewById(view, id);
        if (v == null) {
          break missing;
        }
        IncludeParentPermissionBinding screenRecordingPermissionParent = IncludeParentPermissionBinding.bind(v);
        id = R.id.scrollView;
        v = ViewBindings.findChildViewById(view, id);
        if (v == null) {
          break missing;
        }
        NestedScrollView scrollView = (NestedScrollView) v;
        id = R.id.toolbar;
        v = ViewBindings.findChildViewById(view, id);
        if (v == null) {
          break missing;
        }
        ToolbarHeaderBinding toolbar = ToolbarHeaderBinding.bind(v);
         id = R.id.tvParentPermissionDescription;
        v = ViewBindings.findChildViewById(view, id);
        if (v == null) {
          break missing;
        }
        ArabicTextView tvParentPermissionDescription = (ArabicTextView) v;
        id = R.id.tvParentPermissionTitle;
        v = ViewBindings.findChildViewById(view, id);
        if (v == null) {
          break missing;
        }
        ArabicTextView tvParentPermissionTitle = (ArabicTextView) v;
        id = R.id.vpnPermissionParent;
        v = ViewBindings.findChildViewById(view, id);
        if (v == null) {
          break missing;
        }
        IncludeParentPermissionBinding vpnPermissionParent = IncludeParentPermissionBinding.bind(v);
      // Reached only after all nineteen lookups succeed. The root passed to bind becomes rootView
      // through a cast that throws if it is not a ConstraintLayout.
      return new FragmentPermissionsParentBinding((ConstraintLayout)view, accessNotificationPermissionParent, accessibilityPermissionParent, appUsagesAccessPermissionParent, batteryOptimizationPermissionParent, btnContinueActivePermission, btnContinueOptionalPermissions, callSmsLogPermissionParent, deviceAdminPermissionParent, displayOverOtherAppsPermissionParent, lLMainActivePermission, lLOptionalPermission, locationPermissionParent, phonePermissionParent, screenRecordingPermissionParent, scrollView, toolbar, tvParentPermissionDescription, tvParentPermissionTitle, vpnPermissionParent);
      }
      // Runs only after a break. getResourceName turns the id still held there into its full
      // resource name for the message.
      missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
