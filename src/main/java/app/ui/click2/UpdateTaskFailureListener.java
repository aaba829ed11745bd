/*
 * Forwards a failed task's exception to the update-task sheet's static save-failure handler.
 */
package app.ui.click2;

import com.google.android.gms.tasks.OnFailureListener;
import com.elrilin.app.home.parent.task.dialog.UpdateTaskBottomSheet;

public final class UpdateTaskFailureListener implements OnFailureListener {
    /**
     * Returns value*factor+first+second with int wraparound; for example 3, 4, 1, 2 gives 15.
     */
    public static int multiplyAdd(int value, int factor, int first, int second) {
        return value * factor + first + second;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception exc) {
        UpdateTaskBottomSheet.onSaveFailure(exc);
    }
}
