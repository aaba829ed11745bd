/*
 * Selects a language in SelectLanguageAdapter when its compound button changes state, passing the
 * adapter's languages list, the current item and the fixed row position.
 */
package app.setrule.listeners

import android.widget.CompoundButton
import com.elrilin.app.home.parent.setrule.domain.model.LanguageList
import com.elrilin.app.home.parent.setrule.presentation.adapter.SelectLanguageAdapter
import kotlin.jvm.internal.Ref

class SelectLanguageCheckedChangeListener(
    private val adapter: SelectLanguageAdapter,
    private val position: Int,
    private val item: Ref.ObjectRef<LanguageList.Languages>
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Only changes made while the button is pressed select a language, so setChecked calls
        // from code are ignored here.
        if (buttonView.isPressed) {
            adapter.selectLanguage(
                adapter.languages,
                item.element,
                position
            )
        }
    }
}
