/*
 * Binds the views of the activity_kids_block_window layout to typed public final fields. inflate
 * builds the view tree from the layout and hands its root to bind. bind looks up each required
 * child by id, casts it to its field's type, wraps the included bottom sheet in its own binding,
 * and passes everything to the constructor. If any id is absent, bind stops at the first one and
 * throws a NullPointerException naming it, so bind only returns a binding whose view fields are
 * all non-null. The root view is stored twice, as rootLayout and as activityKidsBlockWindow.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

/**
 * Implements ViewBinding, whose one method getRoot gives the outermost view. Every field below is
 * set once in the constructor and never reassigned, so a binding always points at one fixed view
 * tree.
 */
public final class ActivityKidsBlockWindowBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind fills it with the very view it was given, cast to
     * ConstraintLayout, not with a child found by id.
     */
    public final ConstraintLayout rootLayout;

    /**
     * When built by bind this is the same object as rootLayout, because bind casts rootView itself
     * here instead of looking up a child with this id.
     */
    public final ConstraintLayout activityKidsBlockWindow;

    /**
     * Found under R.id.allowed_interval. The field name is the camel-case form of that snake-case
     * id, as txtAllowApps is for txt_allow_apps.
     */
    public final ArabicTextView allowedInterval;

    public final ArabicTextView allowedIntervalWarn;

    public final ArabicTextView houseRulesTxt;

    /**
     * This is not a view but the binding of the included layout. It is built by
     * BottomSheetRequestAccessBinding.bind from the view that carries the include's id, so that
     * layout's views are reached through this object.
     */
    public final BottomSheetRequestAccessBinding includeBottomSheetRequestAccess;

    public final ImageView ivIcon;

    public final ImageView ivlLDeviceLockAlert;

    public final ImageView ivlLDeviceLockForDuration;

    public final LinearLayout lLAlertAppName;

    public final LinearLayout lLAllowedApps;

    public final LinearLayout lLAllowedContact;

    /**
     * Declared as a RelativeLayout although its name starts with lL like the LinearLayout fields.
     * The cast in bind follows this declared type, not the prefix.
     */
    public final RelativeLayout lLAppBlock;

    public final LinearLayout lLAppName;

    public final LinearLayout lLAskForPermission;

    public final LinearLayout lLBottomRequestExtraTime;

    public final RelativeLayout lLDeviceLock;

    public final RelativeLayout lLDeviceLockAlert;

    public final RelativeLayout lLDeviceLockForDuration;

    public final LinearLayout lLGooglePlayStore;

    public final LinearLayout lLHouseRules;

    /**
     * The four mv fields are CardViews, and bind casts their lookups to CardView. The layout must
     * therefore give these ids to a CardView or a subclass of it.
     */
    public final CardView mvAlertClose;

    public final CardView mvClose;

    public final CardView mvDeviceLockClose;

    public final CardView mvDeviceLockFromDeviceClose;

    public final ArabicTextView tvAlertAppName;

    public final ArabicTextView tvAlertClose;

    public final ArabicTextView tvAlertMessage;

    /**
     * Typed as ImageView despite sharing the tv prefix with the text fields. bind casts it as
     * ImageView, so ArabicTextView methods cannot be called on it without another cast.
     */
    public final ImageView tvAppBlock;

    public final ArabicTextView tvAppName;

    public final ArabicTextView tvAppWarn;

    public final ArabicTextView tvBlockMessage;

    public final ArabicTextView tvClose;

    public final ArabicTextView tvDeviceLockClose;

    public final ArabicTextView tvDeviceLockFromDeviceClose;

    public final ArabicTextView tvDeviceLockFromDevices;

    public final ArabicTextView tvDeviceManuallyLockDuration;

    public final ArabicTextView tvGooglePlayStore;

    public final ArabicTextView tvHouseRulesFromDevices;

    public final ArabicTextView tvRemainingTimeDeviceLockForDuration;

    public final ArabicTextView tvRequestExtraTime;

    public final ArabicTextView tvUnLockDeviceWithPin;

    public final ArabicTextView txtAllowApps;

    public final ArabicTextView txtAllowContact;

    public final ArabicTextView txtAllowedInterval;

    public final ArabicTextView txtAppBlock;

    public final ArabicTextView txtAskForRequest;

    public final ArabicTextView txtBlockLockTime;

    public final ArabicTextView txtDesDeviceLock;

    public final ArabicTextView txtDeviceLock;

    public final ArabicTextView txtWarnDeviceLockTime;

    public final ArabicTextView txtWarnLockTime;

    /**
     * Stores each argument in its field with no checks, so a caller that skips bind can leave
     * fields null; only bind ensures each is non-null. bind's call at the end lists the arguments
     * in exactly this order.
     */
    public ActivityKidsBlockWindowBinding(ConstraintLayout rootView,
            ConstraintLayout activityKidsBlockWindow, ArabicTextView allowedInterval,
            ArabicTextView allowedIntervalWarn, ArabicTextView houseRulesTxt,
            BottomSheetRequestAccessBinding includeBottomSheetRequestAccess, ImageView ivIcon,
            ImageView ivlLDeviceLockAlert, ImageView ivlLDeviceLockForDuration,
            LinearLayout lLAlertAppName, LinearLayout lLAllowedApps,
            LinearLayout lLAllowedContact, RelativeLayout lLAppBlock,
            LinearLayout lLAppName, LinearLayout lLAskForPermission,
            LinearLayout lLBottomRequestExtraTime, RelativeLayout lLDeviceLock,
            RelativeLayout lLDeviceLockAlert, RelativeLayout lLDeviceLockForDuration,
            LinearLayout lLGooglePlayStore, LinearLayout lLHouseRules,
            CardView mvAlertClose, CardView mvClose, CardView mvDeviceLockClose,
            CardView mvDeviceLockFromDeviceClose, ArabicTextView tvAlertAppName,
            ArabicTextView tvAlertClose, ArabicTextView tvAlertMessage,
            ImageView tvAppBlock, ArabicTextView tvAppName, ArabicTextView tvAppWarn,
            ArabicTextView tvBlockMessage, ArabicTextView tvClose,
            ArabicTextView tvDeviceLockClose, ArabicTextView tvDeviceLockFromDeviceClose,
            ArabicTextView tvDeviceLockFromDevices, ArabicTextView tvDeviceManuallyLockDuration,
            ArabicTextView tvGooglePlayStore, ArabicTextView tvHouseRulesFromDevices,
            ArabicTextView tvRemainingTimeDeviceLockForDuration,
            ArabicTextView tvRequestExtraTime, ArabicTextView tvUnLockDeviceWithPin,
            ArabicTextView txtAllowApps, ArabicTextView txtAllowContact,
            ArabicTextView txtAllowedInterval, ArabicTextView txtAppBlock,
            ArabicTextView txtAskForRequest, ArabicTextView txtBlockLockTime,
            ArabicTextView txtDesDeviceLock, ArabicTextView txtDeviceLock,
            ArabicTextView txtWarnDeviceLockTime, ArabicTextView txtWarnLockTime) {
        // The rootView parameter goes into rootLayout. It is the only field whose name differs
        // from its parameter.
        this.rootLayout = rootView;
        this.activityKidsBlockWindow = activityKidsBlockWindow;
        this.allowedInterval = allowedInterval;
        this.allowedIntervalWarn = allowedIntervalWarn;
        this.houseRulesTxt = houseRulesTxt;
        this.includeBottomSheetRequestAccess = includeBottomSheetRequestAccess;
        this.ivIcon = ivIcon;
        this.ivlLDeviceLockAlert = ivlLDeviceLockAlert;
        this.ivlLDeviceLockForDuration = ivlLDeviceLockForDuration;
        this.lLAlertAppName = lLAlertAppName;
        this.lLAllowedApps = lLAllowedApps;
        this.lLAllowedContact = lLAllowedContact;
        this.lLAppBlock = lLAppBlock;
        this.lLAppName = lLAppName;
        this.lLAskForPermission = lLAskForPermission;
        this.lLBottomRequestExtraTime = lLBottomRequestExtraTime;
        this.lLDeviceLock = lLDeviceLock;
        this.lLDeviceLockAlert = lLDeviceLockAlert;
        this.lLDeviceLockForDuration = lLDeviceLockForDuration;
        this.lLGooglePlayStore = lLGooglePlayStore;
        this.lLHouseRules = lLHouseRules;
        this.mvAlertClose = mvAlertClose;
        this.mvClose = mvClose;
        this.mvDeviceLockClose = mvDeviceLockClose;
        this.mvDeviceLockFromDeviceClose = mvDeviceLockFromDeviceClose;
        this.tvAlertAppName = tvAlertAppName;
        this.tvAlertClose = tvAlertClose;
        this.tvAlertMessage = tvAlertMessage;
        this.tvAppBlock = tvAppBlock;
        this.tvAppName = tvAppName;
        this.tvAppWarn = tvAppWarn;
        this.tvBlockMessage = tvBlockMessage;
        this.tvClose = tvClose;
        this.tvDeviceLockClose = tvDeviceLockClose;
        this.tvDeviceLockFromDeviceClose = tvDeviceLockFromDeviceClose;
        this.tvDeviceLockFromDevices = tvDeviceLockFromDevices;
        this.tvDeviceManuallyLockDuration = tvDeviceManuallyLockDuration;
        this.tvGooglePlayStore = tvGooglePlayStore;
        this.tvHouseRulesFromDevices = tvHouseRulesFromDevices;
        this.tvRemainingTimeDeviceLockForDuration = tvRemainingTimeDeviceLockForDuration;
        this.tvRequestExtraTime = tvRequestExtraTime;
        this.tvUnLockDeviceWithPin = tvUnLockDeviceWithPin;
        this.txtAllowApps = txtAllowApps;
        this.txtAllowContact = txtAllowContact;
        this.txtAllowedInterval = txtAllowedInterval;
        this.txtAppBlock = txtAppBlock;
        this.txtAskForRequest = txtAskForRequest;
        this.txtBlockLockTime = txtBlockLockTime;
        this.txtDesDeviceLock = txtDesDeviceLock;
        this.txtDeviceLock = txtDeviceLock;
        this.txtWarnDeviceLockTime = txtWarnDeviceLockTime;
        this.txtWarnLockTime = txtWarnLockTime;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent and no attachment. With a null parent, LayoutInflater cannot build
     * layout params for the root, so the root's layout_width and layout_height are not applied
     * until it is added somewhere with params of its own.
     */
    public static ActivityKidsBlockWindowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityKidsBlockWindowBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so LayoutInflater returns the layout root itself rather
        // than the parent. A non-null parent still lets it build layout params that fit that
        // parent.
        View root = inflater.inflate(R.layout.activity_kids_block_window, parent, false);
        // Attaching is done here by hand instead, which needs a non-null parent: attachToParent
        // true with a null parent throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView. If a required view is missing, the exception is thrown
        // while the inflated root is already inside parent.
        return bind(root);
    }

    /**
     * Looks up each required child under rootView, casts it to its field type and returns the
     * filled binding. The lookups run in a fixed order, and the first id that yields null decides
     * the error. A view with the right id but a different type fails with a ClassCastException
     * instead.
     */
    public static ActivityKidsBlockWindowBinding bind(View rootView) {
        // A missing view breaks out of the block with its id left in "id" for the error below.
        int id;
        missingId: {
            // This cast comes before any lookup, so a root that is not a ConstraintLayout throws a
            // ClassCastException even when children are also missing.
            ConstraintLayout activityKidsBlockWindow = (ConstraintLayout) rootView;

            // Every step sets id before its lookup. A new lookup added to this sequence must do
            // the same, or a failure in it would be reported under the previous view's id.
            id = R.id.allowed_interval;
            // ViewBindings.findChildViewById searches the views below rootView and returns null
            // when none has the id. That null is what each following check tests.
            ArabicTextView allowedInterval = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
            if (allowedInterval == null) {
                break missingId;
            }

            id = R.id.allowedIntervalWarn;
            ArabicTextView allowedIntervalWarn = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
            if (allowedIntervalWarn == null) {
                break missingId;
            }

            id = R.id.houseRulesTxt;
            ArabicTextView houseRulesTxt = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
            if (houseRulesTxt == null) {
                break missingId;
            }

            id = R.id.include_bottom_sheet_request_access;
            // No cast is made here. The include's root is handed as it is to the nested binding's
            // bind, which decides how to read it.
            View includeBottomSheetRequestAccess = ViewBindings.findChildViewById(rootView, id);
            if (includeBottomSheetRequestAccess == null) {
                break missingId;
            }
            // This runs in the middle of the sequence. If the nested bind throws, its exception
            // escapes before ivIcon and the later ids are even looked up.
            BottomSheetRequestAccessBinding binding_includeBottomSheetRequestAccess = BottomSheetRequestAccessBinding.bind(includeBottomSheetRequestAccess);

            id = R.id.ivIcon;
            // Casting null is legal in Java, so a missing view gets through the cast and reaches
            // the null check. A view of the wrong type throws at the cast instead.
            ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.ivlLDeviceLockAlert;
            ImageView ivlLDeviceLockAlert = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivlLDeviceLockAlert == null) {
                break missingId;
            }

            id = R.id.ivlLDeviceLockForDuration;
            ImageView ivlLDeviceLockForDuration = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivlLDeviceLockForDuration == null) {
                break missingId;
            }

            id = R.id.lLAlertAppName;
            LinearLayout lLAlertAppName = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (lLAlertAppName == null) {
                break missingId;
            }

            id = R.id.lLAllowedApps;
            LinearLayout lLAllowedApps = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (lLAllowedApps == null) {
                break missingId;
            }

            id = R.id.lLAllowedContact;
            LinearLayout lLAllowedContact = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (lLAllowedContact == null) {
                break missingId;
            }

            id = R.id.lLAppBlock;
            // This cast and the three at lLDeviceLock, lLDeviceLockAlert and
            // lLDeviceLockForDuration target RelativeLayout. The lL lookups around them cast to
            // LinearLayout.
            RelativeLayout lLAppBlock = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (lLAppBlock == null) {
                break missingId;
            }

            id = R.id.lLAppName;
            LinearLayout lLAppName = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (lLAppName == null) {
                break missingId;
            }

            id = R.id.lLAskForPermission;
            LinearLayout lLAskForPermission = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (lLAskForPermission == null) {
                break missingId;
            }

            id = R.id.lLBottomRequestExtraTime;
            LinearLayout lLBottomRequestExtraTime = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (lLBottomRequestExtraTime == null) {
                break missingId;
            }

            id = R.id.lLDeviceLock;
            RelativeLayout lLDeviceLock = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (lLDeviceLock == null) {
                break missingId;
            }

            id = R.id.lLDeviceLockAlert;
            RelativeLayout lLDeviceLockAlert = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (lLDeviceLockAlert == null) {
                break missingId;
            }

            id = R.id.lLDeviceLockForDuration;
            RelativeLayout lLDeviceLockForDuration = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (lLDeviceLockForDuration == null) {
                break missingId;
            }

            id = R.id.lLGooglePlayStore;
            LinearLayout lLGooglePlayStore = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (lLGooglePlayStore == null) {
                break missingId;
            }

            id = R.id.lLHouseRules;
            LinearLayout lLHouseRules = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (lLHouseRules == null) {
                break missingId;
            }

            id = R.id.mvAlertClose;
            // From here the four CardView lookups follow. A layout change that turns one of these
            // ids into another view type fails at the cast, not at the null check.
            CardView mvAlertClose = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (mvAlertClose == null) {
                break missingId;
            }

            id = R.id.mvClose;
            CardView mvClose = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (mvClose == null) {
                break missingId;
            }

            id = R.id.mvDeviceLockClose;
            CardView mvDeviceLockClose = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (mvDeviceLockClose == null) {
                break missingId;
            }

            id = R.id.mvDeviceLockFromDeviceClose;
            CardView mvDeviceLockFromDeviceClose = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (mvDeviceLockFromDeviceClose == null) {
                break missingId;
            }

            id = R.id.tvAlertAppName;
            ArabicTextView tvAlertAppName = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAlertAppName == null) {
                break missingId;
            }

            id = R.id.tvAlertClose;
            ArabicTextView tvAlertClose = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAlertClose == null) {
                break missingId;
            }

            id = R.id.tvAlertMessage;
            ArabicTextView tvAlertMessage = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAlertMessage == null) {
                break missingId;
            }

            id = R.id.tvAppBlock;
            // Cast to ImageView to match its field. The tv lookups around it cast to
            // ArabicTextView.
            ImageView tvAppBlock = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (tvAppBlock == null) {
                break missingId;
            }

            id = R.id.tvAppName;
            ArabicTextView tvAppName = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAppName == null) {
                break missingId;
            }

            id = R.id.tvAppWarn;
            ArabicTextView tvAppWarn = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAppWarn == null) {
                break missingId;
            }

            id = R.id.tvBlockMessage;
            ArabicTextView tvBlockMessage = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBlockMessage == null) {
                break missingId;
            }

            id = R.id.tvClose;
            ArabicTextView tvClose = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvClose == null) {
                break missingId;
            }

            id = R.id.tvDeviceLockClose;
            ArabicTextView tvDeviceLockClose = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceLockClose == null) {
                break missingId;
            }

            id = R.id.tvDeviceLockFromDeviceClose;
            ArabicTextView tvDeviceLockFromDeviceClose = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceLockFromDeviceClose == null) {
                break missingId;
            }

            id = R.id.tvDeviceLockFromDevices;
            ArabicTextView tvDeviceLockFromDevices = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceLockFromDevices == null) {
                break missingId;
            }

            id = R.id.tvDeviceManuallyLockDuration;
            ArabicTextView tvDeviceManuallyLockDuration = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceManuallyLockDuration == null) {
                break missingId;
            }

            id = R.id.tvGooglePlayStore;
            ArabicTextView tvGooglePlayStore = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvGooglePlayStore == null) {
                break missingId;
            }

            id = R.id.tvHouseRulesFromDevices;
            ArabicTextView tvHouseRulesFromDevices = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHouseRulesFromDevices == null) {
                break missingId;
            }

            id = R.id.tvRemainingTimeDeviceLockForDuration;
            ArabicTextView tvRemainingTimeDeviceLockForDuration = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRemainingTimeDeviceLockForDuration == null) {
                break missingId;
            }

            id = R.id.tvRequestExtraTime;
            ArabicTextView tvRequestExtraTime = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRequestExtraTime == null) {
                break missingId;
            }

            id = R.id.tvUnLockDeviceWithPin;
            ArabicTextView tvUnLockDeviceWithPin = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvUnLockDeviceWithPin == null) {
                break missingId;
            }

            // From here the ids mix snake case, such as txt_allow_apps, with camel case, such as
            // txtAppBlock. R.id keeps each name as the layout writes it, while the field names are
            // always camel case.
            id = R.id.txt_allow_apps;
            ArabicTextView txtAllowApps = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtAllowApps == null) {
                break missingId;
            }

            id = R.id.txt_allow_contact;
            ArabicTextView txtAllowContact = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtAllowContact == null) {
                break missingId;
            }

            id = R.id.txt_allowed_interval;
            ArabicTextView txtAllowedInterval = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtAllowedInterval == null) {
                break missingId;
            }

            id = R.id.txtAppBlock;
            ArabicTextView txtAppBlock = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtAppBlock == null) {
                break missingId;
            }

            id = R.id.txtAskForRequest;
            ArabicTextView txtAskForRequest = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtAskForRequest == null) {
                break missingId;
            }

            id = R.id.txtBlockLockTime;
            ArabicTextView txtBlockLockTime = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtBlockLockTime == null) {
                break missingId;
            }

            id = R.id.txt_des_device_lock;
            ArabicTextView txtDesDeviceLock = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtDesDeviceLock == null) {
                break missingId;
            }

            id = R.id.txt_device_lock;
            ArabicTextView txtDeviceLock = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtDeviceLock == null) {
                break missingId;
            }

            id = R.id.txtWarnDeviceLockTime;
            ArabicTextView txtWarnDeviceLockTime = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtWarnDeviceLockTime == null) {
                break missingId;
            }

            // This is the last of the 50 lookups. Reaching the constructor below means every one
            // of them found a view of the expected type.
            id = R.id.txtWarnLockTime;
            ArabicTextView txtWarnLockTime = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtWarnLockTime == null) {
                break missingId;
            }

            // The arguments follow the constructor's parameter order exactly. Many share a type,
            // so swapping two would still compile but put views in the wrong fields. rootView is
            // cast again here and passed alongside activityKidsBlockWindow, so both fields hold
            // the same object.
            return new ActivityKidsBlockWindowBinding((ConstraintLayout) rootView,
                    activityKidsBlockWindow,
                    allowedInterval,
                    allowedIntervalWarn,
                    houseRulesTxt,
                    binding_includeBottomSheetRequestAccess,
                    ivIcon,
                    ivlLDeviceLockAlert,
                    ivlLDeviceLockForDuration,
                    lLAlertAppName,
                    lLAllowedApps,
                    lLAllowedContact,
                    lLAppBlock,
                    lLAppName,
                    lLAskForPermission,
                    lLBottomRequestExtraTime,
                    lLDeviceLock,
                    lLDeviceLockAlert,
                    lLDeviceLockForDuration,
                    lLGooglePlayStore,
                    lLHouseRules,
                    mvAlertClose,
                    mvClose,
                    mvDeviceLockClose,
                    mvDeviceLockFromDeviceClose,
                    tvAlertAppName,
                    tvAlertClose,
                    tvAlertMessage,
                    tvAppBlock,
                    tvAppName,
                    tvAppWarn,
                    tvBlockMessage,
                    tvClose,
                    tvDeviceLockClose,
                    tvDeviceLockFromDeviceClose,
                    tvDeviceLockFromDevices,
                    tvDeviceManuallyLockDuration,
                    tvGooglePlayStore,
                    tvHouseRulesFromDevices,
                    tvRemainingTimeDeviceLockForDuration,
                    tvRequestExtraTime,
                    tvUnLockDeviceWithPin,
                    txtAllowApps,
                    txtAllowContact,
                    txtAllowedInterval,
                    txtAppBlock,
                    txtAskForRequest,
                    txtBlockLockTime,
                    txtDesDeviceLock,
                    txtDeviceLock,
                    txtWarnDeviceLockTime,
                    txtWarnLockTime);
        }
        // The label and this local share the name missingId, which is legal because labels have
        // their own namespace. getResourceName gives "package:type/entry", for example
        // "com.elrilin.app:id/ivIcon", so the message names the exact view that was absent.
        String missingId = rootView.getResources().getResourceName(id);
        // No partial binding escapes. The locals found so far go out of scope with the labeled
        // block, and the caller receives only this exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
