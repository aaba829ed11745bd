/*
 * Shows a localized download screen with a Continue button and a floating help menu that fans out
 * into three actions: call, live chat and a booking page. The isFabOpen flag holds the menu state;
 * the main button toggles it, and each action, or a tap on the dimmed background, closes the menu
 * and resets the flag. Each action first logs an analytics event through sendDataToAnalytics.
 * Calling checks the CALL_PHONE permission and, if it is missing, requests it;
 * onRequestPermissionsResult then places the call or opens the dialer. Click handlers live in the
 * companion object and receive the fragment explicitly.
 */
package com.elrilin.app.auth.presentation.fragment.kid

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
import androidx.core.view.ViewCompat
import androidx.navigation.fragment.findNavController
import com.freshchat.consumer.sdk.Freshchat
import com.elrilin.app.Application
import com.elrilin.app.basecomponent.BaseFragment
import com.elrilin.app.databinding.FragmentDownloadNowBinding
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.EventLogger
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.safeNavigate
import com.elrilin.app.utils.setLanguageText

class DownloadNowFragment : BaseFragment<FragmentDownloadNowBinding>(FragmentDownloadNowBinding::inflate) {

    /**
     * True while the help menu is expanded. The main button flips it, and every menu action or
     * background tap sets it to false, so the next main-button tap opens the menu again.
     */
    private var isFabOpen = false
    /**
     * onRequestPermissionsResult matches on this code to pick out the result of the CALL_PHONE
     * request made in expertCalling.
     */
    private val CALL_PHONE_PERMISSION_REQUEST_CODE = 11

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // activity is null when the fragment is detached, in which case the soft-input mode is
        // left unchanged.
        val window = activity?.window
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }

        initialized()
        listener()
    }

    override fun initialized() {
        initializedFabButton()
        setText()
    }

    private fun initializedFabButton() {
        // Moves the FAB layout to the top of its parent's drawing order so it stays above its
        // siblings.
        binding.fabLayout.root.bringToFront()
        (Application.applicationContext() as Application).languageMap?.let { langMap ->
            binding.fabLayout.tvCall.setLanguageText(langMap, "CALL_NOW")
        }
        (Application.applicationContext() as Application).languageMap?.let { langMap ->
            binding.fabLayout.tvLiveChat.setLanguageText(langMap, "LIVE_CHAT")
        }
        (Application.applicationContext() as Application).languageMap?.let { langMap ->
            binding.fabLayout.tvExpertSupport.setLanguageText(langMap, "EXPERT_SUPPORT")
        }
        binding.fabLayout.fabMain.setOnClickListener{
            // Branches on the state before it is flipped below: an open menu closes, a closed one
            // opens.
            if (isFabOpen) {
                closeFabMenu()
            } else {
                showFabMenu()
            }
            isFabOpen = !isFabOpen
        }
        binding.fabLayout.frFabCall.setOnClickListener { onCallButtonClick(this, it) }
        binding.fabLayout.frFabLiveChat.setOnClickListener{ onLiveChatButtonClick(this, it) }
        binding.fabLayout.frFabExpertSupport.setOnClickListener { onBookingButtonClick(this, it) }
        binding.fabBackground.setOnClickListener { onFabBackgroundClick(this, it) }
    }

    private fun closeFabMenu()
    {
        // Animates every item back to translation 0, undoing the offsets that showFabMenu applied.
        val objectAnimator1 = ObjectAnimator.ofFloat(binding.fabLayout.frFabCall, "translationY", 0f)
        val objectAnimator2 = ObjectAnimator.ofFloat(binding.fabLayout.frFabExpertSupport, "translationX", 0f)
        val objectAnimator3 = ObjectAnimator.ofFloat(binding.fabLayout.frFabLiveChat, "translationX", 0f)
        val objectAnimator4 = ObjectAnimator.ofFloat(binding.fabLayout.frFabLiveChat, "translationY", 0f)
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(objectAnimator1, objectAnimator2, objectAnimator3,objectAnimator4)
        animatorSet.setDuration(300)
        animatorSet.start()
        binding.fabLayout.frFabCall.visibility = View.GONE
        binding.fabLayout.frFabLiveChat.visibility = View.GONE
        binding.fabLayout.frFabExpertSupport.visibility = View.GONE
        // The background fades to alpha 0 over 300 ms, and withEndAction sets it to GONE only
        // after the fade, so it then stops receiving taps.
        binding.fabBackground.animate()
            .alpha(0.0f)
            .setDuration(300)
            .withEndAction {
                binding.fabBackground.visibility = View.GONE
            }
            .setInterpolator(DecelerateInterpolator())
            .start()
    }
    private fun showFabMenu(): AnimatorSet {
        // The items are GONE while the menu is closed, so they must be made visible before they
        // can animate outward.
        binding.fabLayout.frFabCall.visibility = View.VISIBLE
        binding.fabLayout.frFabLiveChat.visibility = View.VISIBLE
        binding.fabLayout.frFabExpertSupport.visibility = View.VISIBLE
        // The background must be visible before its alpha can fade up to 1.
        binding.fabBackground.visibility = View.VISIBLE

        binding.fabBackground.animate()
            .alpha(1.0f)
            .setDuration(300)
            .setInterpolator(DecelerateInterpolator())
            .start()
        val isRtl = ViewCompat.LAYOUT_DIRECTION_RTL == ViewCompat.getLayoutDirection(
            binding.fabBackground
        )

        // Horizontal offsets are mirrored for right-to-left layouts
        val xOffset = if (isRtl) 300f else -300f
        // In left-to-right layouts, Expert support moves 300 px left, Live chat moves 220 px left
        // and 220 px up on a diagonal, and Call moves 300 px straight up. In right-to-left layouts
        // only the x values change sign, to +300 and +220, so the menu fans out toward the other
        // side.
        val xOffset2 = if (isRtl) 220f else -220f
        val objectAnimator1 = ObjectAnimator.ofFloat(binding.fabLayout.frFabCall, "translationY", -300f)
        val objectAnimator2 = ObjectAnimator.ofFloat(binding.fabLayout.frFabExpertSupport, "translationX", xOffset)
        val objectAnimator3 = ObjectAnimator.ofFloat(binding.fabLayout.frFabLiveChat, "translationX", xOffset2)
        val objectAnimator4 = ObjectAnimator.ofFloat(binding.fabLayout.frFabLiveChat, "translationY", -220f)

        // All four translations start together and run for 300 ms, matching the background fade.
        return AnimatorSet().apply {
            playTogether(objectAnimator1, objectAnimator2, objectAnimator3, objectAnimator4)
            duration = 300
            start()
        }
    }

    /**
     * When languageMap is null the whole block is skipped: the texts keep their layout defaults
     * and the header image stays visible.
     */
    override fun setText() {
        (Application.applicationContext() as Application).languageMap?.let { langMap ->

            binding.toolbar.headerPrefixImg.visibility = View.INVISIBLE

            binding.toolbar.headerNameTxt.setLanguageText(
                langMap,
                "DOWNLOAD_NOW_TITLE"
            )
            binding.tvDownloadDescription.setLanguageText(
                langMap,
                "DOWNLOAD_NOW_DESCRIPTION"
            )

            binding.btnContinue.setLanguageText(
                langMap,
                "CONTINUE"
            )
        }

    }

    override fun listener() {

        binding.btnContinue.setOnClickListener { onContinueButtonClick(this, it) }
    }


    /**
     * The URI opens in whichever app handles ACTION_VIEW. If no app handles it, startActivity
     * throws ActivityNotFoundException.
     */
    private fun expertSupport(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(intent)
    }

    /**
     * With the permission granted, ACTION_CALL places the call directly. Without it, ACTION_DIAL
     * opens the dialer with the number filled in, which needs no permission. Both put "+" in front
     * of the number.
     */
    private fun makePhoneCall(phoneNumber: String) {
        if (ContextCompat.checkSelfPermission(requireActivity(), android.Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            startActivity(Intent(Intent.ACTION_CALL).also {
                it.data = Uri.parse("tel:+$phoneNumber")
            })
        } else {
            startActivity(Intent(Intent.ACTION_DIAL).also {
                it.data = Uri.parse("tel:+$phoneNumber")
            })
        }


    }

    /**
     * When permission is already granted, the call is placed at once. Otherwise the call waits for
     * the user's answer, which arrives in onRequestPermissionsResult.
     */
    private fun expertCalling() {
        if (ContextCompat.checkSelfPermission(requireActivity(), android.Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            makePhoneCall("1 800-555-0199")
        } else {

            // The fragment's own requestPermissions sends the result back to this fragment's
            // onRequestPermissionsResult, not to the activity's.
            requestPermissions(
                arrayOf(android.Manifest.permission.CALL_PHONE),
                CALL_PHONE_PERMISSION_REQUEST_CODE
            )
        }

    }

    private fun liveChat()
    {
        val context = Application.applicationContext()

        // The session's parentId is used when it is non-empty; otherwise the value from
        // CommonFunctions.getIMEIByFileCache is used.
        val userId = if (!SessionManager.getInstance(context)?.parentId.isNullOrEmpty()) {
            SessionManager.getInstance(context)?.parentId.toString()
        } else {
            CommonFunctions.getIMEIByFileCache(context)
        }
        val userData = hashMapOf("userId" to userId)
        // If Freshchat.getInstance returns null, no user property is set and no conversation
        // screen opens.
        Freshchat.getInstance(context)?.let {
            it.setUserProperties(userData)
            Freshchat.showConversations(context)
        }
    }


    private fun sendDataToAnalytics(value: Int) {
        val eventLogger = EventLogger.getInstance()
        // Codes: 1 is Continue, 2 is Call now, 3 is Live chat, 4 is Expert support. Any other
        // value logs nothing.
        when (value) {

            1 -> {
                val map = hashMapOf("screen_name" to "CHILD: DOWNLOAD NOW", "value" to "CONTINUE BUTTON CLICKED")
                eventLogger.logFirebaseEvent("N_CHILD_DOWNLOAD_NOW_CONTINUE", map)
            }
            2 -> {
                val map = hashMapOf("screen_name" to "CHILD: DOWNLOAD NOW", "value" to "EXPERT CALL NOW BUTTON CLICKED")
                eventLogger.logFirebaseEvent("N_CHILD_EXPERT_CALL_NOW", map)
            }
            3 -> {
                val map =
                    hashMapOf("screen_name" to "CHILD: DOWNLOAD NOW", "value" to "EXPERT LIVE CHAT BUTTON CLICKED")
                eventLogger.logFirebaseEvent("N_CHILD_EXPERT_LIVE_CHAT", map)
            }
            4 -> {
                val map = hashMapOf("screen_name" to "CHILD: DOWNLOAD NOW", "value" to "EXPERT LIVE GUIDANCE BUTTON CLICKED")
                eventLogger.logFirebaseEvent("N_CHILD_EXPERT_LIVE_GUIDANCE", map)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Results for any other request code fall through the when and are ignored.
            CALL_PHONE_PERMISSION_REQUEST_CODE -> {
                // An empty grantResults array, as when the request is interrupted, counts as a
                // denial and falls back to the dialer.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Permission granted, make the call
                        startActivity(Intent(Intent.ACTION_CALL).also {
                            it.data = Uri.parse("tel:+" + "1 800-555-0199")
                        })
                } else {
                    startActivity(Intent(Intent.ACTION_DIAL).also {
                        it.data = Uri.parse("tel:+" + "1 800-555-0199")
                    })
                }
            }
        }

    }

    /**
     * run makes the fragment the receiver, so these static handlers can reach its private members
     * and its isFabOpen flag.
     */
    companion object {
        /** The dimmed background behind the open help menu closes it. */
        @JvmStatic
        fun onFabBackgroundClick(fragment: DownloadNowFragment, v: View?) = fragment.run {
            // Tapping the background while the menu is already closed does nothing.
            if (isFabOpen) {
                closeFabMenu()
                isFabOpen = false
            }
        }

        /** The FAB menu's Expert support: the booking page; the menu closes. */
        @JvmStatic
        fun onBookingButtonClick(fragment: DownloadNowFragment, v: View?) = fragment.run {
            // Each menu action logs its event first, then performs its action, then closes the
            // menu.
            sendDataToAnalytics(4)
            expertSupport("https://www.support-site.example/app-booking")
            closeFabMenu()
            isFabOpen = false
        }

        /** The FAB menu's Live chat: the support conversation; the menu closes. */
        @JvmStatic
        fun onLiveChatButtonClick(fragment: DownloadNowFragment, v: View?) = fragment.run {
            sendDataToAnalytics(3)
            liveChat()
            closeFabMenu()
            isFabOpen = false
        }

        /** The FAB menu's Call now: the expert's phone line; the menu closes. */
        @JvmStatic
        fun onCallButtonClick(fragment: DownloadNowFragment, v: View?) = fragment.run {
            sendDataToAnalytics(2)
            // The menu closes right after the call or the permission request starts; it does not
            // wait for the user's answer.
            expertCalling()
            closeFabMenu()
            isFabOpen = false
        }

        /** Continue: on to setting up the parent's device. */
        @JvmStatic
        fun onContinueButtonClick(fragment: DownloadNowFragment, v: View?) = fragment.run {
            sendDataToAnalytics(1)
            // Event 1 is logged before navigation, through the project's safeNavigate extension.
            findNavController().safeNavigate(
                DownloadNowFragmentDirections.actionDownloadNowToSetupParentsDevice2Fragment()
            )
        }
    }
}
