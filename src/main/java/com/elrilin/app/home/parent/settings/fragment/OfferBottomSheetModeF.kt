/*
 * Shows a full-screen promotion sheet whose prices, texts, banner image and button label come from
 * a promotion result, and reports either choice through OfferCallback. onCreateView looks up each
 * label in the language map and falls back to English when a lookup returns its own key. It builds
 * a price line with a struck full price and an enlarged new price, and loads the banner with
 * Glide. Both buttons call their callback and then dismiss. onStart and the show listener set in
 * onCreateDialog keep the sheet expanded, full height and draggable.
 */
package com.elrilin.app.home.parent.settings.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.ModeBasedPromotionsResponse
import com.elrilin.app.utility.ArabicTextView
import com.elrilin.app.utils.getLangValue

/**
 * result is read only in onCreateView. Its description, name and buttonText are used as
 * language-map keys rather than as display text.
 */
class OfferBottomSheetModeF(
    private val result: ModeBasedPromotionsResponse.Result,
    private val callback: OfferCallback
) : BottomSheetDialogFragment() {

    /**
     * There is no close callback here, so dismissing the sheet by dragging reports nothing to the
     * host.
     */
    interface OfferCallback {
        fun onSkipThisTimeClicked()
        fun onMonitorWithoutAdsClicked()
    }

    override fun getTheme(): Int = R.style.DialogStyle_FullScreen

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener { onDialogShown(it) }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.bottom_sheet_mode_f, container, false)
        val monitorBtn = view.findViewById<AppCompatButton>(R.id.btn_monitor_without_ads)
        val skipBtn = view.findViewById<AppCompatButton>(R.id.btn_skip_this_time)
        val priceInfo = view.findViewById<ArabicTextView>(R.id.tv_price_info)
        val smallText = view.findViewById<ArabicTextView>(R.id.tv_small_text)
        val bottomText = view.findViewById<ArabicTextView>(R.id.tv_bottom_text)

        val appContext = Application.applicationContext() as Application
        val langMap = appContext.languageMap
        
        if (langMap != null) {
            var monitorText = getLangValue(langMap, "PARENT_MONITOR_WITHOUT_ADS")
            // A lookup equal to its own key counts as missing, so the English label is used
            // instead.
            if (monitorText == "PARENT_MONITOR_WITHOUT_ADS") monitorText = "MONITOR WITHOUT ADS"
            monitorBtn.text = monitorText

            var skipText = getLangValue(langMap, "PARENT_SKIP_THIS_TIME")
             if (skipText == "PARENT_SKIP_THIS_TIME") skipText = "SKIP THIS TIME"
            skipBtn.text = skipText
            
            // The trim keeps stray surrounding whitespace from breaking the key comparison below.
            val priceTemplate = getLangValue(langMap, "PARENT_PROMOTION_PRICE").trim()
            
            // The dollar sign is prefixed to the values as given. For example, actualPrice 49.99
            // and discountPrice 24.99 with the fallback template give "$49.99 - Just $24.99/year".
            val fullPrice = "$${result.actualPrice}"
            val newPrice = "$${result.discountPrice}"
            
            var finalPriceText = ""
            if (priceTemplate == "PARENT_PROMOTION_PRICE") {
                // Fallback if key missing
                finalPriceText = "$fullPrice - Just $newPrice/year"
            } else {
                 finalPriceText = priceTemplate.replace("\$FULL_PRICE\$", fullPrice)
                 finalPriceText = finalPriceText.replace("\$NEW_PRICE\$", newPrice)
            }
            
            // Apply spans
            val spannablePrice = android.text.SpannableString(finalPriceText)
            
            // Find full price in string
             if (finalPriceText.contains(fullPrice)) {
                 // In the example, the full price starts at index 0, so the strikethrough covers 0
                 // to 6. Only the first occurrence is styled.
                 val start = finalPriceText.indexOf(fullPrice)
                 val end = start + fullPrice.length
                 spannablePrice.setSpan(
                     android.text.style.StrikethroughSpan(),
                     start, end,
                     android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                 )
             }
            
            // Find new price in string
            if (finalPriceText.contains(newPrice)) {
                 // In the example, the new price starts at index 14, so the 1.2x span covers 14 to
                 // 20.
                 val start = finalPriceText.indexOf(newPrice)
                 val end = start + newPrice.length
                 spannablePrice.setSpan(
                     android.text.style.RelativeSizeSpan(1.2f),
                     start, end,
                     android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                 )
            }
            
            priceInfo.text = spannablePrice

            // A null description or name becomes an empty key before the lookup.
            bottomText.text = getLangValue(langMap, result.description.orEmpty()).trim()
            smallText.text = getLangValue(langMap, result.name.orEmpty()).trim()
            
            // Load banner Image
             val bannerImageView = view.findViewById<android.widget.ImageView>(R.id.ivBannerImage)
             // The placeholder shows until the image loads. requireContext works here because
             // onCreateView runs while the fragment is attached.
             Glide.with(requireContext()).load(result.promotionImage)
                 .placeholder(R.drawable.icon_hard_paywall_promotion_2)
                 .into(bannerImageView)
            // This runs after the default label is set above, so a non-empty buttonText from the
            // result overrides it.
            if (!result.buttonText.isNullOrEmpty()) monitorBtn.text = getLangValue(langMap, result.buttonText.orEmpty()).trim()
        }

        // The listeners are set even when the language map is null, leaving the layout's own texts
        // in place.
        monitorBtn.setOnClickListener {
            callback.onMonitorWithoutAdsClicked()
            dismiss()
        }

        skipBtn.setOnClickListener {
            callback.onSkipThisTimeClicked()
            dismiss()
        }

        return view
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
        // The sheet container is expanded and its top margin cleared so the sheet fills the window
        // from the top, as the show listener also requires.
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

    companion object {
        @JvmStatic
        fun onDialogShown(dialogInterface: DialogInterface) {
            // The cast relies on the fragment's default dialog being a BottomSheetDialog, and
            // MATCH_PARENT height makes the sheet span the whole screen.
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
