/*
 * One click listener serves two adapters, and actionType decides how left and right are cast: 0
 * opens a task evidence file, while any other value hands a video link to the video adapter's
 * listener.
 */
package adapter.click

import android.content.Intent
import android.net.Uri
import android.view.View
import com.elrilin.app.apiclient.domain.model.common.TaskEvidenceData
import com.elrilin.app.apiclient.domain.model.parent.VideoLink
import com.elrilin.app.home.kid.task.adapter.TaskEvidenceAdapter
import com.elrilin.app.home.parent.task.presentation.FullImageActivity
import com.elrilin.app.home.parent.youtube.adapter.VideoMonitorAdapter
import com.elrilin.app.utils.Utility

class ItemClickListener(
    val actionType: Int,
    val left: Any,
    val right: Any
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (actionType) {
            // Action 0: From TaskEvidenceAdapter
            0 -> {
                // For action 0, left must be the evidence item and right its adapter; if they are
                // passed in the other order, these casts throw ClassCastException.
                val data = left as TaskEvidenceData
                val adapter = right as TaskEvidenceAdapter
                adapter.apply {
                    // An empty url does nothing. A url ending in .pdf in any letter case, e.g.
                    // a.PDF, is opened through ACTION_VIEW with the task base URL in front of it.
                    // Any other url goes to the full image screen unchanged.
                    if (data.url.isNotEmpty()) {
                        if (data.url.endsWith(".pdf", true)) {
                            val browserIntent =
                                Intent(Intent.ACTION_VIEW, Uri.parse(Utility.S3_IMAGE_BASE_URL_TASK() + data.url))
                            context.startActivity(browserIntent)
                        } else {
                            val intent = Intent(context, FullImageActivity::class.java)
                            intent.putExtra("imageUrl", data.url)
                            context.startActivity(intent)
                        }
                    }
                }
            }
            // Any other action: From VideoMonitorAdapter
            else -> {
                val adapter = left as VideoMonitorAdapter
                val item = right as VideoLink
                adapter.listener.onItemFullImageViewClick(item)
            }
        }
    }
}
