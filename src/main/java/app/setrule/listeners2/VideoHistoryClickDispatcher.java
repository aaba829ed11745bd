/*
 * Click listener that routes each click by a construction-time kind code: kind 0 goes to
 * SetRuleVideoMonitoringFragment.dismissDialogOnClick, any other kind to a
 * SocialMediaCommunicationHistoryFragment handler, each given the stored target and the clicked
 * view.
 */
package app.setrule.listeners2;

import android.app.AlertDialog;
import android.view.View;

import com.elrilin.app.home.parent.setrule.presentation.fragment.SetRuleVideoMonitoringFragment;
import com.elrilin.app.home.parent.socialmediacommunication.presentation.fragment.SocialMediaCommunicationHistoryFragment;

/** {@code OnClickListener} that forwards to the target selected by {@code kind}. */
public final class VideoHistoryClickDispatcher implements View.OnClickListener {
  public final int kind;
  /**
   * An AlertDialog for kind 0 and a SocialMediaCommunicationHistoryFragment otherwise; the cast
   * happens per click and throws ClassCastException on a mismatch.
   */
  public final View.OnCreateContextMenuListener target;

  public VideoHistoryClickDispatcher(View.OnCreateContextMenuListener target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onClick(View v) {
    int kind = this.kind;
    View.OnCreateContextMenuListener target = this.target;
    switch (kind) {
      case 0:
        SetRuleVideoMonitoringFragment.dismissDialogOnClick((AlertDialog) target, v);
        break;
      default:
        SocialMediaCommunicationHistoryFragment.onDeviceButtonClick((SocialMediaCommunicationHistoryFragment) target, v);
        break;
    }
  }
}
