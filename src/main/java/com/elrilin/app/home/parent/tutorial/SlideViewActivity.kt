/*
 * Shows one swipeable, localized tutorial chosen by an integer intent extra. onCreate inflates the
 * layout, then initView reads "slideId" and calls setAdapter and setListener in that order.
 * setAdapter fills slideList with image, heading and text slides, sets the toolbar header for the
 * chosen tutorial, and attaches the pager, indicator and page listener. setListener wires the back
 * arrow and the Next button. The Next button and the page-change listener work as a pair: the
 * button moves forward one page or closes the screen, and the listener relabels the button
 * whenever a page is selected.
 */
package com.elrilin.app.home.parent.tutorial

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import i18n.LangPlugins
import com.elrilin.app.Application
import com.elrilin.app.databinding.ActivitySlideViewBinding
import com.elrilin.app.home.parent.tutorial.adapter.ScreenSlidePagerAdapter
import com.elrilin.app.home.parent.tutorial.model.SliderModel
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.extensionsFunctions.getLangValue

/**
 * All state lives in fields that are filled once during onCreate, and nothing is written to the
 * saved-instance Bundle. When the activity is recreated, onCreate runs again and rebuilds the same
 * slides from the same intent extra.
 */
class SlideViewActivity : AppCompatActivity() {
    /**
     * The binding is lazy so inflation waits until its first use in onCreate, when layoutInflater
     * can be used. Later reads return the same instance, so setAdapter and setListener change the
     * same views that were passed to setContentView.
     */
    private val binding by lazy {
        ActivitySlideViewBinding.inflate(layoutInflater)
    }
    /**
     * Selects the tutorial. Only the values 1 to 23 have a branch in setAdapter. Any other value,
     * including the default 0 used when the extra is missing, leaves slideList empty and the
     * toolbar header unchanged.
     */
    private var slideId =0
    /**
     * The order of the add calls is the order the slides reach the adapter. onPageSelected treats
     * index size - 1 as the last page. setAdapter only appends and never clears, so running it a
     * second time would show every slide twice.
     */
    private var slideList : MutableList<SliderModel> =mutableListOf()
    /**
     * Assigned only in setAdapter. Reading it before then throws
     * UninitializedPropertyAccessException, so anything that uses it must run after setAdapter.
     */
    private lateinit var pagerAdapter: ScreenSlidePagerAdapter
    /**
     * Each branch sets this to exactly the number of slides it adds, for example 4 in branch 1 and
     * 2 in branch 4. Keep the two in step when adding or removing slides.
     */
    private var slideCount=0

    /**
     * The order matters. slideId must be read before setAdapter chooses a branch, and the adapter
     * must exist before the Next button can ask it for a page count.
     */
    private fun initView(){
        // Reads the int extra under the key "slideId". The value is 0 when the intent carries no
        // such extra.
        slideId =  this.intent.getIntExtra("slideId",0)
        setAdapter()
        setListener()
    }

    /**
     * The chosen branch fetches every string through LangPlugins using the Application's
     * languageMap, sets the toolbar header and appends the slides. Afterwards the shared code
     * attaches the adapter, the indicator and a page listener that switches the Next button
     * between the HOW_TO_USE_NEXT and HOW_TO_USE_GOT_IT labels.
     */
    private fun setAdapter() {
        // slideId picks which tutorial's slides are shown
        when(slideId){
            // Branch 1 is the only one with a distinct heading on each slide (title1 to title4).
            // The toolbar shows title1, the first slide's heading.
            1 ->{
                // Every lookup casts the application context to this app's Application class. If
                // the context were any other type, the cast would throw ClassCastException.
                val title1 = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_SET_RULES_TIME_SUPERVISION")
                val description1 = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_SET_RULES_TIME_SUPERVISION_DESCRPTION_ONE")
                val title2 = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_SET_RULES_TIME_SUPERVISION_SET_DAILY_LIMIT")
                val description2 = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_SET_RULES_TIME_SUPERVISION_DAILY_LIMIT_DESCRIPTION")
                val title3 = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_SET_RULES_TIME_SUPERVISION_SET_SCHEDULE")
                val description3 = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_SET_RULES_TIME_SUPERVISION_SET_SCHEDULE_DESCRIPTION")
                val title4 = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_SET_RULES_TIME_SUPERVISION_SET_ALLOWED_APPS")
                val description4 = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_SET_RULES_TIME_SUPERVISION_SET_ALLOWED_APP_DESCRIPTION")
                binding.layoutToolbar.headerNameTxt.text = title1
                slideCount = 4
                slideList.add(SliderModel(com.elrilin.app.R.drawable.bg_timesupervision_one,title1,description1))
                slideList.add(SliderModel(com.elrilin.app.R.drawable.bg_timesupervision_two,title2,description2))
                slideList.add(SliderModel(com.elrilin.app.R.drawable.bg_timesupervision_three,title3,description3))
                slideList.add(SliderModel(com.elrilin.app.R.drawable.bg_timesupervision_four,title4,description4))
            }
            // All four slides share the same heading, and only the body text and the image change
            // from slide to slide.
            2 ->{
                val title = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_SET_RULES_WEB_MONITORING")
                val description1 = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_SET_RULES_WEB_MONITORING_DESCRIPTION_ONE")
                val description2 = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_SET_RULES_WEB_MONITORING_DESCRIPTION_TWO")
                val description3 = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_SET_RULES_WEB_MONITORING_DESCRIPTION_THREE")
                val description4 = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_SET_RULES_WEB_MONITORING_DESCRIPTION_FOUR")
                binding.layoutToolbar.headerNameTxt.text = title
                slideCount = 4
                slideList.add(SliderModel(com.elrilin.app.R.drawable.bg_web_monitoring_one_change,title,description1))
                slideList.add(SliderModel(com.elrilin.app.R.drawable.bg_webmonitoring_two,title,description2))
                slideList.add(SliderModel(com.elrilin.app.R.drawable.bg_webmonitoring_three,title,description3))
                slideList.add(SliderModel(com.elrilin.app.R.drawable.bg_webmonitoring_four,title,description4))
            }


            // Three slides share one heading. The second image is the resource with the _2 suffix,
            // as named here.
            3 ->{
                val title = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_SET_RULES_APPS_MONITORING")
                val description1 = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_SET_RULES_APP_MONITORING_DESCRIPTION_ONE")
                val description2 = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_SET_RULES_APP_MONITORING_DESCRIPTION_TWO")
                val description3 = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_SET_RULES_APP_MONITORING_DESCRIPTION_THREE")
                binding.layoutToolbar.headerNameTxt.text = title
                slideCount = 3
                slideList.add(SliderModel(com.elrilin.app.R.drawable.bg_appmonitoring_one,title,description1))
                slideList.add(SliderModel(com.elrilin.app.R.drawable.bg_appmonitoring_two_2,title,description2))
                slideList.add(SliderModel(com.elrilin.app.R.drawable.bg_appmonitoring_three,title,description3))
            }


            // Two slides with a shared heading, which is also shown in the toolbar.
            4 ->{
                val title = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_SET_RULES_GALLERY_MONITORING")
                val description1 = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_SET_RULES_GALLERY_MONITORING_DESCRIPTION_ONE")
                val description2 = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_SET_RULES_GALLERY_MONITORING_DESCRIPTION_TWO")
                binding.layoutToolbar.headerNameTxt.text = title
                slideCount = 2
                slideList.add(SliderModel(com.elrilin.app.R.drawable.bg_gallery_one_2,title,description1))
                slideList.add(SliderModel(com.elrilin.app.R.drawable.bg_gallery_two_2,title,description2))
            }


            // Six strings make three slides. The first slide pairs title with description1. Each
            // later slide pairs two descriptions, heading first and body second, so slideCount is
            // 3, not 6.
            5 ->{
                val title = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_SET_RULES_LOCATION")
                val description1 = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_SET_RULES_LOCATION_DESCRIPTION_ONE")
                val description2 = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_SET_RULES_ENABLE_LOCATION")
                val description3 = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_SET_RULES_ENABLE_LOCATION_DESCRIPTION")
                val description4 = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_SET_RULES_SAFE_ZONE")
                val description5 = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_SET_RULES_SAFE_ZONE_DESCRIPTION")
                binding.layoutToolbar.headerNameTxt.text = title
                slideCount = 3
                slideList.add(SliderModel(com.elrilin.app.R.drawable.bg_location_one,title,description1))
                // Here description2 takes the slot where other slides pass the title, so this
                // slide's heading differs from the toolbar header.
                slideList.add(SliderModel(com.elrilin.app.R.drawable.bg_location_two,description2,description3))
                slideList.add(SliderModel(com.elrilin.app.R.drawable.bg_location_three,description4,description5))
            }


            // Three slides share the screenshots heading, and each has its own body and image.
            6 ->{
                val title = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_SET_RULES_SCREENSHOTS")
                val description1 = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_SET_RULES_SCREENSHOTS_DESCRIPTION_ONE")
                val description2 = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_SET_RULES_SCREENSHOTS_DESCRIPTION_TWO")
                val description3 = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_SET_RULES_SCREENSHOTS_DESCRIPTION_THREE")
                binding.layoutToolbar.headerNameTxt.text = title
                slideCount = 3
                slideList.add(SliderModel(com.elrilin.app.R.drawable.bg_screenshots_one,title,description1))
                slideList.add(SliderModel(com.elrilin.app.R.drawable.bg_screenshots_two,title,description2))
                slideList.add(SliderModel(com.elrilin.app.R.drawable.bg_screenshots_three,title,description3))
            }


            // Eight strings make four slides: title with description1, then the pairs (2,3), (4,5)
            // and (6,7), each used as heading and body.
            7 ->{
                val title = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_SET_RULES_CALL_SMS_MONITORING")
                val description1 = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_SET_RULES_CALL_SMS_DESCRIPTION")
                val description2 = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_SET_RULES_CALLS_ANS_SMS")
                val description3 = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_SET_RULES_CALLS_ANS_SMS_DESCRIPTION")
                val description4 = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_SET_RULES_ALLOW_BLOCK_CALLS")
                val description5 = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_SET_RULES_ALLOW_BLOCK_CALLS_DESCRIPTION")
                val description6 = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_SET_RULES_CONTACTS")
                val description7 = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_SET_RULES_CONTACTS_DESCRIPTION")
                binding.layoutToolbar.headerNameTxt.text = title
                slideCount = 4
                slideList.add(SliderModel(com.elrilin.app.R.drawable.bg_callsms_one,title,description1))
                slideList.add(SliderModel(com.elrilin.app.R.drawable.bg_callsms_two,description2,description3))
                slideList.add(SliderModel(com.elrilin.app.R.drawable.bg_callsms_three,description4,description5))
                slideList.add(SliderModel(com.elrilin.app.R.drawable.bg_callsms_four,description6,description7))
            }


            // Three slides share the keystrokes heading. The third drawable name is referenced
            // exactly as the resource is spelled.
            8 ->{
                val title = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_SET_RULES_KEYSTROKES_MONITORING")
                val description1 = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_SET_RULES_KEYSTROKES_MONITORING_DESCRIPTION_ONE")
                val description2 = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_SET_RULES_KEYSTROKES_MONITORING_DESCRIPTION_TWO")
                val description3 = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_SET_RULES_KEYSTROKES_MONITORING_DESCRIPTION_THREE")
                binding.layoutToolbar.headerNameTxt.text = title
                slideCount = 3
                slideList.add(SliderModel(com.elrilin.app.R.drawable.bg_keystroke_one,title,description1))
                slideList.add(SliderModel(com.elrilin.app.R.drawable.bg_keystroke_two,title,description2))
                slideList.add(SliderModel(com.elrilin.app.R.drawable.bg_keystorke_three,title,description3))
            }


            // Three slides share the videos heading, one image per slide.
            9 ->{
                val title = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_SET_RULES_VIDEOS_MONITORING")
                val description1 = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_SET_RULES_VIDEOS_MONITORING_DESCRIPTION_ONE")
                val description2 = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_SET_RULES_VIDEOS_MONITORING_DESCRIPTION_TWO")
                val description3 = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_SET_RULES_VIDEOS_MONITORING_DESCRIPTION_THREE")
                binding.layoutToolbar.headerNameTxt.text = title
                slideCount = 3
                slideList.add(SliderModel(com.elrilin.app.R.drawable.bg_videos_one,title,description1))
                slideList.add(SliderModel(com.elrilin.app.R.drawable.bg_videos_two,title,description2))
                slideList.add(SliderModel(com.elrilin.app.R.drawable.bg_videos_three,title,description3))
            }

            // Two slides share one heading.
            10 ->{
                val title = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_SET_RULES_NUDITY_IMAGE_CATEGORIZATION")
                val description1 = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_SET_RULES_NUDITY_IMAGE_CATEGORIZATION_DESCRIPTION_ONE")
                val description2 = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_SET_RULES_NUDITY_IMAGE_CATEGORIZATION_DESCRIPTION_TWO")
                binding.layoutToolbar.headerNameTxt.text = title
                slideCount = 2
                slideList.add(SliderModel(com.elrilin.app.R.drawable.bg_nudity_one,title,description1))
                slideList.add(SliderModel(com.elrilin.app.R.drawable.bg_nudity_two,title,description2))
            }

            // Two slides share the SOS settings heading.
            11 ->{
                val title = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_SET_RULES_SOS_SETTINGS")
                val description1 = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_SET_RULES_SOS_SETTINGS_DESCRIPTION_ONE")
                val description2 = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_SET_RULES_SOS_SETTINGS_DESCRIPTION_TWO")
                binding.layoutToolbar.headerNameTxt.text = title
                slideCount = 2
                slideList.add(SliderModel(com.elrilin.app.R.drawable.bg_sossetting_one,title,description1))
                slideList.add(SliderModel(com.elrilin.app.R.drawable.bg_sossetting_two,title,description2))
            }



            // Branches from 12 onward mostly read HOW_TO_USE keys. The first and last slides reuse
            // title, while the middle slide uses the pair description2 and description3 as heading
            // and body.
            12 ->{
                val title = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_USE_THE_APP_TIME_SUPERVISION")
                val description1 = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_USE_THE_APP_TIME_SUPERVISION_DESCRIPTION")
                val description2 = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_USE_THE_APP_SET_DAILY_LIMIT")
                val description3 = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_USE_THE_APP_SET_DAILY_LIMIT_DESCRIPTION")
                val description4 = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_USE_THE_APP_TIME_SUPERVISION_DESCRIPTION_THREE")
                binding.layoutToolbar.headerNameTxt.text = title
                slideCount = 3
                slideList.add(SliderModel(com.elrilin.app.R.drawable.bg_use_timesupervision_one,title,description1))
                slideList.add(SliderModel(com.elrilin.app.R.drawable.bg_use_timesupervision_two,description2,description3))
                slideList.add(SliderModel(com.elrilin.app.R.drawable.bg_use_timesupervision_three,title,description4))
            }


            // title is only shown in the toolbar here. All three slides take their heading and
            // body from consecutive description pairs, (1,2), (3,4) and (5,6).
            13 ->{
                val title = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_SET_RULES_WEB_FILTERING")
                val description1 = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_USE_APP_WEB_ACTIVITY")
                val description2 = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_USE_APP_WEB_ACTIVITY_DESCRIPTION")
                val description3 = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_USE_THE_APP_EASY_FILTERING")
                val description4 = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_USE_THE_APP_EASY_FILTERING_DESCRIPTION")
                val description5 = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_USE_THE_APP_ALLOW_BLOCK_SITES")
                val description6 = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_USE_THE_APP_ALLOW_BLOCK_SITES_DESCRIPTION")
                binding.layoutToolbar.headerNameTxt.text = title
                slideCount = 3
                slideList.add(SliderModel(com.elrilin.app.R.drawable.bg_webfiltering_one_2,description1,description2))
                slideList.add(SliderModel(com.elrilin.app.R.drawable.bg_webfiltering_two,description3,description4))
                slideList.add(SliderModel(com.elrilin.app.R.drawable.bg_webfiltering_three,description5,description6))
            }


            // description1 is repeated as the heading of all three slides, with description2 to
            // description4 as the bodies. title appears only in the toolbar.
            14 ->{
                val title = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_USE_APP_MONITORING")
                val description1 = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_USE_APP_APP_ACTIVITY")
                val description2 = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_USE_APP_APP_ACTIVITY_DESCRIPTION_ONE")
                val description3 = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_USE_APP_APP_ACTIVITY_DESCRIPTION_TWO")
                val description4 = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_USE_APP_APP_ACTIVITY_DESCRIPTION_THREE")
                binding.layoutToolbar.headerNameTxt.text = title
                slideCount = 3
                slideList.add(SliderModel(com.elrilin.app.R.drawable.bg_appmonitoring_use_one,description1,description2))
                slideList.add(SliderModel(com.elrilin.app.R.drawable.bg_appmonitoring_use_two,description1,description3))
                slideList.add(SliderModel(com.elrilin.app.R.drawable.bg_appmonitoring_use_three_2,description1,description4))
            }


            // Same pattern as branch 12: title on the first and third slides, and a description
            // pair on the middle slide.
            15 ->{
                val title = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_USE_THE_APP_LOCATION")
                val description1 = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_USE_THE_APP_LOCATION_DESCTIPTION")
                val description2 = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_USE_APP_LOCATE_YOUR_CHILD")
                val description3 = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_USE_APP_LOCATE_YOUR_CHILD_DESCRIPTION")
                val description4 = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_USE_THE_APP_LOCATION_DESCTIPTION_THREE")
                binding.layoutToolbar.headerNameTxt.text = title
                slideCount = 3
                slideList.add(SliderModel(com.elrilin.app.R.drawable.bg_use_location_one_2,title,description1))
                slideList.add(SliderModel(com.elrilin.app.R.drawable.bg_use_location_two,description2,description3))
                slideList.add(SliderModel(com.elrilin.app.R.drawable.bg_use_location_three,title,description4))
            }


            // Two slides. The first uses the pair description1 and description2, and the second
            // uses title with description3.
            16 ->{
                val title = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_USE_THE_APP_VIDEO_MONITORING")
                val description1 = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_USE_THE_APP_VIDEO_SUMMARY")
                val description2 = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_USE_THE_APP_VIDEO_SUMMARY_DESCTIPTION")
                val description3 = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_USE_THE_APP_VIDEO_MONITORING_DESCRIPTION")
                binding.layoutToolbar.headerNameTxt.text = title
                slideCount = 2
                slideList.add(SliderModel(com.elrilin.app.R.drawable.bg_videos_one_use,description1,description2))
                slideList.add(SliderModel(com.elrilin.app.R.drawable.bg_videos_use_two,title,description3))
            }


            // Three slides: title with description1, then the pairs (2,3) and (4,5).
            17 ->{
                val title = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_USE_THE_APP_SCREENSHOTS")
                val description1 = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_USE_THE_APP_SCREENSHOTS_DESCRIPTION")
                val description2 = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_USE_THE_APP_SCREENSHOT_FILTERING")
                val description3 = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_USE_THE_APP_SCREENSHOT_FILTERING_DESCRIPTION")
                val description4 = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_USE_THE_APP_SCREENSHOT_INFORMATION")
                val description5 = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_USE_THE_APP_SCREENSHOT_INFORMATION_DESCRIPTION")
                binding.layoutToolbar.headerNameTxt.text = title
                slideCount = 3
                slideList.add(SliderModel(com.elrilin.app.R.drawable.bg_use_screenshot_one,title,description1))
                slideList.add(SliderModel(com.elrilin.app.R.drawable.bg_use_screenshot_two,description2,description3))
                slideList.add(SliderModel(com.elrilin.app.R.drawable.bg_use_screenshot_three,description4,description5))
            }


            // Two slides share the keystrokes heading, with description1 and description2 as their
            // bodies.
            18 ->{
                val title = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_USE_THE_APP_KEYSTROKES")
                val description1 = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_USE_THE_APP_KEYSTROKES_DESCRIPTION")
                val description2 = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_USE_THE_APP_KEYSTROKES_DESCRIPTION_ONE")
                binding.layoutToolbar.headerNameTxt.text = title
                slideCount = 2
                slideList.add(SliderModel(com.elrilin.app.R.drawable.bg_use_keystroke_one,title,description1))
                slideList.add(SliderModel(com.elrilin.app.R.drawable.bg_use_keystroke_two,title,description2))
            }


            // Four slides all show description1 as the heading, with description2 to description5
            // as the bodies. slideCount is 4 to match.
            19 ->{
                val title = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_USE_THE_APP_TEXT_DETECTION")
                val description1 = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_USE_THE_APP_TEXT_DETECTION_AND_THREAT_ALERT")
                val description2 = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_USE_THE_APP_TEXT_DETECTION_AND_THREAT_ALERT_DESCRIPTION")
                val description3 = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_USE_THE_APP_TEXT_DETECTION_AND_THREAT_ALERT_DESCRIPTION_ONE")
                val description4 = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_USE_THE_APP_TEXT_DETECTION_AND_THREAT_ALERT_DESCRIPTION_TWO")
                val description5 = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_USE_THE_APP_TEXT_DETECTION_AND_THREAT_ALERT_DESCRIPTION_THREE")
                binding.layoutToolbar.headerNameTxt.text = title
                slideCount = 4
                slideList.add(SliderModel(com.elrilin.app.R.drawable.bg_textdetection_one_2,description1,description2))
                slideList.add(SliderModel(com.elrilin.app.R.drawable.bg_textdetection_two,description1,description3))
                slideList.add(SliderModel(com.elrilin.app.R.drawable.bg_textdetection_three,description1,description4))
                slideList.add(SliderModel(com.elrilin.app.R.drawable.bg_textdetection_four,description1,description5))
            }


            // description1 is the heading of the first three slides and description2 of the
            // fourth. The bodies run from description3 to description6 in order.
            20 ->{
                val title = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_USE_THE_APP_NUDITY_IMAGE_CATEGORIZATION")
                val description1 = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_USE_THE_APP_NUDITY")
                val description2 = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_USE_THE_APP_IMAGE_CATEGORIZATION")
                val description3 = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_USE_THE_APP_NUDITY_DESCRIPTION")
                val description4 = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_USE_THE_APP_NUDITY_DESCRIPTION_ONE")
                val description5 = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_USE_THE_APP_NUDITY_DESCRIPTION_TWO")
                val description6 = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_USE_THE_APP_NUDITY_DESCRIPTION_THREE")
                binding.layoutToolbar.headerNameTxt.text = title
                slideCount = 4
                slideList.add(SliderModel(com.elrilin.app.R.drawable.bg_use_nudity_one,description1,description3))
                slideList.add(SliderModel(com.elrilin.app.R.drawable.bg_use_nudity_two,description1,description4))
                slideList.add(SliderModel(com.elrilin.app.R.drawable.bg_use_nudity_three,description1,description5))
                slideList.add(SliderModel(com.elrilin.app.R.drawable.bg_use_nudity_four,description2,description6))
            }


            // Three slides share the call and SMS heading.
            21 ->{
                val title = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_USE_THE_APP_CALL_ANS_SMS")
                val description1 = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_USE_THE_APP_CALL_ANS_SMS_DESCRIPTION")
                val description2 = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_USE_THE_APP_CALL_ANS_SMS_DESCRIPTION_ONE")
                val description3 = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_USE_THE_APP_CALL_ANS_SMS_DESCRIPTION_TWO")
                binding.layoutToolbar.headerNameTxt.text = title
                slideCount = 3
                slideList.add(SliderModel(com.elrilin.app.R.drawable.bg_use_callsms_one,title,description1))
                slideList.add(SliderModel(com.elrilin.app.R.drawable.bg_use_callsms_two_2,title,description2))
                slideList.add(SliderModel(com.elrilin.app.R.drawable.bg_use_callsms_three,title,description3))
            }


            // Three slides share the alert heading, with description1 to description3 as their
            // bodies.
            22 ->{
                val title = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_USE_THE_APP_ALERT")
                val description1 = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_USE_THE_APP_ALERT_DESCRIPTION")
                val description2 = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_USE_THE_APP_ALERT_DESCRIPTION_ONE")
                val description3 = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_USE_THE_APP_ALERT_DESCRIPTION_TWO")
                binding.layoutToolbar.headerNameTxt.text = title
                slideCount = 3
                slideList.add(SliderModel(com.elrilin.app.R.drawable.bg_alert_one,title,description1))
                slideList.add(SliderModel(com.elrilin.app.R.drawable.bg_alert_two,title,description2))
                slideList.add(SliderModel(com.elrilin.app.R.drawable.bg_alert_three,title,description3))
            }


            // Three slides share the gallery heading.
            23 ->{
                val title = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_USE_THE_APP_GALLERY")
                val description1 = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_USE_THE_APP_GALLERY_DESCRIPTION")
                val description2 = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_USE_THE_APP_GALLERY_DESCRIPTION_ONE")
                val description3 = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_USE_THE_APP_GALLERY_DESCRIPTION_TWO")
                binding.layoutToolbar.headerNameTxt.text = title
                slideCount = 3
                slideList.add(SliderModel(com.elrilin.app.R.drawable.bg_use_gallery_one,title,description1))
                slideList.add(SliderModel(com.elrilin.app.R.drawable.bg_use_gallery_two,title,description2))
                slideList.add(SliderModel(com.elrilin.app.R.drawable.bg_use_gallery_three,title,description3))
            }

        }

        // Built from whatever the branch appended. When slideId matched no branch, slideList is
        // empty here.
        pagerAdapter = ScreenSlidePagerAdapter(this, slideList)
        binding.viewPager.adapter = pagerAdapter
        // The indicator is bound only after the pager has its adapter, so it follows the same
        // pages.
        binding.indicatorView.setViewPager(binding.viewPager)
        // Keeps every page alive on both sides of the current one. For example, with 4 slides the
        // limit is 4, so swiping never destroys and rebuilds a slide. ViewPager raises a limit
        // below 1 to its default of 1, which covers an empty list.
        binding.viewPager.offscreenPageLimit = pagerAdapter.count
        // Both labels are looked up once here and captured by the listener below, so each page
        // change does not repeat the lookup.
        val gotIt = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_USE_GOT_IT")
        val next = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_USE_NEXT")

        // The last page turns the next button into a "got it" button
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            // ViewPager.OnPageChangeListener requires all three callbacks. Only onPageSelected
            // does any work, and scroll-state and scroll-offset events are ignored.
            override fun onPageScrollStateChanged(p0: Int) {

            }

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {

            }

            // Fires both for swipes and for setCurrentItem calls from the Next button. For
            // example, with 3 slides, selecting position 2 shows the HOW_TO_USE_GOT_IT label, and
            // swiping back to 1 restores the HOW_TO_USE_NEXT label.
            override fun onPageSelected(position: Int) {
                // The last page is found here from slideList.size, while the Next button finds it
                // from the adapter's count. Both must point to the same page, or the label and the
                // button's action would disagree.
                if (position == slideList.size - 1) {
                    binding.btnNext.text = gotIt
                } else {
                    binding.btnNext.text = next
                }
            }

        })
    }




    /**
     * Sets the starting button label and the direction-aware back arrow, then attaches the click
     * handlers. It runs after setAdapter, so the adapter the Next handler reads already exists.
     */
    private fun setListener() {
        // onPageSelected is not called for the page shown when the screen opens, so the starting
        // label has to be set here.
        binding.btnNext.text = LangPlugins.getLocalizedValue((Application.applicationContext() as Application).languageMap, "HOW_TO_USE_NEXT")
        // When CommonFunctions reports a right-to-left language, the mirrored arrow is used so it
        // points toward the reading start.
        val backArrow = if (CommonFunctions.getLanguageIsRtl(this)) com.elrilin.app.R.drawable.ic_back_arrow_rtl else com.elrilin.app.R.drawable.ic_back_arrow
        binding.layoutToolbar.headerPrefixImg.setImageResource(backArrow)

        // Tapping the back arrow closes the activity without setting any result.
        binding.layoutToolbar.headerPrefixImg.setOnClickListener {
            finish()
        }
        // Moves forward one page, or closes the screen when already on the last page.
        binding.btnNext.setOnClickListener {
            val currentItemPosition = binding.viewPager.currentItem
            // The !! holds because setAdapter attached the adapter before these listeners existed.
            // With no slides, the count is 0 and lastPosition is -1, so the first tap fails the
            // check and finishes.
            val lastPosition = binding.viewPager.adapter!!.count - 1
            if (currentItemPosition < lastPosition) {
                // Animates to the next page. The change fires onPageSelected, which updates the
                // label. For example, going from position 1 to 2 of 3 slides switches the button
                // to the HOW_TO_USE_GOT_IT label.
                binding.viewPager.setCurrentItem(currentItemPosition + 1, true)
            } else {
                // Reached on the last page, where the button already shows the HOW_TO_USE_GOT_IT
                // label, so the tap closes the tutorial.
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is the first read of binding, which inflates the layout and installs it as the
        // content view before any view is changed.
        setContentView(binding.root)
        // Runs after setContentView, so the header, pager and button being set up are the ones on
        // screen.
        initView()
    }
}
