package com.elrilin.app.utils

import android.app.Activity
import android.app.Dialog
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleOwner
import app.listeners3.GalleryHistoryClickListener
import com.google.android.gms.internal.ads.f_2
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.utils.UserTypeFlow
import com.elrilin.app.utils.extensionsFunctions.getLangValue
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import dialoghelper.DialogSetup
import app.listeners.EditProfileClickListener
import navlisteners.BackArrowClickListener

object DialogUtils {
    fun showTrialCongratulationPopupOnCreatePinScreen(
        context: Activity,
        learnMore: () -> Unit,
        getStarted: () -> Unit,
        dismissPopupScreen: () -> Unit,
        shouldShowForFreePlan: Boolean
    ) {
        val dialog = Dialog(context).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            DialogSetup.setupDialog(this, R.layout.layout_trial_popup_1, false, false)
        }

        val btnAddAChildToStart: AppCompatButton =
            dialog.findViewById(R.id.btnAddAChildToStart)
        val tvTrialHeader: AppCompatTextView = dialog.findViewById(R.id.tvTrialHeader)
        val tvTrialPopupTitle: AppCompatTextView =
            dialog.findViewById(R.id.tvTrialPopupTitle)
        val tvTrialPopupDescription: AppCompatTextView =
            dialog.findViewById(R.id.tvTrialPopupDescription)

        val languageMap =
            (Application.applicationContext() as Application).languageMap

        tvTrialHeader.text =
            languageMap?.getLangValue("PARENT_ADD_YOUR_CHILDS_DEVICE_TO_START")
                .toString().trim()

        btnAddAChildToStart.text =
            languageMap?.getLangValue("PARENT_ADD_A_CHILD_DEVICE_TO_START")
                .toString().trim()


        val sessionManager = SessionManager.getInstance(Application.applicationContext())

        // With no session manager the trial is treated as having no days left.
        val remainingDays = sessionManager?.trialPeriodRemainingDays ?: 0

        // Branch order matters: the free-plan flag wins over every user type, TEST_C only gets its
        // text once the trial has run out, and TEST_B, TEST_D and TEST_E get theirs whatever days
        // remain.
        tvTrialPopupTitle.text = if (shouldShowForFreePlan) {
            languageMap?.getLangValue("PARENT_YOU_ARE_ON_FREE_PLAN")
                .toString().trim()
        } else if (remainingDays <= 0 && (sessionManager?.registerUserType == UserTypeFlow.TEST_C.value)) {

            languageMap?.getLangValue("TESTC_LIFETIME_ACCESS_TO_PREMIUM_TOOLS")
                .toString().trim()
        } else if (sessionManager?.let {
                it.registerUserType == UserTypeFlow.TEST_B.value
                        || it.registerUserType == UserTypeFlow.TEST_D.value
                        || it.registerUserType == UserTypeFlow.TEST_E.value
            } == true) {
            languageMap?.getLangValue("PARENT_WELCONE_TO_PREMIUM_YOUR_ACCOUNT_IS_NOW_FULLY_UPGRADED")
                .toString().trim()
        } else {
            languageMap?.getLangValue("PARENT_YOUR_FREE_TRIAL_HAS_STARTED")
                .toString().trim()
        }

        // Mirrors the title branches one for one, so title and description always come from the
        // same case.
        tvTrialPopupDescription.text = if (shouldShowForFreePlan) {
            languageMap?.getLangValue("PARENT_FREE_PLAN_DESCRIPTION")
                .toString().trim()
        } else if (remainingDays <= 0 && (sessionManager?.registerUserType == UserTypeFlow.TEST_C.value)) {
            languageMap?.getLangValue("PARENT_ENJOY_LIFETIME_FREE_ACCESS_TO_FEATURE")
                .toString().trim()
        } else if (sessionManager?.let {
                it.registerUserType == UserTypeFlow.TEST_B.value
                        || it.registerUserType == UserTypeFlow.TEST_D.value
                        || it.registerUserType == UserTypeFlow.TEST_E.value
            } == true) {
            languageMap?.getLangValue("PARENT_THANKYOU_FOR_YOUR_PURCHASE")
                .toString()
        } else {
            // Fallback for every other user type, including TEST_C while trial days remain.
            val descriptionText = languageMap?.getLangValue("PARENT_ENJOY_FULL_ACCESS_TO_PREMIUM_FEATURES_FOR_THE_NEXT_NO_OF_DAYS")
                .toString()
                .trim()

            // The dollar signs are escaped, so the literal token is $NO_DAYS$ and matching is
            // case-sensitive. With 7 days left, "the next $NO_DAYS$ days" becomes "the next 7
            // days". If the token is absent the text stays unchanged.
            descriptionText.replace(
                "\$NO_DAYS\$",
                remainingDays.toString(),
                ignoreCase = false
            )
        }

        btnAddAChildToStart.setOnClickListener {
            trialCongratulationGetStartedClick(getStarted, dialog, it)
        }

        val window = dialog.window
        // Full width, with height sized to the popup content.
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        window?.let {
            f_2.b(0, it)
        }
        // Set before show() so the animation applies on entry.
        window?.attributes?.windowAnimations = R.style.DialogAnimation
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
    }


    /**
     * One field shared by both video dialogs. While either is showing, neither function opens
     * another.
     */
    private var dialog: Dialog? = null

    fun showYoutubeVideoDialog(context: Activity, watchGuideId: String, title: String) {
        // Returns early on a second call, for example a repeated tap, instead of stacking another
        // video dialog.
        if (dialog?.isShowing == true) {
            return
        }
        // Replaces the reference to any earlier dialog that is no longer showing.
        dialog = Dialog(context)

        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setContentView(R.layout.layout_setrule_watch_guide)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)

        val youtubePlayerView = dialog?.findViewById<YouTubePlayerView>(R.id.youTubePlayerView)


        // Registers the player with the activity lifecycle so it follows that activity's lifecycle
        // events.
        youtubePlayerView?.let {
            (context as LifecycleOwner).lifecycle.addObserver(it)
        }
        youtubePlayerView?.addYouTubePlayerListener(
            YoutubeVideoDialogListener(
                watchGuideId, youtubePlayerView
            )
        )
        TALogDebug("watchGuideID ", watchGuideId)

        // For Toolbar
        val headerPrefixImg = dialog?.findViewById<ImageView>(R.id.headerPrefixImg)
        val tvTitle = dialog?.findViewById<AppCompatTextView>(R.id.headerNameTxt)

        // In right-to-left languages the mirrored arrow is used, so it still points back.
        val drawableBack =
            if (CommonFunctions.getLanguageIsRtl(context)) R.drawable.ic_back_arrow_rtl
            else R.drawable.ic_back_arrow

        headerPrefixImg?.setImageResource(drawableBack)

        // Set onClick Listener
        headerPrefixImg?.setOnClickListener(
            BackArrowClickListener(youtubePlayerView, 5)
        )

        // Set Title Text Here
        tvTitle?.text = title

        //For Dialog Layout
        val window = dialog?.window
        // Unlike the trial popup, this dialog fills the whole screen.
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        window?.let {
            f_2.b(0, it)
        }

        window?.attributes?.windowAnimations = R.style.DialogAnimation
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.show()
    }


    fun showYoutubeVideoDialogOnboarding(
        context: Activity,
        watchGuideId: String,
        title: String,
        onContinueClicked: () -> Unit,
    ) {
        if (dialog?.isShowing == true) {
            return
        }
        // Themed dialog. The plain video dialog uses the default theme.
        dialog = Dialog(context, R.style.CustomMaterialDialog)

        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setContentView(R.layout.layout_onbaording_content)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)

        val youtubePlayerView = dialog?.findViewById<YouTubePlayerView>(R.id.youTubePlayerViewOnBoarding)
        youtubePlayerView?.let {
            (context as? LifecycleOwner)?.lifecycle?.addObserver(it)
        }
        youtubePlayerView?.addYouTubePlayerListener(
            YoutubeVideoOnboardingListener(
                watchGuideId,
                youtubePlayerView
            )
        )

        // For Toolbar
        val headerPrefixImg = dialog?.findViewById<ImageView>(R.id.headerPrefixImg)
        val btnContinue = dialog?.findViewById<TextView>(R.id.btnContinue)
        val tvTitle = dialog?.findViewById<AppCompatTextView>(R.id.headerNameTxt)

        // Same right-to-left rule as the plain video dialog, with a different left-to-right arrow.
        val drawableBack =
            if (CommonFunctions.getLanguageIsRtl(context)) R.drawable.ic_back_arrow_rtl
            else R.drawable.ic_arrow_back_onbaording_content

        headerPrefixImg?.setImageResource(drawableBack)

        // Set onClick Listener
        headerPrefixImg?.setOnClickListener(
            EditProfileClickListener(youtubePlayerView, 6)
        )

        // For continue
        btnContinue?.setText((Application.applicationContext() as Application).languageMap.getLangValue("CONTINUE"))

        // Set onClick Listener
        btnContinue?.setOnClickListener(
            GalleryHistoryClickListener(2, youtubePlayerView, onContinueClicked)
        )

        // Set Title Text Here
        tvTitle?.text = title

        //For Dialog Layout
        val window = dialog?.window
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        window?.let {
            f_2.b(0, it)
        }

        window?.attributes?.windowAnimations = R.style.DialogAnimation
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.show()
    }


    /**
     * Callback contract for handing a created Dialog to another component.
     */
    interface DialogLister {
        fun setDialog(dialog: Dialog)
    }
}
