/*
 * Dispatches a view click to one of four static handlers, chosen by kind. Their targets are of
 * mixed types: a fragment, a view binding, a popup window and an activity. Target is stored as
 * Object and cast in the chosen branch only, so a mismatch between kind and target shows up only
 * when the view is clicked.
 */
package app.listeners;

import android.view.View;
import android.widget.ListPopupWindow;

import com.elrilin.app.auth.presentation.fragment.kid.DownloadNowFragment;
import com.elrilin.app.databinding.FragmentAllowBlockCallsBinding;
import com.elrilin.app.home.parent.setrule.presentation.fragment.AllowBlockCallsFragment;
import com.elrilin.app.home.parent.setrule.presentation.fragment.TimeSuperVisionFragment;
import com.elrilin.app.home.parent.webActivity.ChildWebActivity;

/**
 * Forwards a click to the handler selected by {@code kind}.
 */
public final class PopupClickRouter implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public PopupClickRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                DownloadNowFragment.onBookingButtonClick((DownloadNowFragment) target, view);
                return;
            case 1:
                // Kind 1 needs the FragmentAllowBlockCallsBinding rather than the fragment.
                AllowBlockCallsFragment.forwardClickAllowRoot((FragmentAllowBlockCallsBinding) target, view);
                return;
            case 2:
                // Kind 2 needs the ListPopupWindow that the handler acts on.
                TimeSuperVisionFragment.onPopupWindowClick((ListPopupWindow) target, view);
                return;
            // Kind 3 and any kind outside 0 to 2 end here. They need a ChildWebActivity.
            default:
                ChildWebActivity.dismissDeviceDialog((ChildWebActivity) target, view);
                return;
        }
    }
}
