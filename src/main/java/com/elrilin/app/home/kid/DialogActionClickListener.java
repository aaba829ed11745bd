/*
 * Forwards a click to one of three static handlers chosen by which, carrying two untyped values,
 * target and argument, that are cast to the types that handler needs.
 */
package com.elrilin.app.home.kid;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import com.elrilin.app.databinding.DialogSetAppDailyLimitLayoutBinding;
import com.elrilin.app.home.parent.setrule.presentation.subfragments.CategoryWiseAppListingFragment;
import com.elrilin.app.utils.DialogUtils;

import kotlin.jvm.functions.Function0;

public final class DialogActionClickListener implements View.OnClickListener {
    public final int which;
    public final Object target;
    public final Object argument;

    public DialogActionClickListener(int which, Object target, Object argument) {
        this.which = which;
        this.target = target;
        this.argument = argument;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int which = this.which;
        Object argument = this.argument;
        Object target = this.target;
        // The casts happen at click time, so target and argument must match the case; e.g. which =
        // 1 needs a CategoryWiseAppListingFragment and a daily-limit dialog binding, or a
        // ClassCastException is thrown.
        switch (which) {
            case 0:
                ChildHomeActivity.onChangeLanguageConfirmClick((ChildHomeActivity) target, (AlertDialog) argument, view);
                return;
            case 1:
                CategoryWiseAppListingFragment.onDailyLimitDialogClicked((CategoryWiseAppListingFragment) target, (DialogSetAppDailyLimitLayoutBinding) argument, view);
                return;
            default:
                // Every which other than 0 and 1 lands here, where target must be a no-argument
                // Kotlin function and argument the Dialog.
                Function0 callback = (Function0) target;
                DialogUtils.onDialogCallbackClick((Dialog) argument, callback, view);
                return;
        }
    }
}
