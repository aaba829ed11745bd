package com.elrilin.app.home.kid.pickmeup;

import androidx.appcompat.app.AppCompatActivity;

import com.elrilin.app.home.parent.DirectionActivity;

// Passes the message to the hosting activity's showToastMessage; the kind
// selects which activity that is.
public final class ActivityActionRunnable implements Runnable {

    /**
     * The activity and message are captured when the runnable is built, so run() shows that same
     * message however late it runs.
     */
    public final AppCompatActivity activity;
    public final String message;
    public final int kind;

    // 0 hosts PickMeUpActivity, any other value DirectionActivity.
    public ActivityActionRunnable(AppCompatActivity instance, String msg, int kind) {

        this.kind = kind;
        activity = instance;
        message = msg;
    }

    @Override
    public final void run() {

        // The cast must agree with kind. A DirectionActivity with kind 0, or the reverse, throws
        // ClassCastException when run.
        switch (kind) {

            case 0:

                PickMeUpActivity.showToastMessage((PickMeUpActivity) activity, message);
                break;

            default:

                DirectionActivity.showToastMessage((DirectionActivity) activity, message);
                break;
        }
    }
}
