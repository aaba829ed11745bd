/*
 * Lists apps, each with a switch that shows whether screenshots are on for that app. The adapter
 * keeps the caller's mutable list and a listener. bind fills the name, icon and switch, then
 * attaches an AllowedAppCheckedChangeListener built from the adapter, the bound position and the
 * item. The entry whose package name is com.elrilin.app gets a disabled switch and a blank icon
 * path.
 */
package com.elrilin.app.home.parent.dashboard.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel.ResultBlockedPendingApp
import com.elrilin.app.databinding.ItemAppsBinding
import com.elrilin.app.utils.TALogDebug
import com.elrilin.app.utils.loadImage
import com.elrilin.app.utils.extensionsFunctions.loadAppImage
import melmevia.AllowedAppCheckedChangeListener

class ScreenshotAppsAdapter(
    context: Context, var allowedApps: ArrayList<ResultBlockedPendingApp>, listener: AllowedAppsListener
) : RecyclerView.Adapter<ScreenshotAppsAdapter.ViewHolder>() {
    /**
     * Set in init from the constructor parameter of the same name.
     */
    val listener: AllowedAppsListener

    interface AllowedAppsListener {
        /**
         * The callback takes the position, the whole list, the item and the new checked state.
         */
        fun onAllowedAppsClick(
            position: Int,
            allowedApps: ArrayList<ResultBlockedPendingApp>,
            appInfo: ResultBlockedPendingApp?,
            isChecked: Boolean
        )
    }

    init {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemAppsBinding = ItemAppsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(itemAppsBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item: ResultBlockedPendingApp? = allowedApps[position]
        // A null entry is skipped, so its row keeps whatever it showed before.
        if (item != null) {
            holder.bind(position, item)
        }
    }

    override fun getItemCount(): Int {
        return allowedApps.size
    }

    inner class ViewHolder(
        private val mBinding: ItemAppsBinding
    ) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun bind(position: Int, data: ResultBlockedPendingApp) {
            mBinding.tvAppName.setText(data.app_name)
            mBinding.ivAppIcon.loadImage(data.image.toString(), null)
            mBinding.appSwitch.isEnabled =
                data.appPackageName != "com.elrilin.app"
            // Only the value 1 shows as on; any other value, including null, shows as off.
            mBinding.appSwitch.setChecked(data.screenshotEnable == 1)
            // The drawable is cleared before loadAppImage loads the icon again. A null image
            // becomes an empty string, and ic_launcher is passed as the fallback.
            mBinding.ivAppIcon.setImageDrawable(null)
            val appImage =
                if (data.appPackageName == "com.elrilin.app") "" else data.image
            mBinding.ivAppIcon.loadAppImage(appImage ?: "", R.mipmap.ic_launcher)
            TALogDebug(
                "Kido_app_icon:",
                "" + data.image + ", " + data.app_name + ", " + data.appPackageName
            )

            // The listener keeps the position this row had when it was bound.
            mBinding.appSwitch.setOnCheckedChangeListener(
                AllowedAppCheckedChangeListener(
                    this@ScreenshotAppsAdapter, position, data
                )
            )
        }
    }
}
