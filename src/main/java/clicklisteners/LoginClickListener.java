/*
 * Single-purpose click listener that passes its fragment, its binding and the clicked view to
 * LoginFragment's forgot-password handler.
 */
package clicklisteners;

import android.view.View;

import com.elrilin.app.auth.presentation.fragment.parent.LoginFragment;
import com.elrilin.app.databinding.FragmentLoginBinding;

public final class LoginClickListener implements View.OnClickListener {
    public final FragmentLoginBinding binding;
    public final LoginFragment fragment;

    @Override
    public void onClick(final View view) {
        // Fragment goes first here, though the constructor takes the binding first.
        LoginFragment.onForgotPasswordClick(this.fragment, this.binding, view);
    }

    public LoginClickListener(final FragmentLoginBinding binding, final LoginFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }
}
