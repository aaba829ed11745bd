package com.elrilin.app.home.parent.screenshot.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.parent.ResultAppList
import com.elrilin.app.databinding.ItemScreenshotByAppBinding
import com.elrilin.app.utils.extensionsFunctions.loadImageApp

import app.click.screenshots.AppCheckedListener

/**
 * appList may be typed nullable but must be set, because getItemCount dereferences it with !! and
 * throws on null.
 */
class ScreenShotHistoryAdapterFilterByApp(
    var requireContext: Context, private val appList: List<ResultAppList>?,
    var appItemClickListener: AppItemClickListener
) : RecyclerView.Adapter<ScreenShotHistoryAdapterFilterByApp.ViewHolder>() {

    private var previousSelectedAppPackages: ArrayList<String> = ArrayList()

    inner class ViewHolder(val mBinding: ItemScreenshotByAppBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun bind(position: Int, rowAppListRs: ResultAppList?) {

            mBinding.apply {
                val imageUrl = rowAppListRs?.image

                mBinding.tvAppName.text = rowAppListRs?.app_name
                // A null image becomes the text "null" through toString, so the loader is always
                // called with a string.
                mBinding.ivAppIcon.loadImageApp(
                    imageUrl.toString(),
                    R.mipmap.ic_launcher_round
                )

                // Chrome may be listed without an icon; fall back to the hosted one
                if (rowAppListRs?.AppPackageName == "com.android.chrome") {
                    // This second load replaces the first one for Chrome rows whose image is null
                    // or empty.
                    if (rowAppListRs?.image.isNullOrEmpty()) {
                        mBinding.ivAppIcon.loadImageApp(
                            "https://cdn.example/app-icons/com_android_chrome",
                            R.mipmap.ic_launcher_round
                        )
                    }
                }

                cbSelectApp.setOnCheckedChangeListener(null)

                // A row is checked only when its package is in the stored selection, and
                // unchecked otherwise.
                if (previousSelectedAppPackages != null && previousSelectedAppPackages!!.contains(
                        rowAppListRs?.AppPackageName
                    )
                ) {
                    mBinding.cbSelectApp.isChecked = true
                } else {
                    mBinding.cbSelectApp.isChecked = false
                }

                cbSelectApp.setOnCheckedChangeListener(
                    AppCheckedListener(
                        this@ScreenShotHistoryAdapterFilterByApp,
                        rowAppListRs
                    )
                )
            }
        }
    }

    interface AppItemClickListener {
        fun onAppSelectCheckBox(hasSelected: Boolean, packageName: String)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position, appList?.get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemScreenshotByAppBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return appList!!.size
    }

    /**
     * Only redraws the rows. The stored selection is kept, so selected packages show checked
     * again.
     */
    fun clearAll() {
        notifyDataSetChanged()
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to it show on the next bind.
     */
    fun setPreviousSelectedAppPackage(selectedAppPackageNameList: ArrayList<String>) {
        previousSelectedAppPackages = selectedAppPackageNameList
    }
}
