package app.listeners;

import android.app.AlertDialog;
import android.view.View;

import com.elrilin.app.auth.presentation.fragment.kid.PermissionFragment;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.EditChildProfileFragment;
import com.elrilin.app.home.parent.setrule.presentation.fragment.YoutubeSearchKeywordFragment;
import com.elrilin.app.home.parent.settings.fragment.EmergencyPinCodeFragment;
import com.elrilin.app.home.parent.task.dialog.UpdateTaskBottomSheet;
import com.elrilin.app.utils.DialogUtils;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * Shared click listener. kind picks the handler and the cast applied to target, which may be a
 * fragment, a dialog or a player view.
 */
public final class EditProfileClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public EditProfileClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                PermissionFragment.onSecondViewClicked((PermissionFragment) target, v);
                break;

            case 1:
                EditChildProfileFragment.onViewClicked((EditChildProfileFragment) target, v);
                break;

            // Kind 2 ignores the clicked view and only dismisses the AlertDialog held in target.
            case 2:
                ((AlertDialog) target).dismiss();
                break;

            case 3:
                YoutubeSearchKeywordFragment.onViewClicked((YoutubeSearchKeywordFragment) target, v);
                break;

            case 4:
                EmergencyPinCodeFragment.onSecondViewClicked((EmergencyPinCodeFragment) target, v);
                break;

            case 5:
                UpdateTaskBottomSheet.onSecondViewClicked((UpdateTaskBottomSheet) target, v);
                break;

            // Any kind other than 0 to 5 needs a YouTubePlayerView target, and a mismatch throws
            // ClassCastException on click.
            default:
                DialogUtils.onPlayerViewClicked((YouTubePlayerView) target, v);
                break;
        }
    }
}
