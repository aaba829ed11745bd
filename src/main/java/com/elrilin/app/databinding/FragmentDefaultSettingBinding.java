/*
 * Wraps the inflated default-settings layout in one object with typed references to its save
 * button, heading text and child views. Thirteen of the fields are nested bindings: eleven
 * setup-wizard rows from included layouts, plus the toolbar and the progress view. Callers get an
 * instance from inflate, which builds the view tree and passes its root to bind, or by calling
 * bind on a root they already inflated. bind resolves all fifteen children before any field is
 * set, so an instance exists only when every child was found with the expected type; otherwise it
 * throws. The object holds no state beyond these final references.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

/**
 * Instances are immutable: every field is final and set once by the constructor, which bind calls
 * only after all lookups have passed.
 */
public final class FragmentDefaultSettingBinding implements ViewBinding {

/**
 * The layout's top-level view, cast from the view bind received; getRoot hands this same object
 * back to the caller.
 */
@NonNull
public final ConstraintLayout rootView;

@NonNull
public final AppCompatButton btnSave;

/**
 * Included rows are stored as their own binding objects, not as Views, so a row's inner views are
 * reached through these fields.
 */
@NonNull
public final IncludeSetupWizardBulletBinding layoutAllowedTime;

/**
 * The two category-block rows use the list include's binding type rather than the bullet type used
 * by most other rows.
 */
@NonNull
public final IncludeSetupWizardListBinding layoutAppCategoryBlock;

@NonNull
public final IncludeSetupWizardBulletBinding layoutCallSmsMonitor;

@NonNull
public final IncludeSetupWizardBulletBinding layoutDeviceTimeSupervisionEnable;

@NonNull
public final IncludeSetupWizardBulletBinding layoutGeoLocationEnabled;

/**
 * The only row bound through the title/description include type.
 */
@NonNull
public final IncludeSetupWizardTitleDescBinding layoutKeyStrokeMonitor;

@NonNull
public final IncludeSetupWizardBulletBinding layoutNudityMonitor;

@NonNull
public final IncludeSetupWizardBulletBinding layoutSafeSearchEnable;

@NonNull
public final IncludeSetupWizardBulletBinding layoutSettingAppBlocked;

@NonNull
public final ToolbarHeaderBinding layoutToolbar;

@NonNull
public final IncludeSetupWizardBulletBinding layoutVideoMonitor;

@NonNull
public final IncludeSetupWizardListBinding layoutWebCategoryBlock;

/**
 * Bound from the id progress_view; the field name is that id in camel case.
 */
@NonNull
public final CustomProgressViewBinding progressView;

@NonNull
public final ArabicTextView txtActivateDefaultSettings;

/**
 * Stores the references as given with no checks of its own; the non-null guarantee comes from
 * bind. The argument order must match the order bind passes them in.
 */
public FragmentDefaultSettingBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull AppCompatButton btnSave,
                                      @NonNull IncludeSetupWizardBulletBinding layoutAllowedTime,
                                      @NonNull IncludeSetupWizardListBinding layoutAppCategoryBlock,
                                      @NonNull IncludeSetupWizardBulletBinding layoutCallSmsMonitor,
                                      @NonNull IncludeSetupWizardBulletBinding layoutDeviceTimeSupervisionEnable,
                                      @NonNull IncludeSetupWizardBulletBinding layoutGeoLocationEnabled,
                                      @NonNull IncludeSetupWizardTitleDescBinding layoutKeyStrokeMonitor,
                                      @NonNull IncludeSetupWizardBulletBinding layoutNudityMonitor,
                                      @NonNull IncludeSetupWizardBulletBinding layoutSafeSearchEnable,
                                      @NonNull IncludeSetupWizardBulletBinding layoutSettingAppBlocked,
                                      @NonNull ToolbarHeaderBinding layoutToolbar,
                                      @NonNull IncludeSetupWizardBulletBinding layoutVideoMonitor,
                                      @NonNull IncludeSetupWizardListBinding layoutWebCategoryBlock,
                                      @NonNull CustomProgressViewBinding progressView,
                                      @NonNull ArabicTextView txtActivateDefaultSettings) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.layoutAllowedTime = layoutAllowedTime;
    this.layoutAppCategoryBlock = layoutAppCategoryBlock;
    this.layoutCallSmsMonitor = layoutCallSmsMonitor;
    this.layoutDeviceTimeSupervisionEnable = layoutDeviceTimeSupervisionEnable;
    this.layoutGeoLocationEnabled = layoutGeoLocationEnabled;
    this.layoutKeyStrokeMonitor = layoutKeyStrokeMonitor;
    this.layoutNudityMonitor = layoutNudityMonitor;
    this.layoutSafeSearchEnable = layoutSafeSearchEnable;
    this.layoutSettingAppBlocked = layoutSettingAppBlocked;
    this.layoutToolbar = layoutToolbar;
    this.layoutVideoMonitor = layoutVideoMonitor;
    this.layoutWebCategoryBlock = layoutWebCategoryBlock;
    this.progressView = progressView;
    this.txtActivateDefaultSettings = txtActivateDefaultSettings;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
    return rootView;
}

/**
 * Passes no parent, so the inflated root gets no layout params from a parent and is not attached
 * anywhere.
 */
@NonNull
public static FragmentDefaultSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static FragmentDefaultSettingBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so a given parent only supplies layout params and the
    // returned view is the layout's own root rather than the parent. Attachment, when requested,
    // is done by addView below so that bind still receives that root.
    View root = inflater.inflate(R.layout.fragment_default_setting, parent, false);
    // A null parent works only with attachToParent false; with true, the addView call dereferences
    // null and throws NullPointerException.
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

/**
 * Works on any already-inflated copy of this layout. rootView must be a ConstraintLayout, or the
 * cast in the final constructor call throws ClassCastException, and that cast runs only after
 * every child lookup has passed.
 */
@NonNull
public static FragmentDefaultSettingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labeled block gives every failed lookup a single jump to the shared error path. id is
    // assigned before each lookup, so after a break it still names the view that failed. For
    // example, if both btnSave and layoutToolbar are missing, the first check breaks with id =
    // R.id.btnSave, and layoutToolbar is never searched.
    missingId: {
        id = R.id.btnSave;
        // findChildViewById searches below rootView but not rootView itself. If a view with this
        // id exists but is not an AppCompatButton, the cast throws ClassCastException instead of
        // reaching the missing-view error.
        AppCompatButton btnSave = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
        if (btnSave == null) {
            break missingId;
        }

        id = R.id.layoutAllowedTime;
        // Included layouts are fetched as a plain View and then handed to the include's own bind;
        // that call's result is what the field stores.
        View layoutAllowedTime = ViewBindings.findChildViewById(rootView, id);
        if (layoutAllowedTime == null) {
            break missingId;
        }
        IncludeSetupWizardBulletBinding binding_layoutAllowedTime = IncludeSetupWizardBulletBinding.bind(layoutAllowedTime);

        id = R.id.layoutAppCategoryBlock;
        View layoutAppCategoryBlock = ViewBindings.findChildViewById(rootView, id);
        if (layoutAppCategoryBlock == null) {
            break missingId;
        }
        IncludeSetupWizardListBinding binding_layoutAppCategoryBlock = IncludeSetupWizardListBinding.bind(layoutAppCategoryBlock);

        id = R.id.layoutCallSmsMonitor;
        View layoutCallSmsMonitor = ViewBindings.findChildViewById(rootView, id);
        if (layoutCallSmsMonitor == null) {
            break missingId;
        }
        IncludeSetupWizardBulletBinding binding_layoutCallSmsMonitor = IncludeSetupWizardBulletBinding.bind(layoutCallSmsMonitor);

        id = R.id.layoutDeviceTimeSupervisionEnable;
        View layoutDeviceTimeSupervisionEnable = ViewBindings.findChildViewById(rootView, id);
        if (layoutDeviceTimeSupervisionEnable == null) {
            break missingId;
        }
        IncludeSetupWizardBulletBinding binding_layoutDeviceTimeSupervisionEnable = IncludeSetupWizardBulletBinding.bind(layoutDeviceTimeSupervisionEnable);

        id = R.id.layoutGeoLocationEnabled;
        View layoutGeoLocationEnabled = ViewBindings.findChildViewById(rootView, id);
        if (layoutGeoLocationEnabled == null) {
            break missingId;
        }
        IncludeSetupWizardBulletBinding binding_layoutGeoLocationEnabled = IncludeSetupWizardBulletBinding.bind(layoutGeoLocationEnabled);

        id = R.id.layoutKeyStrokeMonitor;
        View layoutKeyStrokeMonitor = ViewBindings.findChildViewById(rootView, id);
        if (layoutKeyStrokeMonitor == null) {
            break missingId;
        }
        // Unlike the bullet rows around it, this include is wrapped by the title/description
        // binding.
        IncludeSetupWizardTitleDescBinding binding_layoutKeyStrokeMonitor = IncludeSetupWizardTitleDescBinding.bind(layoutKeyStrokeMonitor);

        id = R.id.layoutNudityMonitor;
        View layoutNudityMonitor = ViewBindings.findChildViewById(rootView, id);
        if (layoutNudityMonitor == null) {
            break missingId;
        }
        IncludeSetupWizardBulletBinding binding_layoutNudityMonitor = IncludeSetupWizardBulletBinding.bind(layoutNudityMonitor);

        id = R.id.layoutSafeSearchEnable;
        View layoutSafeSearchEnable = ViewBindings.findChildViewById(rootView, id);
        if (layoutSafeSearchEnable == null) {
            break missingId;
        }
        IncludeSetupWizardBulletBinding binding_layoutSafeSearchEnable = IncludeSetupWizardBulletBinding.bind(layoutSafeSearchEnable);

        id = R.id.layoutSettingAppBlocked;
        View layoutSettingAppBlocked = ViewBindings.findChildViewById(rootView, id);
        if (layoutSettingAppBlocked == null) {
            break missingId;
        }
        IncludeSetupWizardBulletBinding binding_layoutSettingAppBlocked = IncludeSetupWizardBulletBinding.bind(layoutSettingAppBlocked);

        id = R.id.layoutToolbar;
        View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
        if (layoutToolbar == null) {
            break missingId;
        }
        ToolbarHeaderBinding binding_layoutToolbar = ToolbarHeaderBinding.bind(layoutToolbar);

        id = R.id.layoutVideoMonitor;
        View layoutVideoMonitor = ViewBindings.findChildViewById(rootView, id);
        if (layoutVideoMonitor == null) {
            break missingId;
        }
        IncludeSetupWizardBulletBinding binding_layoutVideoMonitor = IncludeSetupWizardBulletBinding.bind(layoutVideoMonitor);

        id = R.id.layoutWebCategoryBlock;
        View layoutWebCategoryBlock = ViewBindings.findChildViewById(rootView, id);
        if (layoutWebCategoryBlock == null) {
            break missingId;
        }
        IncludeSetupWizardListBinding binding_layoutWebCategoryBlock = IncludeSetupWizardListBinding.bind(layoutWebCategoryBlock);

        // The lookup uses the id progress_view, while the result is stored in the field
        // progressView.
        id = R.id.progress_view;
        View progressView = ViewBindings.findChildViewById(rootView, id);
        if (progressView == null) {
            break missingId;
        }
        CustomProgressViewBinding binding_progressView = CustomProgressViewBinding.bind(progressView);

        id = R.id.txtActivateDefaultSettings;
        // The last check. Reaching the constructor below means all fifteen children were present.
        ArabicTextView txtActivateDefaultSettings = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
        if (txtActivateDefaultSettings == null) {
            break missingId;
        }

        // The root cast to ConstraintLayout happens here, after the children. A root of any other
        // type fails only at this point.
        return new FragmentDefaultSettingBinding((ConstraintLayout) rootView, btnSave,
                binding_layoutAllowedTime, binding_layoutAppCategoryBlock, binding_layoutCallSmsMonitor,
                binding_layoutDeviceTimeSupervisionEnable, binding_layoutGeoLocationEnabled,
                binding_layoutKeyStrokeMonitor, binding_layoutNudityMonitor, binding_layoutSafeSearchEnable,
                binding_layoutSettingAppBlocked, binding_layoutToolbar, binding_layoutVideoMonitor,
                binding_layoutWebCategoryBlock, binding_progressView, txtActivateDefaultSettings);
    }
    // Reached only through a break. The saved numeric id is turned into its resource name, so a
    // failing btnSave lookup yields a name ending in id/btnSave that points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding fails fast instead of returning an object with a null field. No instance is created
    // and the exception propagates out of bind and inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
