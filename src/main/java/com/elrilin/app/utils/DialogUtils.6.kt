package com.elrilin.app.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import language.LanguageTextHelper

import com.devbrackets.android.exomedia.listener.OnPreparedListener
import com.devbrackets.android.exomedia.ui.widget.VideoView
import com.google.android.gms.internal.ads.f_2
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.parent.ResultScreenshotResponse
import com.elrilin.app.home.parent.dashboard.presentation.adapter.PromotionProductsAdapter
import com.elrilin.app.home.parent.settings.model.PromotionProductsModel
import com.elrilin.app.home.parent.settings.model.ResultPromotion
import com.elrilin.app.home.parent.settings.model.SubscriptionProductsModel
import com.elrilin.app.utility.ArabicTextView
import com.elrilin.app.utils.extensionsFunctions.getLangValue
import com.elrilin.app.utils.extensionsFunctions.loadImageNudity

import kotlin.jvm.internal.Ref

import app.listener.CallClickListener
import app.listener.SmsClickListener
import app.listeners3.NotificationActionClickListener
import app.listeners3.NotificationMenuClickListener
import selbevo.ScreenshotClickListener
import app.ui2.UiUtils
import video.PermissionVideoCompletionListener

class DialogUtils {

    companion object {
        @SuppressLint("StaticFieldLeak")
        var dialog: Dialog? = null
    }

    interface DialogLister {
        fun setDialog(dialog: Dialog)

    }
    fun showPermissionVideoDialog(context: Activity, permissionGifUrl: String, title: String) {
        if (dialog != null && dialog?.isShowing == true)
            return

        dialog = Dialog(context)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)

        dialog?.setContentView(R.layout.layout_dialog_permission_video)

        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)

        val video = dialog?.findViewById(R.id.videoView) as VideoView?
        val gifImageView = dialog?.findViewById(R.id.imageGif) as ImageView?
        val progressView = dialog?.findViewById(R.id.progress_view) as RelativeLayout?
        progressView?.showView()
        TALogDebug("gif_permission_url ", permissionGifUrl)
        if (video != null) {
            video.setVideoURI(Uri.parse(permissionGifUrl))
            video.setOnPreparedListener(PermissionVideoPreparedListener(progressView, gifImageView, video))
            video.setOnCompletionListener(PermissionVideoCompletionListener())
        }

        val btnCancel = dialog?.findViewById(R.id.btnCancel) as Button?
        val headerPrefixImg = dialog?.findViewById(R.id.headerPrefixImg) as ImageView?
        val headerNameTxt = dialog?.findViewById(R.id.headerNameTxt) as AppCompatTextView?

        val drawableRes = if(CommonFunctions.getLanguageIsRtl(context))R.drawable.ic_back_arrow_rtl else R.drawable.ic_back_arrow
        headerPrefixImg?.setImageResource(drawableRes)

        btnCancel?.text = (Application.applicationContext() as Application).languageMap
            ?.getLangValue("REMOVE_RESTRICTION_DIALOG_CANCEL")?.toString()?.trim()
        btnCancel?.setOnClickListener(PermissionVideoCancelClickListener())
        btnCancel?.visibility = View.GONE
        headerPrefixImg?.setOnClickListener(PermissionVideoBackClickListener())
        headerNameTxt?.text = title
        val window = dialog?.window
        window?.setLayout(MATCH_PARENT, MATCH_PARENT)
        window?.let { f_2.b(0, it) }
        window?.attributes?.windowAnimations = R.style.DialogAnimation
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.show()

    }
        fun showPickUpRequestDialog(  context: Activity,msg: String, action:  () -> Unit,actionCancel:  () -> Unit,integer: Int?) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        UiUtils.setupDialog(dialog,R.layout.layout_dialog_pick_up_request,false,false)
        val imgClose = dialog.findViewById(R.id.imgClose) as ImageView
        val txtCheckIn = dialog.findViewById(R.id.txtCheckIn) as AppCompatTextView
        val txtMessage = dialog.findViewById(R.id.txtMessage) as AppCompatTextView
        val btnOkay = dialog.findViewById(R.id.btnOkay) as Button
        val btnCancel = dialog.findViewById(R.id.btnCancel) as Button

        if(integer==1) {
            val headerValues = (Application.applicationContext() as Application).languageMap
                ?.getLangValue("CHECK_IN_HEADER")?.toString()?.trim()
            txtCheckIn.text=headerValues

        }
        else {
            val headerValues = (Application.applicationContext() as Application).languageMap
                ?.getLangValue("PICK_ME_UP_CHECK_IN")?.toString()?.trim()
            txtCheckIn.text=headerValues
        }

        txtMessage.text=msg


        val btnOkayKey = LanguageTextHelper.toDisplayText((Application.applicationContext() as Application).languageMap
            ?.getLangValue("PICK_ME_UP_CONTINUE"))
        val btnCancelKey = (Application.applicationContext() as Application).languageMap
            ?.getLangValue("PICK_ME_UP_CANCEL").toString().trim()

        btnOkay.text=btnOkayKey
        btnCancel.text=btnCancelKey

        btnOkay.setOnClickListener(SmsClickListener(1,dialog, action))

        imgClose.setOnClickListener{
            dialog.dismiss()
            actionCancel()

        }
        btnCancel.setOnClickListener(ScreenshotClickListener(1,actionCancel,dialog))
        val window = dialog.window
        window?.setLayout(MATCH_PARENT, WRAP_CONTENT)
        window?.let { f_2.b(0, it) }
        window?.attributes?.windowAnimations = R.style.DialogAnimation
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()

    }

    fun showPromotionPopup(
        context: Activity,
        result: ResultPromotion,
        promotionsProductsList: MutableList<PromotionProductsModel>,
        gpsProductsList: MutableList<SubscriptionProductsModel>,
        getStarted: (item: PromotionProductsModel) -> Unit,
        dismissPopupScreen: () -> Unit,
        refreshScreen: () -> Unit,

    ) {

        // Shared with the product list listener, which reads the adapter once it is set
        val productAdapter = Ref.ObjectRef<PromotionProductsAdapter>()
        val selectedPromotionProductsModel = Ref.ObjectRef<PromotionProductsModel>()
        selectedPromotionProductsModel.element       = PromotionProductsModel()
        val isSelectedYearBoolean = Ref.BooleanRef()
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        UiUtils.setupDialog(dialog,R.layout.layout_promotion_popup,false,false)
        val imageViewCross = dialog.findViewById(R.id.imageViewCross) as ImageView
        val imageViewBanner = dialog.findViewById(R.id.imageViewBanner) as ImageView
        val btnApplyPromotion = dialog.findViewById(R.id.btnApplyPromotion) as AppCompatButton
        val tvPopupTitle = dialog.findViewById(R.id.tvPopupTitle) as AppCompatTextView
        val tvPopupDescription = dialog.findViewById(R.id.tvPopupDescription) as AppCompatTextView
        val recyclerView = dialog.findViewById(R.id.rclViewPromotion) as RecyclerView

        recyclerView.layoutManager = LinearLayoutManager(context)
        productAdapter.element = PromotionProductsAdapter(context,promotionsProductsList,gpsProductsList,PromotionPopupListener(isSelectedYearBoolean,selectedPromotionProductsModel,promotionsProductsList,productAdapter))
        recyclerView.adapter = productAdapter.element

        // Set promotions data
        btnApplyPromotion.text = result.buttonText?.getKeyString()
        tvPopupTitle.text = result.name?.getKeyString()
        tvPopupDescription.text = result.description?.getKeyString()?.replace("\$DISCOUNT_PERCENTAGE\$", "50%")
        result.promotionImage?.let { imageViewBanner.loadImageNudity(it) }


        // Apply button click
        btnApplyPromotion.setOnClickListener {
            if (isSelectedYearBoolean.element){
                getStarted(selectedPromotionProductsModel.element!!)
            }
            else{
                SubscibeActivity.launchActivity(context, globalEventCategory= Constants.EVENT_SELECT_PRODUCT)
                refreshScreen()

            }
            dialog.dismiss()

        }

        // Close button click
        imageViewCross.setOnClickListener {
            dismissPopupScreen()
            dialog.dismiss()
        }

        // Dialog properties
        val window = dialog.window
        if (window != null) {
            window.setLayout(MATCH_PARENT, WRAP_CONTENT)
            f_2.b(0, window)
            window.attributes?.windowAnimations = R.style.DialogAnimation
        }

        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
    }

    fun showReferralDialog(
        context: Context,
        action: (referralCode: String, dialog: Dialog) -> Unit,
        continueAnyway: () -> Unit
    ) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        UiUtils.setupDialog(dialog, R.layout.layout_dialog_referral_code, false, false)

        val tvTitle = dialog.findViewById<ArabicTextView>(R.id.tvReferralTitle)
        val tvSubtitle = dialog.findViewById<ArabicTextView>(R.id.tvReferralSubtitle)
        val etReferralCode = dialog.findViewById<AppCompatEditText>(R.id.etReferralCodeNew)
        val btnSubmit = dialog.findViewById<AppCompatButton>(R.id.btnSubmitReferral)
        val tvSkip = dialog.findViewById<AppCompatButton>(R.id.tvSkipReferral)

        val applicationContext = (Application.applicationContext() as Application).languageMap

        applicationContext?.let {
            tvTitle.text = it.getLangValue("DO_YOU_HAVE_REFERRAL_CODE")
            tvSubtitle.text = it.getLangValue("START_FREE_TRIAL_WITH_REFERRAL")
            etReferralCode.setHint(it.getLangValue("ENTER_REFERRAL_CODE"))
            btnSubmit.text = it.getLangValue("PAYMENT_SUBMIT")
            tvSkip.text = it.getLangValue("NO_CODE_CONTINUE_ANYWAY")
        }

        btnSubmit.setOnClickListener {

            val code = etReferralCode.text.toString().trim()

            if (code.isNotBlank()) {
                action(code,dialog)
            }
        }

        tvSkip.setOnClickListener {
            continueAnyway() // Trigger skip behavior
            dialog.dismiss()
        }

        val window = dialog.window
        window?.setLayout(MATCH_PARENT, WRAP_CONTENT)
        window?.let { f_2.b(0, it) }
        window?.attributes?.windowAnimations = R.style.DialogAnimation
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
    }


    fun showRemoveRestrictionDialog(
        context: Activity,
        action: () -> Unit,
        actionCancel: () -> Unit,
        listener: DialogLister
    ) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        UiUtils.setupDialog(dialog, R.layout.layout_dialog_remove_restriction, false, false)

        val tvDialogTitle = dialog.findViewById<AppCompatTextView>(R.id.tvDialogTitle)
        val tvDialogDescription = dialog.findViewById<AppCompatTextView>(R.id.tvDialogDescription)

        val headerTitle = dialog.findViewById<AppCompatTextView>(R.id.headerNameTxt)
        val btnCancel = dialog.findViewById<Button>(R.id.btnCancel)

        val headerPrefixImg = dialog.findViewById<ImageView>(R.id.headerPrefixImg)
        val btnOkay = dialog.findViewById<Button>(R.id.btnOkay)

        headerTitle.text = (Application.applicationContext() as Application).languageMap
            ?.getLangValue("CHILD_NAV_REMOVE_RESTRICTIONS")?.toString()?.trim()

        tvDialogTitle.text = (Application.applicationContext() as Application).languageMap
            ?.getLangValue("REMOVE_RESTRICTION_DIALOG_TITLE")?.toString()?.trim()

        tvDialogDescription.text = (Application.applicationContext() as Application).languageMap
            ?.getLangValue("REMOVE_RESTRICTION_DIALOG_DESCRITION")?.toString()?.trim()

        btnCancel.text = (Application.applicationContext() as Application).languageMap
            ?.getLangValue("REMOVE_RESTRICTION_DIALOG_CANCEL")?.toString()?.trim()

        btnOkay.text = (Application.applicationContext() as Application).languageMap
            ?.getLangValue("REMOVE_RESTRICTION_DIALOG_CONTINUE")?.toString()?.trim()

        btnOkay.setOnClickListener(NotificationActionClickListener(2,listener,dialog, action))

        btnCancel.setOnClickListener(CallClickListener(1,listener,dialog, actionCancel))

        headerPrefixImg.setOnClickListener(
            NotificationMenuClickListener(3,listener,dialog, actionCancel))
        val window = dialog.window
        window?.setLayout(MATCH_PARENT, MATCH_PARENT)
        window?.let { f_2.b(0, it) }
        window?.attributes?.windowAnimations = R.style.DialogAnimation
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()

    }

    fun showScreenshotFullViewDialog(context: Activity,result:ResultScreenshotResponse) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        UiUtils.setupDialog(dialog,R.layout.dialog_screenshot_fullview,false,false)
        val ivCancel = dialog.findViewById(R.id.ivCancel) as ImageView
        val mainScreenshotIv = dialog.findViewById(R.id.ivScreenshot) as ImageView

        val strUrl= if(result.screenshot_type=="2") result.screenShotUrl.toString() else result.screenShotUrl.toString()
       Utility.displayScreenshotImageView(mainScreenshotIv,context,strUrl)

        ivCancel.setOnClickListener{
            dialog.dismiss()
        }
        val window = dialog.window
        window?.setLayout(MATCH_PARENT, MATCH_PARENT)
        window?.let { f_2.b(0, it) }
        window?.attributes?.windowAnimations = R.style.DialogAnimation
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()

    }

}

class PermissionVideoPreparedListener (private val progressView: RelativeLayout?, private val gifImageView: ImageView?,
                                       private val video: VideoView?): OnPreparedListener {
    override fun onPrepared() {
        progressView?.hideView()
        video?.start()
    }
}
