package com.elrilin.app.home.parent.dashboard.presentation.fragment;

import com.google.android.gms.tasks.OnSuccessListener;
import com.elrilin.app.utils.Utility;

import kotlin.jvm.functions.Function1;

import x4.l_2;

/**
 * Serves both as a Task success listener and as an o_2.a_2 callback. The one target field is cast
 * to Function1 or to l_2, depending on the path.
 */
public final class SuccessDispatcher2 implements OnSuccessListener,androidx.media3.common.util.o_2.a_2 {
    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        // kind selects which success handler this listener forwards to
        switch (this.kind) {
            case 0:
                SafeZoneFragment.runUpdateValueCallback((Function1) this.target, obj);
                return;
            // Every kind except 0 takes this branch.
            default:
                Utility.Companion.dispatchGetSetRuleDataSuccess((Function1) this.target, obj);
                return;
        }
    }

    @Override // androidx.media3.common.util.o_2.a_2
    public final void invoke(Object obj) {
        ((x4.f0_2.c_2) obj).onDeviceInfoChanged((l_2) this.target);
    }

    public final int kind;
    public final Object target;

    /**
     * Here target comes before kind, the reverse of ClickDispatcher2.
     */
    public SuccessDispatcher2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
