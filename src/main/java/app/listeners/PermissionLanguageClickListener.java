package app.listeners;

import android.view.View;

import com.elrilin.app.auth.presentation.fragment.kid.PermissionFragment;
import com.elrilin.app.databinding.BottomSheetSelectLanguageBinding;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.AddChildFragment;
import com.elrilin.app.home.parent.gallery.presentation.fragment.GalleryHistoryFragment;
import com.elrilin.app.home.parent.setrule.presentation.fragment.YoutubeSearchKeywordFragment;
import com.elrilin.app.home.parent.settings.fragment.EmergencyPinCodeFragment;
import com.elrilin.app.home.parent.task.dialog.UpdateTaskBottomSheet;
import com.stripe.android.paymentsheet.BasePaymentMethodsListFragment;

/**
 * Shared click listener. target is an Object because the kinds take fragments, a bottom sheet and
 * a view binding, and kind fixes which cast is applied.
 */
public final class PermissionLanguageClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public PermissionLanguageClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                PermissionFragment.onFirstViewClicked((PermissionFragment) target, v);
                break;

            case 1:
                AddChildFragment.onViewClicked((AddChildFragment) target, v);
                break;

            case 2:
                GalleryHistoryFragment.onViewClicked((GalleryHistoryFragment) target, v);
                break;

            // Kind 3 takes the language sheet binding itself as target, not the fragment that owns
            // it.
            case 3:
                YoutubeSearchKeywordFragment.onLanguageSheetViewClicked((BottomSheetSelectLanguageBinding) target, v);
                break;

            case 4:
                EmergencyPinCodeFragment.onFirstViewClicked((EmergencyPinCodeFragment) target, v);
                break;

            case 5:
                UpdateTaskBottomSheet.onFirstViewClicked((UpdateTaskBottomSheet) target, v);
                break;

            // Every kind beyond 0 to 5 falls here and requires a BasePaymentMethodsListFragment
            // target.
            default:
                BasePaymentMethodsListFragment.b((BasePaymentMethodsListFragment) target, v);
                break;
        }
    }
}
