package app.listeners;

import android.view.View;

import com.elrilin.app.auth.presentation.fragment.kid.OptionalPermissionFragment;
import com.elrilin.app.auth.presentation.fragment.parent.SignupFragment;
import com.elrilin.app.basecomponent.BaseFragment;
import com.elrilin.app.home.parent.settings.fragment.ChangePasswordFragment;

/**
 * target is held as BaseFragment, but each kind casts it further, so it must be the exact subclass
 * that kind expects. Kinds other than 0 and 1 go to the password change screen.
 */
public final class BaseFragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseFragment target;

    public BaseFragmentClickListener(BaseFragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        int kind = this.kind;
        BaseFragment target = this.target;
        switch (kind) {
            case 0:
                OptionalPermissionFragment.onSecondViewClicked((OptionalPermissionFragment) target, v);
                break;

            case 1:
                SignupFragment.onViewClicked((SignupFragment) target, v);
                break;

            default:
                ChangePasswordFragment.onViewClicked((ChangePasswordFragment) target, v);
                break;
        }
    }
}
