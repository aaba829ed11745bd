/*
 * Forwards clicks to one of four static handlers chosen by kind, passing the target, cast to the
 * type that handler expects, and the clicked view. Depending on kind, the target is a popup
 * window, a view binding or a fragment.
 */
package callbacks;

import android.view.View;
import android.widget.ListPopupWindow;

import com.elrilin.app.databinding.FragmentAddDevice1Binding;
import com.elrilin.app.home.kid.task.presentation.ChildTaskFragment;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.AddDeviceFragment;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.SetDailyTimeLimitFragment;
import com.elrilin.app.home.parent.setrule.presentation.fragment.SetRuleFragment;

public final class PopupClickRouter implements View.OnClickListener {

    public final int kind;
    /**
     * Must be a ListPopupWindow for kind 0, a FragmentAddDevice1Binding for 1, a
     * SetDailyTimeLimitFragment for 2 and a SetRuleFragment for any other value.
     */
    public final Object target;

    public PopupClickRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ChildTaskFragment.showSpinnerPopup((ListPopupWindow) this.target, view);
                break;
            case 1:
                AddDeviceFragment.onDeviceAddClick((FragmentAddDevice1Binding) this.target, view);
                break;

            case 2:
                SetDailyTimeLimitFragment.onConfirmClick((SetDailyTimeLimitFragment) this.target, view);
                break;

            // Every kind other than 0, 1 or 2 reaches here.
            default:
                SetRuleFragment.onSetRuleClick((SetRuleFragment) this.target, view);
                break;
        }
    }

}
