package com.elrilin.app.home.parent.dashboard.presentation.fragment;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.gms.tasks.OnSuccessListener;
import com.elrilin.app.onboard.presentation.fragment.SplashFragment;

import kotlin.jvm.functions.Function1;
import app.events.store.EventDatabase;

/**
 * target is read as an EventDatabase when used as a cursor function and as a Function1 when used
 * as a success listener. Only the listener path looks at kind.
 */
public final class LogEventCleanupCallback implements OnSuccessListener, EventDatabase.CursorFunction {
    public final int kind;
    public final Object target;

    public LogEventCleanupCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // app.events.store.EventDatabase.CursorFunction
    public final Object apply(Object obj) {
        EventDatabase eventDatabase = (EventDatabase) this.target;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        transport.PayloadEncoding encoding = EventDatabase.DEFAULT_ENCODING;
        eventDatabase.getClass();
        // Deletes every dropped-event row, then records the clock's current time as the last
        // metrics upload.
        database.compileStatement("DELETE FROM log_event_dropped").execute();
        database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventDatabase.clock.getTime()).execute();
        return null;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        int i = this.kind;
        Function1 function1 = (Function1) this.target;
        // 0 goes to the set-rule callback and 1 to the daily limit callback. Any other value goes
        // to SplashFragment.
        switch (i) {
            case 0:
                KidScreenTimeFragment.invokeSetRuleCallback(function1, obj);
                return;
            case 1:
                SetDailyTimeLimitFragment.invokeSetDailyLimitCallback(function1, obj);
                return;
            default:
                SplashFragment.onResumeCallback(function1, obj);
                return;
        }
    }
}
