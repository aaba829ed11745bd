package app.sync2

import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.home.parent.setrule.domain.model.AppStatus

/** Returns an empty [StringBuilder]; [first] must not be null. */
fun createBuilder(first: String, second: String): StringBuilder = StringBuilder()

/** Applies a new [AppStatus] to a blocked app entry. */
fun applyStatus(status: AppStatus, app: SetRuleDataModel.ResultBlockedPendingApp) {
    // The entry stores the status's value, not the AppStatus itself.
    app.status = status.value
}
