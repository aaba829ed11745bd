/*
 * Maps the keystroke monitoring settings layout, whose root is a RelativeLayout, to typed fields:
 * a continue button, an add icon, an enable switch, keyword option containers, a tag container
 * from the androidtagview library, four text labels, and three included layouts held as nested
 * bindings for the toolbar, the apps container and the progress view. inflate builds the tree and
 * calls bind, which searches fourteen ids in a fixed order and stops at the first missing one.
 * Included layouts are found as plain views and then bound by their own binding classes.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.lujun.androidtagview.TagContainerLayout;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class FragmentKeystrokesMonitoringBinding implements ViewBinding {
    public final ArabicTextView btnContinue;
    public final ImageView ivAddKeyStrokes;
    public final SwitchCompat keystrokeSwitch;
    /**
     * Bound from the id keystrokesMonitoringToolbar, not toolbar as on the other screens.
     */
    public final ToolbarHeaderBinding keystrokesMonitoringToolbar;
    /**
     * Despite its ll prefix this holds a LayoutKeystrokesAppsBinding, not a LinearLayout; the
     * included view found at that id is its root.
     */
    public final LayoutKeystrokesAppsBinding llAppsViewsContainer;
    public final LinearLayout llKeywordsOption;
    public final CustomProgressViewBinding progressView;
    public final RelativeLayout rLAddKeywordsFlag;
    /**
     * The bound view itself; relativeLayout below is a different child, found by the id
     * R.id.relativeLayout.
     */
    public final RelativeLayout rootLayout;
    public final RelativeLayout relativeLayout;
    public final TagContainerLayout tagContainerLayout;
    public final ArabicTextView tvAddStrokes;
    public final ArabicTextView tvEnableKeystroke;
    public final ArabicTextView tvKeystrokeDescription1;
    public final ArabicTextView tvKeystrokeDescription2;

    public static FragmentKeystrokesMonitoringBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The return type narrows ViewBinding's View to RelativeLayout, matching the cast made in
     * bind.
     */
    @Override
    public RelativeLayout getRoot() {
        return this.rootLayout;
    }

    public static FragmentKeystrokesMonitoringBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_keystrokes_monitoring, viewGroup, false);
        // Attaching happens only here, after inflation with attachToRoot false; a true z needs a
        // non-null viewGroup.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Adjacent parameters often share a type, such as the RelativeLayout pair and four
     * ArabicTextView labels, so bind must pass them in this exact order; a swap would compile but
     * bind the wrong views.
     */
    public FragmentKeystrokesMonitoringBinding(RelativeLayout rootLayout, ArabicTextView btnContinue, ImageView ivAddKeyStrokes, SwitchCompat keystrokeSwitch, ToolbarHeaderBinding keystrokesMonitoringToolbar, LayoutKeystrokesAppsBinding llAppsViewsContainer, LinearLayout llKeywordsOption, CustomProgressViewBinding progressView, RelativeLayout rLAddKeywordsFlag, RelativeLayout relativeLayout, TagContainerLayout tagContainerLayout, ArabicTextView tvAddStrokes, ArabicTextView tvEnableKeystroke, ArabicTextView tvKeystrokeDescription1, ArabicTextView tvKeystrokeDescription2) {
        this.rootLayout = rootLayout;
        this.btnContinue = btnContinue;
        this.ivAddKeyStrokes = ivAddKeyStrokes;
        this.keystrokeSwitch = keystrokeSwitch;
        this.keystrokesMonitoringToolbar = keystrokesMonitoringToolbar;
        this.llAppsViewsContainer = llAppsViewsContainer;
        this.llKeywordsOption = llKeywordsOption;
        this.progressView = progressView;
        this.rLAddKeywordsFlag = rLAddKeywordsFlag;
        this.relativeLayout = relativeLayout;
        this.tagContainerLayout = tagContainerLayout;
        this.tvAddStrokes = tvAddStrokes;
        this.tvEnableKeystroke = tvEnableKeystroke;
        this.tvKeystrokeDescription1 = tvKeystrokeDescription1;
        this.tvKeystrokeDescription2 = tvKeystrokeDescription2;
    }

    public static FragmentKeystrokesMonitoringBinding bind(View view) {
        View toolbarRoot;
        View progressViewRoot;
        // i holds the id being searched at every step so the final exception can name the missing
        // one.
        int i = R.id.btnContinue;
        ArabicTextView btnContinue = (ArabicTextView) ViewBindings.findChildViewById(view, i);
        if (btnContinue != null) {
            i = R.id.ivAddKeyStrokes;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.keystrokeSwitch;
                SwitchCompat switchCompat = (SwitchCompat) ViewBindings.findChildViewById(view, i);
                // The toolbar id is assigned inside the condition before the lookup, so a missing
                // toolbar is reported as keystrokesMonitoringToolbar; a null switch skips the
                // assignment.
                if (switchCompat != null && (toolbarRoot = ViewBindings.findChildViewById(view, (i = R.id.keystrokesMonitoringToolbar))) != null) {
                    ToolbarHeaderBinding toolbar = ToolbarHeaderBinding.bind(toolbarRoot);
                    i = R.id.llAppsViewsContainer;
                    // Kept as a plain View because the included layout decides its type;
                    // LayoutKeystrokesAppsBinding.bind does the typed checks on its children.
                    View appsContainerRoot = ViewBindings.findChildViewById(view, i);
                    if (appsContainerRoot != null) {
                        LayoutKeystrokesAppsBinding appsContainer = LayoutKeystrokesAppsBinding.bind(appsContainerRoot);
                        i = R.id.llKeywordsOption;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                        // Same in-condition id update for progress_view, so i is correct whether
                        // llKeywordsOption or the progress include is missing.
                        if (linearLayout != null && (progressViewRoot = ViewBindings.findChildViewById(view, (i = R.id.progress_view))) != null) {
                            CustomProgressViewBinding progressView = CustomProgressViewBinding.bind(progressViewRoot);
                            i = R.id.rLAddKeywordsFlag;
                            RelativeLayout rLAddKeywordsFlag = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                            if (rLAddKeywordsFlag != null) {
                                i = R.id.relativeLayout;
                                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                if (relativeLayout != null) {
                                    i = R.id.tagContainerLayout;
                                    TagContainerLayout tagContainerLayout = (TagContainerLayout) ViewBindings.findChildViewById(view, i);
                                    if (tagContainerLayout != null) {
                                        i = R.id.tvAddStrokes;
                                        ArabicTextView tvAddStrokes = (ArabicTextView) ViewBindings.findChildViewById(view, i);
                                        if (tvAddStrokes != null) {
                                            i = R.id.tvEnableKeystroke;
                                            ArabicTextView tvEnableKeystroke = (ArabicTextView) ViewBindings.findChildViewById(view, i);
                                            if (tvEnableKeystroke != null) {
                                                i = R.id.tvKeystrokeDescription1;
                                                ArabicTextView tvKeystrokeDescription1 = (ArabicTextView) ViewBindings.findChildViewById(view, i);
                                                if (tvKeystrokeDescription1 != null) {
                                                    i = R.id.tvKeystrokeDescription2;
                                                    ArabicTextView tvKeystrokeDescription2 = (ArabicTextView) ViewBindings.findChildViewById(view, i);
                                                    if (tvKeystrokeDescription2 != null) {
                                                        // Reached only once all fourteen ids are found; the
                                                        // root is cast to RelativeLayout, so it must be that
                                                        // type.
                                                        return new FragmentKeystrokesMonitoringBinding((RelativeLayout) view, btnContinue, imageView, switchCompat, toolbar, appsContainer, linearLayout, progressView, rLAddKeywordsFlag, relativeLayout, tagContainerLayout, tvAddStrokes, tvEnableKeystroke, tvKeystrokeDescription1, tvKeystrokeDescription2);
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
        // If llAppsViewsContainer is missing, i holds its id and the message names it; if it
        // exists but lacks its own children, LayoutKeystrokesAppsBinding.bind throws first and
        // this line is never reached.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
