/*
 * Runs the onboarding pager. It builds the page adapter and tracks the selected page. For each
 * page view, continue, how-it-works and skip action, it sends a named analytics event picked by
 * page index from a list for that action. Continue and the how-it-works dialog move one page
 * forward, which is a lower index in right-to-left mode and a higher one otherwise; past the end,
 * onboarding is marked done and the fragment navigates on. For TEST_D users whose notification
 * permission was missing, one extra page asks for it, and the permission callback advances the
 * pager. The isNavigating flag, cleared in onResume, stops repeated taps from navigating twice.
 */
package com.elrilin.app.onboard.presentation.fragment

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.utils.UserTypeFlow
import com.elrilin.app.databinding.FragmentOnboardingFlowNewBinding
import com.elrilin.app.onboard.SplashActivity
import com.elrilin.app.onboard.presentation.adapter.ImagePagerAdapter
import com.elrilin.app.utils.AppUtils
import com.elrilin.app.utils.DepthPageTransformer
import com.elrilin.app.utils.DialogUtils
import com.elrilin.app.utils.EventLogger
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.TALogDebug
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.basecomponent.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.abs

/**
 * Hilt-injected fragment whose view binding is inflated from FragmentOnboardingFlowNewBinding; the
 * Hilt base class sits between it and BaseFragment.
 */
@AndroidEntryPoint(BaseFragment::class)
class OnboardingFlowFragment : Hilt_OnboardingFlowFragment<FragmentOnboardingFlowNewBinding>(
    FragmentOnboardingFlowNewBinding::inflate
) {
    /**
     * Page count taken from the adapter's pageCount in setViewPager. It drives the indicator dots
     * and marks the last page when the skip button's label is chosen.
     */
    private var count = 0
    /**
     * Set when continue or skip starts navigating away, so a second tap does nothing; onResume
     * clears it.
     */
    private var isNavigating = false
    /**
     * True when the saved language is Arabic. Pages then start at the highest index, and moving
     * forward means decreasing the index.
     */
    private var isRTL : Boolean = false
    /**
     * Pager position last reported by onPageSelected; onboardingFlowEvents uses it to index the
     * event lists.
     */
    private var onPageSelectedPosition = 0
    /**
     * Read at construction for the event and background lists, and read again in onViewCreated for
     * the adapter and the swipe rule.
     */
    private var currentUserType: Int = 0
    val permission = Manifest.permission.POST_NOTIFICATIONS
    /**
     * Computed at construction and again in onViewCreated; the permission callback and the
     * continue path also update it.
     */
    private var isGranted = false // Track permission status

    companion object{

        /**
         * Handles the continue button: logs the continue event for the current page, then moves
         * one page forward or, on the final page, completes onboarding once. Example, LTR with 8
         * pages: from index 3 it goes to 4; from index 7 it calls completeOnboarding.
         */
        fun onContinueClicked(smth: OnboardingFlowFragment, binding: FragmentOnboardingFlowNewBinding,view:View) {
            smth.onboardingFlowEvents(1)
            val currentItem = binding.viewPager.currentItem
            TALogDebug("CurrentItem:",currentItem.toString())
            if (smth.isRTL) {
                // In RTL the first page shown is the last index, so index 0 is the final page.
                if (currentItem > 0) {
                    // The extra page of the TEST_D flow asks for the notification permission before moving on
                    if(smth.currentUserType == UserTypeFlow.TEST_D.value && currentItem == binding.viewPager.adapter!!.count - 1 - 5 && !smth.isGranted){
                        // The RTL permission page is at count - 1 - 5, e.g. 2 when the adapter has
                        // 8 pages. The request is made only while the system still reports the
                        // permission missing; otherwise the flag is corrected and the pager simply
                        // advances.
                        val already = ContextCompat.checkSelfPermission(smth.requireContext(), smth.permission)
                        if (already != PackageManager.PERMISSION_GRANTED) {
                            // The page is not changed here; the launcher's callback advances it
                            // after the user answers, whatever the answer.
                            smth.requestPermissionLauncher.launch(arrayOf(smth.permission))
                        } else {
                            smth.isGranted = true
                            binding.viewPager.setCurrentItem(currentItem - 1, true)
                        }
                    }else{
                        binding.viewPager.setCurrentItem(currentItem - 1, true)
                    }
                } else if(!smth.isNavigating){
                    smth.isNavigating = true
                    completeOnboarding(smth)
                }
            } else {
                // Before the last index, advance, except on the TEST_D permission page at index 5
                // while the permission is still recorded as missing.
                if (currentItem < binding.viewPager.adapter!!.count - 1) {
                    if(smth.currentUserType == UserTypeFlow.TEST_D.value && currentItem == 5 && !smth.isGranted){
                        val already = ContextCompat.checkSelfPermission(smth.requireContext(), smth.permission)
                        if (already != PackageManager.PERMISSION_GRANTED) {
                            smth.requestPermissionLauncher.launch(arrayOf(smth.permission))
                        } else {
                            smth.isGranted = true
                            binding.viewPager.setCurrentItem(currentItem + 1, true)
                        }
                    }else{
                        binding.viewPager.setCurrentItem(currentItem + 1, true)
                    }
                } else if(!smth.isNavigating){
                    smth.isNavigating = true
                    completeOnboarding(smth)
                }

            }
        }

        /**
         * Handles the skip button. Once navigation has started it is ignored; otherwise it logs
         * the skip event for the current page, marks the user onboarded and leaves by the same
         * route completeOnboarding takes.
         */
        fun onSkipClicked(smth: OnboardingFlowFragment,view: View) {
            if(smth.isNavigating) return
            smth.isNavigating = true

            smth.onboardingFlowEvents(3)
            // With a null session manager the safe call skips setting the flag without error.
            SessionManager.getInstance(smth.requireContext())?.setOnboarded(true)

            // TEST_F users go to the subscription screen with flags in the arguments bundle; every
            // other type goes to the activity's auth flow with the "select_user_type" argument.
            if(smth.currentUserType == UserTypeFlow.TEST_F.value){
                SessionManager.getInstance(Application.applicationContext())?.fromBeforeParentSingUpTestB = true
                smth.findNavController().navigate(R.id.subscribeFragment, Bundle().apply {
                    putBoolean("is_from_create_pin_testb_hard_paywall", true)
                    putBoolean("signup_screen_test_b", true)
                    putBoolean("signup_screen_test_f", true)
                    putInt("clicked_button_type", 4)
                })
            }else{
                (smth.activity as SplashActivity?)?.goToAuth("select_user_type")
            }

        }

        /**
         * Runs on the swipe-up gesture, with the swipe image as the view. It logs the how-it-works
         * event and opens a video dialog built from the current page's watchId and description.
         * When the dialog's callback runs, it advances one page or completes onboarding.
         */
        fun onHowItWorksClicked(smth: OnboardingFlowFragment, binding: FragmentOnboardingFlowNewBinding, view:View) {
            smth.onboardingFlowEvents(2)
            val currentItem = binding.viewPager.currentItem

            // The cast throws if the pager's adapter is not an ImagePagerAdapter; its items list
            // is indexed directly by pager position.
            val adapter = binding.viewPager.adapter as ImagePagerAdapter

            val watchId = adapter.items[currentItem].watchId
            DialogUtils.showYoutubeVideoDialogOnboarding(smth.requireActivity(), watchId, adapter.items[currentItem].description
            ) {
                // This runs before the page change below, so it logs against the page the user
                // acted on.
                smth.onboardingFlowEvents(1)
                // Read again when the callback runs rather than reusing the value captured when
                // the dialog opened.
                val currentItem = binding.viewPager.currentItem

                // Unlike onContinueClicked, this path checks neither the TEST_D permission page
                // nor isNavigating before completing.
                if (smth.isRTL) {
                    if (currentItem > 0) {
                        binding.viewPager.setCurrentItem(currentItem - 1, true)
                    } else {
                        completeOnboarding(smth)
                    }
                } else {
                    if (currentItem < binding.viewPager.adapter!!.count - 1) {
                        binding.viewPager.setCurrentItem(currentItem + 1, true)
                    } else {
                        completeOnboarding(smth)
                    }
                }

            }
        }

        /**
         * Marks onboarding as done in the session and navigates away: TEST_F users to the
         * subscription screen, every other type to the auth flow.
         */
        private fun completeOnboarding(smth: OnboardingFlowFragment) {
            SessionManager.getInstance(smth.requireContext())?.setOnboarded(true)

            if(smth.currentUserType == UserTypeFlow.TEST_F.value){
                // Sets a session flag before navigating; the subscription destination gets the
                // same four arguments as in onSkipClicked.
                SessionManager.getInstance(Application.applicationContext())?.fromBeforeParentSingUpTestB = true
                smth.findNavController().navigate(R.id.subscribeFragment, Bundle().apply {
                    putBoolean("is_from_create_pin_testb_hard_paywall", true)
                    putBoolean("signup_screen_test_b", true)
                    putBoolean("signup_screen_test_f", true)
                    putInt("clicked_button_type", 4)
                })
            }else{
                (smth.activity as SplashActivity?)?.goToAuth("select_user_type")
            }
        }

    }


    /**
     * Registered as a property so registration happens during construction, before the fragment is
     * created, as the Activity Result API requires. Both outcomes move the pager one page forward
     * (down in RTL, up otherwise), log the answer and store it in isGranted. They differ only in
     * the logged value and the flag.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        val allGranted = result.values.all { it }
        if (!allGranted) {
            val currentItem: Int = binding.viewPager.currentItem
            if (isRTL) {
                binding.viewPager.setCurrentItem(currentItem - 1, true)
            } else {
                binding.viewPager.setCurrentItem(currentItem + 1, true)
            }
            TALogDebug("permissionResult>>>>", "OnboardingFlowFragment: disallow")

            EventLogger.getInstance().logFirebaseEvent("N_ONBOARDING_ALLOW_DIS_NOTIFICATIONS", hashMapOf(
                Pair("screen_name", "OnboardingFlowFragment"),
                Pair("value", "disallow")
            ))

            // This callback never changes isSwipeEnabled, so swiping stays as onViewCreated set
            // it.
            isGranted = false
        }else{
            val currentItem: Int = binding.viewPager.currentItem
            if (isRTL) {
                binding.viewPager.setCurrentItem(currentItem - 1, true)
            } else {
                binding.viewPager.setCurrentItem(currentItem + 1, true)
            }

            TALogDebug("permissionResult>>>>", "OnboardingFlowFragment: allow")

            EventLogger.getInstance().logFirebaseEvent("N_ONBOARDING_ALLOW_DIS_NOTIFICATIONS", hashMapOf(
                Pair("screen_name", "OnboardingFlowFragment"),
                Pair("value", "allow")
            ))
            isGranted = true

        }
    }

    /**
     * Runs during construction, so it uses the application context because requireContext() is not
     * available yet. It must stay above the lists below: Kotlin runs initializers in declaration
     * order, and those lists read both fields. A missing session manager gives user type 0.
     */
    init{
        currentUserType = SessionManager.getInstance(Application.applicationContext())?.currentUserType ?: 0
        isGranted = ContextCompat.checkSelfPermission(
            Application.applicationContext(), permission) == PackageManager.PERMISSION_GRANTED
    }
    /**
     * Page view event names indexed by pager position. The extra entry at index 5 exists only for
     * TEST_D with the permission missing at construction, giving 8 entries instead of 7.
     */
    private val viewEventConstants: List<String> = buildList {
        add("N_PARENT_onboarding1_Viewed")
        add("N_PARENT_onboarding2_Viewed")
        add("N_PARENT_onboarding3_Viewed")
        add("N_PARENT_onboarding4_Viewed")
        add("N_PARENT_onboarding5_Viewed")
        if(currentUserType == UserTypeFlow.TEST_D.value && !isGranted) {
            add("N_PARENT_onboarding51_Viewed")
        }
        add("N_PARENT_onboarding6_Viewed")
        add("N_PARENT_onboarding7_Viewed")
    }

    /**
     * Continue event names with the same layout as viewEventConstants, so index i names the
     * continue tap on page i.
     */
    private val continueEventConstants = buildList {
        add("N_PARENT_Continue_1_Clicked")
        add("N_PARENT_Continue_2_Clicked")
        add("N_PARENT_Continue_3_Clicked")
        add("N_PARENT_Continue_4_Clicked")
        add("N_PARENT_Continue_5_Clicked")
        if(currentUserType == UserTypeFlow.TEST_D.value && !isGranted) {
            add("N_PARENT_Continue_51_Clicked")
        }

        add("N_PARENT_Continue_6_Clicked")
        add("N_PARENT_Continue_7_Clicked")
    }
    /**
     * How-it-works event names, laid out like the view list.
     */
    private val howItWorksEventConstants = buildList {
        add("N_PARENT_How_it_works_1_Clicked")
        add("N_PARENT_How_it_works_2_Clicked")
        add("N_PARENT_How_it_works_3_Clicked")
        add("N_PARENT_How_it_works_4_Clicked")
        add("N_PARENT_How_it_works_5_Clicked")
        if(currentUserType == UserTypeFlow.TEST_D.value && !isGranted){
            add("N_PARENT_How_it_works_51_Clicked")
        }
        add("N_PARENT_How_it_works_6_Clicked")
        add("N_PARENT_How_it_works_7_Clicked")
    }

    /**
     * Skip event names, laid out like the view list.
     */
    private val skipEventConstants = buildList {
        add("N_PARENT_Onboarding1_Skipped")
        add("N_PARENT_Onboarding2_skipped")
        add("N_PARENT_Onboarding3_skipped")
        add("N_PARENT_Onboarding4_skipped")
        add("N_PARENT_Onboarding5_skipped")
        if(currentUserType == UserTypeFlow.TEST_D.value && !isGranted){
            add("N_PARENT_Onboarding51_skipped")
        }
        add("N_PARENT_Onboarding6_skipped")
        add("N_PARENT_Onboarding7_skipped")
    }

    /**
     * Root backgrounds indexed by pager position. The same conditional entry at index 5 keeps them
     * aligned with the event lists.
     */
    private val backgroundResources : List<Int> = buildList {
        add(R.drawable.bg_social_media_feature_2)
        add(R.drawable.bg_location_feature_2)
        add(R.drawable.bg_filter_content_2)
        add(R.drawable.bg_keystroke_2)
        add(R.drawable.bg_screenshot_2)
        if(currentUserType == UserTypeFlow.TEST_D.value && !isGranted){
            add(R.drawable.bg_enable_notification_permission_2)
        }
        add(R.drawable.bg_text_detection_2)
        add(R.drawable.bg_nudity_2)
    }



    private fun changeBackgroundColorOfRoot(index: Int) {
        // Positions outside the list, e.g. 7 when it has 7 entries, leave the current background
        // unchanged.
        if (index in backgroundResources.indices) {
            binding.onboardingRoot.setBackgroundResource(backgroundResources[index])
        }
    }



    /**
     * Chooses the controls. TEST_A, TEST_B, TEST_C and TEST_F get the skip button and swipe-up
     * hint but no continue button. Every other value, including null, gets only the continue
     * button.
     */
    private fun onboardingFlowAdjustment(currentUserType: Int?) {
        if (currentUserType == UserTypeFlow.TEST_A.value || currentUserType == UserTypeFlow.TEST_B.value || currentUserType == UserTypeFlow.TEST_C.value || currentUserType == UserTypeFlow.TEST_F.value) {
            binding.btnSkip.visibility = View.VISIBLE
            binding.swipeUpImageContainer.visibility  = View.VISIBLE
            binding.swipeUpForQuickGuideText.visibility  = View.VISIBLE
            binding.btnContinue.visibility = View.GONE
        }else{
            binding.btnSkip.visibility = View.GONE
            binding.swipeUpImageContainer.visibility  = View.GONE
            binding.swipeUpForQuickGuideText.visibility  = View.GONE
            binding.btnContinue.visibility = View.VISIBLE
        }
    }

    /**
     * Logs one event for the current page. Types 1, 2 and 3 pick the continue, how-it-works and
     * skip lists and their matching value text; any other type, such as 0, picks the view list.
     * Example: type 1 on position 2 sends N_PARENT_Continue_3_Clicked with value ONBOARDING FLOW
     * CONTINUE CLICKED.
     */
    private fun onboardingFlowEvents(type: Int) {
        val params = hashMapOf(
            Pair("screen_name", "ONBOARDING FLOW"),
            Pair(
                "value",
                when (type) {
                    1 -> "ONBOARDING FLOW CONTINUE CLICKED"
                    2 -> "ONBOARDING FLOW HOW IT WORKS CLICKED"
                    3 -> "ONBOARDING FLOW SKIP CLICKED"
                    else -> "VIEWED"
                }
            )
        )

        val eventConstants = when (type) {
            1 -> continueEventConstants
            2 -> howItWorksEventConstants
            3 -> skipEventConstants
            else -> viewEventConstants
        }

        // A position beyond the chosen list logs nothing instead of throwing.
        if (onPageSelectedPosition < eventConstants.size && onPageSelectedPosition >= 0) {
            EventLogger.getInstance().logFirebaseEvent(
                eventConstants[onPageSelectedPosition],
                params
            )

        }
    }


    /**
     * Builds the adapter from the RTL flag, user type and permission state, then attaches it. RTL
     * layouts start on the last index, and the dot indicator is linked to the pager. The offscreen
     * limit equals the page count, so every page is kept in memory.
     */
    private fun setViewPager() {
        val onboardingFlowAdapter = ImagePagerAdapter(requireContext(), isRTL,currentUserType,isGranted)
        val onboardingFlowAdapterSize = onboardingFlowAdapter.count
        // The indicator and skip label use pageCount, while the RTL start position and offscreen
        // limit use count; both come from the adapter.
        count = onboardingFlowAdapter.pageCount
        binding.viewPager.adapter = onboardingFlowAdapter


        if (isRTL) {
            binding.viewPager.layoutDirection = View.LAYOUT_DIRECTION_RTL
            // Set without animation, before listener() adds the page listener, so no selection
            // event is logged for this jump.
            binding.viewPager.setCurrentItem(onboardingFlowAdapterSize - 1, false)
        } else {
            binding.viewPager.layoutDirection = View.LAYOUT_DIRECTION_LTR
        }

        val circularDotsIndicator = binding.customViewPagerIndicator
        circularDotsIndicator.setViewPager(binding.viewPager,count)

        binding.viewPager.setPageTransformer(true, DepthPageTransformer())
        binding.viewPager.offscreenPageLimit = onboardingFlowAdapterSize

        // Swap the ViewPager's internal scroller to control the page change speed
        try {
            val viewPagerScroller =
                ViewPager::class.java.getDeclaredField("mScroller")
            viewPagerScroller.isAccessible = true
            val scroller = FixedSpeedScroller(binding.viewPager.context)
            viewPagerScroller[binding.viewPager] = scroller
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        }catch (e: IllegalAccessException){
            e.printStackTrace()
        }
    }


    /**
     * Sets up the screen once the binding exists. It reads the language, sets localized texts,
     * builds the pager and logs the first page view and the screen view. It then picks the
     * controls for the user type and tightens margins on small screens. onViewCreated calls it
     * before listener().
     */
    override fun initialized() {
        // Only the code "Ar", in any case, selects RTL; a null session manager or language means
        // LTR.
        isRTL = SessionManager.getInstance(requireContext())?.language?.equals("Ar", ignoreCase = true)?:false

        val app = Application.applicationContext() as Application
        val languageMap = app.languageMap
        if (languageMap != null) {
            binding.btnSkip.text = getLangValue(languageMap, "SKIP")
            binding.swipeUpForQuickGuideText.text = getLangValue(languageMap, "SWIPE_FOR_QUICK_GUIDE")
        }



        setViewPager()
        // The position is reset to 0 before the first view event, even in RTL, where the pager
        // starts on the last index.
        onPageSelectedPosition = 0
        onboardingFlowEvents(0)

        EventLogger.getInstance().screenViewAnalytics("", "ON BOARDING FLOW")

        onboardingFlowAdjustment(currentUserType)

        // On small screens the continue button gets an 8 dp bottom margin and the indicator gets 4
        // dp above and below. Views whose params are not margin params are left as they are.
        if(AppUtils.isSmallScreen(requireContext())){
            (binding.btnContinue.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                bottomMargin = AppUtils.dpToPx(8f).toInt()
                binding.btnContinue.layoutParams = this
            }
            (binding.customViewPagerIndicator.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                topMargin = AppUtils.dpToPx(4f).toInt()
                bottomMargin = AppUtils.dpToPx(4f).toInt()
                binding.customViewPagerIndicator.layoutParams = this
            }
        }
    }

    /**
     * Wires the buttons, the swipe-up gesture, the bobbing hint animation and the page listener.
     * It runs after initialized(), so the pager already has its adapter.
     */
    override fun listener() {
        binding.btnSkip.setOnClickListener { view -> onSkipClicked(this, view) }
        binding.btnContinue.setOnClickListener { view -> onContinueClicked(this, binding, view) }

        // The swipe-up gesture reuses this listener, so it runs onHowItWorksClicked with the swipe
        // image as the view.
        val clickListener = View.OnClickListener { view -> onHowItWorksClicked(this, binding, view) }
        val gestureDetector = GestureDetector(requireContext(), object : GestureDetector.SimpleOnGestureListener() {
            private val MIN_SWIPE_DISTANCE = 100
            private val MIN_SWIPE_VELOCITY = 100

            // Accepts only a mostly vertical upward fling longer than 100 px, moving faster than
            // 100 px/s vertically. Example: 150 px up and 20 px right at 400 px/s opens the guide,
            // while a 150 px downward fling returns false. A null start event counts as starting
            // at 0.
            override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                val diffX = e2.x - (e1?.x ?: 0f)
                val diffY = e2.y - (e1?.y ?: 0f)
                // Check if it's a vertical swipe
                if (abs(diffY) > abs(diffX) &&
                    abs(diffY) > MIN_SWIPE_DISTANCE &&
                    abs(velocityY) > MIN_SWIPE_VELOCITY) {
                    if (diffY < 0) {
                        // Swiped up
                        clickListener.onClick(binding.swipeUpImage)
                        return true
                    }
                }
                return false
            }
        })

        // Every touch goes to the detector and is consumed, so the hint views get no other touch
        // handling, fling or not.
        val touchListener = View.OnTouchListener { v, event ->
            gestureDetector.onTouchEvent(event)
            true // consume the touch event
        }

        binding.swipeUpImage.setOnTouchListener(touchListener)
        binding.swipeUpForQuickGuideText.setOnTouchListener(touchListener)


        // Moves the swipe hint 30 px up over 600 ms and back, endlessly, because of the reverse
        // mode and infinite repeat.
        val animation = TranslateAnimation(
            0f,
            0f,
            0f,
            -30f
        )

        animation.duration = 600
        animation.repeatMode = Animation.REVERSE
        animation.repeatCount = Animation.INFINITE

        binding.swipeUpImage.startAnimation(animation)

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}


            // On each page change, it aligns the skip button to the layout direction. It labels
            // the button ONBOARDING_DONE on the final page (position 0 in RTL, count - 1 in LTR,
            // e.g. 6 with 7 pages) and SKIP elsewhere. It then records the position, swaps the
            // background and logs the view event.
            override fun onPageSelected(position: Int) {
                if (isRTL) {
                    binding.btnSkip.layoutDirection = View.LAYOUT_DIRECTION_RTL
                } else {
                    binding.btnSkip.layoutDirection = View.LAYOUT_DIRECTION_LTR
                }

                val app = Application.applicationContext() as Application

                if(isRTL){
                    val languageMap = app.languageMap
                    if (languageMap != null)
                        binding.btnSkip.text = getLangValue(
                            languageMap,
                            if (position == 0) "ONBOARDING_DONE" else "SKIP"
                        )
                }else {
                    val languageMap = app.languageMap
                    if (languageMap != null)
                        binding.btnSkip.text = getLangValue(
                            languageMap,
                            if (position == count - 1) "ONBOARDING_DONE" else "SKIP"
                        )
                }

                // Stored before the two calls below, which both read it.
                onPageSelectedPosition = position

                changeBackgroundColorOfRoot(onPageSelectedPosition)
                onboardingFlowEvents(0)
                TALogDebug("OnboardingFlowFragment", "PageSelected: $position")

            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * Clears the navigation guard so continue and skip work again when the user comes back to this
     * fragment.
     */
    override fun onResume() {
        super.onResume()

        isNavigating = false
    }

    /**
     * Refreshes user type and permission state before initialized() because setViewPager passes
     * them to the adapter; the event and background lists keep the values read at construction.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.window?.setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.color_ff9cc1))

        currentUserType = SessionManager.getInstance(Application.applicationContext())?.currentUserType ?: 0
        isGranted = ContextCompat.checkSelfPermission(
            requireContext(), permission) == PackageManager.PERMISSION_GRANTED
        // TEST_D users whose permission is missing cannot swipe and must use the continue button,
        // which stops at the permission page; everyone else can swipe.
        binding.viewPager.isSwipeEnabled = currentUserType != UserTypeFlow.TEST_D.value || isGranted
        initialized()
        listener()
    }

    /**
     * Sets the continue button's label from the language map; the label is left unchanged when the
     * map is null.
     */
    override fun setText() {
        val app = Application.applicationContext() as Application
        val languageMap = app.languageMap
        if(languageMap != null)
            binding.btnContinue.text = getLangValue(languageMap,"CONTINUE")
    }
}
