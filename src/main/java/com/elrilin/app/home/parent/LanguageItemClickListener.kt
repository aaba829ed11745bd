/*
 * On click, marks the language at the bound position as selected and redraws the whole list so the
 * old selection clears. It then reports the position and the full list to the adapter's callback.
 */
package com.elrilin.app.home.parent

import android.view.View

class LanguageItemClickListener(
    private val adapter: ChangeLanguageAdapter,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val languages = adapter.languages
        adapter.selectedId = languages[position].id
        adapter.notifyDataSetChanged()
        adapter.itemClickListener.invoke(position, languages)
    }
}
