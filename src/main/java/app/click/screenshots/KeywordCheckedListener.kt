/*
 * Routes a checked-state change by type. Type 0 forwards user-pressed keyword checks from the
 * keyword filter adapter. Any other type passes the change and the binding to the apps-monitoring
 * fragment.
 */
package app.click.screenshots

import android.widget.CompoundButton
import com.elrilin.app.databinding.FragmentAppsMonitoringBinding
import com.elrilin.app.home.parent.screenshot.adapter.ScreenShotHistoryFilterKeywordAdapter
import com.elrilin.app.home.parent.setrule.presentation.fragment.AppsMonitoringFragment

class KeywordCheckedListener(
    val type: Int,
    val adapter: Any,
    val value: Any
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (type) {
            0 -> {
                // adapter and value change meaning with type, and a mismatched pair throws
                // ClassCastException.
                val adapterObj = adapter as ScreenShotHistoryFilterKeywordAdapter
                val selectedValue = value as String
                // isPressed is false for setChecked calls made while rows are bound, so only user
                // taps reset keywordsCleared and reach the listener.
                if (buttonView.isPressed) {
                    adapterObj.keywordsCleared = false
                    adapterObj.keywordItemClickListener.onKeywordsSelectCheckBox(isChecked, selectedValue)
                }
            }
            else -> AppsMonitoringFragment.onAppMonitoringSwitchToggled(
                adapter as AppsMonitoringFragment,
                value as FragmentAppsMonitoringBinding,
                buttonView,
                isChecked
            )
        }
    }
}
