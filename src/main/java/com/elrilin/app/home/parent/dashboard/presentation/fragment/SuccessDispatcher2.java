package com.elrilin.app.home.parent.dashboard.presentation.fragment;

import com.google.android.gms.tasks.OnSuccessListener;
import com.elrilin.app.utils.Utility;

import kotlin.jvm.functions.Function1;

import androidx.media3.common.DeviceInfo;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

/**
 * Serves both as a Task success listener and as an o_2.a_2 callback. The one target field is cast
 * to Function1 or to DeviceInfo, depending on the path.
 */
public final class SuccessDispatcher2 implements OnSuccessListener,ListenerSet.Event {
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

    @Override // ListenerSet.Event
    public final void invoke(Object obj) {
        ((Player.Listener) obj).onDeviceInfoChanged((DeviceInfo) this.target);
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
