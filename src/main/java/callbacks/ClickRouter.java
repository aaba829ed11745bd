/*
 * Dispatches view clicks to one of four handlers selected by kind, passing the stored target, cast
 * to the type that handler needs, along with the clicked view. Kinds 0 to 2 go to static handlers;
 * any other value calls onBackClick on the target itself as an EditPhoneFragment.
 */
package callbacks;

import android.view.View;

import com.elrilin.app.home.kid.task.presentation.ChildTaskDetailsFragment;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.AddChildFragment;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.EditChildProfileFragment;
import com.elrilin.app.home.parent.settings.fragment.EditPhoneFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class ClickRouter implements View.OnClickListener {
    public final int kind;
    /**
     * Its real type must match kind: BottomSheetDialog for 0, AddChildFragment for 1,
     * EditChildProfileFragment for 2 and EditPhoneFragment otherwise, or the cast in onClick
     * throws ClassCastException.
     */
    public final Object target;

    public ClickRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ChildTaskDetailsFragment.onCloseClick(
                        (BottomSheetDialog) target,
                        view
                );
                break;
            case 1:
                AddChildFragment.onBackClick(
                        (AddChildFragment) target,
                        view
                );
                break;
            case 2:
                EditChildProfileFragment.onAddDeviceClicked(
                        (EditChildProfileFragment) target,
                        view
                );
                break;
            // Catches 3 and every other unlisted value, negatives included.
            default:
                ((EditPhoneFragment) target).onBackClick(view);
                break;
        }
    }
}
