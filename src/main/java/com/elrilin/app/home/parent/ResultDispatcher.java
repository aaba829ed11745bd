/*
 * Serves two callback APIs from one stored target, and the target's expected type depends on the
 * path. As a media3 listener event it treats the target as a list of cues and ignores kind. As a
 * task success listener it treats the target as a Kotlin function and uses kind to pick the
 * handler.
 */
package com.elrilin.app.home.parent;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

import com.google.android.gms.tasks.OnSuccessListener;
import com.elrilin.app.home.parent.setrule.presentation.viewmodel.SetRulesSharedViewModel;
import com.elrilin.app.home.parent.sos.SosActivity;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ResultDispatcher implements OnSuccessListener, ListenerSet.Event {
    public final int kind;
    public final Object target;

    public ResultDispatcher(Serializable target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void invoke(Object obj) {
        ((Player.Listener) obj).onCues((List) this.target);
    }

    @Override
    public final void onSuccess(Object obj) {
        // Kind 0 goes to the GPS handler, kind 1 to the rules view model, and every other kind to
        // the SOS location handler.
        switch (this.kind) {
            case 0:
                DirectionActivity.invokeGpsCallback((Function1) this.target, obj);
                return;
            case 1:
                SetRulesSharedViewModel.invokeSuccessCallback((Function1) this.target, obj);
                return;
            default:
                SosActivity.invokeLocationCallback((Function1) this.target, obj);
                return;
        }
    }
}
