/*
 * Binds a list of screenshot records into RecyclerView rows. Each row shows the app name and date,
 * the image (blurred when flagged), a selection checkbox, delete and download controls, a
 * retention countdown, category labels and detected-text keyword lines. The adapter keeps the
 * caller's list by reference, plus two mode values, checkedAll and isDeletedImages, that bind
 * reads for every row. Callers change them through checkedAll(value) and updateIsDeletedImagesKey,
 * and only checkedAll(value) refreshes the rows. User actions go out through four optional
 * listener interfaces, and localized text comes from the application's language map through
 * getLangValue.
 */
package com.elrilin.app.home.parent.screenshot.adapter

import android.content.Context
import android.graphics.Paint
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.parent.ResultScreenshotResponse
import com.elrilin.app.databinding.ItemScreenshotHistoryBinding
import com.elrilin.app.home.parent.screenshot.presentation.ScreenshotHistoryFragment
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.LanguageConstant
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.Utility
import com.elrilin.app.utils.extensionsFunctions.hideView
import com.elrilin.app.utils.extensionsFunctions.loadImageNudity
import com.elrilin.app.utils.extensionsFunctions.loadImageScreenCroppedShotScheduled
import com.elrilin.app.utils.extensionsFunctions.loadImageScreenShotManual
import com.elrilin.app.utils.extensionsFunctions.showView
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.loadImageAppActivity

/**
 * screenshotsList is the caller's list, not a copy, so clearAll and any change the caller makes
 * alter what getItemCount reports. When isDeletedImages is -1 or 0 the days-left label is hidden;
 * any other value shows it. kidDeviceId forms the session key for the detected-text setting, and a
 * null flaggedKeywordsList is matched as an empty list.
 */
class ScreenshotHistoryAdapter(
    var context: Context,
    private val screenshotsList: ArrayList<ResultScreenshotResponse>,
    var isDeletedImages: Int = -1,
    val downloadClickListener: DownloadClickListener?,
    val deleteClickListener: DeleteItemClickListener?,
    val onScreenshotFullViewListener: OnScreenshotFullViewListener?,
    val onDetectTextFullDescriptionListener: OnDetectTextFullDescriptionListener?,
    val kidDeviceId: Int, val flaggedKeywordsList: ArrayList<String>?,
) :
    RecyclerView.Adapter<ScreenshotHistoryAdapter.ViewHolder>() {
    // 0 for unchecked, 1 for checked, -1 to keep each item's own selection
    var checkedAll = -1

    /**
     * Holders are recycled across records, so bind sets or resets every view it touches rather
     * than relying on earlier state.
     */
    inner class ViewHolder(private val mBinding: ItemScreenshotHistoryBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

        fun getMBinding(): ItemScreenshotHistoryBinding {
            return mBinding
        }

        /**
         * The checkbox listener is removed before isChecked is restored and attached again further
         * down, so restoring a row's state does not report a click through onItemCheckBoxClicked.
         */
        fun bind(data: ResultScreenshotResponse) {
            // A null, empty or literal "null" app name falls back to the localized home-screen
            // label.
            if (data.app_name?.isEmpty() == true || data.app_name == null || data.app_name == "null") {
                getMBinding().tvAppName.text =
                    (Application.applicationContext() as Application).getLanguageMap()
                        ?.let { getLangValue(it, LanguageConstant.SCREENSHOT_HISTORY_DEVICE_HOME_SCREEN)?.trim() }
            } else {
                getMBinding().tvAppName.text = data.app_name
            }
            getMBinding().tvDateTime.text =
                CommonFunctions.getFormattedScreenshotHistoryDateTime(data.screenShotDateTime)

            // Loads the thumbnail when present, otherwise the full screenshot URL, and blurs it
            // only when nudityStatus is 1.
            if (data.thumbnailPath.isNullOrEmpty() == false) {
                getMBinding().ivScreenshotImage.loadImageNudity(
                    data.thumbnailPath
                        ?: data.screenShotUrl.toString(),
                    addBluer = data.nudityStatus == 1
                )
            } else {
                getMBinding().ivScreenshotImage.loadImageNudity(
                    data.screenShotUrl.toString(),
                    addBluer = data.nudityStatus == 1
                )
            }

            // The sender line is hidden for null or empty text, so a recycled row never keeps the
            // previous record's sender.
            if (data.screenshotReceiveFromText.isNullOrEmpty() == false) {
                getMBinding().tvScreenshotReceiveFromText.visibility = VISIBLE
                getMBinding().tvScreenshotReceiveFromText.text =
                    data.screenshotReceiveFromText
            } else {
                getMBinding().tvScreenshotReceiveFromText.visibility = GONE
            }
            // The position comes from screenshotsList.indexOf(data), which gives the first equal
            // element's index, or -1 if the record is no longer in the list.
            getMBinding().ivScreenshotImage.setOnClickListener {
                onScreenshotFullViewListener?.onItemFullImageViewClick(
                    it,
                    screenshotsList.indexOf(data),
                    data.screenShotUrl.toString(),
                    data
                )
            }

            // The keyword line is reset to GONE first and shown only for a keyword of at least one
            // character, as the localized title, a space, then the keyword.
            getMBinding().tvKeyword.visibility = GONE
            if ((data.keyword?.length ?: 0) > 0) {
                getMBinding().tvKeyword.visibility = VISIBLE
                getMBinding().tvKeyword.text =
                    "${(Application.applicationContext() as Application).getLanguageMap()
                        ?.let { getLangValue(it, "SCREENSHOT_KEYWORD_TITLE")?.trim() }} ${data.keyword}"
            }

            // While checkedAll is 0 or 1, each bind overwrites the record's own isSelected. With
            // -1 the record's flag is left unchanged.
            if (checkedAll == 0) {
                data.isSelected = false
            } else if (checkedAll == 1) {
                data.isSelected = true
            }
            getMBinding().cbSelectItem.setOnCheckedChangeListener(null)
            // A null isSelected counts as unchecked.
            getMBinding().cbSelectItem.isChecked = data.isSelected == true

            // Falls back to the launcher icon resource for the app icon.
            getMBinding().ivAppIcon.loadImageAppActivity(
                data.image.toString(),
                R.mipmap.ic_launcher
            )


            // This runs after the thumbnail load above, and the image-category branch below may
            // load again with addBluer forced to true. The order of these three calls decides
            // what the row ends up with.
            if (data.screenshot_type == "2") {
                // Taken only when screenshot_type is exactly "2". Any other value, null included,
                // uses the cropped scheduled loader below.
                getMBinding().ivScreenshotImage.loadImageScreenShotManual(
                    data.screenShotUrl.toString(),
                    addBluer = data.nudityStatus == 1
                )
            } else {
                getMBinding().ivScreenshotImage.loadImageScreenCroppedShotScheduled(
                    data.screenShotUrl.toString(),
                    addBluer = data.nudityStatus == 1
                )
            }

            // Delete passes the screenshot URL as the name argument, together with the record and
            // its indexOf position.
            getMBinding().ivDelete.setOnClickListener {
                deleteClickListener?.onDeleteItemClick(
                    it,
                    screenshotsList.indexOf(data),
                    data.screenShotUrl.toString(),
                    data
                )
            }
            // Attached only after isChecked was set above, so it fires for user taps and for later
            // changes, not for this bind's restore.
            getMBinding().cbSelectItem.setOnCheckedChangeListener { view, isChecked ->
                deleteClickListener?.onItemCheckBoxClicked(
                    view,
                    screenshotsList.indexOf(data),
                    data.screenShotUrl.toString(),
                    data,
                    isChecked
                )
            }

            // In this mode isKeyStroke holds the day count, and null is treated as 0. For example,
            // 3 gives "3 " followed by the plural days-left label, and 1 gives the singular label.
            // A value of 0 first gets the singular label, which is then replaced by the
            // deleted-today text. Negative values also take the singular branch.
            if (isDeletedImages != -1 && isDeletedImages != 0) {
                getMBinding().ivScreenshotDownload.showView()
                getMBinding().tvTimeLeft.showView()

                val keyStroke = data.isKeyStroke ?: 0
                if (keyStroke > 1) {
                    getMBinding().tvTimeLeft.setTextColor(context.resources?.getColor(R.color.white, null)!!)
                    getMBinding().tvTimeLeft.text =
                        keyStroke.toString() + " " +
                                ((Application.applicationContext() as Application).getLanguageMap()
                                    ?.let { getLangValue(it, "SCREENSHOT_DAYS_LEFT")?.trim() })

                } else {
                    getMBinding().tvTimeLeft.setTextColor(context.resources?.getColor(R.color.white, null)!!)
                    getMBinding().tvTimeLeft.text =
                        keyStroke.toString() + " " +
                                ((Application.applicationContext() as Application).getLanguageMap()
                                    ?.let { getLangValue(it, "SCREENSHOT_DAY_LEFT")?.trim() })

                    // Replaces the text set just above.
                    if (keyStroke == 0) {
                        getMBinding().tvTimeLeft.text =
                            ((Application.applicationContext() as Application).getLanguageMap()
                                ?.let { getLangValue(it, "SCREENSHOT_FILE_WILL_BE_DELETED_TODAY")?.trim() })
                    }
                }
            } else {
                // The download icon is shown in both branches; only the countdown label is hidden
                // here.
                getMBinding().ivScreenshotDownload.showView()
                getMBinding().tvTimeLeft.hideView()
            }

            // adapterPosition is read when the click happens, unlike the indexOf positions used by
            // the other listeners. The app name and date time go through toString, so null values
            // arrive as "null".
            getMBinding().ivScreenshotDownload.setOnClickListener {
                downloadClickListener?.onDownloadItemClick(
                    adapterPosition,
                    data.app_name.toString(),
                    data.screenShotUrl.toString(),
                    data.screenShotDateTime.toString()
                )
            }

            // The alert appears only when dbSavedScore is at most screenshotPredictScore, the
            // category is not "Safe" in any letter case, and the score is above 0. Null scores
            // count as 0.0. For example, dbSavedScore 0.5 with score 0.8 in a non-safe category
            // shows the translated category followed by 0.8. With scoreVisible 0, the score is
            // left out.
            if ((data.dbSavedScore ?: 0.0) <= (data.screenshotPredictScore ?: 0.0) && !data.screenshotPredictCategory.equals("Safe",true)) {
                if (((data.screenshotPredictScore ?: 0.0) > 0.0)) {
                    getMBinding().tvAlertText.showView()
                    getMBinding().tvAlertText.text = "${data.screenshotPredictCategoryTranslated} ${if(data.scoreVisible==null || data.scoreVisible!=0) data.screenshotPredictScore else ""}"
                } else {
                    getMBinding().tvAlertText.hideView()
                }
            } else {
                getMBinding().tvAlertText.hideView()
            }

            // The label is shown first, then hidden on every path that fails a check. It stays
            // visible only for a category other than ScreenshotHistoryFragment.SAFE or "Safe"
            // whose score is above 0 and at least dbImageCategoryScore, with null scores read as
            // 0.0.
            if (!data.imageCategory.isNullOrEmpty()) {
                getMBinding().tvOcrDetected.showView()
                if (data.imageCategory.equals(ScreenshotHistoryFragment.SAFE, true)) {
                    getMBinding().tvOcrDetected.hideView()
                } else {
                    if ((data.dbImageCategoryScore ?: 0.0) <= (data.imageCategoryScore
                            ?.toDouble() ?: 0.0) && !data.imageCategory.equals("Safe",true)
                    ) {
                        // A positive category score reloads the image with addBluer true,
                        // whatever data.nudityStatus says.
                        if ((data.imageCategoryScore?.toDouble() ?: 0.0) > 0.0) {
                            if (!data.thumbnailPath.isNullOrEmpty()) {
                                getMBinding().ivScreenshotImage.loadImageNudity(
                                    data.thumbnailPath
                                        ?: data.screenShotUrl.toString(),
                                    addBluer = true
                                )
                            } else {
                                getMBinding().ivScreenshotImage.loadImageNudity(
                                    data.screenShotUrl.toString(),
                                    addBluer = true
                                )
                            }

                            getMBinding().tvOcrDetected.showView()
                            getMBinding().tvOcrDetected.text =
                                "${data.imageCategory} ${if(data.scoreVisible==null || data.scoreVisible!=0) data.imageCategoryScore else ""}"
                        } else {
                            getMBinding().tvOcrDetected.hideView()
                        }
                    } else {
                        getMBinding().tvOcrDetected.hideView()
                    }
                }
            } else {
                getMBinding().tvOcrDetected.hideView()
            }

            // The application instance supplies both the language map and the session manager used
            // below.
            val habitsViewApplication = (Application.applicationContext() as Application)

            // The elvis applies to the whole lookup, so a missing map or key leaves empty text
            // instead of null.
            getMBinding().tvDetected.text =
                habitsViewApplication.getLanguageMap()
                    ?.let { getLangValue(it, "SCREENSHOT_DETECTED_TEXT") }
                    ?: "".trim()
            // ORing in the underline bit keeps the existing paint flags, and repeating it on
            // rebind has no further effect.
            getMBinding().tvDetected.paintFlags =
                getMBinding().tvDetected.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            getMBinding().tvDetected.setOnClickListener {
                onDetectTextFullDescriptionListener?.onDetectTextFullDescriptionClick(data)
            }

            // The setting is stored per child device by appending kidDeviceId to the key. Only an
            // explicit false hides the text lines; null, including when no session manager is
            // returned, behaves like enabled.
            val detectedTextEnable =
                SessionManager.getInstance(habitsViewApplication)
                    ?.getBoolValue("SCREEN_SHOT_DETECT_TEXT_PARENT" + kidDeviceId)

            if (detectedTextEnable == false) {
                getMBinding().tvDetected.visibility = GONE
                getMBinding().tvFlaggedKeywordsDetected.visibility = GONE
                getMBinding().tvFlaggedKeywords.visibility = GONE
            } else {
                // Without alert text, all three detected-text views are hidden, whatever the flags
                // say.
                if (data.alertTextDetail.isNullOrEmpty()) {
                    getMBinding().tvDetected.visibility = GONE
                    getMBinding().tvFlaggedKeywordsDetected.visibility = GONE
                    getMBinding().tvFlaggedKeywords.visibility = GONE
                } else {
                    var flagKeywordFound = false
                    getMBinding().tvFlaggedKeywords.visibility = VISIBLE
                    getMBinding().tvDetected.visibility = VISIBLE

                    // The flagged banner depends only on isFlagKeywordFound being 1. It does not
                    // depend on whether keyword extraction below finds anything.
                    if (data.isFlagKeywordFound == 1) {
                        flagKeywordFound = true
                    }

                    // Matches flaggedKeywordsList against the record's alert text. A null or empty
                    // result hides the line, and otherwise its string form follows the label.
                    val extractedItems = Utility.extractMatchedKeywords(
                        SpannableString(data.alertTextDetail),
                        flaggedKeywordsList ?: ArrayList()
                    )

                    if (!extractedItems.isNullOrEmpty()) {
                        getMBinding().tvFlaggedKeywords.text =
                            "${habitsViewApplication.getLanguageMap()?.let {
                                getLangValue(
                                    it, "SCREENSHOT_DETECTED_TEXT"
                                )
                            } ?: "".trim()}: $extractedItems"
                    } else {
                        getMBinding().tvFlaggedKeywords.visibility = GONE
                    }

                    getMBinding().tvFlaggedKeywordsDetected.visibility =
                        if (!flagKeywordFound) GONE else VISIBLE

                    if(flagKeywordFound) {
                        getMBinding().tvFlaggedKeywordsDetected.text =
                            habitsViewApplication.getLanguageMap()?.let {
                                getLangValue(
                                    it, "SREEENSHOT_HISTORY_FLAGGED_KEYWORDS_DETECTED_TEXT"
                                )?.trim()
                            }
                    }
                }
            }


        }
    }

    /**
     * The row is inflated without attaching it to the parent, since RecyclerView attaches it
     * itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        val binding = ItemScreenshotHistoryBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * bind takes the record at this position directly, so the list must still hold that index when
     * the row is bound.
     */
    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
    ) {
        holder.bind(screenshotsList[position])
    }

    override fun getItemCount(): Int = screenshotsList.size

    /**
     * Writes every record's isSelected immediately: true for 1, false for any other value.
     * checkedAll(-1) therefore deselects all records, and later binds keep each record's own
     * choice. notifyDataSetChanged then rebinds the visible rows.
     */
    fun checkedAll(value: Int) {
        checkedAll = value
        screenshotsList.forEach { it.isSelected = checkedAll == 1 }
        notifyDataSetChanged()
    }

    /**
     * No refresh is triggered, so the new mode reaches rows only as they are bound again.
     */
    fun updateIsDeletedImagesKey(value: Int) {
        isDeletedImages = value
    }

    /**
     * Empties the shared list without notifying, so the caller must refresh the RecyclerView
     * before it binds again.
     */
    fun clearAll() {
        screenshotsList.clear()
    }

    /**
     * Arguments arrive in the order adapterPosition, app name, screenshot URL, screenshot date
     * time.
     */
    interface DownloadClickListener {
        fun onDownloadItemClick(position: Int, name: String, url: String, path: String)
    }

    /**
     * Both callbacks get the screenshot URL as name. onItemCheckBoxClicked also gets the
     * checkbox's new state.
     */
    interface DeleteItemClickListener {
        fun onDeleteItemClick(view: View, position: Int, name: String, data: ResultScreenshotResponse)
        fun onItemCheckBoxClicked(
            view: View,
            position: Int,
            name: String,
            data: ResultScreenshotResponse,
            boolean: Boolean,
        )
    }

    /**
     * Fired when the image is tapped, with the indexOf position, the screenshot URL and the
     * record.
     */
    interface OnScreenshotFullViewListener {
        fun onItemFullImageViewClick(view: View, position: Int, name: String, data: ResultScreenshotResponse)
    }

    /**
     * Receives the whole record when the underlined detected-text label is tapped.
     */
    interface OnDetectTextFullDescriptionListener {
        fun onDetectTextFullDescriptionClick(data: ResultScreenshotResponse)
    }
}
