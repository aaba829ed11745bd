/*
 * Child permission-setup screen that shows localized text, logs an analytics event for each of its
 * two buttons, and either navigates onward or opens a tutorial video dialog. It also hosts a
 * floating support menu with call, live chat and web options. The menu's open or closed state
 * lives in isFabOpen, which every handler updates after animating. onViewCreated fixes the order:
 * text, then button listeners, then the floating menu. A call without CALL_PHONE permission first
 * requests it and finishes in onRequestPermissionsResult, which falls back to the dialer when the
 * permission is refused.
 */
package com.elrilin.app.auth.presentation.fragment.kid

import com.elrilin.app.utils.EventLogger
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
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
import androidx.navigation.fragment.navArgs
import com.freshchat.consumer.sdk.Freshchat
import com.elrilin.app.Application
import com.elrilin.app.databinding.FragmentSetupPermissionBinding
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.DialogUtils
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.getKeyString
import com.elrilin.app.utils.getLangValue
import app.sync.LanguageTextBinder
import com.elrilin.app.utils.hideView
import com.elrilin.app.utils.safeNavigate
import com.elrilin.app.utils.showView
import com.elrilin.app.basecomponent.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * The Hilt_ base class is generated from this annotation, and the binding inflate reference is
 * handed to it to build the view binding.
 */
@AndroidEntryPoint(BaseFragment::class)
class SetupPermissionFragment : Hilt_SetupPermissionFragment<FragmentSetupPermissionBinding>(FragmentSetupPermissionBinding::inflate) {

    private val args: ChildDeviceFragmentArgs by navArgs()
    private val firebaseEventLogger = EventLogger.getInstance()
    /**
     * True while the three menu items are expanded; each handler sets or toggles it right after
     * the matching animation call.
     */
    private var isFabOpen = false

    /**
     * Request code that onRequestPermissionsResult matches to know that the CALL_PHONE request has
     * been answered.
     */
    private final val CALL_PHONE_PERMISSION_REQUEST_CODE = 11


    override fun initialized() {
        setText()
    }

    override fun listener() {
        // One params map is shared by both button handlers, so both analytics events carry the
        // same screen_name.
        val params = hashMapOf(
            "screen_name" to "PERMISSION_SETUP_TITLE".getKeyString(),
        )

        binding.btnEnable.setOnClickListener {
            onContinueClick(params, it)
        }

        binding.btnWatchVideo.setOnClickListener {
            onWatchVideoClick(params, it)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == CALL_PHONE_PERMISSION_REQUEST_CODE) {
            // Only the first result is checked, because exactly one permission is requested with
            // this code; an empty array, as when the request is interrupted, goes to the dial
            // branch.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission granted, make the phone call
                val intent = Intent(Intent.ACTION_CALL)
                intent.data = Uri.parse("tel:+1 555-010-0199")
                startActivity(intent)
            } else {
                // ACTION_DIAL only opens the dialer with the number filled in and needs no
                // permission, so the user can still call by hand.
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:+1 555-010-0199")
                startActivity(intent)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pan mode shifts the window instead of resizing it when the soft keyboard appears.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // Text is set before the listeners and the floating menu are wired up, and the menu setup
        // brings its layout to the front last.
        initialized()
        listener()
        initializedFabButton()
    }

    override fun setText() {
        CommonFunctions.getLanguageIsRtl(requireActivity())
        binding.toolbar.headerPrefixImg.hideView()
        binding.toolbar.headerTitleImg.showView()

        // This assignment runs last, so the prefix image ends up invisible but keeps its layout
        // space, whatever hideView set.
        binding.toolbar.headerPrefixImg.visibility = View.INVISIBLE

        val languageMap = (Application.applicationContext() as Application).languageMap
        // With no language map loaded, the four views keep their layout text.
        languageMap?.let {
            binding.tvTitle.text = getLangValue(it,"PERMISSION_SETUP_TITLE")
            binding.tvDescription.text = getLangValue(it,"PERMISSION_SETUP_DESC")
            binding.btnEnable.text = getLangValue(it,"CONTINUE")
            binding.btnWatchVideo.text = getLangValue(it,"PERMISSION_TUTORIAL_VIDEO")
        }
    }

    private fun expertCalling(){
        // With the permission already granted, the call starts right away; otherwise the request
        // result arrives in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(requireActivity(), android.Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            // makePhoneCall adds "tel:+" itself, so the number is passed without a plus sign.
            makePhoneCall("1 555-010-0199")
        } else {
            requestPermissions(arrayOf(android.Manifest.permission.CALL_PHONE), CALL_PHONE_PERMISSION_REQUEST_CODE)
        }
    }

    private fun expertSupport(url:String){
        // startActivity throws ActivityNotFoundException if no installed app can view the URL.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    private fun initializedFabButton(){
        binding.fabLayout.apply {
            // Raises the menu layout above its siblings so the expanded items are drawn over the
            // screen content.
            root.bringToFront()

            // set text

            (Application.applicationContext() as Application).languageMap?.let {
                // Each label is bound only when the language map exists.
                LanguageTextBinder.bind(it, "CALL_NOW", binding.fabLayout.tvCall)
            }
            (Application.applicationContext() as Application).languageMap?.let {
                LanguageTextBinder.bind(it, "LIVE_CHAT", binding.fabLayout.tvLiveChat)
            }
            (Application.applicationContext() as Application).languageMap?.let {
                LanguageTextBinder.bind(it, "EXPERT_SUPPORT", binding.fabLayout.tvExpertSupport)
            }

            // action click
            fabMain.setOnClickListener { onFabMainClick(it) }
            frFabCall.setOnClickListener{onCallClick(it)}
            frFabLiveChat.setOnClickListener { onLiveChatClick(it) }
            frFabExpertSupport.setOnClickListener{ onExpertSupportClick(it) }
            // Tapping the dimmed background closes the menu just as tapping outside an open menu
            // would.
            binding.fabBackground.setOnClickListener { onFabBackgroundClick(it) }

        }
    }

    fun onFabBackgroundClick(view: View) {
        // The check keeps taps on an already closed menu from replaying the close animations.
        if (isFabOpen) {
            closeFabMenu()
            isFabOpen = false
        }

    }

    private fun onFabMainClick(view: View) {
        if (isFabOpen) {
            closeFabMenu()
        } else {
            showFabMenu()
        }

        // The flag flips after the animation is chosen, so its new value matches the state just
        // animated to.
        isFabOpen = !isFabOpen
    }


    fun onLiveChatClick( view: View) {
        liveChat()
        closeFabMenu()
        isFabOpen = false
    }


    private fun onCallClick( view: View) {
        expertCalling()
        closeFabMenu()
        isFabOpen = false
    }

    private fun onExpertSupportClick( view: View) {
        expertSupport("https://www.support.example/app-booking")
        closeFabMenu()
        isFabOpen = false
    }

    /**
     * Items are made visible before they move so the slide-out can be seen, while the background
     * fades in to full opacity over 300 ms. The returned set has already been started.
     */
    private fun showFabMenu(): AnimatorSet {
        val root = binding.fabLayout

        root.frFabCall.visibility = View.VISIBLE
        root.frFabLiveChat.visibility = View.VISIBLE
        root.frFabExpertSupport.visibility = View.VISIBLE
        binding.fabBackground.visibility = View.VISIBLE
        binding.fabBackground.animate()
            .alpha(1f)
            .setDuration(300)
            .setInterpolator(DecelerateInterpolator())
            .start()


        // Detect RTL or LTR
        val isRtl = binding.fabBackground.layoutDirection == View.LAYOUT_DIRECTION_RTL

        // Horizontal offsets are mirrored for RTL: in LTR the expert item moves 300 px left
        // (-300f), in RTL it moves 300 px right.
        val offsetXExpert = if (isRtl) 300f else -300f
        val offsetXChat = if (isRtl) 220f else -220f

        // Call rises straight up 300 px, chat moves diagonally by 220 px on each axis, and expert
        // support moves sideways only.
        val lift = ObjectAnimator.ofFloat(root.frFabCall, "translationY", -300f)
        val moveExpertX = ObjectAnimator.ofFloat(root.frFabExpertSupport, "translationX", offsetXExpert)
        val moveChatX = ObjectAnimator.ofFloat(root.frFabLiveChat, "translationX", offsetXChat)
        val moveChatY = ObjectAnimator.ofFloat(root.frFabLiveChat, "translationY", -220f)

        // Combine the animations
        val animatorSet = AnimatorSet().apply {
            playTogether(lift, moveExpertX, moveChatX, moveChatY)
            duration = 300 // Set the duration for the animation
            start() // Start the animation
        }

        return animatorSet
    }

    /**
     * Translations are animated back to 0 so the next open starts from the home position. The
     * items are set GONE at once, without waiting for that animation.
     */
    private fun closeFabMenu() {
        val root = binding.fabLayout

        val lower = ObjectAnimator.ofFloat(binding.fabLayout.frFabCall, "translationY", 0f)
        val moveExpertX = ObjectAnimator.ofFloat(binding.fabLayout.frFabExpertSupport, "translationX", 0f)
        val moveChatX = ObjectAnimator.ofFloat(binding.fabLayout.frFabLiveChat, "translationX", 0f)
        val moveChatY = ObjectAnimator.ofFloat(binding.fabLayout.frFabLiveChat, "translationY", 0f)
        val animatorSet = AnimatorSet().apply {
            playTogether(lower, moveExpertX,moveChatX, moveChatY)
            duration = 300
            start()
        }

        root.frFabCall.visibility = View.GONE
        root.frFabLiveChat.visibility = View.GONE
        root.frFabExpertSupport.visibility = View.GONE

        // The background stays VISIBLE and still takes clicks during the 300 ms fade, which is
        // harmless because onFabBackgroundClick does nothing once isFabOpen is false.
        binding.fabBackground.animate()
            .alpha(0f)
            .setDuration(300)
            .withEndAction {
                // GONE is applied only after the fade ends, so the fade-out can be seen.
                onFabBackgroundHidden()
            }
            .setInterpolator(DecelerateInterpolator())
            .start()
    }

    private fun onFabBackgroundHidden() {
        binding.fabBackground.visibility = View.GONE
    }

    fun onWatchVideoClick(params: HashMap<String, String>, view: View) {
        firebaseEventLogger.logFirebaseEvent("N_CHILD_PERMISS_SETUP_PROC_TUT_CLICK",params)
        val mActivity = requireActivity()
        // Opens the video dialog with a fixed video id and a localized title from the key
        // "PERMISSION_ACTIVATION_TITLE".
        DialogUtils.showYoutubeVideoDialog(mActivity, "lGAeWCyHiZw", "PERMISSION_ACTIVATION_TITLE".getKeyString())
    }

    fun onContinueClick(params: HashMap<String, String>, view: View) {
        firebaseEventLogger.logFirebaseEvent("N_CHILD_PERMISS_SETUP_PROC_CONT_CLICK",params)
        // Navigation goes through safeNavigate with an action that takes no arguments.
        findNavController().safeNavigate(
            SetupPermissionFragmentDirections.actionSelectPermission()
        )
    }

    private fun liveChat() {
        val context: Context = Application.applicationContext()
        // The chat user id comes from the stored parent id, and the cached device id is used when
        // none is stored.
        var userId = SessionManager.getInstance(context)?.parentId
        // Fall back to the cached device id when no parent id is stored
        if (userId == null || userId.isEmpty()) {
            userId = CommonFunctions.getIMEIByFileCache(context)
        } else {
            // This reads parentId from the session singleton again, giving the same value checked
            // above.
            userId = SessionManager.getInstance(context)?.parentId.toString()
        }

        val userProperties: MutableMap<String, String> = HashMap()
        userProperties["userId"] = userId

        val freshChat = Freshchat.getInstance(context)
        // If no chat instance is available, the tap does nothing beyond closing the menu.
        if (freshChat != null) {
            freshChat.setUserProperties(userProperties)
            Freshchat.showConversations(context)
        }

    }

    /**
     * The permission is checked again here. ACTION_CALL places the call at once, and ACTION_DIAL
     * only prefills the dialer. A number N becomes the URI "tel:+N".
     */
    private fun makePhoneCall(number: String) {
        if (ContextCompat.checkSelfPermission(requireActivity(), android.Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            val intent = Intent(Intent.ACTION_CALL)
            intent.data = Uri.parse("tel:+$number")
            startActivity(intent)
        } else {

            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:+$number")
            startActivity(intent)
        }
    }


}
