/*
 * Drives a child-side screen that asks whether the parent's device is set up. Two answer buttons
 * log an analytics event and navigate onward, and a floating action menu offers a support call, a
 * live chat and a support web page. onViewCreated runs initialized, which wires the menu and binds
 * localized text, and then listener, which wires the two answer buttons. The menu's open state
 * lives in isFabOpen: the main button toggles it, and each menu item or backdrop tap closes the
 * menu and clears it. Calling first checks the CALL_PHONE permission, and
 * onRequestPermissionsResult finishes the call after a permission request.
 */
package com.elrilin.app.auth.presentation.fragment.kid

import android.Manifest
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
import app.sync.LanguageTextBinder
import com.freshchat.consumer.sdk.Freshchat
import com.elrilin.app.Application
import com.elrilin.app.basecomponent.BaseFragment
import com.elrilin.app.databinding.FragmentSetUpParentsDeviceBinding
import com.elrilin.app.databinding.ViewFabLayoutBinding
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.EventLogger
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.safeNavigate

/**
 * BindingInflater is handed to BaseFragment as the function that builds the view binding read
 * below through binding.
 */
class SetUpParentsDeviceFragment : BaseFragment<FragmentSetUpParentsDeviceBinding>(BindingInflater){

    /**
     * True while the menu items are shown; every path that opens or closes the menu has to update
     * it, or the next main-button tap does the opposite action.
     */
    private var isFabOpen:Boolean = false
    /**
     * Matched in onRequestPermissionsResult to tell this permission request apart from any other
     * result delivered to the fragment.
     */
    private val CALL_PHONE_PERMISSION_REQUEST_CODE = 11

    override fun initialized() {
        initializedFabButton()
        setText()
    }

    override fun listener() {
        // Answer one logs event 1 and moves on to the next setup step.
        binding.btnYesIDid.setOnClickListener {
            sendDataToAnalytics(1)
            findNavController().safeNavigate(
                SetUpParentsDeviceFragmentDirections.actionParentSetupDeviceToSetupParentsDevice2()
            )
        }
        // Answer two logs event 2 and opens the download screen.
        binding.btnNoDownloadNow.setOnClickListener {
            sendDataToAnalytics(2)
            findNavController().safeNavigate(
                SetUpParentsDeviceFragmentDirections.actionParentSetupDeviceToDownloadNow()
            )
        }
    }

    /**
     * Reverses showFabMenu: the items are hidden at once, each translation that showFabMenu set is
     * animated back to 0 over 300 ms, and the backdrop fades out; isFabOpen is not touched here,
     * so every caller resets it.
     */
    private fun closeFabMenu() {

        val fabLayout = binding.fabLayout;
        // Hide sub-menu buttons
        fabLayout.frFabCall.setVisibility(View.GONE);
        fabLayout.frFabLiveChat.setVisibility(View.GONE);
        fabLayout.frFabExpertSupport.setVisibility(View.GONE)

        // Animate translation of sub-menu buttons
        val fabCallAnimator = ObjectAnimator.ofFloat(fabLayout.frFabCall, "translationY", 0f);
        // Same targets as in showFabMenu: the expert-support item on X, and the live-chat item on
        // both X and Y.
        val fabLiveChatAnimator = ObjectAnimator.ofFloat(fabLayout.frFabExpertSupport, "translationX", 0f)
        val fabASSAnimator = ObjectAnimator.ofFloat(fabLayout.frFabLiveChat, "translationX", 0f);
        val fabASSYAnimator = ObjectAnimator.ofFloat(fabLayout.frFabLiveChat, "translationY", 0f)

        // The backdrop fade below runs alongside this set, and its end action sets the backdrop
        // GONE so that it stops taking taps once it is transparent.
        val closeSet = AnimatorSet();
        closeSet.playTogether(fabCallAnimator, fabLiveChatAnimator,fabASSAnimator,fabASSYAnimator);
        closeSet.setDuration(300);
        closeSet.start();

        // Animate fade-out of background, then hide it
        binding.fabBackground.animate().alpha(0f).setDuration(300).setInterpolator(DecelerateInterpolator()).withEndAction { binding.fabBackground.setVisibility(View.GONE) }.start();


    }

    /**
     * When CALL_PHONE is already granted, the fixed support number is called straight away;
     * otherwise a permission request goes out and the call is finished in
     * onRequestPermissionsResult, so the two request codes have to match.
     */
    private fun expertCalling() {
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.CALL_PHONE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Permission is already granted, proceed with the phone call.
            makePhoneCall("1 555-010-0199")
        } else {
            // Request the CALL_PHONE permission.
            requestPermissions(
                arrayOf(Manifest.permission.CALL_PHONE),
                CALL_PHONE_PERMISSION_REQUEST_CODE
            )
        }
    }

    /**
     * Hands the URL to whatever app handles ACTION_VIEW; startActivity throws
     * ActivityNotFoundException when no app does.
     */
    private fun expertSupport(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * Raises the menu root above its siblings so that its buttons draw over the screen content and
     * get taps first, binds the three item labels when a language map is loaded, and wires every
     * menu click.
     */
    private fun initializedFabButton() {
        val fabLayout = binding.fabLayout;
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
        fabLayout.fabMain.setOnClickListener {
            // Example: on the first tap isFabOpen is false, so the menu opens and the flag becomes
            // true; the next tap closes the menu.
            if (isFabOpen) {
                closeFabMenu();
            } else {
                showFabMenu();
            }
            isFabOpen = !isFabOpen;
        };

        // Close FAB on phone button click
        fabLayout.frFabCall.setOnClickListener {
            // Call item: logs event 3, then calls or asks for permission, then closes the menu.
            sendDataToAnalytics(3)
            expertCalling()
            closeFabMenu();
            isFabOpen = false;
        };

        // Close FAB on live chat click
        fabLayout.frFabLiveChat.setOnClickListener { onLiveChatClick(this, it) };

        // Close FAB on expert support click
        fabLayout.frFabExpertSupport.setOnClickListener {
            // Support item: logs event 5, opens the booking page in another app, then closes the
            // menu.
            sendDataToAnalytics(5)
            expertSupport("https://www.support.example/app-booking")
            closeFabMenu()
            isFabOpen = false
        };

        // Close FAB on background click
        binding.fabBackground.setOnClickListener {
            // A tap is ignored when the menu is already closed, for example during the 300 ms
            // fade-out.
            if (isFabOpen) {
                closeFabMenu()
                isFabOpen = false
            }
        };
    }

    /**
     * Makes the three items and the backdrop visible, fades the backdrop in, and slides the items
     * out from the main button over 300 ms; the animator set is returned to the caller.
     */
    private fun showFabMenu():AnimatorSet {
        val fabLayout: ViewFabLayoutBinding = binding.fabLayout;
        // Show sub-menu buttons
        fabLayout.frFabCall.setVisibility(View.VISIBLE);
        fabLayout.frFabLiveChat.setVisibility(View.VISIBLE);
        fabLayout.frFabExpertSupport.setVisibility(View.VISIBLE);
        // The backdrop is made visible before its alpha animation so that the fade can be seen,
        // since closeFabMenu left it GONE at alpha 0.
        binding.fabBackground.setVisibility(View.VISIBLE);

        binding.fabBackground.animate().alpha(1f).setDuration(300).setInterpolator(DecelerateInterpolator()).start();
        // Animate translation of sub-menu buttons
        val viewTagCallAnimator: Float
        val callHasY: Float
        // Horizontal offsets change sign under right-to-left layout so that the fan is mirrored.
        // Example: in left-to-right layout the expert-support item moves to X = -300 px and live
        // chat to (-220, -220); right-to-left gives +300 and (+220, -220). The call item always
        // rises to Y = -300.
        when (binding.fabBackground.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            true -> {
                viewTagCallAnimator = 300f
                callHasY = 220f
            }
            false -> {
               viewTagCallAnimator = -300f
               callHasY = -220f
            }
        }

        val fabCallAnimator = ObjectAnimator.ofFloat(fabLayout.frFabCall, "translationY", -300f);
        val fabLiveChatAnimator = ObjectAnimator.ofFloat(fabLayout.frFabExpertSupport, "translationX", viewTagCallAnimator)
        val fabASSAnimator = ObjectAnimator.ofFloat(fabLayout.frFabLiveChat, "translationX", callHasY);
        val fabASSYAnimator = ObjectAnimator.ofFloat(fabLayout.frFabLiveChat, "translationY", -220f)

        val openSet = AnimatorSet();
        openSet.playTogether(fabCallAnimator, fabLiveChatAnimator,fabASSAnimator,fabASSYAnimator);
        openSet.setDuration(300);
        openSet.start();
        return openSet
    }

    /**
     * Identifies the user to Freshchat and then opens its conversation screen. userId is the
     * session's parentId when that is non-empty, and otherwise the value from
     * CommonFunctions.getIMEIByFileCache. When Freshchat.getInstance returns null, nothing is
     * shown.
     */
    private fun liveChat() {
        val context: Context = Application.applicationContext()
        val mSessionManager: SessionManager? = SessionManager.getInstance(context)

        val userId: String

        if (mSessionManager?.parentId.isNullOrEmpty())
            userId = CommonFunctions.getIMEIByFileCache(context)
        else
            userId = SessionManager.getInstance(context)?.parentId.toString()

        val userMeta: HashMap<String, String> = hashMapOf(
            Pair("userId", userId),
        )
        val fc: Freshchat? = Freshchat.getInstance(context)
        if (fc != null) {
            fc.setUserProperties(userMeta)

            // To launch support screen
            Freshchat.showConversations(context)
        }

    }

    /**
     * ACTION_CALL places the call directly and needs CALL_PHONE; without that permission,
     * ACTION_DIAL only opens the dialer with the number filled in. A plus sign goes before the
     * number in the tel URI.
     */
    private fun makePhoneCall(phoneNumber: String) {
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.CALL_PHONE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Permission is already granted, proceed with the phone call.
            val callIntent = Intent(Intent.ACTION_CALL)
            callIntent.data = Uri.parse("tel:+$phoneNumber")
            startActivity(callIntent)
        } else {
            val callIntent = Intent(Intent.ACTION_DIAL)
            callIntent.data = Uri.parse("tel:+$phoneNumber")
            startActivity(callIntent)
        }
    }

    /**
     * Only the request made in expertCalling is handled here. The same fixed number is used either
     * way: it is called directly when permission is granted, or opened in the dialer when it is
     * denied. An empty grantResults, which arrives when the request is interrupted, counts as a
     * denial.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == CALL_PHONE_PERMISSION_REQUEST_CODE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission granted, you can make the phone call now.
                val callIntent = Intent(Intent.ACTION_CALL)
                callIntent.data = Uri.parse("tel:+1 555-010-0199")
                startActivity(callIntent)
            } else {
                val callIntent = Intent(Intent.ACTION_DIAL)
                callIntent.data = Uri.parse("tel:+1 555-010-0199")
                startActivity(callIntent)
            }
        }
    }

    /**
     * Maps an action id to a fixed event name and parameters: ids 1 and 2 are the answer buttons,
     * and 3 to 5 are the call, live chat and support menu items. Any other id logs nothing.
     */
    private fun sendDataToAnalytics(id:Int){
        when(id) {
            1->{
                EventLogger.getInstance().logFirebaseEvent(
                    "N_CHILD_SETUP_PARENT_DEVICE_YES_I_DID",
                    hashMapOf(
                        Pair("screen_name", "CHILD: SETUP PARENT DEVICE?"),
                        Pair("value", "YES I DID BUTTON CLICKED"),
                    ),
                )
            }

            2->{
                EventLogger.getInstance().logFirebaseEvent(
                    "N_CHILD_SETUP_PARENT_DEV_NO_DWNLD_NOW",
                    hashMapOf(
                        Pair("screen_name", "CHILD: SETUP PARENT DEVICE?"),
                        Pair("value", "NO, DOWNLOAD NOW BUTTON CLICKED"),
                    ),
                )
            }
            3->{
                EventLogger.getInstance().logFirebaseEvent(
                    "N_CHILD_EXPERT_CALL_NOW",
                    hashMapOf(
                        Pair("screen_name", "CHILD: SETUP PARENT DEVICE?"),
                        Pair("value", "EXPERT CALL NOW BUTTON CLICKED"),
                    ),
                )
            }
            4->{
                EventLogger.getInstance().logFirebaseEvent(
                    "N_CHILD_EXPERT_LIVE_CHAT",
                    hashMapOf(
                        Pair("screen_name", "CHILD: SETUP PARENT DEVICE?"),
                        Pair("value", "EXPERT LIVE CHAT BUTTON CLICKED"),
                    ),
                )
            }
            5->{
                EventLogger.getInstance().logFirebaseEvent(
                    "N_CHILD_EXPERT_LIVE_GUIDANCE",
                    hashMapOf(
                        Pair("screen_name", "CHILD: SETUP PARENT DEVICE?"),
                        Pair("value", "EXPERT LIVE GUIDANCE BUTTON CLICKED"),
                    ),
                )
            }
        }
    }

    /**
     * Called from initialized. With a loaded language map, it hides the toolbar's prefix image
     * (INVISIBLE keeps its space) and binds the title, the description and both button labels;
     * without a map, every view keeps its layout text and the image stays.
     */
    override fun setText() {
        val languageMap: Map<String, String>? =
            (Application.applicationContext() as Application).languageMap
        if(languageMap != null) {
            binding.toolbar.headerPrefixImg.setVisibility(View.INVISIBLE)
            LanguageTextBinder.bind(languageMap, "SET_UP_PARENT_S_DEVICE_TITLE", binding.toolbar.headerNameTxt)
            LanguageTextBinder.bind(languageMap, "SET_UP_PARENT_S_DEVICE_DESCRIPTION_1", binding.tvSetUpParentDeviceDescription)
            LanguageTextBinder.bind(languageMap, "SET_UP_PARENT_S_DEVICE_BUTTON_YES_I_DID", binding.btnYesIDid)
            LanguageTextBinder.bind(languageMap, "SET_UP_PARENT_S_DEVICE_BUTTON_NO_DOWNLOAD_NOW", binding.btnNoDownloadNow)
        }
    }

    /**
     * super runs first. Pan mode then keeps the focused view above the keyboard by shifting the
     * activity window rather than resizing it, and initialized and listener run in that order.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        initialized()
        listener()
    }


    companion object {
        /** The FAB menu's Live chat: the support conversation; the menu closes. */
        @JvmStatic
        fun onLiveChatClick(fragment: SetUpParentsDeviceFragment, v: View?) = fragment.run {
            // run makes the fragment the receiver, so its private members can be called from here;
            // the steps mirror the other menu items: event 4, open the chat, close the menu, clear
            // the flag.
            sendDataToAnalytics(4)
            liveChat()
            closeFabMenu()
            isFabOpen = false
        }
    }
}
