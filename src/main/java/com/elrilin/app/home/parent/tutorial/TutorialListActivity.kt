/*
 * Shows a two-column grid of tutorial topics, choosing between a rule-setting set and an app-usage
 * set from the integer "slideType" intent extra. onCreate shows the binding's root view and then
 * calls initView. initView reads the extras, sets the optional set-rules button, logs a screen
 * view, sets the header, builds the adapter and wires the listeners. Tapping a topic opens
 * SlideViewActivity with a "slideId" extra. The set-rules button returns RESULT_OK to the caller
 * with a boolean flag and closes the screen. All visible text comes from the application's
 * language map.
 */
package com.elrilin.app.home.parent.tutorial

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import i18n.LangPlugins
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.databinding.ActivityTutorialListBinding
import com.elrilin.app.home.parent.tutorial.adapter.TutorialListAdapter
import com.elrilin.app.home.parent.tutorial.model.TutorialList
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.EventLogger
import com.elrilin.app.utils.extensionsFunctions.getLangValue
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt needs the superclass named here because the class extends Hilt_TutorialListActivity rather
 * than AppCompatActivity directly.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class TutorialListActivity : Hilt_TutorialListActivity(), TutorialListAdapter.TutorialListClickListener {
    /**
     * Inflated on first access, which is setContentView in onCreate. It needs layoutInflater, so
     * it should not be touched before onCreate.
     */
    private val binding by lazy { ActivityTutorialListBinding.inflate(layoutInflater) }
    /**
     * Assigned only in setAdapter, so reading it before initView has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: TutorialListAdapter
    private var setRulesBtnVisible = false
    /**
     * A value of 0 selects the rule topics (numbers 1–11). Any other value selects the usage
     * topics (numbers 12–23).
     */
    private var slideType = 0

    private fun initView() {
        // A missing extra gives 0, so callers that pass nothing get the rule tutorials and no
        // set-rules button.
        slideType = intent.getIntExtra("slideType", 0)
        setRulesBtnVisible = intent.getBooleanExtra("setRuleBtnVisible", false)
        if (setRulesBtnVisible) {
            binding.btnSetRules.visibility = View.VISIBLE
            // The template yields the text "null" when languageMap is null or the lookup gives
            // null. trim then removes surrounding whitespace from the result.
            binding.btnSetRules.text = "${(Application.applicationContext() as Application).languageMap?.getLangValue("CHILD_DETAIL_BUTTON_SET_RULE")}".trim()
        } else {
            binding.btnSetRules.visibility = View.GONE
        }
        var headerName = ""
        if (slideType == 0) {
            // The analytics screen name follows the same slideType split as the topic list.
            EventLogger.getInstance().screenViewAnalytics("PARENT", "HOW TO SET RULES")
            headerName = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_SET_RULES_HEADER")
        } else {
            EventLogger.getInstance().screenViewAnalytics("PARENT", "HOW TO USE")
            headerName = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_USE_THE_APP")
        }
        binding.layoutToolbar.headerNameTxt.text = headerName
        setAdapter()
        setListener()
    }

    private fun setAdapter() {
        // Items are added in display order, so the order of add calls below is the order of grid
        // cells.
        val list = ArrayList<TutorialList>()

        // Every string is looked up whichever branch runs, although each branch uses only a subset
        // of them.
        val timeSupervision = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_SET_RULES_TIME_SUPERVISION")
        val webMonitoring = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_SET_RULES_WEB_MONITORING")
        val webFiltering = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_SET_RULES_WEB_FILTERING")
        val appMonitoring = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_SET_RULES_APPS_MONITORING")
        val galleryMonitoring = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_SET_RULES_GALLERY_MONITORING")
        // For how to use app
        val viewruleGallery= LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_USE_THE_APP_GALLERY")
        val locationGeofencing = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_SET_RULES_LOCATION_GEOFENCING_SETTINGS")
        val viewruleLocation= LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_USE_THE_APP_LOCATION")
        val screenshotsMonitoring = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_SET_RULES_SCREENSHOT_MONITORING")
        val viewruleScreenshot = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_USE_SCREENSHOT")
        val callSmsMonitoring = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_SET_RULES_CALL_SMS_MONITORING")
        val viewruleCallsms = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_USE_CALL_SMS")
        val viewruleAlerts = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_USE_THE_APP_ALERT")
        val keyStrokesMonitoring = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_SET_RULES_KEYSTROKES_MONITORING")
        val viewruleKeyStrokes= LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_USE_THE_APP_KEYSTROKES")
        val viewruleTxtDetection=LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_USE_APP_TEXT_DETECTTION")
        val videosMonitoring = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_SET_RULES_VIDEOS_MONITORING")
        val nudityImageCategorization = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_SET_RULES_NUDITY_IMAGE_CATEGORIZATION")
        val sosSettings = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_SET_RULES_SOS_SETTINGS")

        // The third argument is a distinct number for each topic. Rule topics use 1–11 and usage
        // topics 12–23, so the two sets never share a number.
        if (slideType == 0) {
            list.add(TutorialList(timeSupervision, R.drawable.ic_time_supervision, 1))
            list.add(TutorialList(webMonitoring, R.drawable.ic_web_monitoring, 2))
            list.add(TutorialList(appMonitoring, R.drawable.ic_app_monitoring, 3))
            list.add(TutorialList(galleryMonitoring, R.drawable.ic_gallery_monitoring, 4))
            list.add(TutorialList(locationGeofencing, R.drawable.ic_purple_location_geofencing, 5))
            list.add(TutorialList(screenshotsMonitoring, R.drawable.ic_screenshots_monitoring, 6))
            list.add(TutorialList(callSmsMonitoring, R.drawable.ic_callsms_monitoring, 7))
            list.add(TutorialList(keyStrokesMonitoring, R.drawable.ic_key_strokes_monitoring, 8))
            list.add(TutorialList(videosMonitoring, R.drawable.ic_videos_monitoring, 9))
            list.add(TutorialList(nudityImageCategorization, R.drawable.ic_nudity_image_categorisation, 10))
            list.add(TutorialList(sosSettings, R.drawable.ic_sos_settings_rules, 11))
        } else {
            // Some entries here reuse rule-set strings (time supervision, app monitoring, videos,
            // nudity) instead of usage-specific keys, and some reuse rule-set icons.
            list.add(TutorialList(timeSupervision, R.drawable.ic_time_supervision, 12))
            list.add(TutorialList(webFiltering, R.drawable.ic_web_monitoring, 13))
            list.add(TutorialList(appMonitoring, R.drawable.ic_app_monitoring, 14))
            list.add(TutorialList(viewruleLocation, R.drawable.ic_purple_location_geofencing, 15))
            list.add(TutorialList(videosMonitoring, R.drawable.ic_red_video_monitoring, 16))
            list.add(TutorialList(viewruleScreenshot, R.drawable.ic_screenshots_monitoring, 17))
            list.add(TutorialList(viewruleKeyStrokes, R.drawable.ic_blue_keystroke_monitoring, 18))
            list.add(TutorialList(viewruleTxtDetection, R.drawable.ic_txt_detection_green, 19))
            list.add(TutorialList(nudityImageCategorization, R.drawable.ic_nudity_image_categorisation, 20))
            list.add(TutorialList(viewruleCallsms, R.drawable.ic_callsms_monitoring, 21))
            list.add(TutorialList(viewruleAlerts, R.drawable.ic_blue_alerts, 22))
            list.add(TutorialList(viewruleGallery, R.drawable.ic_yellow_gallery_monitoring, 23))
        }

        // The activity is passed twice, once as context and once as the TutorialListClickListener
        // that receives onTutorialItemClick.
        adapter = TutorialListAdapter(this, list, this)
        // Span count 2 lays items out in rows of two. The 11 rule topics fill 6 rows, the last
        // with one cell, and the 12 usage topics fill 6 full rows.
        val gridLayoutManager = GridLayoutManager(this, 2)
        binding.recyclerView.layoutManager = gridLayoutManager
        binding.recyclerView.adapter = adapter
    }

    private fun setListener() {
        // Right-to-left languages get the mirrored arrow so it still points toward the leading
        // edge.
        val languageHeader: Int = if (CommonFunctions.getLanguageIsRtl(this)) {
            R.drawable.ic_back_arrow_rtl
        } else {
            R.drawable.ic_back_arrow
        }
        binding.layoutToolbar.headerPrefixImg.setImageResource(languageHeader)
        // Back handling goes through the companion's onBackClick, which just finishes this
        // activity.
        binding.layoutToolbar.headerPrefixImg.setOnClickListener { onBackClick(this, it) }
        // The result only reaches a caller that started this screen for a result. setResult must
        // come before finish so the intent is delivered with RESULT_OK.
        binding.btnSetRules.setOnClickListener { setResult(RESULT_OK, Intent().apply { putExtra("isSetRulesClicked",true) })
            finish()}
    }

    /**
     * The name parameter is ignored, and only position is forwarded.
     */
    override fun onTutorialItemClick(position: Int, name: String) {
        // The value the adapter reports is forwarded unchanged as "slideId", so SlideViewActivity
        // must interpret the same numbering the adapter uses.
        startActivity(Intent(this, SlideViewActivity::class.java).putExtra("slideId", position))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This first access inflates the lazy binding. It must come before initView, which writes
        // into the binding's views.
        setContentView(binding.root)
        initView()
    }

    companion object {
        /** The toolbar back arrow. */
        @JvmStatic
        fun onBackClick(activity: TutorialListActivity, v: View?) = activity.run {
            finish()
        }
    }
}
