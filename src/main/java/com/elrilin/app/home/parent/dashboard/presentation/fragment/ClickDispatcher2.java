/*
 * Forwards a view click to one of two static handlers chosen by the kind given at construction.
 * The target and payload are cast to whatever types that handler needs.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment;

import android.app.Dialog;
import android.view.View;

import com.elrilin.app.databinding.FragmentSetupWizardBinding;
import com.elrilin.app.utils.DialogUtils;

import kotlin.jvm.functions.Function0;

public final class ClickDispatcher2 implements View.OnClickListener {
    public final int kind;
    public final View.OnCreateContextMenuListener target;
    public final Object payload;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object obj = this.payload;
        View.OnCreateContextMenuListener onCreateContextMenuListener = this.target;
        // kind selects which click handler this listener forwards to
        switch (this.kind) {
            case 0:
                // Kind 0 treats target as the SetupWizardFragment and payload as its
                // FragmentSetupWizardBinding; a target or payload of another type throws
                // ClassCastException here.
                SetupWizardFragment.onSaveButtonClick((SetupWizardFragment) onCreateContextMenuListener, (FragmentSetupWizardBinding) obj, view);
                return;
            default:
                // Every kind other than 0, such as 1 or -1, lands here, with target cast to Dialog
                // and payload cast to Function0.
                DialogUtils.timeExtensionSuccessCloseClick((Dialog) onCreateContextMenuListener, (Function0) obj, view);
                return;
        }
    }

    public ClickDispatcher2(final int kind, final View.OnCreateContextMenuListener target, final Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }
}
