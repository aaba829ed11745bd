/*
 * Selects a language when its row is clicked, passing the adapter's languages list, the fixed row
 * position and item.element. That value is read at click time, so the latest value held by the Ref
 * is used.
 */
package app.setrule.listeners

import android.view.View
import com.elrilin.app.home.parent.setrule.domain.model.LanguageList
import com.elrilin.app.home.parent.setrule.presentation.adapter.SelectLanguageAdapter
import kotlin.jvm.internal.Ref

class SelectLanguageClickListener(
    private val adapter: SelectLanguageAdapter,
    private val position: Int,
    private val item: Ref.ObjectRef<LanguageList.Languages>
) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.selectLanguage(adapter.languages, item.element, position)
    }
}
