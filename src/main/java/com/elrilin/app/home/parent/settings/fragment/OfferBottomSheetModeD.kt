/*
 * Shows a full-screen yearly-offer bottom sheet and reports the user's choice to the host through
 * OfferCallback. onCreateView fills the price texts from the app's language map. When
 * isFromSetRule is set it builds a fixed-price promotion line; otherwise it fills a discount
 * template. The ads button appears only in mode F outside rule setup. Each button calls one
 * callback method and then dismisses. The close button also logs a skip event, and every view
 * creation logs a viewed event. onStart and the show listener set in onCreateDialog both force the
 * sheet expanded and draggable.
 */
package com.elrilin.app.home.parent.settings.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.utility.ArabicTextView
import com.elrilin.app.utils.EventLogger
import com.elrilin.app.utils.getLangValue
import kotlin.Pair

/**
 * isModeF and isFromSetRule only choose which texts and buttons onCreateView sets up. Each button
 * press sends one callback call before the sheet dismisses.
 */
class OfferBottomSheetModeD(
    private val callback: OfferCallback,
    private val isModeF: Boolean = false,
    private val isFromSetRule: Boolean = false
) : BottomSheetDialogFragment() {

    /**
     * Each method is called before dismiss(), so the host gets the choice while the fragment is
     * still attached.
     */
    interface OfferCallback {
        fun onSubscribeClicked()
        fun onAdsClicked()
        fun onOfferClosed()
    }

    override fun getTheme(): Int = R.style.DialogStyle_FullScreen

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // onDialogShown runs once the dialog is shown and sets the sheet container's height to
        // MATCH_PARENT, which onStart does not do.
        dialog.setOnShowListener { onDialogShown(it) }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.bottom_sheet_hard_paywall_yearlly_mode_d, container, false)
        val closeBtn = view.findViewById<View>(R.id.ivClose)
        val subscribeBtn = view.findViewById<AppCompatButton>(R.id.btn_subscribe)
        val priceInfo = view.findViewById<ArabicTextView>(R.id.tv_price_info)
        val smallText = view.findViewById<ArabicTextView>(R.id.tv_small_text)
        val bottomText = view.findViewById<ArabicTextView>(R.id.tv_bottom_text)
        
        // Ads button elements
        val adsBtn = view.findViewById<View>(R.id.btn_ads)
        val tvContinueFree = view.findViewById<TextView>(R.id.tv_ads_btn_text)
        val tvAdBadge = view.findViewById<TextView>(R.id.tv_ad_badge)

        // The skip event is logged first, then the host is told, and only then does dismiss tear
        // the fragment down.
        closeBtn.setOnClickListener {
            logHardPaywallPromoEvent(skipped = true)
            callback.onOfferClosed()
            dismiss()
        }

        val appContext = Application.applicationContext() as Application
        val langMap = appContext.languageMap
        
        // With a null language map no text is set and the layout's own texts stay, but the click
        // listeners below are still wired.
        if (langMap != null) {
            subscribeBtn.text = getLangValue(langMap, "SETTINGS_SUBSCRIBE_NOW")
            
            if (isFromSetRule) {
                 val promoTemplate = getLangValue(langMap, "PARENT_PROMOTION_PRICE")
                 // Full and promotional prices
                 val originalPriceStr = "$49.99"
                 val promoPriceStr = "$24.99"
                 
                 var finalPromoTemplate = promoTemplate
                 
                 // A lookup that returns the key itself is treated as a missing translation and
                 // replaced by an English line of the same shape.
                 if (promoTemplate == "PARENT_PROMOTION_PRICE") {
                     finalPromoTemplate = "$originalPriceStr - Just $promoPriceStr/year"
                 } else {
                     // Example: the template "$FULL_PRICE$ - Just $NEW_PRICE$/year" becomes
                     // "$49.99 - Just $24.99/year".
                     finalPromoTemplate = finalPromoTemplate.replace("\$FULL_PRICE\$", originalPriceStr)
                     finalPromoTemplate = finalPromoTemplate.replace("\$NEW_PRICE\$", promoPriceStr)
                 }
                 
                 val spannableString = SpannableString(finalPromoTemplate)
                 
                 // Original Price Style
                 if (finalPromoTemplate.contains(originalPriceStr)) {
                     // The contains guard keeps indexOf from yielding -1, and only the first
                     // occurrence is styled. In the example, the strikethrough covers indices 0 to
                     // 6.
                     val startOriginal = finalPromoTemplate.indexOf(originalPriceStr)
                     // Strike through
                     spannableString.setSpan(
                         StrikethroughSpan(),
                         startOriginal,
                         startOriginal + originalPriceStr.length,
                         Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                     )
                 }
                 
                 // New Price Style
                 if (finalPromoTemplate.contains(promoPriceStr)) {
                     // In the example, "$24.99" starts at index 14, so the 1.2x size span covers
                     // 14 to 20.
                     val startNew = finalPromoTemplate.indexOf(promoPriceStr)
                     spannableString.setSpan(
                         RelativeSizeSpan(1.2f), 
                         startNew,
                         startNew + promoPriceStr.length,
                         Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                     )
                 }
                 
                 priceInfo.text = spannableString
                 
                 var bottomTemplate = getLangValue(langMap, "PAY_TODAY_AND_ENJOY_PERCENTAGE_SAVINGS")
                 
                 val percentage = "50"
                 // The percentage is a fixed string and is not computed from the two prices above.
                 bottomTemplate = bottomTemplate.replace("\$PERCENTAGE\$", percentage)
                 
                 bottomText.text = bottomTemplate
                 
                 smallText.text = getLangValue(langMap, "SPECIAL_OFFER_PAY_ONCE_FOR_ALL_FULL_YEAR")
                 
            } else {
                // Set Price Info
                var priceTemplate = getLangValue(langMap, "SPECIAL_OFFER_NOW_DISCOUNT_OFF")
                // This branch sets plain text with no spans, filling a different template with
                // hard-coded discount and price values.
                priceTemplate = priceTemplate.replace("\$DISCOUNT\$", "50")
                priceTemplate = priceTemplate.replace("\$PRICE\$", "$24.99") 
                priceInfo.text = priceTemplate

                // Set Small Info
                smallText.text = getLangValue(langMap, "SPECIAL_OFFER_PAY_ONCE_FOR_ALL_FULL_YEAR")

                // Set Bottom Info
                var bottomTemplate = getLangValue(langMap, "SPECIAL_OFFER_PAY_TODAY_AND_ENJOY")
                bottomTemplate = bottomTemplate.replace("\$DISCOUNT\$", "50")
                bottomText.text = bottomTemplate
            }

            // The ?. calls skip these texts when the layout lacks the views, since findViewById
            // returns null for an absent id.
            tvContinueFree?.text = getLangValue(langMap, "PARENT_CONTINUE_FREE_WITH_ADS")
            tvAdBadge?.text = getLangValue(langMap, "PARENT_ADS")
        }

        subscribeBtn.setOnClickListener {
            callback.onSubscribeClicked()
            dismiss()
        }

        // Ads button is shown only in mode F and not when opened from rule setup
        if (isModeF && !isFromSetRule) {
             adsBtn?.visibility = View.VISIBLE
             adsBtn?.setOnClickListener {
                 callback.onAdsClicked()
                 dismiss()
             }
        } else {
             adsBtn?.visibility = View.GONE
        }

        // This runs on every view creation, so a recreated view logs another viewed event.
        logHardPaywallPromoEvent(skipped = false)

        return view
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
        // design_bottom_sheet is the container BottomSheetDialog wraps around the content.
        // Expanding it and zeroing its top margin lets the sheet fill the window from the top.
        val bottomSheet = dialog?.findViewById<View>(com.elrilin.app.R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isDraggable = true
            bottomSheet.setBackgroundResource(R.drawable.white_translucent_bg)
            val params = bottomSheet.layoutParams as CoordinatorLayout.LayoutParams
            params.topMargin = 0
            bottomSheet.layoutParams = params
        }
    }

    /**
     * Both events send the same parameters, including value VIEWED, so only the event name tells a
     * view from a skip.
     */
    private fun logHardPaywallPromoEvent(skipped: Boolean) {
        val eventLogger = EventLogger.getInstance()
        val eventParams = hashMapOf<String, String?>(
            Pair("screen_name", "HARD_PAYWALL_YEARLY_PROMO_SCREEN"),
            Pair("value", "VIEWED")
        )

        if (!skipped) {
            eventLogger.logFirebaseEvent("N_Parent_hardPW_YearlyPromo_viewed", eventParams)
        } else {
            eventLogger.logFirebaseEvent("N_Parent_hardPW_YearlyPromo_Skipped", eventParams)
        }
    }

    companion object {
        @JvmStatic
        fun onDialogShown(dialogInterface: DialogInterface) {
            // The cast relies on the fragment's default dialog being a BottomSheetDialog. Without
            // the height change the sheet would not span the full screen.
            val bottomSheet = (dialogInterface as BottomSheetDialog)
                .findViewById<View>(com.elrilin.app.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val layoutParams = bottomSheet.layoutParams
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                bottomSheet.layoutParams = layoutParams
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.isDraggable = true
            }
        }
    }
}
