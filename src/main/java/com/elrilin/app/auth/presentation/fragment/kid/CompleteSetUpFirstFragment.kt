/*
 * Shows the child-side "complete setup first" screen, whose continue button logs an analytics
 * event and then moves to the child login destination. A floating button opens a three-item
 * support menu (call, live chat, booking page) by sliding the items outward over a dimmed
 * background, and closing the menu slides them back. Every click handler shares the isFabOpen
 * flag, which must match what the menu shows: the main button toggles it, and each item handler
 * closes the menu and resets it to false. Calling checks the CALL_PHONE permission first. When the
 * permission has to be requested, onRequestPermissionsResult finishes the action, placing a direct
 * call if the permission was granted and opening the dialer if it was not.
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
import androidx.navigation.fragment.findNavController
import com.freshchat.consumer.sdk.Freshchat
import com.elrilin.app.Application
import com.elrilin.app.basecomponent.BaseFragment
import com.elrilin.app.databinding.FragmentCompleteTheSetupFirstBinding
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.EventLogger
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.safeNavigate
import app.sync.LanguageTextBinder

class CompleteSetUpFirstFragment :
    BaseFragment<FragmentCompleteTheSetupFirstBinding>(FragmentCompleteTheSetupFirstBinding::inflate) {

    /**
     * Tracks whether the support menu is expanded. The main button toggles it, and each menu item
     * and a background tap force it to false.
     */
    private var isFabOpen = false
    /**
     * Links the CALL_PHONE request made in expertCalling to its result callback; results with any
     * other code are ignored.
     */
    private val CALL_PHONE_PERMISSION_REQUEST_CODE = 11
    /**
     * Binds the support menu and the localized screen texts; onViewCreated calls it before
     * listener().
     */
    override fun initialized() {
        initializedFabButton()
        setText()

    }

    override fun listener() {
        // Logs event type 1 first, then moves to the child login destination.
        binding.btnContinue.setOnClickListener {
            sendDataToAnalytics(1)
            findNavController().safeNavigate(CompleteSetUpFirstFragmentDirections.actionCompleteTheSetupFirstToChildLogin())
        }

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the request from expertCalling is handled here. A denied or cancelled request gives
        // an empty or non-granted grantResults and falls back to ACTION_DIAL, which needs no
        // permission.
        if (requestCode == CALL_PHONE_PERMISSION_REQUEST_CODE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                val intentCall = Intent(Intent.ACTION_CALL)
                intentCall.data = Uri.parse("tel:+1 555-010-0199")
                startActivity(intentCall)
            } else {
                val intentDial = Intent(Intent.ACTION_DIAL)
                intentDial.data = Uri.parse("tel:+1 555-010-0199")
                startActivity(intentDial)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pan mode shifts the window instead of resizing it when the keyboard appears.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        initialized()
        listener()
    }

    override fun setText() {
        val applicationContext =
            com.elrilin.app.Application.applicationContext() as com.elrilin.app.Application
        val map = applicationContext.languageMap
        // With no language map loaded, the layout's default texts stay in place and the header
        // icon stays visible.
        if (map != null) {
            // INVISIBLE hides the header icon but keeps its space, so the title does not move.
            binding.toolbar.headerPrefixImg.visibility = View.INVISIBLE
            LanguageTextBinder.bind(map, "COMPLETE_SETUP_FIRST", binding.toolbar.headerNameTxt)
            LanguageTextBinder.bind(map, "COMPLETE_SETUP_DESCRIPTION", binding.tvDownloadDescription)
            LanguageTextBinder.bind(map, "CONTINUE", binding.btnContinue)

        }
    }

    private fun initializedFabButton() {
        val fabLayout = binding.fabLayout
        // Raised above its siblings so the expanded menu draws over the screen content.
        fabLayout.root.bringToFront()
        (Application.applicationContext() as Application).languageMap?.let {
            LanguageTextBinder.bind(it, "CALL_NOW", binding.fabLayout.tvCall)
        }
        (Application.applicationContext() as Application).languageMap?.let {
            LanguageTextBinder.bind(it, "LIVE_CHAT", binding.fabLayout.tvLiveChat)
        }
        (Application.applicationContext() as Application).languageMap?.let {
            LanguageTextBinder.bind(it, "EXPERT_SUPPORT", binding.fabLayout.tvExpertSupport)

        }


        // Acts on the current flag and then flips it, so the flag always describes the state just
        // produced.
        fabLayout.fabMain.setOnClickListener {
            if (isFabOpen) {
                closeFabMenu()
            } else {
                showFabMenu()
            }
            isFabOpen = !isFabOpen
        }

        // Each menu item logs its event, runs its action, then collapses the menu and clears the
        // flag.
        fabLayout.frFabCall.setOnClickListener {
            sendDataToAnalytics(2)
            expertCalling()
            closeFabMenu()
            isFabOpen = false
        }

        fabLayout.frFabLiveChat.setOnClickListener {
            sendDataToAnalytics(3)
            liveChat()
            closeFabMenu()
            isFabOpen = false
        }

        fabLayout.frFabExpertSupport.setOnClickListener {
            sendDataToAnalytics(4)
            expertSupport("https://www.vendor.example/app-booking")
            closeFabMenu()
            isFabOpen = false
        }

        // Tapping the dimmed background closes an open menu; when the menu is already closed, the
        // tap does nothing.
        binding.fabBackground.setOnClickListener {

            if (isFabOpen) {
                closeFabMenu()
                isFabOpen = false
            }
        }
    }

    /**
     * Makes the items and the background visible first so the 300 ms animations can be seen, then
     * slides the items away from their resting spot.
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

        // The background view's layout direction decides which way the items spread horizontally.
        val direction = binding.fabBackground.layoutDirection
        val isRtl = direction == View.LAYOUT_DIRECTION_RTL

        // Horizontal offsets are mirrored for right-to-left layouts
        val moveDistance = if (isRtl) 300f else -300f
        // In left-to-right layouts: call moves 300 px up, expert support moves 300 px left, and
        // live chat moves 220 px left and 220 px up (diagonally). Right-to-left layouts change
        // only the sign of the horizontal values.
        val moveDistance2 = if (isRtl) 220f else -220f
        val animateCall =
            ObjectAnimator.ofFloat(fabLayout.frFabCall, "translationY", -300f)
        val animateExpert = ObjectAnimator.ofFloat(
            fabLayout.frFabExpertSupport,
            "translationX",
            moveDistance
        )
        val animateLiveChat =
            ObjectAnimator.ofFloat(fabLayout.frFabLiveChat, "translationX", moveDistance2)
        val animateLiveChat2 =
            ObjectAnimator.ofFloat(fabLayout.frFabLiveChat, "translationY", -220f)

        // All four translations run in parallel for 300 ms.
        val animatorSet2 = AnimatorSet()
        animatorSet2.playTogether(
            animateCall,
            animateExpert,
            animateLiveChat,
            animateLiveChat2
        )
        animatorSet2.setDuration(300)
        animatorSet2.start()
        return animatorSet2
    }

    /**
     * Animates every translation back to 0, the items' resting position, and fades the background
     * to transparent.
     */
    private fun closeFabMenu() {
        val fabLayout = binding.fabLayout
        val animateCall = ObjectAnimator.ofFloat(fabLayout.frFabCall, "translationY", 0f)
        val animateExpert = ObjectAnimator.ofFloat(fabLayout.frFabExpertSupport, "translationX", 0f)
        val animateLiveChat = ObjectAnimator.ofFloat(fabLayout.frFabLiveChat, "translationX", 0f)
        val animateLiveChat2 = ObjectAnimator.ofFloat(fabLayout.frFabLiveChat, "translationY", 0f)


        val animatorSet = AnimatorSet()
        animatorSet.playTogether(animateCall, animateExpert, animateLiveChat, animateLiveChat2)
        animatorSet.duration = 300
        animatorSet.start()

        fabLayout.frFabCall.visibility = View.GONE
        fabLayout.frFabLiveChat.visibility = View.GONE
        fabLayout.frFabExpertSupport.visibility = View.GONE

        // The background is set to GONE only in the end action, after the fade has reached alpha
        // 0.
        binding.fabBackground.animate().alpha(0f).setDuration(300).withEndAction {
            binding.fabBackground.visibility = View.GONE
        }.setInterpolator(DecelerateInterpolator()).start()
    }

    /**
     * Calls at once when CALL_PHONE is already held. Otherwise it asks for the permission, and
     * onRequestPermissionsResult completes the action.
     */
    private fun expertCalling() {
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.CALL_PHONE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            makePhoneCall("1 555-010-0199")
        } else {
            requestPermissions(
                arrayOf(Manifest.permission.CALL_PHONE),
                CALL_PHONE_PERMISSION_REQUEST_CODE
            )
        }
    }

    /**
     * Expects the number without a leading plus, because the tel URI adds one. Falls back to the
     * dialer when the permission is not held.
     */
    private fun makePhoneCall(phoneNumber: String) {
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.CALL_PHONE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            val intent = Intent(Intent.ACTION_CALL)
            intent.data = Uri.parse("tel:+$phoneNumber")
            startActivity(intent)
        } else {
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:+$phoneNumber")
            startActivity(intent)
        }
    }

    /**
     * Passes the URL to whichever app handles ACTION_VIEW for it.
     */
    private fun expertSupport(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * Identifies the chat user by the session's parent id, or by a cached device identifier when
     * no parent id is stored, then opens the conversation list.
     */
    private fun liveChat() {
        val context = Application.applicationContext()
        val parentId = SessionManager.getInstance(context)?.parentId
        // isNullOrEmpty covers both a missing session instance and a blank id.
        val uniqueId = if (!parentId.isNullOrEmpty()) {
            SessionManager.getInstance(context)?.parentId.toString()
        } else {
            CommonFunctions.getIMEIByFileCache(context)
        }

        val map = hashMapOf(
            "userId" to uniqueId
        )
        // If the chat SDK returns no instance, no user properties are set and no chat opens.
        Freshchat.getInstance(context)?.apply {
            setUserProperties(map)
            Freshchat.showConversations(context)
        }
    }

    /**
     * Maps a click type to an analytics event: 1 is continue, 2 is call, 3 is live chat and 4 is
     * expert guidance. Any other value logs nothing.
     */
    private fun sendDataToAnalytics(type: Int) {
        val eventLogger = EventLogger.getInstance()

        when (type) {
            1 -> eventLogger.logFirebaseEvent(
                "N_CHILD_COMPLETE_SETUP_FIRST_CONTINUE", hashMapOf(
                    "screen_name" to "CHILD: COMPLETE SETUP FIRST",
                    "value" to "CONTINUE BUTTON CLICKED"
                )
            )

            2 -> eventLogger.logFirebaseEvent(
                "N_CHILD_EXPERT_CALL_NOW", hashMapOf(
                    "screen_name" to "CHILD: DOWNLOAD NOW",
                    "value" to "EXPERT CALL NOW BUTTON CLICKED"
                )
            )

            3 -> eventLogger.logFirebaseEvent(
                "N_CHILD_EXPERT_LIVE_CHAT", hashMapOf(
                    "screen_name" to "CHILD: DOWNLOAD NOW",
                    "value" to "EXPERT LIVE CHAT BUTTON CLICKED"
                )
            )

            4 -> eventLogger.logFirebaseEvent(
                "N_CHILD_EXPERT_LIVE_GUIDANCE", hashMapOf(
                    "screen_name" to "CHILD: DOWNLOAD NOW",
                    "value" to "EXPERT LIVE GUIDANCE BUTTON CLICKED"
                )
            )
        }
    }
}
