/*
 * One listener type covers three buttons: an option on the activity detail screen, saving a rule
 * from a map, and cancelling a time-request dialog, with the selector picking the branch.
 */
package app.listeners2;

import android.app.Dialog;
import android.view.View;

import com.elrilin.app.databinding.FragmentAppActivityDetailBinding;
import com.elrilin.app.home.parent.appactivity.presentation.AppActivityDetailFragment;
import com.elrilin.app.home.parent.setrule.presentation.fragment.SetRuleFragment;
import com.elrilin.app.utils.DialogUtils;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class SetRuleClickRouter implements View.OnClickListener {
    public final int selector;
    /**
     * Holds either a fragment or a Dialog, both of which implement OnCreateContextMenuListener, so
     * the cast in each case decides which.
     */
    public final View.OnCreateContextMenuListener owner;
    public final Object extra;

    public SetRuleClickRouter(int selector, View.OnCreateContextMenuListener onCreateContextMenuListener, Object extra) {
        this.selector = selector;
        this.owner = onCreateContextMenuListener;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        // Any selector other than 0 or 1 reaches the dialog cancel branch, so an unexpected value
        // runs that handler rather than failing.
        switch (this.selector) {
            case 0:
                AppActivityDetailFragment.onDetailOptionClick((AppActivityDetailFragment) this.owner, (FragmentAppActivityDetailBinding) this.extra, view);
                return;
            case 1:
                SetRuleFragment.onSaveRuleClick((SetRuleFragment) this.owner, (Map) this.extra, view);
                return;
            default:
                DialogUtils.timeRequestCancelClick((Dialog) this.owner, (Function0) this.extra, view);
                return;
        }
    }
}
