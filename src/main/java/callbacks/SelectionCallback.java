package callbacks;

import com.google.android.material.datepicker.p_2;
import com.elrilin.app.home.kid.task.presentation.ChildTaskFragment;

import kotlin.jvm.functions.Function1;

// Passes the picker's selection on to the given callback
public final class SelectionCallback implements p_2 {
    public final Function1 callback;

    public SelectionCallback(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void a(Object obj) {
        // The picker's selection is passed through unchanged, together with the callback, without
        // being inspected here.
        ChildTaskFragment.dispatchDateRangeResult(this.callback, obj);
    }
}
