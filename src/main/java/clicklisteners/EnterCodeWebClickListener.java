/*
 * Two-way click router: index 0 calls EnterCodeFragment's next handler, and every other index
 * calls ChildWebActivity's calendar handler, each with the stored target cast to its class.
 */
package clicklisteners;

import android.view.View;

import com.elrilin.app.auth.presentation.fragment.parent.EnterCodeFragment;
import com.elrilin.app.home.parent.webActivity.ChildWebActivity;

public final class EnterCodeWebClickListener implements View.OnClickListener {
    public final int index;
    public final Object target;

    @Override
    public void onClick(final View view) {
        final int index = this.index;
        final Object target = this.target;
        switch (index) {
            // Any index other than 0 lands here, so the target must then be a ChildWebActivity.
            default: {
                ChildWebActivity.onCalendarClick((ChildWebActivity)target, view);
                return;
            }
            case 0: {
                EnterCodeFragment.onNextClick((EnterCodeFragment)target, view);
                return;
            }
        }
    }

    public EnterCodeWebClickListener(final Object target, final int index) {
        this.index = index;
        this.target = target;
    }
}
