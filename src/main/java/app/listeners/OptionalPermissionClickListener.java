package app.listeners;

import android.app.AlertDialog;
import android.view.View;

import com.elrilin.app.auth.presentation.fragment.kid.OptionalPermissionFragment;
import com.elrilin.app.auth.presentation.fragment.parent.SignupFragment;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.DefaultSettingFragment;
import com.elrilin.app.home.parent.settings.fragment.ChangeCountryFragment;
import com.elrilin.app.home.parent.webActivity.WebFilterDeleteBottomSheet;

/**
 * Shared click listener. kind chooses the handler and the cast applied to target, so a wrong
 * pairing fails only when the view is clicked.
 */
public final class OptionalPermissionClickListener implements View.OnClickListener {
    public final int kind;
    public final View.OnCreateContextMenuListener target;

    public OptionalPermissionClickListener(View.OnCreateContextMenuListener target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        int kind = this.kind;
        View.OnCreateContextMenuListener target = this.target;
        switch (kind) {
            case 0:
                OptionalPermissionFragment.onFirstViewClicked((OptionalPermissionFragment) target, v);
                break;

            // Kind 1 takes an AlertDialog as target rather than a fragment.
            case 1:
                SignupFragment.onDialogViewClicked((AlertDialog) target, v);
                break;

            case 2:
                DefaultSettingFragment.onDefaultSettingClick((DefaultSettingFragment) target, v);
                break;

            case 3:
                ChangeCountryFragment.onViewClicked((ChangeCountryFragment) target, v);
                break;

            // Every kind other than 0 to 3 is routed to the web filter delete sheet.
            default:
                WebFilterDeleteBottomSheet.onViewClicked((WebFilterDeleteBottomSheet) target, v);
                break;
        }
    }
}
