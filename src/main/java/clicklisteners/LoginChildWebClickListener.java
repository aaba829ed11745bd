/*
 * Index 0 sends the click to LoginFragment's header back handler; any other index sends it to
 * ChildWebActivity's calendar handler, with the stored target cast to the matching class.
 */
package clicklisteners;

import android.view.View;

import com.elrilin.app.auth.presentation.fragment.parent.LoginFragment;
import com.elrilin.app.home.parent.webActivity.ChildWebActivity;

public final class LoginChildWebClickListener implements View.OnClickListener {
    public final int index;
    public final Object target;

    @Override
    public void onClick(final View view) {
        final int index = this.index;
        final Object target = this.target;
        switch (index) {
            // Same default as EnterCodeWebClickListener, so both listeners can drive the calendar
            // handler of a ChildWebActivity target.
            default: {
                ChildWebActivity.onCalendarClick((ChildWebActivity)target, view);
                return;
            }
            case 0: {
                LoginFragment.onHeaderBackClick((LoginFragment)target, view);
                return;
            }
        }
    }

    public LoginChildWebClickListener(final Object target, final int index) {
        this.index = index;
        this.target = target;
    }
}
