/*
 * True only for screen-time entries whose appName is non-null and empty; a null appName gives
 * false.
 */
package melmevia

import com.elrilin.app.apiclient.domain.model.parent.GraphDataScreenTimeModel

object AppNameNotEmptyFilter : (GraphDataScreenTimeModel) -> Boolean {
    override fun invoke(model: GraphDataScreenTimeModel): Boolean {
        return model.appName?.isEmpty() ?: false
    }
}
