package app.click.screenshots

import android.widget.CompoundButton
import com.elrilin.app.apiclient.domain.model.parent.ResultAppList
import com.elrilin.app.home.parent.screenshot.adapter.ScreenShotHistoryAdapterFilterByApp

class AppCheckedListener(
    val adapter: ScreenShotHistoryAdapterFilterByApp,
    val app: ResultAppList?
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Only user presses are forwarded. A setChecked call during binding leaves isPressed
        // false. A null app (or package) sends an empty package name.
        if (buttonView.isPressed) {
            adapter.appItemClickListener.onAppSelectCheckBox(isChecked, app?.AppPackageName.orEmpty())
        }
    }
}
