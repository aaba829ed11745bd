/*
 * Binds a list of NudityAlert records to RecyclerView rows. Each row shows the media, the app name
 * or alert text, the app icon, the predicted category with an optional score, a days-left label
 * and the date. onCreateViewHolder inflates the row binding, and onBindViewHolder passes the alert
 * at that position to ViewHolder.bind. bind sets every view and wires click listeners that receive
 * this adapter and the alert. The adapter reads nudityList directly, so a caller that changes the
 * list must notify the adapter before rows reflect it.
 */
package com.elrilin.app.home.parent.nudity.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.RecyclerView

import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.parent.NudityAlert
import com.elrilin.app.databinding.ItemNudityImageCategorizationBinding
import com.elrilin.app.home.parent.ExoPlayerSingleton
import com.elrilin.app.home.parent.gallery.domain.model.GalleyItemType
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.Utility
import com.elrilin.app.utils.extensionsFunctions.hideView
import com.elrilin.app.utils.extensionsFunctions.loadAppImage
import com.elrilin.app.utils.extensionsFunctions.loadImageNudity
import com.elrilin.app.utils.extensionsFunctions.showView

import app.sync.LanguageTextBinder
import i18n.LangPlugins
import app.parent.actions.NudityDownloadClickListener
import app.parent.actions.SmsNudityClickListener
import app.listener.DetectedImageDeleteOrNudityListener
import app.listener.DetectedImageGalleryClickListener

import kotlin.jvm.internal.Ref

class NudityImageCategorizationAdapter(
    context: Activity,
    val listener: NudityImageListener,
    private val nudityList: ArrayList<NudityAlert>
) : RecyclerView.Adapter<NudityImageCategorizationAdapter.ViewHolder>() {

    /**
     * Activity used for colour lookup and for getting the player in bind, and read by
     * PlayerRebuildAction to build replacement players.
     */
    var context: Activity = context
    /**
     * Read only inside bind, so after a change the rows already on screen keep their old time-left
     * visibility until they are rebound.
     */
    var isShowLeftTime = false


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding =
            ItemNudityImageCategorizationBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        return ViewHolder(itemBinding)
    }

    /**
     * Counts alerts whose isCheck is exactly true; a null isCheck counts as unchecked.
     */
    fun getCheckedItemCount(): Int {
        return nudityList.count { data ->
            data.isCheck == true
        }
    }

    override fun getItemCount(): Int = nudityList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = nudityList[position]
        holder.bind(data)
    }

    inner class ViewHolder(val mBinding: ItemNudityImageCategorizationBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

        /**
         * Rows are recycled, so every view is set on each bind; a field left untouched here would
         * show the previous alert's value.
         */
        fun bind(data: NudityAlert) {
            // Image URLs are loaded with addBluer set. Other media show thumbnailPath when it is
            // non-empty, otherwise nudityUrl.
            if (Utility.isImage(data.nudityUrl ?: "")) {
                mBinding.imageView.loadImageNudity(
                    data.nudityUrl ?: "",
                    addBluer = true
                )
            } else {
                if (!data.thumbnailPath.isNullOrEmpty()) {
                    mBinding.imageView.loadImageNudity(
                        data.thumbnailPath?.toString()
                            ?: data.nudityUrl.toString()
                    )
                } else {
                    mBinding.imageView.loadImageNudity(
                        data.nudityUrl.toString()
                    )
                }
            }

            // An appName that is empty or the literal text "null" in any case falls back to
            // alertText.
            if (data.appName.equals("null", ignoreCase = true) || data.appName.isEmpty())
                mBinding.tvAppName.text = data.alertText
            else
                mBinding.tvAppName.text = data.appName

            // Clears the icon left from the row's previous alert before the new one is set.
            mBinding.ivAppIcon.setImageDrawable(null)
            // The tick follows isCheck on every bind, and setting isChecked does not fire the
            // click listener attached next.
            mBinding.cbSelectAll.isChecked = data.isCheck == true
            mBinding.cbSelectAll.setOnClickListener(
                DetectedImageDeleteOrNudityListener(
                    1, data,
                    mBinding, this@NudityImageCategorizationAdapter
                )
            )

            // A missing or empty appIcon shows the default Android drawable, which loadAppImage is
            // also given.
            if (!data.appIcon.isNullOrEmpty()) {
                mBinding.ivAppIcon.loadAppImage(
                    data.appIcon,
                    R.drawable.ic_android_img_parent
                )
            } else {
                mBinding.ivAppIcon.setImageResource(R.drawable.ic_android_img_parent)
            }

            if (isShowLeftTime) {
                mBinding.tvTimeLeft.showView()
            } else {
                mBinding.tvTimeLeft.hideView()
            }
            // When languageMap is null the whole block is skipped, and tvAlertText and tvTimeLeft
            // keep whatever text and visibility they had before.
            val context = Application.applicationContext() as Application
            context.languageMap?.apply {
                // The category label appears only when three things hold: dbSavedScore is at most
                // nudityPredictScore, the category is not "Safe" in any case, and the score is
                // above 0. Example: a saved score of 0.6 with a prediction of 0.8 shows the label,
                // while a prediction of 0.4 hides it.
                if (data.dbSavedScore <= data.nudityPredictScore) {
                    if (!data.nudityPredictCategory.equals("Safe", ignoreCase = true)) {
                        if (data.nudityPredictScore > 0.0) {
                            mBinding.tvAlertText.showView()
                            // A scoreVisible of 0 shows only the translated category followed by a
                            // trailing space. Any other value appends the score, as in "<category>
                            // 0.8".
                            mBinding.tvAlertText.text =
                                ("${data.nudityPredictCategoryTranslated} ${
                                    when (data.scoreVisible) {
                                        0 -> ""
                                        else -> {
                                            data.nudityPredictScore
                                        }
                                    }
                                }")
                        } else {
                            mBinding.tvAlertText.hideView()
                        }
                    } else {
                        mBinding.tvAlertText.hideView()
                    }
                } else {
                    mBinding.tvAlertText.hideView()
                }
                // isKeyStroke holds the day count shown in tvTimeLeft. Inside apply, this is
                // languageMap, which LangPlugins receives for the lookup.
                val text = data.isKeyStroke
                // Counts above 1 and counts of 1 or less both get "<count> <NUDITY_DAYS_LEFT
                // value>". Example: 3 gives "3 " followed by that label.
                if (text > 1) {
                    val daysLeftLabel = LangPlugins.getLocalizedValue(this, "NUDITY_DAYS_LEFT")
                    mBinding.tvTimeLeft.text = "${text} $daysLeftLabel"
                } else {
                    val daysLeftLabel = LangPlugins.getLocalizedValue(this, "NUDITY_DAYS_LEFT")
                    mBinding.tvTimeLeft.text = "${text} $daysLeftLabel"
                    // At exactly 0, tvTimeLeft is then handed to LanguageTextBinder with the
                    // NUDITY_FILE_WILL_BE_DELETED_TODAY key, after the days-left text has been
                    // set.
                    if (text == 0) {
                        LanguageTextBinder.bind(this, "NUDITY_FILE_WILL_BE_DELETED_TODAY", mBinding.tvTimeLeft)
                    }
                }
            }

            // Set outside the language block, so the white colour applies even when languageMap is
            // null.
            mBinding.tvTimeLeft.setTextColor(
                ContextCompat.getColor(this@NudityImageCategorizationAdapter.context, R.color.white)
            )
            // The play button shows only when type equals GalleyItemType.VIDEO.value.
            if (data.type == GalleyItemType.VIDEO.value) {
                mBinding.ivButtonPlayVideo.showView()
            } else {
                mBinding.ivButtonPlayVideo.hideView()
            }
            // nudityDateTime goes through toString before CommonFunctions formats it.
            mBinding.tvDateTime.text =
                CommonFunctions.getFormattedDateNudity(inputDateTimeString = data.nudityDateTime.toString())

            // Shared holder so the click handler can swap in a rebuilt player
            val player = Ref.ObjectRef<ExoPlayer>()
            // Each bind makes a fresh holder that starts with the singleton player. Any player
            // later written into it stays tied to this row's click listener.
            player.element = ExoPlayerSingleton.getInstance(this@NudityImageCategorizationAdapter.context)
            mBinding.imageView.setOnClickListener(
                DetectedImageGalleryClickListener(
                    1, data, player, this@NudityImageCategorizationAdapter
                )
            )

            // Setting an empty listener makes the row clickable, so taps outside the child views
            // are consumed and do nothing.
            mBinding.root.setOnClickListener { }

            // The delete icon's listener receives this adapter and the alert.
            mBinding.ivDelete.setOnClickListener(
                SmsNudityClickListener(2, this@NudityImageCategorizationAdapter, data)
            )

            // The download icon's listener receives this adapter and the alert.
            mBinding.ivScreenshotDownload.setOnClickListener(
                NudityDownloadClickListener(1, this@NudityImageCategorizationAdapter, data)
            )
        }
    }
}
