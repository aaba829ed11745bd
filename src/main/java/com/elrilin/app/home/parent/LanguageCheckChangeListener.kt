package com.elrilin.app.home.parent

import android.widget.CompoundButton

class LanguageCheckChangeListener(
    private val adapter: ChangeLanguageAdapter,
    private val position: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Only react to changes made by the user, not to programmatic rebinding
        if (buttonView.isPressed) {
            val languages = adapter.languages
            // The selection is stored by id, then every row is rebound against it.
            adapter.selectedId = languages[position].id
            adapter.notifyDataSetChanged()
            // The listener receives the position and the full list after the rebind.
            adapter.itemClickListener.invoke(position, languages)
        }
    }
}
