/*
 * Dispatches a view click to one of seven static handlers, picked by the kind set at construction.
 * The handlers span fragments, an activity and a library activity, and each receives the captured
 * target and the clicked view. Nothing else is stored, so the listener can be attached to many
 * views that share one target.
 */
package app.listeners;

import android.view.View;

import com.elrilin.app.auth.presentation.fragment.kid.PermissionFragment;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.AddDeviceFragment;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.SelectChildForSetting;
import com.elrilin.app.home.parent.setrule.presentation.fragment.ContactsToMonitorFragment;
import com.elrilin.app.home.parent.setrule.presentation.fragment.YoutubeSearchKeywordFragment;
import com.elrilin.app.internet.NoInternetActivity;
import com.stripe.android.paymentsheet.PaymentOptionsActivity;

/**
 * Forwards a click to the handler selected by {@code kind}.
 */
public final class ToolbarClickRouter implements View.OnClickListener {
    public final int kind;
    /**
     * Which type this field needs depends on kind. Kinds 0 to 4 need fragments, kind 5 a
     * NoInternetActivity and the default a PaymentOptionsActivity.
     */
    public final Object target;

    public ToolbarClickRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                PermissionFragment.onAppUsagesGifClick((PermissionFragment) target, view);
                return;
            case 1:
                AddDeviceFragment.onAddDeviceClick((AddDeviceFragment) target, view);
                return;
            case 2:
                SelectChildForSetting.onSaveClick((SelectChildForSetting) target, view);
                return;
            case 3:
                ContactsToMonitorFragment.onSaveClick((ContactsToMonitorFragment) target, view);
                return;
            case 4:
                YoutubeSearchKeywordFragment.onAddKeystrokeClick((YoutubeSearchKeywordFragment) target, view);
                return;
            case 5:
                // Kind 5 casts target to NoInternetActivity and calls handleRetryClick.
                NoInternetActivity.handleRetryClick((NoInternetActivity) target, view);
                return;
            // Kind 6, and any kind outside 0 to 5, calls the library's static method r with the
            // captured PaymentOptionsActivity and the clicked view.
            default:
                PaymentOptionsActivity.r((PaymentOptionsActivity) target, view);
                return;
        }
    }
}
