/*
 * Implements a click listener with two routes, chosen by the index fixed at construction. Index 0
 * expects a PermissionFragment target, and any other index expects a FragmentAddDevice1Binding.
 */
package app.listeners;

import android.view.View;

import com.elrilin.app.auth.presentation.fragment.kid.PermissionFragment;
import com.elrilin.app.databinding.FragmentAddDevice1Binding;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.AddDeviceFragment;

public final class SwitchClickListenerG implements View.OnClickListener {
    // Selects which handler receives the click.
    public final int index;
    public final Object target;

    public SwitchClickListenerG(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    public final void onClick(View view) {
        int i = this.index;
        Object obj = this.target;
        switch (i) {
            case 0:
                PermissionFragment.onMiuiGifClick((PermissionFragment) obj, view);
                return;
            default:
                // The default branch casts to the generated binding class, so the target must be
                // the binding object rather than AddDeviceFragment.
                AddDeviceFragment.onBindingSecondaryClick((FragmentAddDevice1Binding) obj, view);
                return;
        }
    }
}
