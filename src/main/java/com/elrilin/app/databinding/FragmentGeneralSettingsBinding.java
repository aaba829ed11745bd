/*
 * Connects the general settings screen's inflated layout to typed, final references: its root
 * ConstraintLayout, a scroll view, the PIN-disable row with its switch, and seven ArabicTextView
 * labels. Callers either inflate the layout through one of the inflate methods or hand an already
 * inflated view to bind. Both inflate paths end in bind, which looks up every child by id and
 * builds the instance only when all of them are present. Once built, the object only holds these
 * references, and getRoot returns the top view so it can be placed in a hierarchy.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class FragmentGeneralSettingsBinding implements ViewBinding {
    public final ConstraintLayout layoutDisablePin;
    /**
     * Holds the same view that was passed to bind, cast to ConstraintLayout; unlike the other
     * fields it is not looked up by id.
     */
    public final ConstraintLayout rootLayout;
    public final ScrollView scrollView;
    public final SwitchCompat switchDisablePin;
    public final ArabicTextView txtAccountSettings;
    public final ArabicTextView txtDisablePin;
    public final ArabicTextView txtEmergencyPinCode;
    public final ArabicTextView txtFeedbackRatings;
    public final ArabicTextView txtGeneralSettings;
    public final ArabicTextView txtPlayStoreRatingSettings;
    public final ArabicTextView txtShare;

    /**
     * Uses no parent and no attaching, so the returned root has no parent and no layout params
     * derived from one; the caller must add it to a hierarchy itself.
     */
    public static FragmentGeneralSettingsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    public static FragmentGeneralSettingsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false here, even when z is true, so the inflater returns the new
        // view rather than the parent; passing viewGroup still lets it build layout params that
        // suit that parent.
        View inflate = layoutInflater.inflate(R.layout.fragment_general_settings, viewGroup, false);
        // When z is true, viewGroup must not be null because addView is called on it directly;
        // attaching before bind does not change what bind finds, since every lookup starts from
        // the inflated view.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Stores the views as given with no checks; bind is the path that guarantees each one is
     * non-null, so a direct caller must supply real views.
     */
    public FragmentGeneralSettingsBinding(ConstraintLayout rootLayout, ConstraintLayout layoutDisablePin, ScrollView scrollView, SwitchCompat switchDisablePin, ArabicTextView txtAccountSettings, ArabicTextView txtDisablePin, ArabicTextView txtEmergencyPinCode, ArabicTextView txtFeedbackRatings, ArabicTextView txtGeneralSettings, ArabicTextView txtPlayStoreRatingSettings, ArabicTextView txtShare) {
        this.rootLayout = rootLayout;
        this.layoutDisablePin = layoutDisablePin;
        this.scrollView = scrollView;
        this.switchDisablePin = switchDisablePin;
        this.txtAccountSettings = txtAccountSettings;
        this.txtDisablePin = txtDisablePin;
        this.txtEmergencyPinCode = txtEmergencyPinCode;
        this.txtFeedbackRatings = txtFeedbackRatings;
        this.txtGeneralSettings = txtGeneralSettings;
        this.txtPlayStoreRatingSettings = txtPlayStoreRatingSettings;
        this.txtShare = txtShare;
    }

    public static FragmentGeneralSettingsBinding bind(View view) {
        // i always holds the id currently being looked up, so if a lookup returns null the
        // exception below names exactly that id.
        int i = R.id.layoutDisablePin;
        // findChildViewById searches the children of view and their descendants, not view itself;
        // null means the layout lacks this id or view is not a ViewGroup.
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
        if (constraintLayout != null) {
            i = R.id.scrollView;
            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, i);
            if (scrollView != null) {
                i = R.id.switchDisablePin;
                SwitchCompat switchCompat = (SwitchCompat) ViewBindings.findChildViewById(view, i);
                if (switchCompat != null) {
                    i = R.id.txtAccountSettings;
                    ArabicTextView txtAccountSettings = (ArabicTextView) ViewBindings.findChildViewById(view, i);
                    if (txtAccountSettings != null) {
                        i = R.id.txtDisablePin;
                        ArabicTextView txtDisablePin = (ArabicTextView) ViewBindings.findChildViewById(view, i);
                        if (txtDisablePin != null) {
                            i = R.id.txtEmergencyPinCode;
                            ArabicTextView txtEmergencyPinCode = (ArabicTextView) ViewBindings.findChildViewById(view, i);
                            if (txtEmergencyPinCode != null) {
                                i = R.id.txtFeedbackRatings;
                                ArabicTextView txtFeedbackRatings = (ArabicTextView) ViewBindings.findChildViewById(view, i);
                                if (txtFeedbackRatings != null) {
                                    i = R.id.txtGeneralSettings;
                                    ArabicTextView txtGeneralSettings = (ArabicTextView) ViewBindings.findChildViewById(view, i);
                                    if (txtGeneralSettings != null) {
                                        i = R.id.txtPlayStoreRatingSettings;
                                        ArabicTextView txtPlayStoreRatingSettings = (ArabicTextView) ViewBindings.findChildViewById(view, i);
                                        if (txtPlayStoreRatingSettings != null) {
                                            i = R.id.txtShare;
                                            ArabicTextView txtShare = (ArabicTextView) ViewBindings.findChildViewById(view, i);
                                            if (txtShare != null) {
                                                // Reached only when all ten lookups succeeded; the
                                                // root is cast to ConstraintLayout, so a root of
                                                // another type fails with ClassCastException instead
                                                // of the exception below.
                                                return new FragmentGeneralSettingsBinding((ConstraintLayout) view, constraintLayout, scrollView, switchCompat, txtAccountSettings, txtDisablePin, txtEmergencyPinCode, txtFeedbackRatings, txtGeneralSettings, txtPlayStoreRatingSettings, txtShare);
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
        // Every failed lookup falls through to here with i still set to the failed id; if
        // scrollView is missing, for example, i equals R.id.scrollView, the message ends with its
        // resource name, and switchDisablePin and later ids are never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
