/*
 * Shows a kid-side screen that asks whether the parent's device is set up: one button continues to
 * the kid's login and the other goes to the account-creation screen, both through the generated
 * directions. A floating action button opens a three-item help menu: a phone call, a live chat and
 * a booking page. onViewCreated calls initialized() and listener(), which attach every click
 * listener; each one passes to a companion handler that logs an analytics code through
 * sendDataToAnalytics before it acts. isFabOpen is the state shared by the main FAB toggle, the
 * background tap and the three item handlers. A call without CALL_PHONE first requests the
 * permission and finishes in onRequestPermissionsResult.
 */
package com.elrilin.app.auth.presentation.fragment.kid

import android.Manifest
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.ViewCompat
import androidx.navigation.fragment.findNavController
import com.freshchat.consumer.sdk.Freshchat
import com.elrilin.app.Application
import com.elrilin.app.basecomponent.BaseFragment
import com.elrilin.app.databinding.FragmentSetupParentsDevice2Binding
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.EventLogger
import com.elrilin.app.utils.SessionManager
import app.sync.LanguageTextBinder

/**
 * Suppresses deprecation warnings for the fragment-level requestPermissions and
 * onRequestPermissionsResult used below.
 */
@Suppress("DEPRECATION")
class SetUpParentsDeviceFragment2 :
    BaseFragment<FragmentSetupParentsDevice2Binding>(FragmentSetupParentsDevice2Binding::inflate) {

    /**
     * onRequestPermissionsResult compares against this value, so it only reacts to the result of
     * the call-permission request.
     */
    private val CALL_PHONE_PERMISSION_REQUEST_CODE = 11
    /**
     * True while the three menu items are out; closeFabMenu never changes it, so every caller of
     * closeFabMenu sets it false itself.
     */
    private var isFabOpen = false

    /**
     * Brings the three items back to zero translation and fades the dim background to alpha 0 over
     * 300 ms.
     */
    private fun closeFabMenu() {
        val fabLayout = binding.fabLayout
        val callMove = ObjectAnimator.ofFloat(fabLayout.frFabCall, "translationY", 0f)
        val supportMoveX = ObjectAnimator.ofFloat(fabLayout.frFabExpertSupport, "translationX", 0f)
        val liveChatX = ObjectAnimator.ofFloat(fabLayout.frFabLiveChat, "translationX", 0f)
        val liveChatY = ObjectAnimator.ofFloat(fabLayout.frFabLiveChat, "translationY", 0f)

        AnimatorSet().apply {
            playTogether(callMove, supportMoveX, liveChatX, liveChatY)
            duration = 300
            start()
        }

        fabLayout.frFabCall.visibility = View.GONE
        fabLayout.frFabLiveChat.visibility = View.GONE
        fabLayout.frFabExpertSupport.visibility = View.GONE

        // The background only turns GONE in the end action, once alpha reaches 0, so it can still
        // take taps during the fade.
        binding.fabBackground.animate()
            .alpha(0f)
            .setDuration(300)
            .withEndAction { binding.fabBackground.visibility = View.GONE }
            .setInterpolator(DecelerateInterpolator())
            .start()
    }

    /**
     * Binds the FAB labels and listeners first, then the localized screen texts.
     */
    override fun initialized() {
        initializedFabButton()
        setText()
    }

    override fun listener() {
        binding.btnYesIDid.setOnClickListener { onYesIDidClick(this, it) }

        binding.btnNoCreateAccountNow.setOnClickListener { onNoCreateAccountClick(this, it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This sets the host activity's window, so panning on keyboard display stays in effect
        // after this fragment is left unless something resets it.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // Runs after super, so the binding used by both methods exists.
        initialized()
        listener()
    }

    /**
     * If CALL_PHONE is already granted it calls through makePhoneCall; otherwise it asks for the
     * permission, and the call goes on in onRequestPermissionsResult.
     */
    private fun expertCalling() {
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.CALL_PHONE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // makePhoneCall puts "tel:+" in front of this, which gives "tel:+1 555-555-0100", the
            // same URI that onRequestPermissionsResult hardcodes; keep both in step.
            makePhoneCall("1 555-555-0100")
        } else {
            requestPermissions(
                arrayOf(Manifest.permission.CALL_PHONE),
                CALL_PHONE_PERMISSION_REQUEST_CODE
            )
        }
    }

    /**
     * Passes the URL to whatever app handles ACTION_VIEW; startActivity throws
     * ActivityNotFoundException if there is none.
     */
    private fun expertSupport(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(intent)
    }

    /**
     * Sets the chat user property "userId" to the session's parent id, or to the value from
     * CommonFunctions.getIMEIByFileCache when there is no parent id, then opens the conversation
     * list.
     */
    private fun liveChat() {
        val context = Application.applicationContext()
        val sessionManager = SessionManager.getInstance(context)
        val parentId = sessionManager?.parentId
        // isNullOrEmpty covers a null session manager (the safe call yields null) as well as an
        // empty id.
        val userId = if (parentId.isNullOrEmpty()) {
            CommonFunctions.getIMEIByFileCache(context)
        } else {
            SessionManager.getInstance(context)?.parentId.toString()
        }

        val properties = hashMapOf("userId" to userId)

        // When the chat SDK instance is null, no property is set and no conversation opens.
        Freshchat.getInstance(context)?.let {
            it.setUserProperties(properties)
            Freshchat.showConversations(context)
        }
    }

    /**
     * With a null languageMap nothing is bound, so the layout's default texts stay and the header
     * prefix image stays visible.
     */
    override fun setText() {
        val languageMap = (Application.applicationContext() as Application).languageMap
        if (languageMap != null) {
            binding.toolbar.headerPrefixImg.visibility = View.INVISIBLE
            LanguageTextBinder.bind(languageMap, "SET_UP_PARENT_S_DEVICE_TITLE", binding.toolbar.headerNameTxt)
            LanguageTextBinder.bind(languageMap, "SET_UP_PARENT_S_DEVICE_DESCRIPTION_2", binding.tvSetUpParentDevice2Description)
            LanguageTextBinder.bind(languageMap, "SET_UP_PARENT_S_DEVICE_BUTTON_YES_I_DID", binding.btnYesIDid)
            LanguageTextBinder.bind(languageMap, "SET_UP_PARENT_S_DEVICE_BUTTON_NO_CREATE_ACCOUNT", binding.btnNoCreateAccountNow)
        }
    }

    /**
     * Brings the FAB layout in front of its siblings so it draws and takes touches on top, labels
     * the items when languageMap exists, and wires the toggle, item and background taps.
     */
    private fun initializedFabButton() {
        val fabBinding = binding.fabLayout
        fabBinding.root.bringToFront()
        (Application.applicationContext() as Application).languageMap?.let {
            LanguageTextBinder.bind(it, "CALL_NOW", binding.fabLayout.tvCall)
        }
        (Application.applicationContext() as Application).languageMap?.let {
            LanguageTextBinder.bind(it, "LIVE_CHAT", binding.fabLayout.tvLiveChat)
        }
        (Application.applicationContext() as Application).languageMap?.let {
            LanguageTextBinder.bind(it, "EXPERT_SUPPORT", binding.fabLayout.tvExpertSupport)
        }
        // The flag is flipped after the branch, so the branch reads the state before the tap:
        // false runs showFabMenu and then becomes true.
        fabBinding.fabMain.setOnClickListener {
            if (isFabOpen) {
                closeFabMenu()
            } else {
                showFabMenu()
            }
            isFabOpen = !isFabOpen
        }

        fabBinding.frFabCall.setOnClickListener { onExpertCallClick(this, it) }

        fabBinding.frFabLiveChat.setOnClickListener { onLiveChatClick(this, it) }

        fabBinding.frFabExpertSupport.setOnClickListener { onExpertSupportClick(this, it) }

        // Tapping the dim background only closes the menu; when the menu is already closed it does
        // nothing.
        binding.fabBackground.setOnClickListener {
            if (isFabOpen) {
                closeFabMenu()
                isFabOpen = false
            }
        }
    }

    /**
     * Views go visible before animating because closeFabMenu left them GONE; the returned
     * AnimatorSet is ignored by its caller here.
     */
    private fun showFabMenu(): AnimatorSet {
        val fabLayout = binding.fabLayout
        // Make views visible before animating
        fabLayout.frFabCall.visibility = View.VISIBLE
        fabLayout.frFabLiveChat.visibility = View.VISIBLE
        fabLayout.frFabExpertSupport.visibility = View.VISIBLE
        binding.fabBackground.visibility = View.VISIBLE

        // Animate background alpha
        binding.fabBackground.animate().alpha(1f).setDuration(300)
            .setInterpolator(DecelerateInterpolator()).start()

        // In RTL the horizontal offsets change sign. In LTR, direction is -1, so Expert support
        // slides to x = -300 px and Live chat to x = -220 px, while Call rises to y = -300 px.
        val isRtl = ViewCompat.getLayoutDirection(binding.fabBackground) == View.LAYOUT_DIRECTION_RTL

        val direction = if (isRtl) 1 else -1
        val expertSupportMoveX = (300f * direction)
        val liveChatMoveX = (220f * direction)

        // Animate FABs
        val callMove = ObjectAnimator.ofFloat(fabLayout.frFabCall, "translationY", -300f)
        val supportMoveX = ObjectAnimator.ofFloat(fabLayout.frFabExpertSupport, "translationX", expertSupportMoveX)
        val liveChatX = ObjectAnimator.ofFloat(fabLayout.frFabLiveChat, "translationX", liveChatMoveX)
        // Live chat moves diagonally (-220 px on both axes in LTR), between Call straight above
        // and Expert support out to the side.
        val liveChatY = ObjectAnimator.ofFloat(fabLayout.frFabLiveChat, "translationY", -220f)

        return AnimatorSet().apply {
            playTogether(callMove, supportMoveX, liveChatX, liveChatY)
            duration = 300
            start()
        }
    }

    /**
     * If the permission is granted, ACTION_CALL places the call. If it is denied, or grantResults
     * is empty because the request was cancelled, ACTION_DIAL opens the dialer with the number
     * filled in, which needs no permission.
     */
    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == CALL_PHONE_PERMISSION_REQUEST_CODE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                val callIntent = Intent(Intent.ACTION_CALL)
                callIntent.data = Uri.parse("tel:+1 555-555-0100")
                startActivity(callIntent)
            } else {
                val callIntent = Intent(Intent.ACTION_DIAL)
                callIntent.data = Uri.parse("tel:+1 555-555-0100")
                startActivity(callIntent)
            }
        }
    }

    /**
     * Turns a click code into an event: 1 yes, 2 no/create account, 3 call, 4 live chat, 5 expert
     * support. Every event has the same screen_name, and any other code logs nothing.
     */
    private fun sendDataToAnalytics(state: Int) {
        val eventLogger = EventLogger.getInstance()
        when (state) {
            1 -> {
                val bundle = hashMapOf(
                    Pair("screen_name", "CHILD: SETUP PARENT DEVICE?"),
                    Pair("value", "YES I DID BUTTON CLICKED")
                )
                eventLogger.logFirebaseEvent("N_CHILD_SETUP_PARENT_DEVICE_YES_I_DID", bundle)
            }

            2 -> {
                val bundle = hashMapOf(
                    Pair("screen_name", "CHILD: SETUP PARENT DEVICE?"),
                    Pair("value", "NO, CREATE ACCOUNT NOW")
                )
                eventLogger.logFirebaseEvent("N_CHILD_SETUP_PARENT_DEVI_NOT_ACCNT_NOW", bundle)
            }

            3 -> {
                val bundle = hashMapOf(
                    Pair("screen_name", "CHILD: SETUP PARENT DEVICE?"),
                    Pair("value", "EXPERT CALL NOW BUTTON CLICKED")
                )
                eventLogger.logFirebaseEvent("N_CHILD_EXPERT_CALL_NOW", bundle)
            }

            4 -> {
                val bundle = hashMapOf(
                    Pair("screen_name", "CHILD: SETUP PARENT DEVICE?"),
                    Pair("value", "EXPERT LIVE CHAT BUTTON CLICKED")
                )
                eventLogger.logFirebaseEvent("N_CHILD_EXPERT_LIVE_CHAT", bundle)
            }

            5 -> {
                val bundle = hashMapOf(
                    Pair("screen_name", "CHILD: SETUP PARENT DEVICE?"),
                    Pair("value", "EXPERT LIVE GUIDANCE BUTTON CLICKED")
                )
                eventLogger.logFirebaseEvent("N_CHILD_EXPERT_LIVE_GUIDANCE", bundle)
            }
        }
    }

    /**
     * Checks CALL_PHONE again at call time and builds "tel:+" followed by the number, using
     * ACTION_CALL if the permission is granted and ACTION_DIAL otherwise.
     */
    private fun makePhoneCall(phoneNumber: String) {
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.CALL_PHONE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            val callIntent = Intent(Intent.ACTION_CALL).apply {
                data = "tel:+$phoneNumber".toUri()
            }
            startActivity(callIntent)
        } else {
            val callIntent = Intent(Intent.ACTION_DIAL).apply {
                data = "tel:+$phoneNumber".toUri()
            }
            startActivity(callIntent)
        }
    }

    companion object {
        /** The FAB menu's Call now: the expert's phone line; the menu closes. */
        @JvmStatic
        fun onExpertCallClick(fragment: SetUpParentsDeviceFragment2, v: View?) = fragment.run {
            sendDataToAnalytics(3)
            expertCalling()
            closeFabMenu()
            // Without this reset, the next main-FAB tap would run closeFabMenu again instead of
            // opening the menu.
            isFabOpen = false
        }

        /** The FAB menu's Live chat: the support conversation; the menu closes. */
        @JvmStatic
        fun onLiveChatClick(fragment: SetUpParentsDeviceFragment2, v: View?) = fragment.run {
            sendDataToAnalytics(4)
            liveChat()
            closeFabMenu()
            isFabOpen = false
        }

        /** The FAB menu's Expert support: the booking page; the menu closes. */
        @JvmStatic
        fun onExpertSupportClick(fragment: SetUpParentsDeviceFragment2, v: View?) = fragment.run {
            sendDataToAnalytics(5)
            expertSupport("https://www.support-portal.example/app-booking")
            closeFabMenu()
            isFabOpen = false
        }

        /** No, create an account now: its screen. */
        @JvmStatic
        fun onNoCreateAccountClick(fragment: SetUpParentsDeviceFragment2, v: View?) = fragment.run {
            sendDataToAnalytics(2)
            // The action id must be reachable from the current destination in the nav graph, or
            // navigate throws IllegalArgumentException.
            findNavController().navigate(SetUpParentsDeviceFragment2Directions.actionParentSetupDeviceToNoCreateAccountNow())
        }

        /** Yes, I did: on to the kid's login. */
        @JvmStatic
        fun onYesIDidClick(fragment: SetUpParentsDeviceFragment2, v: View?) = fragment.run {
            sendDataToAnalytics(1)
            findNavController().navigate(SetUpParentsDeviceFragment2Directions.actionParentSetupDeviceToChildLogin())
        }
    }
}
