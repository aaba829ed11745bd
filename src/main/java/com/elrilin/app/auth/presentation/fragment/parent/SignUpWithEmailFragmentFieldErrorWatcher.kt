/*
 * Clears a field's error state as soon as the user edits it, restoring the normal background and
 * hiding the paired error label on every text change.
 */
package com.elrilin.app.auth.presentation.fragment.parent

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.elrilin.app.R

/**
 * Resets the field's background and hides its error label as soon as the text changes.
 */
internal class SignUpWithEmailFragmentFieldErrorWatcher(
    val text: EditText,
    val fragment: SignUpWithEmailFragment,
    val error: TextView,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Runs on each change even when no error is showing; requireContext means the fragment
        // must still be attached while the field is edited.
        text.setBackground(
            ContextCompat.getDrawable(
                fragment.requireContext(),
                R.drawable.edittext_bg
            )
        )
        error.visibility = View.GONE
    }
    override fun afterTextChanged(editable: Editable?) { }
}
