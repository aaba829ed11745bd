/*
 * Sends a view click, with the captured target, to one of three static handlers picked by kind.
 * The kind never changes after construction, so each instance always calls the same handler.
 */
package app.listeners;

import android.view.View;

import com.elrilin.app.auth.presentation.fragment.kid.DownloadNowFragment;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.ChildLocationHistoryFragment;
import com.elrilin.app.home.parent.webActivity.ChildWebActivity;

/**
 * Forwards a click to the handler selected by {@code kind}.
 */
public final class ClickRouter implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                DownloadNowFragment.onDownloadNowClick((DownloadNowFragment) target, view);
                return;
            case 1:
                ChildLocationHistoryFragment.onDialogCloseClick((ChildLocationHistoryFragment) target, view);
                return;
            // Kind 2 and any other value outside 0 and 1 fall through to onSelectAllClick. These
            // kinds need a ChildWebActivity as target.
            default:
                ChildWebActivity.onSelectAllClick((ChildWebActivity) target, view);
                return;
        }
    }
}
