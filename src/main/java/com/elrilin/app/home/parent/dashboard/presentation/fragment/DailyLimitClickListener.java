/*
 * Click listener holding two untyped objects whose roles change with kind. For 0, target is the
 * daily-limit fragment and extra its dialog binding, both passed to the save handler; otherwise
 * extra is a Dialog and target a Function0, both handed to a dismiss helper.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment;

import android.app.Dialog;
import android.view.View;

import com.elrilin.app.databinding.DialogSetAppDailyLimitAppWiseLayoutBinding;
import com.elrilin.app.utils.DialogUtils;

import kotlin.jvm.functions.Function0;

public final class DailyLimitClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object extra;

    /**
     * Takes kind first, unlike the sibling listeners whose constructors take the target first.
     */
    public DailyLimitClickListener(int kind, Object obj, Object extra) {
        this.kind = kind;
        this.target = obj;
        this.extra = extra;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object extra = this.extra;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                SetDailyTimeLimitFragment.onDailyLimitSaveClick((SetDailyTimeLimitFragment) target, (DialogSetAppDailyLimitAppWiseLayoutBinding) extra, view);
                return;
            default:
                DialogUtils.downloadAppDismissClick((Dialog) extra, (Function0) target, view);
                return;
        }
    }
}
