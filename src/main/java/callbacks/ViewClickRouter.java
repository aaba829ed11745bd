/*
 * Routes clicks that need two objects, a target and an owning fragment, to one of three static
 * handlers chosen by kind. Kinds 0 and 1 pair a bottom sheet dialog with a fragment; any other
 * value pairs a Map with an AddTaskBottomSheet.
 */
package callbacks;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.elrilin.app.home.kid.task.presentation.ChildTaskDetailsFragment;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.SelectChildDeviceFragment;
import com.elrilin.app.home.parent.task.dialog.AddTaskBottomSheet;

import java.util.Map;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class ViewClickRouter implements View.OnClickListener {
    /**
     * Its type depends on kind: BottomSheetDialog for 0 and 1, Map for anything else.
     */
    public final Object target;
    /**
     * Must be the fragment class the chosen handler expects, ChildTaskDetailsFragment,
     * SelectChildDeviceFragment or AddTaskBottomSheet, else the cast throws ClassCastException.
     */
    public final Fragment owner;
    public final int kind;

    public ViewClickRouter(Object target, Fragment owner, int kind) {
        this.kind = kind;
        this.target = target;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
           case 0:
                ChildTaskDetailsFragment.onSheetButtonClick(
                        (BottomSheetDialog) target,
                        (ChildTaskDetailsFragment) owner,
                        view
                );
                break;
            case 1:
                SelectChildDeviceFragment.onCopySettingConfirmed(
                        (BottomSheetDialog) target,
                        (SelectChildDeviceFragment) owner,
                        view
                );
                break;
            // Covers 2 and every other value outside 0 and 1.
            default:
                AddTaskBottomSheet.onProofNotRequiredInfoClick(
                        (Map) target,
                        (AddTaskBottomSheet) owner,
                        view
                );
                break;
        }
    }
}
