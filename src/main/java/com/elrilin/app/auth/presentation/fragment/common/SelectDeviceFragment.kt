/*
 * Runs the sign-up screen where a new user says whether this device belongs to a parent or a
 * child, then routes them to sign-up, a free trial, a subscription screen, onboarding or child
 * device setup. The route depends on the server-assigned user type in SessionManager and on brand
 * promotion flags from the server. onViewCreated fixes the call order: session and preferences,
 * texts and layout, listeners, the permission-gif request, the support menu, observers, then the
 * user-type and country-list requests. A successful country list starts the time zone and brand
 * promotion eligibility requests. The eligibility response sets the fields checkValidation reads,
 * so until then Continue does nothing for the parent choice.
 */
package com.elrilin.app.auth.presentation.fragment.common

import android.annotation.SuppressLint
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.clicks2.DeviceOrNotificationClickListener
import app.ui.clicks2.SelectDeviceOrNotificationClickListener
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.freshchat.consumer.sdk.Freshchat
import com.google.firebase.messaging.FirebaseMessaging
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.BrandPromotionEligibilityResponse1
import com.elrilin.app.apiclient.domain.model.common.PermissionGifResponse
import com.elrilin.app.apiclient.domain.model.common.ResultCountryList
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.apiclient.utils.UserPreferences
import com.elrilin.app.apiclient.utils.UserTypeFlow
import com.elrilin.app.auth.presentation.viewmodel.PermissionsIntroViewModel
import com.elrilin.app.databinding.FragmentSelectDeviceBinding
import com.elrilin.app.home.parent.settings.model.ResultTimeZoneList
import com.elrilin.app.home.parent.settings.model.TimeZoneDataModel
import com.elrilin.app.home.parent.settings.viewmodel.SubscriptionViewModel
import com.elrilin.app.home.parent.viewmodel.ParentHomeViewModel
import com.elrilin.app.utils.AppUtils
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.CustomToast
import com.elrilin.app.utils.EventLogger
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.Utility
import com.elrilin.app.utils.extensionsFunctions.debug
import com.elrilin.app.utils.extensionsFunctions.toast
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.extensionsFunctions.getLangValue
import com.elrilin.app.utils.mySpannable
import com.elrilin.app.utils.safeNavigate
import com.elrilin.app.utils.showView
import com.elrilin.app.utils.toDecrypt
import com.elrilin.app.utils.TALogDebug
import com.elrilin.app.utils.TALogError
import com.elrilin.app.viewmodel.AuthViewModel
import com.elrilin.app.basecomponent.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import java.util.TimeZone

/**
 * The Hilt form with an explicit base class: the generated Hilt_SelectDeviceFragment extends
 * BaseFragment, and the binding's inflate function is passed up so the base can create `binding`.
 */
@AndroidEntryPoint(BaseFragment::class)
class SelectDeviceFragment : Hilt_SelectDeviceFragment<FragmentSelectDeviceBinding>(
    FragmentSelectDeviceBinding::inflate
) {
    /**
     * Assigned in onViewCreated before initialized() and setText() read it, because they call
     * currentUserType on it at once.
     */
    private lateinit var sessionManager: SessionManager
    private lateinit var userPreferences: UserPreferences
    private val viewmodel: PermissionsIntroViewModel by viewModels()
    /**
     * The same code is checked in onRequestPermissionsResult to tell the CALL_PHONE result apart
     * from other requests.
     */
    private val CALL_PHONE_PERMISSION_REQUEST_CODE = 11
    private val viewModelSubscriptionViewModel: SubscriptionViewModel by viewModels()
    private val viewModel: AuthViewModel by viewModels()
    private var phoneCode = ""
    private var isFabOpen = false
    /**
     * The resolved time zone id from handleTimeZoneResponse; it keeps this initial value when the
     * response list is empty.
     */
    private var userTimezoneID = 64
    /**
     * Gates the parent branch of checkValidation. It is set by the eligibility response, by
     * currentUserTypeNotB for user types other than B, D, E and F, or by onResume. It is never set
     * back to false.
     */
    private var getBrandPromotionEligibility = false
    /**
     * 0 or 1 from the eligibility response, with 0 when the field is absent; together with
     * isFreshUser it picks the subscription or free-trial route.
     */
    private var isEligibleBrandPromotion = 0
    private var isFreshUser = 0
    private val timeZoneViewModel: ParentHomeViewModel by viewModels()

    /**
     * Replaced by the country-list response and searched once for the country matching the cached
     * location.
     */
    private var countryList = ArrayList<ResultCountryList>()
    private var countryName = ""

    /**
     * Target of the "login" part of the parent-login line built in setText; the underline is
     * turned off so the span matches the surrounding text, and a tap goes to the login screen
     * through safeNavigate.
     */
    private val parentLoginScreen = object : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }

        override fun onClick(widget: View) {
            findNavController().safeNavigate(SelectDeviceFragmentDirections.actionSelectDeviceToLogin())
        }
    }

    /**
     * Called from onViewCreated after sessionManager is set, so setText can read the user type. It
     * then compacts the layout on small screens, refreshes the push token and logs the "viewed"
     * event (type 5).
     */
    override fun initialized() {
        setText()

        // Shrinks both cards and the button in place. Because this runs before the first layout
        // pass, changing layoutParams fields directly is enough. The sizes go through dpToPx.
        // setTextSize(float) takes sp, so titles become 14sp and descriptions 10sp.
        if (AppUtils.isSmallScreen(requireContext())) {
            with(binding) {
                // includedParent section
                (includedParent.root.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                    topMargin = AppUtils.dpToPx(8f).toInt()
                }
                includedParent.root.setPadding(
                    AppUtils.dpToPx(12f).toInt(),
                    AppUtils.dpToPx(8f).toInt(),
                    AppUtils.dpToPx(12f).toInt(),
                    AppUtils.dpToPx(8f).toInt()
                )

                // Image size 80dp
                includedParent.ivImage.layoutParams.width =
                    AppUtils.dpToPx(80f).toInt()
                includedParent.ivImage.layoutParams.height =
                    AppUtils.dpToPx(80f).toInt()

                // Smaller title & description
                includedParent.tvTitle.setTextSize(14f)
                includedParent.tvDescription.setTextSize(10f)
                (includedParent.tvDescription.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                    width = AppUtils.dpToPx(240f).toInt()
                }

                // includedKid section
                (includedKid.root.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                    topMargin = AppUtils.dpToPx(8f).toInt()
                }
                includedKid.root.setPadding(
                    AppUtils.dpToPx(12f).toInt(),
                    AppUtils.dpToPx(8f).toInt(),
                    AppUtils.dpToPx(12f).toInt(),
                    AppUtils.dpToPx(8f).toInt()
                )

                includedKid.ivImage.layoutParams.width = AppUtils.dpToPx(80f).toInt()
                includedKid.ivImage.layoutParams.height =
                    AppUtils.dpToPx(80f).toInt()

                includedKid.tvTitle.setTextSize(14f)
                includedKid.tvDescription.setTextSize(10f)

                (includedKid.tvDescription.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                    width = AppUtils.dpToPx(240f).toInt()
                }

                (binding.btnContinue.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                    setMargins(
                        AppUtils.dpToPx(16f).toInt(),
                        0,
                        AppUtils.dpToPx(16f).toInt(),
                        AppUtils.dpToPx(8f).toInt()
                    )
                    height =
                        AppUtils.dpToPx(48f).toInt()
                }

                binding.tvParentLogin.setTextSize(12f)

            }

        }



        TALogError("device_imei>>>> ", "" + CommonFunctions.getIMEIByFileCache(requireContext()))

        // The token request is asynchronous. On success the token is stored for the app and
        // registered with Freshchat so chat push messages reach this device. A failed task is
        // ignored, and the stored token is left as it was.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val token = task.result // FCM Token
                SessionManager.getInstance(Application.applicationContext())!!.fcmToken = token
                Freshchat.getInstance(Application.applicationContext()).setPushRegistrationToken(token)

            }
        }

        sendEventDataToFirebase(5)
    }

    /**
     * -1 means nothing chosen, 0 the parent card, 1 the kid card. The companion functions set it
     * and checkValidation branches on it. onResume puts it back to -1 unless it navigates away.
     */
    private var selectedPos = -1
    /**
     * Each card gets its own click listener class. Continue runs checkValidation. The gif observer
     * stores the URLs that getPermissionGifRequest in onViewCreated asks for.
     */
    override fun listener() {
        binding.includedParent.selectDevice.apply {
            setOnClickListener(SelectDeviceOrNotificationClickListener(0, this@SelectDeviceFragment, this, binding))
        }
        binding.includedKid.selectDevice.apply {
            setOnClickListener(DeviceOrNotificationClickListener(0, this@SelectDeviceFragment, this, binding))
        }
        binding.btnContinue.setOnClickListener {
            checkValidation()
        }
        // On success a null result reaches setPermissionGifUrl and stores nothing. An error shows
        // a toast. Loading is ignored.
        viewmodel.observePermissionGif().observe(viewLifecycleOwner) { response ->
            when (response.status) {
                Resource.Status.SUCCESS -> {
                    val data: PermissionGifResponse? = response.data
                    setPermissionGifUrl(data?.result)
                }

                Resource.Status.ERROR -> {
                    debug("error: permission_gif  ${response.message} == ${response.data?.message}${response.status}")
                    CustomToast.makeText(context, "${response.message}")
                }

                else -> {

                }
            }
        }
    }

    /**
     * Guards against a second tap starting a second navigation while the first is in progress. It
     * is cleared in onResume, on the "nothing selected" path and when eligibility is not known
     * yet.
     */
    private var isNavigating = false
    /**
     * Example for the parent choice: if the user type is TEST_B, isFreshUser is 1 and
     * isEligibleBrandPromotion is 0, the subscription screen opens. With eligibility 1 both blocks
     * are skipped and sign-up opens. For TEST_D with the same flags the free-trial flow opens. A
     * null user type with flags 0 goes to sign-up. For the kid choice the user always goes to
     * child device setup.
     */
    private fun checkValidation() {
        if (isNavigating)
            return
        isNavigating = true
        when (selectedPos) {
            0 -> {
                // Until eligibility is known the tap is dropped without a message, and the guard
                // is released so a later tap can proceed.
                if (!getBrandPromotionEligibility) {
                    isNavigating = false
                    return
                }
                val userTypeData = sessionManager.currentUserType
                // TEST_F users take the else branch: subscription if they were already onboarded,
                // otherwise onboarding.
                if (userTypeData == null || userTypeData != UserTypeFlow.TEST_F.value) {
                    if (getBrandPromotionEligibility) {
                        // Fresh users who are not eligible for the brand promotion and have type B
                        // or E go to the subscription screen; other types fall through to the next
                        // check.
                        if (isFreshUser == 1 && isEligibleBrandPromotion != 1) {
                            if (userTypeData == UserTypeFlow.TEST_B.value) {
                                sendEventDataToFirebase(0)
                                toCheckSubscription()
                                return
                            } else if (userTypeData == UserTypeFlow.TEST_E.value) {
                                sendEventDataToFirebase(0)
                                toCheckSubscription()
                                return
                            } else if (userTypeData == UserTypeFlow.TEST_F.value) {
                                sendEventDataToFirebase(0)
                                toCheckSubscription()
                                return
                            }
                        }
                        // The same condition, this time for type D: the flag is set in the session
                        // and the free-trial flow opens by raw action id.
                        if (isFreshUser == 1 && isEligibleBrandPromotion != 1) {
                            if (userTypeData == UserTypeFlow.TEST_D.value) {
                                sendEventDataToFirebase(0)
                                SessionManager.getInstance(Application.applicationContext())!!.fromBeforeParentSingUpTestB =
                                    true
                                findNavController().navigate(
                                    R.id.action_selectDeviceFragment_to_freeTrialFlowFragment
                                )
                                return
                            } else if (userTypeData == UserTypeFlow.TEST_F.value) {
                                sendEventDataToFirebase(0)
                                SessionManager.getInstance(Application.applicationContext())!!.fromBeforeParentSingUpTestB =
                                    true
                                findNavController().navigate(
                                    R.id.action_selectDeviceFragment_to_freeTrialFlowFragment
                                )
                                return
                            }
                        }
                        // Default for the parent choice: any user type and flags not handled above
                        // go to sign-up.
                        sendEventDataToFirebase(0)
                        findNavController().safeNavigate(SelectDeviceFragmentDirections.actionSelectDeviceFragmentToSignupFragment())
                    } else {
                        return
                    }
                } else {
                    sendEventDataToFirebase(0)
                    if (sessionManager.isOnboarded) {
                        toCheckSubscription()
                    } else {
                        findNavController().safeNavigate(SelectDeviceFragmentDirections.actionSelectDeviceFragmentToOnboardingFragment())
                    }
                }
            }
            1 -> {
                val userTypeData = sessionManager.currentUserType
                // Choosing the child device as a TEST_F user marks the session as onboarded before
                // the setup screen opens.
                if (userTypeData == UserTypeFlow.TEST_F.value) {
                    sessionManager.isOnboarded = true
                }
                sendEventDataToFirebase(1)
                findNavController().safeNavigate(SelectDeviceFragmentDirections.actionSelectDeviceToSetupParentsDevice())
            }
            -1 -> {
                isNavigating = false
                CustomToast.makeText(
                    context, (Application.applicationContext() as Application).languageMap?.getLangValue("WHOSE_DEVICE_IS_THIS_ERR")?.trim()
                )
            }
        }
    }

    /**
     * Tints Continue in the color that goes with the chosen card. Other positions leave the tint
     * unchanged.
     */
    private fun changeNextButton(position: Int) {
        when (position) {
            0 -> {
                binding.btnContinue.backgroundTintList =
                    ContextCompat.getColorStateList(requireContext(), R.color.color_66B6FF)

            }
            1 -> {
                binding.btnContinue.backgroundTintList =
                    ContextCompat.getColorStateList(requireContext(), R.color.color_FF669E)
            }
        }
    }

    /**
     * Result of the CALL_PHONE request from expertCalling. If granted, the call is placed
     * directly. If denied or cancelled, the number only opens in the dialer, which needs no
     * permission. In both cases a "+" is put before the number in the tel: URI.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == CALL_PHONE_PERMISSION_REQUEST_CODE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                val intent = Intent(Intent.ACTION_CALL)
                intent.data = Uri.parse("tel:+${"1 555-555-0100"}")
                startActivity(intent)
            } else {
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:+${"1 555-555-0100"}")
                startActivity(intent)
            }
        }
    }

    /**
     * Marks the parent card selected and the kid card unselected. With no activity attached, both
     * backgrounds become null.
     */
    private fun selectBackground(selectedParent: View, unselectedKids: View) {
        selectedParent.background =
            activity?.let { ContextCompat.getDrawable(it, R.drawable.white_boxes_radius_2_selected) }
        unselectedKids.background = activity?.let {
            ContextCompat.getDrawable(
                it, R.drawable.white_boxes_radius_2_unselected
            )
        }
    }

    /**
     * The kid card uses its own selected drawable, unlike the parent card; the parent card is
     * reset to the shared unselected drawable.
     */
    private fun selectKidBackground(selectedKids: View,unselectedAparent: View) {
        selectedKids.background =
            activity?.let {
                ContextCompat.getDrawable(it,
                    R.drawable.white_boxes_radius_2_selected_1) }
        unselectedAparent.background = activity?.let { ContextCompat.getDrawable(it, R.drawable.white_boxes_radius_2_unselected) }
    }

    /**
     * Runs on every return to the screen. It restores the white status bar, which needs
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS before setStatusBarColor takes effect, and releases the
     * navigation guard so the user can choose again.
     */
    override fun onResume() {
        super.onResume()
        val window: Window? = activity?.getWindow()
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS,
            WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        )
        window?.setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.white))
        isNavigating = false
        // sessionManager is normally already set by onViewCreated; this assigns it only if it is
        // not.
        if (!::sessionManager.isInitialized) sessionManager = SessionManager.getInstance(Application.applicationContext())!!

        TALogError("SignUpButtonType", "${sessionManager.clickedSignUpButtonType}")
        // A stored sign-up button type of 4 sends the user straight to sign-up. The promotion
        // flags are opened with zero values, and the type is cleared so this happens only once.
        if (sessionManager.clickedSignUpButtonType == 4) {
            getBrandPromotionEligibility = true
            isFreshUser = 0
            isEligibleBrandPromotion = 0
            sessionManager.clickedSignUpButtonType = 0
            findNavController().safeNavigate(SelectDeviceFragmentDirections.actionSelectDeviceFragmentToSignupFragment())
        } else {
            // Otherwise the selection is cleared, so Continue asks for a choice again.
            selectedPos = -1
        }
    }

    /**
     * Fills all labels from the app's language map. A missing map or key leaves the layout's own
     * text. Also shows or hides controls by user type.
     */
    @SuppressLint("SetTextI18n")
    override fun setText() {
        // The back arrow is chosen by language direction, but the header image is then made
        // INVISIBLE just below, so it keeps its space without showing.
        val rtlImages = if (CommonFunctions.getLanguageIsRtl(requireActivity())){
            R.drawable.ic_back_arrow_rtl
        }else{
            R.drawable.ic_back_arrow
        }
        binding.selectDeviceToolbar.headerPrefixImg.setImageResource(rtlImages)
        with(binding) {
            (Application.applicationContext() as Application).languageMap?.getLangValue("CALL_NOW")
                ?.let {
                    fabLayout.tvCall.text = it
                }
            (Application.applicationContext() as Application).languageMap?.getLangValue("LIVE_CHAT")
                ?.let {
                    fabLayout.tvLiveChat.text = it
                }
            (Application.applicationContext() as Application).languageMap?.getLangValue("EXPERT_SUPPORT")
                ?.let {
                    fabLayout.tvExpertSupport.text = it
                }
            binding.selectDeviceToolbar.headerPrefixImg.visibility = View.INVISIBLE
            (Application.applicationContext() as Application).languageMap?.getLangValue("SIGNUP_AS_CHILD_TITLE")
                ?.let {
                    binding.selectDeviceToolbar.headerNameTxt.text = it
                }

            val userTypeData = sessionManager.currentUserType
            TALogError("CurrentUserType:", "${userTypeData}")
            // Only user types D, E and F get the "already have a parent account" line, whose login
            // span uses parentLoginScreen.
            if (userTypeData == UserTypeFlow.TEST_D.value || userTypeData == UserTypeFlow.TEST_E.value || userTypeData == UserTypeFlow.TEST_F.value) {
                tvParentLogin.showView()
                (Application.applicationContext() as Application).languageMap?.let {
                    binding.tvParentLogin.mySpannable(
                        it.getLangValue("PARENT_ALREADY_HAVE_A_PARENT_ACCOUNT"),
                        it.getLangValue("SIGN_UP_LOGIN") + " ", parentLoginScreen
                    )
                }
            }

            // Hide the continue button for TEST_F users
            if (userTypeData == UserTypeFlow.TEST_F.value) {
                binding.btnContinue.setVisibility(View.GONE)
            }

            // TEST_E users get no support menu. The user-type observer also hides it for D and E
            // when a fresh type arrives.
            if (userTypeData == UserTypeFlow.TEST_E.value) {
                fabLayout.fabMain.visibility = android.view.View.GONE
            }

            includedParent.ivImage.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_kid_female)
            (Application.applicationContext() as Application).languageMap
                ?.let { languageMap ->
                    includedParent.tvTitle.text = languageMap.getLangValue("SIGNUP_AS_PARENT_DEVICE")?.trim()
                    // Types D and E see a parent description inviting them to sign up as a parent;
                    // all other types see the standard description.
                    if (userTypeData == UserTypeFlow.TEST_D.value || userTypeData == UserTypeFlow.TEST_E.value) {
                        languageMap.getLangValue("PARENT_CLICK_HERE_TO_SIGNUP_AS_A_PARENT")?.let {
                            includedParent.tvDescription.text = it
                        }
                    } else {
                        languageMap.getLangValue("SIGNUP_AS_PARENT_DEVICE_DESC")?.let {
                            includedParent.tvDescription.text = it
                        }
                    }
                }

            includedKid.ivImage.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_kid_male)
            (Application.applicationContext() as Application).languageMap?.getLangValue("SIGNUP_AS_CHILD_DEVICE")
                ?.let {
                    includedKid.tvTitle.text = it
                }
            (Application.applicationContext() as Application).languageMap?.getLangValue("SIGNUP_AS_CHILD_DEVICE_DESC")
                ?.let {
                    includedKid.tvDescription.text = it
                }

            (Application.applicationContext() as Application).languageMap?.getLangValue("SIGNUP_AS_CONTINUE")?.let {
                btnContinue.text = it
            }
        }
    }

    /**
     * Wires the support menu. isFabOpen mirrors whether the three options are shown, and each
     * action closes the menu and sets it back to false. A tap on the dim background closes the
     * menu only when it is open.
     */
    private fun initializedFabButton() {
        with(binding) {
            fabLayout.root.bringToFront()

            // The toggle is flipped after the animation call, so showFabMenu or closeFabMenu runs
            // based on the state before this tap.
            fabLayout.fabMain.setOnClickListener {
                if (isFabOpen) {
                    closeFabMenu()
                } else {
                    showFabMenu()
                }
                isFabOpen = !isFabOpen
            }

            // Each action logs its event type (2 call, 3 live chat, 4 guidance) before running,
            // then closes the menu.
            fabLayout.frFabCall.setOnClickListener {
                sendEventDataToFirebase(2)
                expertCalling()
                closeFabMenu()
                isFabOpen = false
            }

            fabLayout.frFabLiveChat.setOnClickListener {
                sendEventDataToFirebase(3)
                liveChat()
                closeFabMenu()
                isFabOpen = false
            }

            fabLayout.frFabExpertSupport.setOnClickListener {
                sendEventDataToFirebase(4)
                expertSupport("https://support.example/app-booking")
                closeFabMenu()
                isFabOpen = false
            }

            fabBackground.setOnClickListener {
                if (isFabOpen) {
                    closeFabMenu()
                    isFabOpen = false
                }
            }
        }
    }

    /**
     * Shows the three options and fades in the background over 300 ms. The options then slide out
     * from the main button in one 300 ms set. The returned set is not used by the caller.
     */
    private fun showFabMenu(): AnimatorSet {
        val fabLayout = binding.fabLayout
        fabLayout.frFabCall.visibility = View.VISIBLE
        fabLayout.frFabLiveChat.visibility = View.VISIBLE
        fabLayout.frFabExpertSupport.visibility = View.VISIBLE

        binding.fabBackground.visibility = View.VISIBLE
        binding.fabBackground.animate()
            .alpha(1f)
            .setDuration(300)
            .setInterpolator(DecelerateInterpolator())
            .start()

        // Translation values are in pixels. In LTR, expert support moves 300 to the left, live
        // chat moves 220 left and 220 up, and call moves 300 up. In RTL only the horizontal moves
        // change sign.
        val isRtl = ViewCompat.getLayoutDirection(binding.fabBackground) == ViewCompat.LAYOUT_DIRECTION_RTL
        val expertSupportOffset = if (isRtl) 300f else -300f
        val liveChatOffset = if (isRtl) 220f else -220f

        val t1 = ObjectAnimator.ofFloat(fabLayout.frFabCall, "translationY", -300f)
        val t2 = ObjectAnimator.ofFloat(fabLayout.frFabExpertSupport, "translationX", expertSupportOffset)
        val t3 = ObjectAnimator.ofFloat(fabLayout.frFabLiveChat, "translationX", liveChatOffset)
        val t4 = ObjectAnimator.ofFloat(fabLayout.frFabLiveChat, "translationY", -220f)

        val animatorSet = AnimatorSet().apply {
            playTogether(t1, t2, t3, t4)
            duration = 300
        }
        animatorSet.start()
        return animatorSet
    }

    /**
     * Moves every option back to translation 0 over 300 ms, then hides them. The background fades
     * to 0 and is set GONE in the end action so it stops catching taps.
     */
    private fun closeFabMenu() {
        val fabLayout = binding.fabLayout

        val t1 = ObjectAnimator.ofFloat(fabLayout.frFabCall, "translationY", 0f)
        val t2 = ObjectAnimator.ofFloat(fabLayout.frFabExpertSupport, "translationX", 0f)
        val t3 = ObjectAnimator.ofFloat(fabLayout.frFabLiveChat, "translationX", 0f)
        val t4 = ObjectAnimator.ofFloat(fabLayout.frFabLiveChat, "translationY", 0f)

        AnimatorSet().apply {
            playTogether(t1, t2, t3, t4)
            duration = 300
            start()
        }

        // Visibility is set right after start(), not when the animation ends.
        fabLayout.frFabCall.visibility = View.GONE
        fabLayout.frFabLiveChat.visibility = View.GONE
        fabLayout.frFabExpertSupport.visibility = View.GONE

        binding.fabBackground.animate()
            .alpha(0f)
            .setDuration(300)
            .withEndAction { binding.fabBackground.visibility = View.GONE }
            .setInterpolator(DecelerateInterpolator())
            .start()
    }

    /**
     * Registers the four observers. They are tied to viewLifecycleOwner, so they stop when the
     * view is destroyed.
     */
    private fun observerInitialisation() {
        viewModelSubscriptionViewModel.userTypeDetail.observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    // A success with a result stores the server user type, hides the support menu
                    // for E and D, and stores both paywall product ids. A success with a null
                    // result changes nothing.
                    if (it.data?.result != null) {
                        val sessionManager =
                            SessionManager.getInstance(Application.applicationContext())
                        if (sessionManager != null) {
                            sessionManager.currentUserType = it.data?.result!!.currentUser
                            TALogDebug("CurrentUserType::", "${sessionManager.currentUserType}")
                            val userTypeData = sessionManager.currentUserType
                            if (userTypeData == UserTypeFlow.TEST_E.value) {
                                binding.fabLayout.fabMain.visibility = android.view.View.GONE
                            } else if (userTypeData == UserTypeFlow.TEST_D.value) {
                                binding.fabLayout.fabMain.visibility = android.view.View.GONE
                            }
                            sessionManager.hardPaywallProductId = it.data?.result!!.productId
                            sessionManager.monthlyHardPaywallProductId =
                                it.data?.result!!.monthlyProductId
                        }
                    }
                }

                Resource.Status.ERROR -> {
                    debug("usertype-detail: ${it.data?.message}${it.status}")
                }

                Resource.Status.LOADING -> {
                }
            }
        }

        // handleTimeZoneResponse gets every state, including loading.
        timeZoneViewModel.timeZoneResponse.observe(viewLifecycleOwner) { response ->
            handleTimeZoneResponse(response)
        }

        viewModel.countryListResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    // The country list is needed to turn the cached location's country code into
                    // the id sent with the eligibility request.
                    countryList = it.data?.result as ArrayList<ResultCountryList>
                    val whoIsGetCachedWhoIsData = Utility.readWhoIsXmlDataFromCache(
                        requireContext(), "save_who_is_xml_data"
                    )
                    // The time zone request is sent with the device's default zone id, such as
                    // "Europe/Paris".
                    val timeZone = TimeZone.getDefault()
                    getTimeZoneId(timeZone.id)
                    // The comparison ignores case, so "us" matches "US". The first match wins. If
                    // nothing matches, phoneCode stays "" and is sent as 0.
                    for (i in countryList.indices) {
                        if (countryList[i].country_code.equals(
                                whoIsGetCachedWhoIsData?.location?.country, true
                            )
                        ) {
                            phoneCode = "${countryList[i].id}"
                            countryName = countryList[i].countryName.orEmpty()
                            TALogError("country", "$countryName")
                            break
                        }
                    }
                    // The eligibility request is sent only after the country lookup, so it carries
                    // the matched id.
                    getBrandPromotionEligibility()
                }
                Resource.Status.ERROR -> {
                    CustomToast.makeText(
                        requireContext(),
                        it.message
                    )
                }
                Resource.Status.LOADING -> {
                }
            }
        }

        // On success the flags are stored both in the fields and in the session, with 0 for absent
        // values. A field from the response is passed through toDecrypt before it is stored.
        // Continue is then opened and promotion product data is saved.
        viewModel.brandPromotionEligibility.observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    val sessionManager =
                        SessionManager.getInstance(Application.applicationContext())!!
                    isEligibleBrandPromotion = it.data?.result?.isEligibleBrandPromotion ?: 0
                    sessionManager.eligibleBrandPromotion = isEligibleBrandPromotion
                    isFreshUser = it.data?.result?.isFreshUser ?: 0
                    sessionManager.freshUser = isFreshUser
                    sessionManager.stripeSecretKey = it.data?.result?.testBkey?.toDecrypt()
                    TALogError(
                        "SignUpButtonType",
                        "isFreshUser: $isFreshUser, isEligibleBrandPromotion: $isEligibleBrandPromotion"
                    )
                    getBrandPromotionEligibility = true
                    isPromotionAdsEnabled(it.data?.result?.promotionAds)
                    // After the first success the observer is removed, so the flags are written
                    // only once for this view.
                    viewModel.brandPromotionEligibility.removeObservers(viewLifecycleOwner)
                }
                else -> {
                }
            }
        }
    }

    /**
     * User types other than B, D, E and F, including null, do not wait for the server: Continue is
     * opened with both flags 0, and checkValidation then sends the parent choice to sign-up.
     */
    private fun currentUserTypeNotB() {
        val userTypeData = sessionManager.currentUserType
        if (userTypeData != UserTypeFlow.TEST_B.value && userTypeData != UserTypeFlow.TEST_D.value && userTypeData != UserTypeFlow.TEST_E.value && userTypeData != UserTypeFlow.TEST_F.value) {
            getBrandPromotionEligibility = true
            isEligibleBrandPromotion = 0
            isFreshUser = 0
        }
    }

    /**
     * Picks the language for the time zone request. A changeLanguageId of 0 falls back to
     * tempChangeLanguageId, and to 1 when that is null. Example: 0 with a temp id of 3 sends 3.
     */
    private fun getTimeZoneId(timeZone: String) {
        val sessionManager = SessionManager.getInstance(requireContext())
        var selectedLanguage = sessionManager?.changeLanguageId
        if (selectedLanguage == 0) {
            if (sessionManager != null) {
                selectedLanguage = sessionManager.tempChangeLanguageId
            }
            if (selectedLanguage == null) {
                selectedLanguage = 1
            }
        }
        timeZoneViewModel.timeZoneApiCall(selectedLanguage!!, timeZone)
    }

    /**
     * Gathers device brand, model name, model number, the cached IMEI and the matched country id
     * for the eligibility request. The id becomes 0 when phoneCode is empty or not a number.
     */
    private fun getBrandPromotionEligibility() {
        currentUserTypeNotB()
        val i = phoneCode.toIntOrNull() ?: 0
        val brand = Utility.getBrandNew()
        val getModelNameNew = Utility.getModelNameNew()
        val getModelNumberNew = Utility.getModelNumberNew()
        val deviceIMEI = CommonFunctions.getIMEIByFileCache(requireContext())
        viewModel.brandPromotionEligibilityApiCall(
            getModelNameNew, getModelNumberNew, brand, i, deviceIMEI
        )
    }

    /**
     * Identifies the chat user by parent id. Before a parent id exists, the cached device IMEI is
     * used instead. If Freshchat returns no instance, nothing opens.
     */
    private fun liveChat() {
        val appContext = Application.applicationContext()
        val parentId = SessionManager.getInstance(appContext)?.parentId
        val userId = if (parentId.isNullOrEmpty()) {
            CommonFunctions.getIMEIByFileCache(appContext)
        } else {
            "${SessionManager.getInstance(appContext)?.parentId}"
        }
        val data = hashMapOf("userId" to userId)
        Freshchat.getInstance(appContext)?.let {
            it.setUserProperties(data)
            Freshchat.showConversations(appContext)
        }
    }

    /**
     * Opens the URL in whatever app handles ACTION_VIEW for it.
     */
    private fun expertSupport(url: String) {
        val expertSupportLiveGuidanceUrl = url
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(expertSupportLiveGuidanceUrl))
        startActivity(intent)
    }

    /**
     * With CALL_PHONE already granted, the call starts at once. Otherwise the permission is
     * requested, and onRequestPermissionsResult finishes the call or falls back to the dialer.
     */
    private fun expertCalling() {
        // Check for permission
        if (ContextCompat.checkSelfPermission(
                requireActivity(), android.Manifest.permission.CALL_PHONE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            makePhoneCall("1 555-555-0100")
        } else {
            // Request permission
            requestPermissions(
                arrayOf(android.Manifest.permission.CALL_PHONE),
                CALL_PHONE_PERMISSION_REQUEST_CODE
            )
        }
    }

    /**
     * Repeats the permission check: ACTION_CALL places the call, and ACTION_DIAL only prefills the
     * dialer.
     */
    private fun makePhoneCall(phone: String) {
        // Check for permission
        if (ContextCompat.checkSelfPermission(
                requireActivity(), android.Manifest.permission.CALL_PHONE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            val intent = Intent(Intent.ACTION_CALL)
            intent.data = Uri.parse("tel:+$phone")
            startActivity(intent)
        } else {
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:+$phone")
            startActivity(intent)
        }
    }

    /**
     * Resolves userTimezoneID from the returned list. Error shows a toast and loading is ignored.
     */
    private fun handleTimeZoneResponse(response: Resource<TimeZoneDataModel>) {
        when (response.status) {
            Resource.Status.SUCCESS -> {
                debug("${response.message} == decode: ")
                var arrayList = response.data?.result as ArrayList<ResultTimeZoneList>
                // The first entry's ID is taken. Only if it is 0 is the list searched for a Name
                // equal to the device zone id, and the last match wins. Example: the first ID is
                // 0, the device zone is "Asia/Tokyo", and an entry named "Asia/Tokyo" has ID 12,
                // so the result is 12.
                if (arrayList.isNotEmpty()) {
                    userTimezoneID = arrayList[0].ID
                    if (userTimezoneID == 0) {
                        val timeZone = TimeZone.getDefault()
                        System.out.println(timeZone.id)
                        for (i in arrayList.indices) {
                            if (arrayList[i].Name == timeZone.id) {
                                userTimezoneID = arrayList[i].ID
                            }
                        }
                    }
                    TALogError("TIME ZONE", "ZONE ID1234-->$userTimezoneID")
                    // The device's first locale is read only for the log line.
                    val locale = requireActivity().resources.configuration.locales[0]
                    TALogError("Time Zone", "Time Zone Id56--->$locale")
                }
            }
            Resource.Status.ERROR -> {
                debug("err:  ${response.message} == ${response.data?.message}${response.status}")

                toast("${response.message}")
            }
            Resource.Status.LOADING -> {
            }
        }
    }

    /**
     * The order matters. sessionManager must be set before initialized() reads it. Observers are
     * registered before the user-type and country-list requests so their results are caught. The
     * country list, and with it the time zone and eligibility requests, is only requested when a
     * network is available.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sessionManager = SessionManager.getInstance(Application.applicationContext())!!
        userPreferences = UserPreferences(requireContext())
        Application.setShowPromotion(true)
        initialized()
        listener()
        // A null language id is sent as 0.
        viewmodel.getPermissionGifRequest(sessionManager.changeLanguageId ?: 0)
        initializedFabButton()
        observerInitialisation()
        viewModelSubscriptionViewModel.parenUserTypeDetail()
        // Runs before any server result, so users of other types can press Continue without
        // waiting.
        currentUserTypeNotB()
        if (AppUtils.isNetworkAvailable(requireContext())) {
            viewModel.countryListApiCall(1)
        }
    }
    /**
     * Maps each screen action to one analytics event. 0 is the parent choice, 1 the child choice,
     * 2 to 4 the support actions and 5 the screen view. Other numbers log nothing.
     */
    private fun sendEventDataToFirebase(type: Int) {
        when (type) {
            0 -> {
                EventLogger.getInstance()
                    .logFirebaseEvent("N_PARENT_SELECTED_AS_PARENT_DEVICE", hashMapOf(
                        "screen_name" to "PARENT: WHO IS USING THIS DEVICE?",
                        "value" to "NEXT BUTTON CLICKED"
                    ))
            }

            1 -> {
                EventLogger.getInstance()
                    .logFirebaseEvent("N_PARENT_SELECTED_AS_CHILD_DEVICE", hashMapOf(
                        "screen_name" to "CHILD: WHO IS USING THIS DEVICE?",
                        "value" to "NEXT BUTTON CLICKED"
                    ))
            }

            2 -> {
                EventLogger.getInstance()
                    .logFirebaseEvent("N_DEVICE_SELECTION_EXPERT_CALL_NOW", hashMapOf(
                        "screen_name" to "WHO IS USING THIS DEVICE?",
                        "value" to "EXPERT CALL NOW BUTTON CLICKED"
                    ))
            }
            3 -> {
                EventLogger.getInstance()
                    .logFirebaseEvent("N_DEVICE_SELECTION_EXPERT_LIVE_CHAT", hashMapOf(
                        "screen_name" to "WHO IS USING THIS DEVICE?",
                        "value" to "EXPERT LIVE CHAT BUTTON CLICKED"
                    ))
            }
            4 -> {
                EventLogger.getInstance()
                    .logFirebaseEvent("N_DEVICE_SELECTION_EXPERT_LIVE_GUIDANCE", hashMapOf(
                        "screen_name" to "WHO IS USING THIS DEVICE?",
                        "value" to "EXPERT LIVE GUIDANCE BUTTON CLICKED"
                    ))
            }
            5 -> {
                EventLogger.getInstance()
                    .logFirebaseEvent("N_PARENT_Device_Selection_Viewed", hashMapOf(
                        "screen_name" to "PARENT: WHO IS USING THIS DEVICE?",
                        "value" to "VIEWED"
                    ))
            }
        }
    }

    /**
     * Logs eventName with the screen and "CLICKED on" plus the button. A null screenName is logged
     * as the text "null" because of the string template.
     */
    private fun sendParentDashboardDataToAnalytics(
        screenName: String?,
        buttonName: String,
        eventName: String
    ) {
        EventLogger.getInstance()
            .logFirebaseEvent(eventName, hashMapOf(
                "screen_name" to "$screenName",
                "method" to "CLICKED on $buttonName"
            ))
    }

    /**
     * Preloads each permission GIF into Glide's memory cache only (disk cache off) and stores its
     * URL in the session under its permission id. Ids not listed below, such as 10 and 11, are
     * skipped.
     */
    private fun setPermissionGifUrl(result: List<PermissionGifResponse.Result>?) {
        result?.forEach {
            Glide.with(requireActivity()).load(it.gif)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .preload()
            val sessionManager = SessionManager.getInstance(requireContext())
            when (it.permissionId) {
                1 -> {
                    sessionManager?.deviceAdminDemoGif = it.gif
                }

                2 -> {
                    sessionManager?.appUsagesGif = it.gif
                }

                3 -> {
                    sessionManager?.accessibilityGif = it.gif
                }

                4 -> {
                    sessionManager?.phoneGif = it.gif
                }

                5 -> {
                    sessionManager?.displayOverOtherAppsGif = it.gif
                }

                6 -> {
                    sessionManager?.locationDemoGif = it.gif
                }

                7 -> {
                    sessionManager?.batteryOptimizationGif = it.gif
                }

                8 -> {
                    sessionManager?.callsSMSlogsGif = it.gif
                }

                9 -> {
                    sessionManager?.screenRecordingGif = it.gif
                }

                12 -> {
                    sessionManager?.miUIGif = it.gif
                }

                13 -> {
                    sessionManager?.accessNotificationGif = it.gif
                }

                14 -> {
                    sessionManager?.vpnGif = it.gif
                }

                15 -> {
                    sessionManager?.restrictedSettingsGif = it.gif
                }
            }
        }
    }

    /**
     * Only a non-null r whose promotionAdsId is 0 turns the promotion off and clears both product
     * ids. A null r compares unequal to 0, so it takes the else branch: promotionVisible is set to
     * true and null product data is stored.
     */
    private fun isPromotionAdsEnabled(r: BrandPromotionEligibilityResponse1.Result.PromotionAds?) {
        if (r?.promotionAdsId == 0) {
            sessionManager.promotionVisible = false
            sessionManager.monthlyInAppProduct = ""
            sessionManager.yearlyInAppProduct = ""
        } else {
            sessionManager.promotionVisible = true
            sessionManager.monthlyInAppProduct = r?.monthlyInAppProduct
            sessionManager.monthlyPromotionProductPrice = r?.monthlyPrice
            sessionManager.yearlyInAppProduct = r?.yearlyInAppProduct
            sessionManager.yearlyPromotionProductPrice = r?.yearlyPrice
            sessionManager.monthlyPlaystoreDescription = r?.monthlyPlaystoreDescription
            sessionManager.yearlyPlaystoreDescription = r?.yearlyPlaystoreDescription
            TALogDebug(("SubscriptionData"),
                " Monthly In-App Product: ${sessionManager.monthlyInAppProduct} " +
                        " Monthly Promotion Price: ${sessionManager.monthlyPromotionProductPrice} " +
                        " Yearly In-App Product: ${sessionManager.yearlyInAppProduct} " +
                        " Yearly Promotion Price: ${sessionManager.yearlyPromotionProductPrice} " + " "
            )
        }
    }

    /**
     * Opens the subscription screen by raw destination id. The bundle always carries the
     * hard-paywall and test-B flags and button type 4. D and E both add the test-D flag, and F
     * adds the test-F flag.
     */
    private fun toCheckSubscription() {
        SessionManager.getInstance(Application.applicationContext())!!.fromBeforeParentSingUpTestB =
            true
        findNavController().apply {
            val bundle = Bundle().apply {
                putBoolean(
                    "is_from_create_pin_testb_hard_paywall", true
                )
                putBoolean("signup_screen_test_b", true)
                when {
                    sessionManager.currentUserType == UserTypeFlow.TEST_D.value -> {
                        putBoolean("signup_screen_test_d", true)
                    }
                    sessionManager.currentUserType == UserTypeFlow.TEST_E.value -> {
                        putBoolean("signup_screen_test_d", true)
                    }
                    sessionManager.currentUserType == UserTypeFlow.TEST_F.value -> {
                        putBoolean("signup_screen_test_f", true)
                    }
                }
                putInt("clicked_button_type", 4)
            }
            navigate(
                R.id.subscribeFragment, bundle
            )
        }
    }

    companion object {
        /** The parent card: selects it and, for TEST_F users (no Continue button), submits at once. */
        fun onParentCardClicked(fragment: SelectDeviceFragment, card: ConstraintLayout, binding: FragmentSelectDeviceBinding, view: View?) {
            // These companion functions use the fragment's private members. They set the
            // selection, tint and card backgrounds in the same order for both cards.
            fragment.selectedPos = 0
            fragment.changeNextButton(0)
            fragment.selectBackground(card, binding.includedKid.selectDevice)
            if (fragment.sessionManager.currentUserType == UserTypeFlow.TEST_F.value) {
                fragment.checkValidation()
            }
        }

        /** The kid card: selects it and, for TEST_F users, submits at once. */
        fun onKidCardClicked(fragment: SelectDeviceFragment, card: ConstraintLayout, binding: FragmentSelectDeviceBinding, view: View?) {
            fragment.selectedPos = 1
            fragment.changeNextButton(1)
            fragment.selectKidBackground(card, binding.includedParent.selectDevice)
            if (fragment.sessionManager.currentUserType == UserTypeFlow.TEST_F.value) {
                fragment.checkValidation()
            }
        }
    }
}
