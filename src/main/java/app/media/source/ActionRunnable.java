/*
 * Runnable that runs one of two fixed actions on its stored target, chosen by caseId when run.
 */
package app.media.source;

import com.facebook.appevents.codeless.CodelessManager;

public final class ActionRunnable implements Runnable {
    public final int caseId;
    public final Object target;

    public ActionRunnable(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void run() {
        int caseId = this.caseId;
        Object target = this.target;
        switch (caseId) {
            // Case 0 only sets the LoadingPeriod flag; every other caseId expects the target to be
            // a String.
            case 0:
                ((LoadingPeriod) target).retryPending = true;
                return;
            default:
                CodelessManager.a((String) target);
                return;
        }
    }
}
