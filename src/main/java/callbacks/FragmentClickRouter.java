/*
 * Sends view clicks to one of five handlers picked by kind, with the target cast to the type that
 * handler expects. Kinds 0, 1 and the default use static handlers taking the target and the view;
 * kinds 2 and 3 call instance methods on the target.
 */
package callbacks;

import android.app.Dialog;
import android.view.View;

import com.elrilin.app.home.kid.task.presentation.ChildTaskDetailsFragment;
import com.elrilin.app.home.parent.screenshot.presentation.ScreenshotDetectTextFragment;
import com.elrilin.app.home.parent.setrule.presentation.fragment.YoutubeSearchKeywordFragment;
import com.elrilin.app.home.parent.youtube.presentation.VideoMonitoringFragment;
import com.elrilin.app.utils.DialogUtils;

public final class FragmentClickRouter implements View.OnClickListener {
    public final int kind;
    /**
     * Declared as View.OnCreateContextMenuListener, which both fragments and dialogs implement, so
     * either fits; each case casts it down, and a target that does not match kind throws
     * ClassCastException.
     */
    public final View.OnCreateContextMenuListener target;

    public FragmentClickRouter(View.OnCreateContextMenuListener target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ChildTaskDetailsFragment.onBackClick(
                        (ChildTaskDetailsFragment) target,
                        view
                );
                break;
            case 1:
                ScreenshotDetectTextFragment.onDeleteClick(
                        (ScreenshotDetectTextFragment) target,
                        view
                );
                break;
            case 2:
                ((YoutubeSearchKeywordFragment) target).onChooseLanguageClick(view);
                break;

            case 3:
                ((VideoMonitoringFragment) target).onBackClick(view);
                break;
            // Values above 3 and below 0 all treat the target as a Dialog.
            default:
                DialogUtils.galleryHistoryFullViewDismissClick(
                        (Dialog) target,
                        view
                );
                break;
        }
    }
}
