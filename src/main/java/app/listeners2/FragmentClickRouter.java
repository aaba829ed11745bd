/*
 * Shares one click listener between two screens' filter buttons; the selector chooses the handler,
 * and the stored fragment and binding are cast to that screen's types.
 */
package app.listeners2;

import android.view.View;

import com.elrilin.app.basecomponent.BaseFragment;
import com.elrilin.app.databinding.FragmentAppActivityBinding;
import com.elrilin.app.databinding.FragmentKidScreenTimeBinding;
import com.elrilin.app.home.parent.appactivity.presentation.AppActivityFragment;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.KidScreenTimeFragment;
import androidx.viewbinding.ViewBinding;

public final class FragmentClickRouter implements View.OnClickListener {
    public final int selector;
    public final BaseFragment fragment;
    public final ViewBinding binding;

    /**
     * Parameters arrive as binding then fragment, the opposite of the field order, so callers must
     * pass them in this order.
     */
    public FragmentClickRouter(int selector, ViewBinding binding, BaseFragment fragment) {
        this.selector = selector;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 selects the seven-day filter handler; every other value, such as 1, runs the
        // month filter handler on the kid screen-time fragment.
        switch (this.selector) {
            case 0:
                AppActivityFragment.onSevenDayFilterClick((AppActivityFragment) this.fragment, (FragmentAppActivityBinding) this.binding, view);
                return;
            default:
                KidScreenTimeFragment.onMonthFilterClick((KidScreenTimeFragment) this.fragment, (FragmentKidScreenTimeBinding) this.binding, view);
                return;
        }
    }
}
