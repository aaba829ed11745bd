/*
 * Observer that forwards each Resource update to one of two fragment types, chosen by the kind
 * fixed at construction.
 */
package app.ui2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.elrilin.app.apiclient.utils.Resource;
import com.elrilin.app.home.parent.settings.fragment.ChangePasswordFragment;
import com.elrilin.app.home.parent.task.dialog.AddTaskBottomSheet;

public final class FragmentResourceObserver implements Observer {
    public final int kind;
    public final Fragment owner;

    public FragmentResourceObserver(Fragment fragment, int kind) {
        this.kind = kind;
        this.owner = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        // kind selects which fragment receives the update
        switch (this.kind) {
            // With kind 0, owner must be a ChangePasswordFragment or the cast throws
            // ClassCastException.
            case 0:
                ((ChangePasswordFragment) this.owner).onPasswordChangeResult((Resource) value);
                return;
            default:
                // Every non-zero kind, for example 1 or -5, lands here, so owner must be an
                // AddTaskBottomSheet.
                AddTaskBottomSheet.onRulesResponse((AddTaskBottomSheet) this.owner, (Resource) value);
                return;
        }
    }
}
