/*
 * Hides the idHomeBottom layout and returns the payload of the given Resource.
 */
package clicklisteners

import android.widget.RelativeLayout
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.utils.hideView

object ResourceViewHelper {
    fun hideAndGetData(
            resourceLayout: RelativeLayout,
            resourceAdapter: String,
            idHomeBottom: RelativeLayout,
            resourceNotifications: Resource<*>): Any? {
        hideView(idHomeBottom)
        // The payload comes back as Any?, so callers must cast it and handle null themselves.
        return resourceNotifications.data
    }
}
