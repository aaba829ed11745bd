/*
 * Bridges a Material date picker's positive button to a Kotlin function through a static
 * ChildTaskFragment helper.
 */
package callbacks;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.elrilin.app.home.kid.task.presentation.ChildTaskFragment;

import kotlin.jvm.functions.Function1;

// Passes the picker's selection on to the given callback
public final class SelectionCallback implements MaterialPickerOnPositiveButtonClickListener {
    public final Function1 callback;

    public SelectionCallback(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onPositiveButtonClick(Object obj) {
        // The selection arrives untyped and goes to the helper as is, with the function given at
        // construction.
        ChildTaskFragment.dispatchDateRangeResult(this.callback, obj);
    }
}
