/*
 * Routes a click to one of two handlers, chosen by kind, passing along the stored target and the
 * clicked view, plus the argument for kind 0.
 */
package app.ui.click2;

import android.view.View;

import com.elrilin.app.databinding.FragmentVideoMonitoringBinding;
import com.elrilin.app.home.parent.task.dialog.UpdateTaskBottomSheet;
import com.elrilin.app.home.parent.youtube.presentation.VideoMonitoringFragment;

import java.util.Map;

public final class SwitchClickListener implements View.OnClickListener {
    /**
     * Zero selects the task sheet handler; any other value selects the fragment's select-all
     * handler.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * For kind 0, target must be a Map and argument an UpdateTaskBottomSheet; otherwise target
     * must be a VideoMonitoringFragment and argument is ignored.
     */
    public SwitchClickListener(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        // kind selects which of the two handlers receives the click.
        switch (kind) {
            case 0:
                UpdateTaskBottomSheet.onProofNotRequiredInfoClick((Map) target, (UpdateTaskBottomSheet) argument, view);
                break;
            default:
                ((VideoMonitoringFragment) target).onSelectAllClick(view);
                break;
        }
    }
}
