/*
 * Runnable that picks its action from caseId: case 0 asks a LoadingPeriod's callback to continue
 * loading, and any other value dismisses a ToolTipPopup target.
 */
package app.media.source;

import com.facebook.login.widget.ToolTipPopup;

public final class DispatchRunnable implements Runnable {
    public final int caseId;
    public final Object target;

    public DispatchRunnable(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void run() {
        int caseId = this.caseId;
        Object target = this.target;
        switch (caseId) {
            case 0:
                LoadingPeriod period = (LoadingPeriod) target;
                // A released period gets no callback, so work queued before the release ends
                // without effect.
                if (!period.released) {
                    ContinuableLoader.Callback callback = period.callback;
                    callback.onContinueLoadingRequested(period);
                    return;
                }
                return;
            default:
                ((ToolTipPopup) target).dismiss();
                return;
        }
    }
}
