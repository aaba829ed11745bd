/*
 * One click listener serves several screens: the selector fixed at construction picks which static
 * handler runs, and owner and extra are cast to the types that handler needs.
 */
package app.listeners2;

import android.app.Dialog;
import android.view.View;

import com.elrilin.app.databinding.FragmentOnboardingFlowNewBinding;
import com.elrilin.app.home.parent.appactivity.presentation.AppActivityDetailFragment;
import com.elrilin.app.home.parent.settings.fragment.FeedbackRatingFragment;
import com.elrilin.app.onboard.presentation.fragment.OnboardingFlowFragment;
import com.elrilin.app.utils.DialogUtils;

import kotlin.jvm.functions.Function0;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/* Routes a click to the handler chosen by {@code selector}. */
public final class ClickRouter implements View.OnClickListener {
    /**
     * Values 0, 1 and 2 pick a named case; any other value falls to the uninstall-dialog branch.
     */
    public final int selector;
    /**
     * Typed as OnCreateContextMenuListener because both fragments and dialogs implement it, so one
     * field can hold either.
     */
    public final View.OnCreateContextMenuListener owner;
    public final Object extra;

    public ClickRouter(int selector, View.OnCreateContextMenuListener onCreateContextMenuListener, Object extra) {
        this.selector = selector;
        this.owner = onCreateContextMenuListener;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        // The casts happen only at click time, so a selector paired with the wrong owner or extra
        // type fails there with ClassCastException, not at construction.
        switch (this.selector) {
            case 0:
                AppActivityDetailFragment.onConfirmDeleteClick((AppActivityDetailFragment) this.owner, (BottomSheetDialog) this.extra, view);
                return;
            case 1:
                FeedbackRatingFragment.onDialogOkClicked((Dialog) this.owner, (FeedbackRatingFragment) this.extra, view);
                return;
            case 2:
                OnboardingFlowFragment.onContinueClicked((OnboardingFlowFragment) this.owner, (FragmentOnboardingFlowNewBinding) this.extra, view);
                return;
            default:
                DialogUtils.dialogUninstallAppClick((Dialog) this.owner, (Function0) this.extra, view);
                return;
        }
    }
}
