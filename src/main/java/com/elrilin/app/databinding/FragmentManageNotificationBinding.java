/*
 * Holds typed references to the views of the layout R.layout.fragment_manage_notification: a save
 * button, many CheckBox and ArabicTextView fields, two SwitchCompat toggles, two inner
 * ConstraintLayout groups, and bindings for a nested toolbar and a nested progress view. Every
 * instance is built along one path: inflate builds the view tree, bind looks up each required view
 * by id in a fixed order, and only when all are found does it call the constructor, which stores
 * them in final fields. The first id that cannot be found stops bind with a NullPointerException
 * naming that id. Beyond these references the class keeps no state and attaches no listeners.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

/**
 * Satisfies the ViewBinding contract by returning the layout's root from getRoot. Every field is
 * public and final, so the set of referenced views is fixed once the constructor returns, while
 * the views themselves (checked state, text, visibility) stay mutable through these references.
 * Instances produced by inflate or bind have every field non-null, because bind refuses to
 * construct one otherwise. The public constructor checks nothing, so an instance created by
 * calling it directly may hold nulls. Holding a binding keeps its whole view tree reachable for as
 * long as the binding is referenced.
 */
public final class FragmentManageNotificationBinding implements ViewBinding
{
    /**
     * First view bind looks up. If the view passed to bind is not a ViewGroup, or contains no
     * descendant with R.id.btnSave, bind stops at this lookup and the exception names btnSave
     * before any other id is tried. The binding only stores the button; no click handler is
     * attached here, so any save behaviour has to be wired by whoever holds the binding.
     */
    public final AppCompatButton btnSave;
    /**
     * The CheckBox fields from here through cbThreatSsText appear in the same order in which bind
     * looks them up and in which the constructor takes them. So when bind reports a missing check
     * box, every check box listed above it was already found. Each is cast to CheckBox right after
     * lookup; a view that has the right id but an unrelated class raises ClassCastException rather
     * than the missing-view NullPointerException.
     */
    public final CheckBox cbBadWordSearched;
    public final CheckBox cbBadWordTapped;
    /**
     * The ArabicTextView field whose name begins with txtCheckIn is txtCheckInApp, not txtCheckIn,
     * so a search by identical suffix will not find a text field for this check box. The two are
     * looked up independently and nothing in this class links them.
     */
    public final CheckBox cbCheckIn;
    public final CheckBox cbChildBatteryLevelCritical;
    public final CheckBox cbChildDeviceBlockedSchedule;
    public final CheckBox cbChildDeviceBlockedTimeLimitReached;
    /**
     * The text field built from the same words is txtChildUsedDeviceOverLimit, with the words in a
     * different order; a search for the exact suffix ChildDeviceUsedOverLimit finds only this
     * check box.
     */
    public final CheckBox cbChildDeviceUsedOverLimit;
    public final CheckBox cbChildEnabledDeveloperMode;
    public final CheckBox cbChildForbiddenWebsite;
    public final CheckBox cbChildGalleryFileUpload;
    public final CheckBox cbChildIgnoreWarningAccessBlocked;
    public final CheckBox cbChildInstallBrowserCanNotMonitor;
    public final CheckBox cbChildLeftAllowedArea;
    public final CheckBox cbChildOpenTiktok;
    /**
     * This field and cbChildRequestedAuthorizationApp differ only after the word Author and share
     * the type CheckBox, so swapping them in a direct constructor call still compiles and silently
     * stores each view under the other name.
     */
    public final CheckBox cbChildRequestedAuthorForWebsite;
    public final CheckBox cbChildRequestedAuthorizationApp;
    public final CheckBox cbChildRequestedExtraTime;
    public final CheckBox cbChildReturnedAllowedArea;
    public final CheckBox cbChildSearchUnsafeVideoYoutube;
    public final CheckBox cbChildTriedUninstallKido;
    public final CheckBox cbChildTriedUseForbiddenApp;
    /**
     * The text field containing UnRecommend is named txtChildOpenUnRecommend, not
     * txtChildUnRecommendWebsite, so matching by identical suffix misses it.
     */
    public final CheckBox cbChildUnRecommendWebsite;
    public final CheckBox cbDrugImgDetected;
    public final CheckBox cbFlaggedKeywordsDetectedOnScreenshot;
    public final CheckBox cbKidDisabledImportancePermission;
    public final CheckBox cbKidInstallAppBlockedKido;
    public final CheckBox cbKidReceivedCall;
    public final CheckBox cbKidReceivedSms;
    public final CheckBox cbKidSendCall;
    public final CheckBox cbKidSendSms;
    /**
     * The name starts with Kido rather than Kid followed by a capital letter; in lookup order it
     * comes after cbKidSendSms and before cbNewAppFoundDevice, which matters when reading a
     * failure message to see how far bind got.
     */
    public final CheckBox cbKidoOffOnAnyDevice;
    public final CheckBox cbNewAppFoundDevice;
    public final CheckBox cbNewMessageSocialMedia;
    public final CheckBox cbNotificationByUsingApp;
    public final CheckBox cbNudityDetected;
    /**
     * Found and stored like every other check box. Nothing in this class relates it to the
     * remaining check boxes: changing its checked state alters no other box unless code outside
     * the binding reacts to it.
     */
    public final CheckBox cbSelectAll;
    public final CheckBox cbSosChild;
    public final CheckBox cbThreatFbMessage;
    /**
     * Last CheckBox in the lookup chain. Once it is found, bind moves on to the two
     * ConstraintLayout groups, then the nested bindings, the switches and finally the text views.
     */
    public final CheckBox cbThreatSsText;
    /**
     * An inner ConstraintLayout located by R.id.layoutForbiddenWebsite below the root, distinct
     * from rootLayout. Because it is a ViewGroup, changing its visibility affects whatever the
     * layout file places inside it in one call.
     */
    public final ConstraintLayout layoutForbiddenWebsite;
    /**
     * Another inner ConstraintLayout, located by R.id.layoutSelectAll; its cast is checked at
     * lookup, so a layout that makes this id some other ViewGroup fails in bind with
     * ClassCastException.
     */
    public final ConstraintLayout layoutSelectAll;
    /**
     * Holds the object returned by ToolbarHeaderBinding.bind for the view with id
     * R.id.layoutToolbar, not that view itself. The nested bind runs inside this class's bind,
     * after the two ConstraintLayout groups are found and before the progress view is looked up.
     */
    public final ToolbarHeaderBinding layoutToolbar;
    /**
     * Holds the result of CustomProgressViewBinding.bind for the view with id R.id.progress_view;
     * the id uses an underscore while the field uses camel case, so renaming either does not
     * rename the other.
     */
    public final CustomProgressViewBinding progressView;
    /**
     * SwitchCompat found by R.id.switchEmailNotification; the binding neither reads nor sets its
     * checked state.
     */
    public final SwitchCompat switchEmailNotification;
    /**
     * Looked up right after switchEmailNotification; if the email switch is missing, this lookup
     * is never attempted and the error names only the email switch.
     */
    public final SwitchCompat switchPushNotification;
    /**
     * The ArabicTextView fields from here through txtThreatSsText are looked up last, in the order
     * listed, after both switches. Each is cast to ArabicTextView, a class from this project's
     * utility package, so the layout must declare each of these ids with that class or a subclass
     * of it.
     */
    public final ArabicTextView txtBadWordSearched;
    public final ArabicTextView txtBadWordTapped;
    public final ArabicTextView txtCheckInApp;
    public final ArabicTextView txtChildBatteryLevelCritical;
    public final ArabicTextView txtChildDeviceBlockedSchedule;
    public final ArabicTextView txtChildDeviceBlockedTimeLimitReached;
    public final ArabicTextView txtChildEnabledDeveloperMode;
    public final ArabicTextView txtChildForbiddenWebsite;
    public final ArabicTextView txtChildGalleryFileUpload;
    public final ArabicTextView txtChildIgnoreWarningAccessBlocked;
    public final ArabicTextView txtChildInstallBrowserCanNotMonitor;
    public final ArabicTextView txtChildLeftAllowedArea;
    public final ArabicTextView txtChildOpenTiktok;
    /**
     * The only text field containing UnRecommend; its check box counterpart by words is named
     * cbChildUnRecommendWebsite, so the two names share no common suffix.
     */
    public final ArabicTextView txtChildOpenUnRecommend;
    public final ArabicTextView txtChildRequestedAuthorForWebsite;
    public final ArabicTextView txtChildRequestedAuthorizationApp;
    public final ArabicTextView txtChildRequestedExtraTime;
    public final ArabicTextView txtChildReturnedAllowedArea;
    public final ArabicTextView txtChildSearchUnsafeVideoYoutube;
    public final ArabicTextView txtChildTriedUninstallKido;
    public final ArabicTextView txtChildTriedUseForbiddenApp;
    /**
     * Words ordered Used, Device, where the check box field cbChildDeviceUsedOverLimit orders them
     * Device, Used.
     */
    public final ArabicTextView txtChildUsedDeviceOverLimit;
    public final ArabicTextView txtDrugImgDetected;
    public final ArabicTextView txtFlaggedKeywordsDetectedOnScreenshot;
    public final ArabicTextView txtKidDisabledImportancePermission;
    public final ArabicTextView txtKidInstallAppBlockedKido;
    public final ArabicTextView txtKidReceivedCall;
    public final ArabicTextView txtKidReceivedSms;
    public final ArabicTextView txtKidSendCall;
    public final ArabicTextView txtKidSendSms;
    public final ArabicTextView txtKidoOffOnAnyDevice;
    public final ArabicTextView txtNewAppFoundDevice;
    public final ArabicTextView txtNewMessageSocialMedia;
    public final ArabicTextView txtNotificationByUsingApp;
    /**
     * No CheckBox field shares this suffix, so it is one text view that stands alone rather than
     * beside a check box of the same name; it is still required, and bind fails if the layout
     * lacks it.
     */
    public final ArabicTextView txtNotified;
    public final ArabicTextView txtNudityDetected;
    /**
     * Shares its suffix with cbSelectAll; the two are separate lookups, and the binding sets no
     * relation such as a click on the text toggling the box.
     */
    public final ArabicTextView txtSelectAll;
    public final ArabicTextView txtSosChild;
    public final ArabicTextView txtThreatFbMessage;
    /**
     * Final lookup in bind. When it is found, every required view exists and bind constructs the
     * binding; when it is missing, the error names txtThreatSsText even though every other view
     * was found.
     */
    public final ArabicTextView txtThreatSsText;
    /**
     * Declared last but passed first to the constructor. It is never looked up by id: it is the
     * very view handed to bind, cast to ConstraintLayout when the binding is constructed.
     */
    public final ConstraintLayout rootLayout;
    
    /**
     * Inflates without a parent. With a null parent, LayoutInflater builds no LayoutParams for the
     * layout's root from its layout_width and layout_height, so when getRoot() is later added to a
     * container, the container's default params apply instead.
     */
    public static FragmentManageNotificationBinding inflate(final LayoutInflater layoutInflater) {
        // Passing false keeps the three-argument version away from its addView branch, which would
        // otherwise dereference the null parent.
        return inflate(layoutInflater, null, false);
    }
    
    /**
     * Returns the field typed as ConstraintLayout, narrowing the View that the ViewBinding
     * interface declares. The value is exactly the view bind received; for a binding made by
     * inflate it is the freshly inflated root.
     */
    @Override
    public ConstraintLayout getRoot() {
        // No lookup happens here; the reference was fixed in the constructor, so repeated calls
        // return the same object.
        return this.rootLayout;
    }
    
    /**
     * Inflates the layout, optionally adds it to viewGroup, then delegates to bind, so the
     * inflated tree must pass every lookup in bind to produce a binding.
     */
    public static FragmentManageNotificationBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        // Inflates with attachToRoot false even when the caller asks to attach. With a non-null
        // parent and false, LayoutInflater still uses the parent to build the root's LayoutParams
        // from the layout's attributes, and it returns the inflated root itself. With true it
        // would return the parent, and bind would then search the parent instead of the layout's
        // root. Example: inflate(inflater, container, true) makes root R with params from
        // container, adds R at the next step, and calls bind(R).
        final View inflate = layoutInflater.inflate(R.layout.fragment_manage_notification, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null, or addView throws
        // NullPointerException. When it is false, viewGroup may be null and the result matches the
        // one-argument inflate.
        if (attachToParent) {
            // Adding happens before bind, so if bind then throws for a missing view, the inflated
            // tree is already a child of viewGroup and stays there.
            viewGroup.addView(inflate);
        }
        // Subjects the inflated root to the same id checks as any caller-supplied view.
        return bind(inflate);
    }
    
    /**
     * Stores each argument in its field without checking for null or type. Most parameters come in
     * long runs of the same type (CheckBox, then ArabicTextView), so passing two of them in the
     * wrong order compiles silently. bind passes them in the declared order, and any change to the
     * parameter list must be mirrored in the constructor call at the end of bind.
     */
    public FragmentManageNotificationBinding(final ConstraintLayout rootLayout, final AppCompatButton btnSave, final CheckBox cbBadWordSearched, final CheckBox cbBadWordTapped, final CheckBox cbCheckIn, final CheckBox cbChildBatteryLevelCritical, final CheckBox cbChildDeviceBlockedSchedule, final CheckBox cbChildDeviceBlockedTimeLimitReached, final CheckBox cbChildDeviceUsedOverLimit, final CheckBox cbChildEnabledDeveloperMode, final CheckBox cbChildForbiddenWebsite, final CheckBox cbChildGalleryFileUpload, final CheckBox cbChildIgnoreWarningAccessBlocked, final CheckBox cbChildInstallBrowserCanNotMonitor, final CheckBox cbChildLeftAllowedArea, final CheckBox cbChildOpenTiktok, final CheckBox cbChildRequestedAuthorForWebsite, final CheckBox cbChildRequestedAuthorizationApp, final CheckBox cbChildRequestedExtraTime, final CheckBox cbChildReturnedAllowedArea, final CheckBox cbChildSearchUnsafeVideoYoutube, final CheckBox cbChildTriedUninstallKido, final CheckBox cbChildTriedUseForbiddenApp, final CheckBox cbChildUnRecommendWebsite, final CheckBox cbDrugImgDetected, final CheckBox cbFlaggedKeywordsDetectedOnScreenshot, final CheckBox cbKidDisabledImportancePermission, final CheckBox cbKidInstallAppBlockedKido, final CheckBox cbKidReceivedCall, final CheckBox cbKidReceivedSms, final CheckBox cbKidSendCall, final CheckBox cbKidSendSms, final CheckBox cbKidoOffOnAnyDevice, final CheckBox cbNewAppFoundDevice, final CheckBox cbNewMessageSocialMedia, final CheckBox cbNotificationByUsingApp, final CheckBox cbNudityDetected, final CheckBox cbSelectAll, final CheckBox cbSosChild, final CheckBox cbThreatFbMessage, final CheckBox cbThreatSsText, final ConstraintLayout layoutForbiddenWebsite, final ConstraintLayout layoutSelectAll, final ToolbarHeaderBinding layoutToolbar, final CustomProgressViewBinding progressView, final SwitchCompat switchEmailNotification, final SwitchCompat switchPushNotification, final ArabicTextView txtBadWordSearched, final ArabicTextView txtBadWordTapped, final ArabicTextView txtCheckInApp, final ArabicTextView txtChildBatteryLevelCritical, final ArabicTextView txtChildDeviceBlockedSchedule, final ArabicTextView txtChildDeviceBlockedTimeLimitReached, final ArabicTextView txtChildEnabledDeveloperMode, final ArabicTextView txtChildForbiddenWebsite, final ArabicTextView txtChildGalleryFileUpload, final ArabicTextView txtChildIgnoreWarningAccessBlocked, final ArabicTextView txtChildInstallBrowserCanNotMonitor, final ArabicTextView txtChildLeftAllowedArea, final ArabicTextView txtChildOpenTiktok, final ArabicTextView txtChildOpenUnRecommend, final ArabicTextView txtChildRequestedAuthorForWebsite, final ArabicTextView txtChildRequestedAuthorizationApp, final ArabicTextView txtChildRequestedExtraTime, final ArabicTextView txtChildReturnedAllowedArea, final ArabicTextView txtChildSearchUnsafeVideoYoutube, final ArabicTextView txtChildTriedUninstallKido, final ArabicTextView txtChildTriedUseForbiddenApp, final ArabicTextView txtChildUsedDeviceOverLimit, final ArabicTextView txtDrugImgDetected, final ArabicTextView txtFlaggedKeywordsDetectedOnScreenshot, final ArabicTextView txtKidDisabledImportancePermission, final ArabicTextView txtKidInstallAppBlockedKido, final ArabicTextView txtKidReceivedCall, final ArabicTextView txtKidReceivedSms, final ArabicTextView txtKidSendCall, final ArabicTextView txtKidSendSms, final ArabicTextView txtKidoOffOnAnyDevice, final ArabicTextView txtNewAppFoundDevice, final ArabicTextView txtNewMessageSocialMedia, final ArabicTextView txtNotificationByUsingApp, final ArabicTextView txtNotified, final ArabicTextView txtNudityDetected, final ArabicTextView txtSelectAll, final ArabicTextView txtSosChild, final ArabicTextView txtThreatFbMessage, final ArabicTextView txtThreatSsText) {
        // Only assignments follow and no field is read, so their order has no effect; rootLayout
        // is assigned first simply because it is the first parameter.
        this.rootLayout = rootLayout;
        this.btnSave = btnSave;
        this.cbBadWordSearched = cbBadWordSearched;
        this.cbBadWordTapped = cbBadWordTapped;
        this.cbCheckIn = cbCheckIn;
        this.cbChildBatteryLevelCritical = cbChildBatteryLevelCritical;
        this.cbChildDeviceBlockedSchedule = cbChildDeviceBlockedSchedule;
        this.cbChildDeviceBlockedTimeLimitReached = cbChildDeviceBlockedTimeLimitReached;
        this.cbChildDeviceUsedOverLimit = cbChildDeviceUsedOverLimit;
        this.cbChildEnabledDeveloperMode = cbChildEnabledDeveloperMode;
        this.cbChildForbiddenWebsite = cbChildForbiddenWebsite;
        this.cbChildGalleryFileUpload = cbChildGalleryFileUpload;
        this.cbChildIgnoreWarningAccessBlocked = cbChildIgnoreWarningAccessBlocked;
        this.cbChildInstallBrowserCanNotMonitor = cbChildInstallBrowserCanNotMonitor;
        this.cbChildLeftAllowedArea = cbChildLeftAllowedArea;
        this.cbChildOpenTiktok = cbChildOpenTiktok;
        this.cbChildRequestedAuthorForWebsite = cbChildRequestedAuthorForWebsite;
        this.cbChildRequestedAuthorizationApp = cbChildRequestedAuthorizationApp;
        this.cbChildRequestedExtraTime = cbChildRequestedExtraTime;
        this.cbChildReturnedAllowedArea = cbChildReturnedAllowedArea;
        this.cbChildSearchUnsafeVideoYoutube = cbChildSearchUnsafeVideoYoutube;
        this.cbChildTriedUninstallKido = cbChildTriedUninstallKido;
        this.cbChildTriedUseForbiddenApp = cbChildTriedUseForbiddenApp;
        this.cbChildUnRecommendWebsite = cbChildUnRecommendWebsite;
        this.cbDrugImgDetected = cbDrugImgDetected;
        this.cbFlaggedKeywordsDetectedOnScreenshot = cbFlaggedKeywordsDetectedOnScreenshot;
        this.cbKidDisabledImportancePermission = cbKidDisabledImportancePermission;
        this.cbKidInstallAppBlockedKido = cbKidInstallAppBlockedKido;
        this.cbKidReceivedCall = cbKidReceivedCall;
        this.cbKidReceivedSms = cbKidReceivedSms;
        this.cbKidSendCall = cbKidSendCall;
        this.cbKidSendSms = cbKidSendSms;
        this.cbKidoOffOnAnyDevice = cbKidoOffOnAnyDevice;
        this.cbNewAppFoundDevice = cbNewAppFoundDevice;
        this.cbNewMessageSocialMedia = cbNewMessageSocialMedia;
        this.cbNotificationByUsingApp = cbNotificationByUsingApp;
        this.cbNudityDetected = cbNudityDetected;
        this.cbSelectAll = cbSelectAll;
        this.cbSosChild = cbSosChild;
        this.cbThreatFbMessage = cbThreatFbMessage;
        this.cbThreatSsText = cbThreatSsText;
        this.layoutForbiddenWebsite = layoutForbiddenWebsite;
        this.layoutSelectAll = layoutSelectAll;
        // Stores the nested binding object; reach the toolbar view and its children through that
        // object, not through an id lookup on rootLayout.
        this.layoutToolbar = layoutToolbar;
        // Like layoutToolbar, a nested binding object rather than a View.
        this.progressView = progressView;
        this.switchEmailNotification = switchEmailNotification;
        this.switchPushNotification = switchPushNotification;
        this.txtBadWordSearched = txtBadWordSearched;
        this.txtBadWordTapped = txtBadWordTapped;
        this.txtCheckInApp = txtCheckInApp;
        this.txtChildBatteryLevelCritical = txtChildBatteryLevelCritical;
        this.txtChildDeviceBlockedSchedule = txtChildDeviceBlockedSchedule;
        this.txtChildDeviceBlockedTimeLimitReached = txtChildDeviceBlockedTimeLimitReached;
        this.txtChildEnabledDeveloperMode = txtChildEnabledDeveloperMode;
        this.txtChildForbiddenWebsite = txtChildForbiddenWebsite;
        this.txtChildGalleryFileUpload = txtChildGalleryFileUpload;
        this.txtChildIgnoreWarningAccessBlocked = txtChildIgnoreWarningAccessBlocked;
        this.txtChildInstallBrowserCanNotMonitor = txtChildInstallBrowserCanNotMonitor;
        this.txtChildLeftAllowedArea = txtChildLeftAllowedArea;
        this.txtChildOpenTiktok = txtChildOpenTiktok;
        this.txtChildOpenUnRecommend = txtChildOpenUnRecommend;
        this.txtChildRequestedAuthorForWebsite = txtChildRequestedAuthorForWebsite;
        this.txtChildRequestedAuthorizationApp = txtChildRequestedAuthorizationApp;
        this.txtChildRequestedExtraTime = txtChildRequestedExtraTime;
        this.txtChildReturnedAllowedArea = txtChildReturnedAllowedArea;
        this.txtChildSearchUnsafeVideoYoutube = txtChildSearchUnsafeVideoYoutube;
        this.txtChildTriedUninstallKido = txtChildTriedUninstallKido;
        this.txtChildTriedUseForbiddenApp = txtChildTriedUseForbiddenApp;
        this.txtChildUsedDeviceOverLimit = txtChildUsedDeviceOverLimit;
        this.txtDrugImgDetected = txtDrugImgDetected;
        this.txtFlaggedKeywordsDetectedOnScreenshot = txtFlaggedKeywordsDetectedOnScreenshot;
        this.txtKidDisabledImportancePermission = txtKidDisabledImportancePermission;
        this.txtKidInstallAppBlockedKido = txtKidInstallAppBlockedKido;
        this.txtKidReceivedCall = txtKidReceivedCall;
        this.txtKidReceivedSms = txtKidReceivedSms;
        this.txtKidSendCall = txtKidSendCall;
        this.txtKidSendSms = txtKidSendSms;
        this.txtKidoOffOnAnyDevice = txtKidoOffOnAnyDevice;
        this.txtNewAppFoundDevice = txtNewAppFoundDevice;
        this.txtNewMessageSocialMedia = txtNewMessageSocialMedia;
        this.txtNotificationByUsingApp = txtNotificationByUsingApp;
        this.txtNotified = txtNotified;
        this.txtNudityDetected = txtNudityDetected;
        this.txtSelectAll = txtSelectAll;
        this.txtSosChild = txtSosChild;
        this.txtThreatFbMessage = txtThreatFbMessage;
        this.txtThreatSsText = txtThreatSsText;
    }
    
    /**
     * Validates view and returns a binding only if every required id is present beneath it. Each
     * lookup sits inside the previous one's null check, so control either reaches the constructor
     * with all references non-null or drops out of the nesting at the first missing id and reaches
     * the throw. Nothing partial is returned. Edge cases: a view that is not a ViewGroup fails at
     * the first lookup, btnSave; a null view also fails there, but then throws a plain
     * NullPointerException when the error path dereferences it.
     */
    public static FragmentManageNotificationBinding bind(final View view) {
        // id always holds the most recently attempted id: each step overwrites it just before its
        // lookup, so when a null check fails, the error path reads the id of the missing view.
        // Example: btnSave and cbBadWordSearched found, cbBadWordTapped missing, so id is
        // R.id.cbBadWordTapped on exit.
        int id = R.id.btnSave;
        // ViewBindings.findChildViewById returns null when view is not a ViewGroup; otherwise it
        // calls findViewById on each direct child in child order and returns the first hit. The
        // root's own id is therefore never matched, and a duplicated id resolves to the earliest
        // child subtree that contains it.
        final AppCompatButton btnSave = (AppCompatButton)ViewBindings.findChildViewById(view, id);
        // A null here skips every remaining lookup and the constructor call, and control falls
        // through all the closing braces to the throw at the end of the method.
        if (btnSave != null) {
            id = R.id.cbBadWordSearched;
            // Looked up only after btnSave is known to exist; the same pattern of assign id, look
            // up, cast and test repeats for every view down to txtThreatSsText.
            final CheckBox cbBadWordSearched = (CheckBox)ViewBindings.findChildViewById(view, id);
            if (cbBadWordSearched != null) {
                id = R.id.cbBadWordTapped;
                final CheckBox cbBadWordTapped = (CheckBox)ViewBindings.findChildViewById(view, id);
                if (cbBadWordTapped != null) {
                    id = R.id.cbCheckIn;
                    // Fails at run time only when R.id.cbCheckIn exists as a resource id but the
                    // view given to bind lacks it, for example when the root of a different layout
                    // is passed in; the message then names cbCheckIn and no later id.
                    final CheckBox cbCheckIn = (CheckBox)ViewBindings.findChildViewById(view, id);
                    if (cbCheckIn != null) {
                        id = R.id.cbChildBatteryLevelCritical;
                        final CheckBox cbChildBatteryLevelCritical = (CheckBox)ViewBindings.findChildViewById(view, id);
                        if (cbChildBatteryLevelCritical != null) {
                            id = R.id.cbChildDeviceBlockedSchedule;
                            final CheckBox cbChildDeviceBlockedSchedule = (CheckBox)ViewBindings.findChildViewById(view, id);
                            if (cbChildDeviceBlockedSchedule != null) {
                                id = R.id.cbChildDeviceBlockedTimeLimitReached;
                                final CheckBox cbChildDeviceBlockedTimeLimitReached = (CheckBox)ViewBindings.findChildViewById(view, id);
                                if (cbChildDeviceBlockedTimeLimitReached != null) {
                                    id = R.id.cbChildDeviceUsedOverLimit;
                                    // Reached only after seven earlier check boxes were found; a
                                    // failure here tells the reader that btnSave through
                                    // cbChildDeviceBlockedTimeLimitReached are present in the
                                    // layout.
                                    final CheckBox cbChildDeviceUsedOverLimit = (CheckBox)ViewBindings.findChildViewById(view, id);
                                    if (cbChildDeviceUsedOverLimit != null) {
                                        id = R.id.cbChildEnabledDeveloperMode;
                                        final CheckBox cbChildEnabledDeveloperMode = (CheckBox)ViewBindings.findChildViewById(view, id);
                                        if (cbChildEnabledDeveloperMode != null) {
                                            id = R.id.cbChildForbiddenWebsite;
                                            final CheckBox cbChildForbiddenWebsite = (CheckBox)ViewBindings.findChildViewById(view, id);
                                            if (cbChildForbiddenWebsite != null) {
                                                id = R.id.cbChildGalleryFileUpload;
                                                final CheckBox cbChildGalleryFileUpload = (CheckBox)ViewBindings.findChildViewById(view, id);
                                                if (cbChildGalleryFileUpload != null) {
                                                    id = R.id.cbChildIgnoreWarningAccessBlocked;
                                                    final CheckBox cbChildIgnoreWarningAccessBlocked = (CheckBox)ViewBindings.findChildViewById(view, id);
                                                    if (cbChildIgnoreWarningAccessBlocked != null) {
                                                        id = R.id.cbChildInstallBrowserCanNotMonitor;
                                                        final CheckBox cbChildInstallBrowserCanNotMonitor = (CheckBox)ViewBindings.findChildViewById(view, id);
                                                        if (cbChildInstallBrowserCanNotMonitor != null) {
                                                            id = R.id.cbChildLeftAllowedArea;
                                                            final CheckBox cbChildLeftAllowedArea = (CheckBox)ViewBindings.findChildViewById(view, id);
                                                            if (cbChildLeftAllowedArea != null) {
                                                                id = R.id.cbChildOpenTiktok;
                                                                final CheckBox cbChildOpenTiktok = (CheckBox)ViewBindings.findChildViewById(view, id);
                                                                if (cbChildOpenTiktok != null) {
                                                                    id = R.id.cbChildRequestedAuthorForWebsite;
                                                                    // This lookup and the next take ids whose names
                                                                    // differ only after Author; each id is written next
                                                                    // to the local it fills, so the pairing of id and
                                                                    // variable can be checked line by line.
                                                                    final CheckBox cbChildRequestedAuthorForWebsite = (CheckBox)ViewBindings.findChildViewById(view, id);
                                                                    if (cbChildRequestedAuthorForWebsite != null) {
                                                                        id = R.id.cbChildRequestedAuthorizationApp;
                                                                        final CheckBox cbChildRequestedAuthorizationApp = (CheckBox)ViewBindings.findChildViewById(view, id);
                                                                        if (cbChildRequestedAuthorizationApp != null) {
                                                                            id = R.id.cbChildRequestedExtraTime;
                                                                            final CheckBox cbChildRequestedExtraTime = (CheckBox)ViewBindings.findChildViewById(view, id);
                                                                            if (cbChildRequestedExtraTime != null) {
                                                                                id = R.id.cbChildReturnedAllowedArea;
                                                                                final CheckBox cbChildReturnedAllowedArea = (CheckBox)ViewBindings.findChildViewById(view, id);
                                                                                if (cbChildReturnedAllowedArea != null) {
                                                                                    id = R.id.cbChildSearchUnsafeVideoYoutube;
                                                                                    final CheckBox cbChildSearchUnsafeVideoYoutube = (CheckBox)ViewBindings.findChildViewById(view, id);
                                                                                    if (cbChildSearchUnsafeVideoYoutube != null) {
                                                                                        id = R.id.cbChildTriedUninstallKido;
                                                                                        final CheckBox cbChildTriedUninstallKido = (CheckBox)ViewBindings.findChildViewById(view, id);
                                                                                        if (cbChildTriedUninstallKido != null) {
                                                                                            id = R.id.cbChildTriedUseForbiddenApp;
                                                                                            final CheckBox cbChildTriedUseForbiddenApp = (CheckBox)ViewBindings.findChildViewById(view, id);
                                                                                            if (cbChildTriedUseForbiddenApp != null) {
                                                                                                id = R.id.cbChildUnRecommendWebsite;
                                                                                                // Its id has no matching text id of the same suffix;
                                                                                                // the related text view is looked up much later
                                                                                                // under R.id.txtChildOpenUnRecommend.
                                                                                                final CheckBox cbChildUnRecommendWebsite = (CheckBox)ViewBindings.findChildViewById(view, id);
                                                                                                if (cbChildUnRecommendWebsite != null) {
                                                                                                    id = R.id.cbDrugImgDetected;
                                                                                                    final CheckBox cbDrugImgDetected = (CheckBox)ViewBindings.findChildViewById(view, id);
                                                                                                    if (cbDrugImgDetected != null) {
                                                                                                        id = R.id.cbFlaggedKeywordsDetectedOnScreenshot;
                                                                                                        final CheckBox cbFlaggedKeywordsDetectedOnScreenshot = (CheckBox)ViewBindings.findChildViewById(view, id);
                                                                                                        if (cbFlaggedKeywordsDetectedOnScreenshot != null) {
                                                                                                            id = R.id.cbKidDisabledImportancePermission;
                                                                                                            final CheckBox cbKidDisabledImportancePermission = (CheckBox)ViewBindings.findChildViewById(view, id);
                                                                                                            if (cbKidDisabledImportancePermission != null) {
                                                                                                                id = R.id.cbKidInstallAppBlockedKido;
                                                                                                                final CheckBox cbKidInstallAppBlockedKido = (CheckBox)ViewBindings.findChildViewById(view, id);
                                                                                                                if (cbKidInstallAppBlockedKido != null) {
                                                                                                                    id = R.id.cbKidReceivedCall;
                                                                                                                    final CheckBox cbKidReceivedCall = (CheckBox)ViewBindings.findChildViewById(view, id);
                                                                                                                    if (cbKidReceivedCall != null) {
                                                                                                                        id = R.id.cbKidReceivedSms;
                                                                                                                        final CheckBox cbKidReceivedSms = (CheckBox)ViewBindings.findChildViewById(view, id);
                                                                                                                        if (cbKidReceivedSms != null) {
                                                                                                                            id = R.id.cbKidSendCall;
                                                                                                                            final CheckBox cbKidSendCall = (CheckBox)ViewBindings.findChildViewById(view, id);
                                                                                                                            if (cbKidSendCall != null) {
                                                                                                                                id = R.id.cbKidSendSms;
                                                                                                                                final CheckBox cbKidSendSms = (CheckBox)ViewBindings.findChildViewById(view, id);
                                                                                                                                if (cbKidSendSms != null) {
                                                                                                                                    id = R.id.cbKidoOffOnAnyDevice;
                                                                                                                                    // Cast to CheckBox like its neighbours; its position
                                                                                                                                    // after cbKidSendSms follows the field order, not
                                                                                                                                    // any grouping by meaning.
                                                                                                                                    final CheckBox cbKidoOffOnAnyDevice = (CheckBox)ViewBindings.findChildViewById(view, id);
                                                                                                                                    if (cbKidoOffOnAnyDevice != null) {
                                                                                                                                        id = R.id.cbNewAppFoundDevice;
                                                                                                                                        final CheckBox cbNewAppFoundDevice = (CheckBox)ViewBindings.findChildViewById(view, id);
                                                                                                                                        if (cbNewAppFoundDevice != null) {
                                                                                                                                            id = R.id.cbNewMessageSocialMedia;
                                                                                                                                            final CheckBox cbNewMessageSocialMedia = (CheckBox)ViewBindings.findChildViewById(view, id);
                                                                                                                                            if (cbNewMessageSocialMedia != null) {
                                                                                                                                                id = R.id.cbNotificationByUsingApp;
                                                                                                                                                final CheckBox cbNotificationByUsingApp = (CheckBox)ViewBindings.findChildViewById(view, id);
                                                                                                                                                if (cbNotificationByUsingApp != null) {
                                                                                                                                                    id = R.id.cbNudityDetected;
                                                                                                                                                    final CheckBox cbNudityDetected = (CheckBox)ViewBindings.findChildViewById(view, id);
                                                                                                                                                    if (cbNudityDetected != null) {
                                                                                                                                                        id = R.id.cbSelectAll;
                                                                                                                                                        // Found and stored like any other check box; bind
                                                                                                                                                        // sets no checked state here and makes no link to
                                                                                                                                                        // the other boxes.
                                                                                                                                                        final CheckBox cbSelectAll = (CheckBox)ViewBindings.findChildViewById(view, id);
                                                                                                                                                        if (cbSelectAll != null) {
                                                                                                                                                            id = R.id.cbSosChild;
                                                                                                                                                            final CheckBox cbSosChild = (CheckBox)ViewBindings.findChildViewById(view, id);
                                                                                                                                                            if (cbSosChild != null) {
                                                                                                                                                                id = R.id.cbThreatFbMessage;
                                                                                                                                                                final CheckBox cbThreatFbMessage = (CheckBox)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                if (cbThreatFbMessage != null) {
                                                                                                                                                                    id = R.id.cbThreatSsText;
                                                                                                                                                                    final CheckBox cbThreatSsText = (CheckBox)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                    // Last CheckBox test. Passing it means every check
                                                                                                                                                                    // box the constructor takes is non-null.
                                                                                                                                                                    if (cbThreatSsText != null) {
                                                                                                                                                                        id = R.id.layoutForbiddenWebsite;
                                                                                                                                                                        // Cast to ConstraintLayout right after lookup,
                                                                                                                                                                        // unlike the root, whose cast waits until the
                                                                                                                                                                        // constructor call.
                                                                                                                                                                        final ConstraintLayout layoutForbiddenWebsite = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                        if (layoutForbiddenWebsite != null) {
                                                                                                                                                                            id = R.id.layoutSelectAll;
                                                                                                                                                                            // If this inner group is missing, the error names
                                                                                                                                                                            // layoutSelectAll even though cbSelectAll was
                                                                                                                                                                            // already found, since the two ids are checked
                                                                                                                                                                            // separately.
                                                                                                                                                                            final ConstraintLayout layoutSelectAll = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                            if (layoutSelectAll != null) {
                                                                                                                                                                                id = R.id.layoutToolbar;
                                                                                                                                                                                // Looked up as a plain View with no cast, because
                                                                                                                                                                                // the nested binding's own bind receives it and is
                                                                                                                                                                                // left to handle its type.
                                                                                                                                                                                final View toolbarView = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                // The null check comes before the nested bind, so
                                                                                                                                                                                // ToolbarHeaderBinding.bind never receives null from
                                                                                                                                                                                // this method.
                                                                                                                                                                                if (toolbarView != null) {
                                                                                                                                                                                    // Runs the nested bind now, in the middle of the
                                                                                                                                                                                    // chain; whatever it throws leaves this method at
                                                                                                                                                                                    // once, and the views already found are discarded.
                                                                                                                                                                                    final ToolbarHeaderBinding layoutToolbar = ToolbarHeaderBinding.bind(toolbarView);
                                                                                                                                                                                    // The id is R.id.progress_view, written with an
                                                                                                                                                                                    // underscore, unlike the camel-case ids used
                                                                                                                                                                                    // elsewhere in this chain.
                                                                                                                                                                                    id = R.id.progress_view;
                                                                                                                                                                                    final View progressViewRoot = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                    if (progressViewRoot != null) {
                                                                                                                                                                                        // Second nested binding, built from progressViewRoot
                                                                                                                                                                                        // under the same rule as the toolbar: only after a
                                                                                                                                                                                        // non-null check, and before any switch or text view
                                                                                                                                                                                        // is looked up.
                                                                                                                                                                                        final CustomProgressViewBinding progressView = CustomProgressViewBinding.bind(progressViewRoot);
                                                                                                                                                                                        id = R.id.switchEmailNotification;
                                                                                                                                                                                        // Cast to SwitchCompat; a layout that declares this
                                                                                                                                                                                        // id with an unrelated view class fails here with
                                                                                                                                                                                        // ClassCastException, not with the missing-view
                                                                                                                                                                                        // error.
                                                                                                                                                                                        final SwitchCompat switchEmailNotification = (SwitchCompat)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                        if (switchEmailNotification != null) {
                                                                                                                                                                                            id = R.id.switchPushNotification;
                                                                                                                                                                                            // Checked only if the email switch exists, so when
                                                                                                                                                                                            // both switches are missing the error names only
                                                                                                                                                                                            // switchEmailNotification.
                                                                                                                                                                                            final SwitchCompat switchPushNotification = (SwitchCompat)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                            if (switchPushNotification != null) {
                                                                                                                                                                                                id = R.id.txtBadWordSearched;
                                                                                                                                                                                                // First ArabicTextView lookup. From here to the end
                                                                                                                                                                                                // every text view is cast to that class, so a view
                                                                                                                                                                                                // declared with a different text class fails the
                                                                                                                                                                                                // cast even though the id is found.
                                                                                                                                                                                                final ArabicTextView txtBadWordSearched = (ArabicTextView)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                if (txtBadWordSearched != null) {
                                                                                                                                                                                                    id = R.id.txtBadWordTapped;
                                                                                                                                                                                                    final ArabicTextView txtBadWordTapped = (ArabicTextView)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                    if (txtBadWordTapped != null) {
                                                                                                                                                                                                        id = R.id.txtCheckInApp;
                                                                                                                                                                                                        // The id here is R.id.txtCheckInApp, not
                                                                                                                                                                                                        // R.id.txtCheckIn; a failure message therefore shows
                                                                                                                                                                                                        // the entry txtCheckInApp.
                                                                                                                                                                                                        final ArabicTextView txtCheckInApp = (ArabicTextView)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                        if (txtCheckInApp != null) {
                                                                                                                                                                                                            id = R.id.txtChildBatteryLevelCritical;
                                                                                                                                                                                                            final ArabicTextView txtChildBatteryLevelCritical = (ArabicTextView)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                            if (txtChildBatteryLevelCritical != null) {
                                                                                                                                                                                                                id = R.id.txtChildDeviceBlockedSchedule;
                                                                                                                                                                                                                final ArabicTextView txtChildDeviceBlockedSchedule = (ArabicTextView)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                if (txtChildDeviceBlockedSchedule != null) {
                                                                                                                                                                                                                    id = R.id.txtChildDeviceBlockedTimeLimitReached;
                                                                                                                                                                                                                    final ArabicTextView txtChildDeviceBlockedTimeLimitReached = (ArabicTextView)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                    if (txtChildDeviceBlockedTimeLimitReached != null) {
                                                                                                                                                                                                                        id = R.id.txtChildEnabledDeveloperMode;
                                                                                                                                                                                                                        final ArabicTextView txtChildEnabledDeveloperMode = (ArabicTextView)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                        if (txtChildEnabledDeveloperMode != null) {
                                                                                                                                                                                                                            id = R.id.txtChildForbiddenWebsite;
                                                                                                                                                                                                                            final ArabicTextView txtChildForbiddenWebsite = (ArabicTextView)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                            if (txtChildForbiddenWebsite != null) {
                                                                                                                                                                                                                                id = R.id.txtChildGalleryFileUpload;
                                                                                                                                                                                                                                final ArabicTextView txtChildGalleryFileUpload = (ArabicTextView)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                if (txtChildGalleryFileUpload != null) {
                                                                                                                                                                                                                                    id = R.id.txtChildIgnoreWarningAccessBlocked;
                                                                                                                                                                                                                                    final ArabicTextView txtChildIgnoreWarningAccessBlocked = (ArabicTextView)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                    if (txtChildIgnoreWarningAccessBlocked != null) {
                                                                                                                                                                                                                                        id = R.id.txtChildInstallBrowserCanNotMonitor;
                                                                                                                                                                                                                                        final ArabicTextView txtChildInstallBrowserCanNotMonitor = (ArabicTextView)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                        if (txtChildInstallBrowserCanNotMonitor != null) {
                                                                                                                                                                                                                                            id = R.id.txtChildLeftAllowedArea;
                                                                                                                                                                                                                                            final ArabicTextView txtChildLeftAllowedArea = (ArabicTextView)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                            if (txtChildLeftAllowedArea != null) {
                                                                                                                                                                                                                                                id = R.id.txtChildOpenTiktok;
                                                                                                                                                                                                                                                final ArabicTextView txtChildOpenTiktok = (ArabicTextView)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                if (txtChildOpenTiktok != null) {
                                                                                                                                                                                                                                                    id = R.id.txtChildOpenUnRecommend;
                                                                                                                                                                                                                                                    // A failure here produces a message whose entry is
                                                                                                                                                                                                                                                    // txtChildOpenUnRecommend, the name to search for in
                                                                                                                                                                                                                                                    // the layout file.
                                                                                                                                                                                                                                                    final ArabicTextView txtChildOpenUnRecommend = (ArabicTextView)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                    if (txtChildOpenUnRecommend != null) {
                                                                                                                                                                                                                                                        id = R.id.txtChildRequestedAuthorForWebsite;
                                                                                                                                                                                                                                                        final ArabicTextView txtChildRequestedAuthorForWebsite = (ArabicTextView)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                        if (txtChildRequestedAuthorForWebsite != null) {
                                                                                                                                                                                                                                                            id = R.id.txtChildRequestedAuthorizationApp;
                                                                                                                                                                                                                                                            final ArabicTextView txtChildRequestedAuthorizationApp = (ArabicTextView)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                            if (txtChildRequestedAuthorizationApp != null) {
                                                                                                                                                                                                                                                                id = R.id.txtChildRequestedExtraTime;
                                                                                                                                                                                                                                                                final ArabicTextView txtChildRequestedExtraTime = (ArabicTextView)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                if (txtChildRequestedExtraTime != null) {
                                                                                                                                                                                                                                                                    id = R.id.txtChildReturnedAllowedArea;
                                                                                                                                                                                                                                                                    final ArabicTextView txtChildReturnedAllowedArea = (ArabicTextView)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                    if (txtChildReturnedAllowedArea != null) {
                                                                                                                                                                                                                                                                        id = R.id.txtChildSearchUnsafeVideoYoutube;
                                                                                                                                                                                                                                                                        final ArabicTextView txtChildSearchUnsafeVideoYoutube = (ArabicTextView)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                        if (txtChildSearchUnsafeVideoYoutube != null) {
                                                                                                                                                                                                                                                                            id = R.id.txtChildTriedUninstallKido;
                                                                                                                                                                                                                                                                            final ArabicTextView txtChildTriedUninstallKido = (ArabicTextView)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                            if (txtChildTriedUninstallKido != null) {
                                                                                                                                                                                                                                                                                id = R.id.txtChildTriedUseForbiddenApp;
                                                                                                                                                                                                                                                                                final ArabicTextView txtChildTriedUseForbiddenApp = (ArabicTextView)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                if (txtChildTriedUseForbiddenApp != null) {
                                                                                                                                                                                                                                                                                    id = R.id.txtChildUsedDeviceOverLimit;
                                                                                                                                                                                                                                                                                    // Looked up under R.id.txtChildUsedDeviceOverLimit;
                                                                                                                                                                                                                                                                                    // because the words are reordered relative to
                                                                                                                                                                                                                                                                                    // cbChildDeviceUsedOverLimit, search for this exact
                                                                                                                                                                                                                                                                                    // id when it is reported missing.
                                                                                                                                                                                                                                                                                    final ArabicTextView txtChildUsedDeviceOverLimit = (ArabicTextView)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                    if (txtChildUsedDeviceOverLimit != null) {
                                                                                                                                                                                                                                                                                        id = R.id.txtDrugImgDetected;
                                                                                                                                                                                                                                                                                        final ArabicTextView txtDrugImgDetected = (ArabicTextView)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                        if (txtDrugImgDetected != null) {
                                                                                                                                                                                                                                                                                            id = R.id.txtFlaggedKeywordsDetectedOnScreenshot;
                                                                                                                                                                                                                                                                                            final ArabicTextView txtFlaggedKeywordsDetectedOnScreenshot = (ArabicTextView)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                            if (txtFlaggedKeywordsDetectedOnScreenshot != null) {
                                                                                                                                                                                                                                                                                                id = R.id.txtKidDisabledImportancePermission;
                                                                                                                                                                                                                                                                                                final ArabicTextView txtKidDisabledImportancePermission = (ArabicTextView)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                if (txtKidDisabledImportancePermission != null) {
                                                                                                                                                                                                                                                                                                    id = R.id.txtKidInstallAppBlockedKido;
                                                                                                                                                                                                                                                                                                    final ArabicTextView txtKidInstallAppBlockedKido = (ArabicTextView)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                    if (txtKidInstallAppBlockedKido != null) {
                                                                                                                                                                                                                                                                                                        id = R.id.txtKidReceivedCall;
                                                                                                                                                                                                                                                                                                        final ArabicTextView txtKidReceivedCall = (ArabicTextView)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                        if (txtKidReceivedCall != null) {
                                                                                                                                                                                                                                                                                                            id = R.id.txtKidReceivedSms;
                                                                                                                                                                                                                                                                                                            final ArabicTextView txtKidReceivedSms = (ArabicTextView)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                            if (txtKidReceivedSms != null) {
                                                                                                                                                                                                                                                                                                                id = R.id.txtKidSendCall;
                                                                                                                                                                                                                                                                                                                final ArabicTextView txtKidSendCall = (ArabicTextView)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                if (txtKidSendCall != null) {
                                                                                                                                                                                                                                                                                                                    id = R.id.txtKidSendSms;
                                                                                                                                                                                                                                                                                                                    final ArabicTextView txtKidSendSms = (ArabicTextView)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                    if (txtKidSendSms != null) {
                                                                                                                                                                                                                                                                                                                        id = R.id.txtKidoOffOnAnyDevice;
                                                                                                                                                                                                                                                                                                                        // Follows txtKidSendSms, matching the field order,
                                                                                                                                                                                                                                                                                                                        // where names beginning with Kido come after the
                                                                                                                                                                                                                                                                                                                        // other Kid names.
                                                                                                                                                                                                                                                                                                                        final ArabicTextView txtKidoOffOnAnyDevice = (ArabicTextView)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                        if (txtKidoOffOnAnyDevice != null) {
                                                                                                                                                                                                                                                                                                                            id = R.id.txtNewAppFoundDevice;
                                                                                                                                                                                                                                                                                                                            final ArabicTextView txtNewAppFoundDevice = (ArabicTextView)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                            if (txtNewAppFoundDevice != null) {
                                                                                                                                                                                                                                                                                                                                id = R.id.txtNewMessageSocialMedia;
                                                                                                                                                                                                                                                                                                                                final ArabicTextView txtNewMessageSocialMedia = (ArabicTextView)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                if (txtNewMessageSocialMedia != null) {
                                                                                                                                                                                                                                                                                                                                    id = R.id.txtNotificationByUsingApp;
                                                                                                                                                                                                                                                                                                                                    final ArabicTextView txtNotificationByUsingApp = (ArabicTextView)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                    if (txtNotificationByUsingApp != null) {
                                                                                                                                                                                                                                                                                                                                        id = R.id.txtNotified;
                                                                                                                                                                                                                                                                                                                                        // Required like every other text view, although no
                                                                                                                                                                                                                                                                                                                                        // CheckBox id shares its suffix.
                                                                                                                                                                                                                                                                                                                                        final ArabicTextView txtNotified = (ArabicTextView)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                        if (txtNotified != null) {
                                                                                                                                                                                                                                                                                                                                            id = R.id.txtNudityDetected;
                                                                                                                                                                                                                                                                                                                                            final ArabicTextView txtNudityDetected = (ArabicTextView)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                            if (txtNudityDetected != null) {
                                                                                                                                                                                                                                                                                                                                                id = R.id.txtSelectAll;
                                                                                                                                                                                                                                                                                                                                                // Text view for the select-all row; its lookup is
                                                                                                                                                                                                                                                                                                                                                // independent of cbSelectAll, which was found much
                                                                                                                                                                                                                                                                                                                                                // earlier in the chain.
                                                                                                                                                                                                                                                                                                                                                final ArabicTextView txtSelectAll = (ArabicTextView)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                if (txtSelectAll != null) {
                                                                                                                                                                                                                                                                                                                                                    id = R.id.txtSosChild;
                                                                                                                                                                                                                                                                                                                                                    final ArabicTextView txtSosChild = (ArabicTextView)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                    if (txtSosChild != null) {
                                                                                                                                                                                                                                                                                                                                                        id = R.id.txtThreatFbMessage;
                                                                                                                                                                                                                                                                                                                                                        final ArabicTextView txtThreatFbMessage = (ArabicTextView)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                        if (txtThreatFbMessage != null) {
                                                                                                                                                                                                                                                                                                                                                            id = R.id.txtThreatSsText;
                                                                                                                                                                                                                                                                                                                                                            final ArabicTextView txtThreatSsText = (ArabicTextView)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                            // Passing this last test means all required views
                                                                                                                                                                                                                                                                                                                                                            // are non-null and control reaches the constructor;
                                                                                                                                                                                                                                                                                                                                                            // failing it sends control to the throw with id
                                                                                                                                                                                                                                                                                                                                                            // equal to R.id.txtThreatSsText.
                                                                                                                                                                                                                                                                                                                                                            if (txtThreatSsText != null) {
                                                                                                                                                                                                                                                                                                                                                                // view is cast to ConstraintLayout only here, after
                                                                                                                                                                                                                                                                                                                                                                // all lookups. A layout whose root is some other
                                                                                                                                                                                                                                                                                                                                                                // ViewGroup therefore passes every lookup and then
                                                                                                                                                                                                                                                                                                                                                                // fails with ClassCastException instead of the
                                                                                                                                                                                                                                                                                                                                                                // missing-view error. Arguments are listed in
                                                                                                                                                                                                                                                                                                                                                                // constructor parameter order; because most
                                                                                                                                                                                                                                                                                                                                                                // neighbours share a type, a misplaced argument
                                                                                                                                                                                                                                                                                                                                                                // would still compile.
                                                                                                                                                                                                                                                                                                                                                                return new FragmentManageNotificationBinding((ConstraintLayout)view, btnSave, cbBadWordSearched, cbBadWordTapped, cbCheckIn, cbChildBatteryLevelCritical, cbChildDeviceBlockedSchedule, cbChildDeviceBlockedTimeLimitReached, cbChildDeviceUsedOverLimit, cbChildEnabledDeveloperMode, cbChildForbiddenWebsite, cbChildGalleryFileUpload, cbChildIgnoreWarningAccessBlocked, cbChildInstallBrowserCanNotMonitor, cbChildLeftAllowedArea, cbChildOpenTiktok, cbChildRequestedAuthorForWebsite, cbChildRequestedAuthorizationApp, cbChildRequestedExtraTime, cbChildReturnedAllowedArea, cbChildSearchUnsafeVideoYoutube, cbChildTriedUninstallKido, cbChildTriedUseForbiddenApp, cbChildUnRecommendWebsite, cbDrugImgDetected, cbFlaggedKeywordsDetectedOnScreenshot, cbKidDisabledImportancePermission, cbKidInstallAppBlockedKido, cbKidReceivedCall, cbKidReceivedSms, cbKidSendCall, cbKidSendSms, cbKidoOffOnAnyDevice, cbNewAppFoundDevice, cbNewMessageSocialMedia, cbNotificationByUsingApp, cbNudityDetected, cbSelectAll, cbSosChild, cbThreatFbMessage, cbThreatSsText, layoutForbiddenWebsite, layoutSelectAll, layoutToolbar, progressView, switchEmailNotification, switchPushNotification, txtBadWordSearched, txtBadWordTapped, txtCheckInApp, txtChildBatteryLevelCritical, txtChildDeviceBlockedSchedule, txtChildDeviceBlockedTimeLimitReached, txtChildEnabledDeveloperMode, txtChildForbiddenWebsite, txtChildGalleryFileUpload, txtChildIgnoreWarningAccessBlocked, txtChildInstallBrowserCanNotMonitor, txtChildLeftAllowedArea, txtChildOpenTiktok, txtChildOpenUnRecommend, txtChildRequestedAuthorForWebsite, txtChildRequestedAuthorizationApp, txtChildRequestedExtraTime, txtChildReturnedAllowedArea, txtChildSearchUnsafeVideoYoutube, txtChildTriedUninstallKido, txtChildTriedUseForbiddenApp, txtChildUsedDeviceOverLimit, txtDrugImgDetected, txtFlaggedKeywordsDetectedOnScreenshot, txtKidDisabledImportancePermission, txtKidInstallAppBlockedKido, txtKidReceivedCall, txtKidReceivedSms, txtKidSendCall, txtKidSendSms, txtKidoOffOnAnyDevice, txtNewAppFoundDevice, txtNewMessageSocialMedia, txtNotificationByUsingApp, txtNotified, txtNudityDetected, txtSelectAll, txtSosChild, txtThreatFbMessage, txtThreatSsText);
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
        // Reached only when some lookup returned null, with id holding that view's id.
        // getResourceName turns it into a string of the form package:type/entry, for example with
        // entry cbCheckIn and type id. If view itself was null, the first lookup returned null and
        // this line throws a plain NullPointerException on the null view, without the descriptive
        // message.
        final String resourceName = view.getResources().getResourceName(id);
        // NullPointerException carries the missing view's resource name; catching it around bind
        // or inflate is the only way to tell a layout without some required view apart from a
        // successful binding, since bind never returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
