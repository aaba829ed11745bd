/*
 * Ties the confirm-password box's visibility to the password field, checking after every edit so
 * the box appears with the first character and disappears once the field is emptied.
 */
package com.elrilin.app.auth.presentation.fragment.parent

import android.text.Editable
import android.text.TextWatcher
import com.elrilin.app.databinding.FragmentSignUpWithEmailBinding
import com.elrilin.app.utils.hideView
import com.elrilin.app.utils.showView

/**
 * Shows the confirm-password box only while the password field has text.
 */
internal class SignUpWithEmailFragmentPasswordWatcher(
    val binding: FragmentSignUpWithEmailBinding,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
    override fun afterTextChanged(editable: Editable?) {
        // Reads the field itself rather than the editable passed in; whitespace counts as text.
        if(binding.editBoxPassword.editText.text.length>0){
            binding.editBoxConfirmPassword.root.showView()
        }else{
            binding.editBoxConfirmPassword.root.hideView()
        }
    }
}
