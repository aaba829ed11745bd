/*
 * Adapts a Kotlin Function1 to a Play services Task success listener. Each success result is
 * passed, with the stored action, to SetupWizardFragment.invokeUpdateSetRuleStep.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

public final class Function1SuccessListener implements OnSuccessListener {
    public final Function1 action;

    public Function1SuccessListener(Function1 function1) {
        this.action = function1;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        SetupWizardFragment.invokeUpdateSetRuleStep(this.action, obj);
    }
}
