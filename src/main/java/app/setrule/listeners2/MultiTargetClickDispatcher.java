/*
 * Click listener that routes each click to one of three static handlers chosen by a
 * construction-time kind code, passing two stored objects and the clicked view. Both stored
 * objects are loosely typed and cast per click, so the kind decides which types they must be.
 */
package app.setrule.listeners2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import com.elrilin.app.databinding.BottomSheetAddTimeIntervalBinding;
import com.elrilin.app.home.parent.setrule.presentation.fragment.TimeSuperVisionFragment;
import com.elrilin.app.home.parent.settings.fragment.DiscountFragment;
import com.elrilin.app.utils.DialogUtils;
import androidx.media3.exoplayer.ExoPlayer;

/** {@code OnClickListener} that forwards to the handler selected by {@code kind}. */
public final class MultiTargetClickDispatcher implements View.OnClickListener {
  public final int kind;
  /**
   * Kind 0 expects a BottomSheetAddTimeIntervalBinding, kind 1 a DiscountFragment, any other kind
   * an ExoPlayer.
   */
  public final Object binding;
  /**
   * Fragments and dialogs both implement OnCreateContextMenuListener, so either fits here; kind 0
   * expects a TimeSuperVisionFragment, kind 1 an AlertDialog, any other kind a Dialog.
   */
  public final View.OnCreateContextMenuListener target;

  public MultiTargetClickDispatcher(int kind, View.OnCreateContextMenuListener target, Object binding) {
    this.kind = kind;
    this.binding = binding;
    this.target = target;
  }

  @Override
  public final void onClick(View v) {
    int kind = this.kind;
    View.OnCreateContextMenuListener target = this.target;
    Object binding = this.binding;
    switch (kind) {
      case 0:
        TimeSuperVisionFragment.onTimeIntervalSaveClick((BottomSheetAddTimeIntervalBinding) binding, (TimeSuperVisionFragment) target, v);
        break;
      case 1:
        DiscountFragment.onCopyCodeClick((DiscountFragment) binding, (AlertDialog) target, v);
        break;
      default:
        DialogUtils.INSTANCE.nudityVideoFullViewClick((ExoPlayer) binding, (Dialog) target, v);
        break;
    }
  }
}
