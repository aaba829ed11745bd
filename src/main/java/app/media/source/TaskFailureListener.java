/*
 * Task failure listener that passes each exception to ChildTaskDetailsFragment's static
 * onTaskFailure, alongside a small null check helper.
 */
package app.media.source;

import com.google.android.gms.tasks.OnFailureListener;
import com.elrilin.app.home.kid.task.presentation.ChildTaskDetailsFragment;

public final class TaskFailureListener implements OnFailureListener {
    // Fails with a ClassCastException for any non-null value.
    public static void checkNull(Object obj) {
        if (obj != null) {
            throw new ClassCastException();
        }
    }

    @Override
    public void onFailure(Exception e) {
        ChildTaskDetailsFragment.onTaskFailure(e);
    }
}
