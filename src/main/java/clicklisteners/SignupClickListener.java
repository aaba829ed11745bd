/*
 * Single-purpose click listener that forwards the clicked view, with its fragment and signup
 * binding, to SignupFragment's country-field handler.
 */
package clicklisteners;

import android.view.View;

import com.elrilin.app.auth.presentation.fragment.parent.SignupFragment;
import com.elrilin.app.databinding.FragmentSignupBinding;

public final class SignupClickListener implements View.OnClickListener {
    public final FragmentSignupBinding binding;
    public final SignupFragment fragment;

    @Override
    public void onClick(final View view) {
        // Fragment first, binding second: the reverse of the constructor's order.
        SignupFragment.onCountryFieldClick(this.fragment, this.binding, view);
    }

    public SignupClickListener(final FragmentSignupBinding binding, final SignupFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }
}
