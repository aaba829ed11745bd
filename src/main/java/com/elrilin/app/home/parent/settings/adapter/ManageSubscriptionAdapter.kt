/*
 * Renders subscription plan cards in a RecyclerView from three parallel lists: Stripe plan data,
 * store ("gps") product prices and promotion products. Each card takes one of three layouts: a
 * free-trial hard paywall layout, a promotion layout or a default layout. getItemCount and
 * onBindViewHolder decide which list sets the row count and which entries feed each card; when gps
 * is on and monthly plans are hidden, every row is bound to the entries at selectedIndex instead
 * of its own position. The view holder fills texts from the application's language map, applies a
 * session-stored discount of 10 to 50 percent, and attaches a click listener object that receives
 * the adapter and holder. selectItem, resetCheckboxes and userSelectEnableFreeTrial change shared
 * state and then redraw every row.
 */
package com.elrilin.app.home.parent.settings.adapter

import android.content.Context
import android.graphics.Paint
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.settings.click.PromotionSubscriptionClickListener
import app.settings.click.StripeSubscriptionClickListener
import app.settings.click.SubscriptionPurchaseClickListener
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.databinding.LayoutSubscriptionItemBinding
import com.elrilin.app.home.parent.settings.model.PromotionProductsModel
import com.elrilin.app.home.parent.settings.model.ResultStripeData
import com.elrilin.app.home.parent.settings.model.SubscriptionProductsModel
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.TALogDebug
import com.elrilin.app.utils.extensionsFunctions.getLangValue
import com.elrilin.app.utils.hideView
import com.elrilin.app.utils.showView
import app.listener.DeviceUseOverDailyTimeOrSubscriptionClickListener

/**
 * The constructor flags steer the layout: adminEnableFreeTrialForHardPaywall picks the hard
 * paywall branch, promotionsEnabled picks the promotion branch, and gpsEnabled together with
 * showMonthly decides whether rows follow their position or selectedIndex. The flags are nullable
 * and compared with == true or == false. A null therefore fails both tests, so a null showMonthly
 * leaves selectedIndex at 1 but skips the single-card paths that test showMonthly == false.
 */
class ManageSubscriptionAdapter(
    var context: Context,
    var list: ArrayList<ResultStripeData>,
    val manageSubscriptionClickListener: ManageSubscriptionClickListener,
    var selectId: String? = null,
    var discount: Float = 0f,
    var totalValueAccordingToYear: Float = 0f,
    val promotionsProductsList: ArrayList<PromotionProductsModel>,
    val promotionsEnabled: Boolean?,
    var adminEnableFreeTrialForHardPaywall: Boolean? = false,
    var isFromCreatePinScreenTestBHardPaywall: Boolean?,
    val gpsProductsList: ArrayList<SubscriptionProductsModel>,
    val gpsEnabled: Boolean?,
    val showMonthly: Boolean? = false  // Whether monthly plans are shown

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Indexes list, gpsProductsList and promotionsProductsList in onBindViewHolder. Each of those
     * reads is guarded by size > 1, so the default index 1 is always in range. When monthly plans
     * are shown it starts at 0, which highlights the first card's stroke.
     */
    var selectedIndex: Int = if (showMonthly != true) 1 else 0 // Yearly plan index unless showMonthly is true

    /**
     * Worked cases: with the hard paywall on, gps on and showMonthly false, the count is 1. With
     * the hard paywall on otherwise, the count is list.size. With the hard paywall off, it is
     * promotionsProductsList.size when promotions are on and list.size when they are not. Binding
     * always reads list[position] or list[selectedIndex], so list must hold at least as many
     * entries as the count returned here.
     */
    override fun getItemCount(): Int {
        return if (adminEnableFreeTrialForHardPaywall == true) {
            if (gpsEnabled == true && showMonthly == false) {
                // This single card is filled from selectedIndex, so by default it shows the second
                // entry of each list that has more than one entry.
                1 // Show only the selected yearly plan
            } else {
                list.size
            }
        } else {
            // The row count follows the promotion list, yet onBindViewHolder still indexes list by
            // position for these rows.
            if (promotionsEnabled == true) {
                promotionsProductsList.size
            } else {
                list.size
            }
        }
    }


    /**
     * Picks one Stripe entry, one store product and one promotion product for the row, optionally
     * highlights the card stroke, and then leaves all layout choices to the holder's bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Null counts as false here.
        val isGpsEnabled = gpsEnabled == true

        var data: ResultStripeData
        var gpsProducts: SubscriptionProductsModel
        var promotionsProductsList: PromotionProductsModel

        // This path also runs when the hard paywall is off. In that case getItemCount returns
        // list.size, and every row shows the same selectedIndex plan.
        if (isGpsEnabled && showMonthly == false) {
            // The row starts from its own position, so a list with a single entry is used as it
            // is; the size > 1 checks below then swap in selectedIndex.
            data = list[position]
            // A missing entry falls back to a freshly constructed model instead of an index error.
            // The binder then reads that model's default price, currency and interval.
            gpsProducts = if (position < gpsProductsList.size) gpsProductsList[position] else SubscriptionProductsModel()
            promotionsProductsList = if (position < this.promotionsProductsList.size) this.promotionsProductsList[position] else PromotionProductsModel()

            // Replace position-based data with the selected index values
            if (list.size > 1) {
                // Example: with three plans and selectedIndex 1, every row shows list[1], whatever
                // its position.
                data = list[selectedIndex]
            }

            if (gpsProductsList.size > 1) {
                // Each list is checked on its own, so a one-entry list keeps the position-based
                // entry while the longer lists switch to selectedIndex.
                gpsProducts = gpsProductsList[selectedIndex]
            }

            if (this.promotionsProductsList.size > 1) {
                promotionsProductsList = this.promotionsProductsList[selectedIndex]
            }
        } else {
            // Normal behavior for non-GPS logic
            data = list[position]
            // Uses the same bounds fallback as the single-card path, so the gps and promotion
            // lists may be shorter than list.
            gpsProducts = if (position < gpsProductsList.size) gpsProductsList[position] else SubscriptionProductsModel()
            promotionsProductsList = if (position < this.promotionsProductsList.size) this.promotionsProductsList[position] else PromotionProductsModel()
        }


        // The cast holds because onCreateViewHolder only creates LayoutSubscriptionViewHolder and
        // the adapter declares a single view type.
        val viewHolder = holder as LayoutSubscriptionViewHolder
        // Example with monthly plans shown and selectedIndex 0: card 0 gets the color_66B5FF
        // stroke and every other card gets color_E3E9FF. Outside this mode the stroke is left to
        // the style helpers.
        if (showMonthly == true) {

            viewHolder.binding.layoutCard.setStrokeColor(
                ContextCompat.getColor(
                    context,
                    if (position == selectedIndex) R.color.color_66B5FF else R.color.color_E3E9FF
                )
            )
        }

        // bind reads the adapter's flags itself to choose the layout, so only the chosen data
        // entries are passed in.
        viewHolder.bind(data, promotionsProductsList, gpsProducts)

    }

    /**
     * attachToRoot is false because the RecyclerView adds the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = LayoutSubscriptionItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return LayoutSubscriptionViewHolder(binding)
    }


    /**
     * Clears the checked flag on every store product and redraws. Only the hard paywall layout
     * copies that flag into its checkbox.
     */
    fun resetCheckboxes() {

        for (gpsProduct in gpsProductsList) {

           gpsProduct.isChecked = false



        }
        notifyDataSetChanged()


    }

    /**
     * Gives single selection: every flag is cleared first, then only the passed model is marked.
     * The state lives on the model objects, so it survives view recycling and is read back on the
     * next bind.
     */
    fun selectItem(gpsProducts: SubscriptionProductsModel) {
        for (gpsProduct in gpsProductsList) {
           gpsProduct.isChecked = false
        }

        gpsProducts.isChecked = true
        notifyDataSetChanged() // Refresh the list
    }

    /**
     * Switching this flag changes both getItemCount and the branch bind takes, so the whole list
     * has to be redrawn, not just one item.
     */
    fun userSelectEnableFreeTrial(adminEnableFreeTrialForHardPaywall: Boolean?) {
        this.adminEnableFreeTrialForHardPaywall = adminEnableFreeTrialForHardPaywall
        notifyDataSetChanged()
    }


    /**
     * Turns Arabic-Indic digits into ASCII, finds the first percentage in the promotion title and
     * divides the price by that fraction. Example: a price of 30 with the title "Save ٢٥٪" becomes
     * "Save 25٪", which matches 25, so 30 / 0.25 = 120. A title with no match returns the price
     * unchanged.
     */
    private fun calculateOriginalPrice(price: Float, title: String): Float {
        // Map of Arabic-Indic numerals to standard digits
        val arabicToStandard = mapOf(
            '٠' to '0', '١' to '1', '٢' to '2', '٣' to '3', '٤' to '4',
            '٥' to '5', '٦' to '6', '٧' to '7', '٨' to '8', '٩' to '9'
        )

        // Convert Arabic numerals to standard digits
        val standardizedTitle = title.map { arabicToStandard[it] ?: it }.joinToString("")

        // Define regex to capture percentage values, including Arabic format
        val percentageRegex = Regex("""(\d+)\s*(%|٪|por\s+ciento|في\s+المئة|pour\s+cent|per\s+cento)""", RegexOption.IGNORE_CASE)
        // find returns only the first match, so "10% now, 20% later" yields 10. The alternation
        // also accepts the Spanish, Arabic, French and Italian "per cent" phrases, with any
        // spacing and case.
        val matchResult = percentageRegex.find(standardizedTitle)

        // Convert extracted percentage to Int; default to 0 if not found
        val percentage = matchResult?.groupValues?.get(1)?.toIntOrNull() ?: 0

        // Perform calculation if a valid percentage is found
        var discountedPrice = price
        // A zero percentage, or a missing one, returns the price as is and avoids a division by
        // zero. A digit run too long for Int fails toIntOrNull and also ends up here as 0.
        if (percentage != 0) {
            TALogDebug("discountedPrice:", "$discountedPrice percent: $percentage")
            discountedPrice = price / (percentage.toFloat() / 100) // Adjust with Float division
        }
        return discountedPrice
    }



    /**
     * Divides a yearly price into a monthly share. Example: 59.99 / 12 = 4.999…, shown as "5.00".
     * Kotlin's format uses the default locale, so the decimal separator follows the device, for
     * example "5,00" in German.
     */
    private fun calculateMonthlyPrice(price: Float): String {
        // Monthly share of a yearly price
        val discountedPrice = price
        return "%.2f".format(discountedPrice / 12)
    }
    /**
     * Example: 4.99 * 12 = 59.88, shown as "59.88". Rounding and locale work as in
     * calculateMonthlyPrice.
     */
    private fun calculateYearlyPrice(price: Float): String {
        // Yearly total of a monthly price
        val discountedPrice = price
        return "%.2f".format(discountedPrice * 12)
    }

    /**
     * Callback contract that the host passes in through the constructor. id, currency and interval
     * have defaults, so a caller may pass only position, type, price and the three type strings.
     */
    interface ManageSubscriptionClickListener {
        fun onItemClick(
            position: Int, type: Int,id:String="",
            currency: String = "",
            interval: Int =0,
            price: Float,
            type1:String, type2:String,type3:String)
    }

    /* This inner class is subscription item view holder layout view */
    inner class LayoutSubscriptionViewHolder(val binding: LayoutSubscriptionItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Sets up one card. The hard paywall flag is tested first, so it wins over
         * promotionsEnabled; the default layout runs only when both flags are off. Each branch
         * ends by wiring a different click-listener class with the same entries.
         */
        fun bind(
            subscriptionData: ResultStripeData,
            promotionsProductsList: PromotionProductsModel,
            gpsProducts: SubscriptionProductsModel
        ) {
            // Hard paywall layout: labels and prices come from the Stripe interval and the store
            // price, and a discount may be applied.
            if (adminEnableFreeTrialForHardPaywall == true) {
                if(gpsEnabled == true) {
                    // With gps on, the whole card is the click target. The listener gets the
                    // number 1, the adapter, this holder and the plan, and the checkbox is hidden
                    // further down.
                    binding.root.setOnClickListener(
                        DeviceUseOverDailyTimeOrSubscriptionClickListener(
                            1,
                            this@ManageSubscriptionAdapter,
                            this,
                            subscriptionData
                        )
                    )
                }
                // Holds the localized interval label used in every price text. For an interval not
                // listed below it stays empty, which gives texts such as "USD 4.99/".
                var type =""
                // Free-trial hard paywall layout
                binding.tvDiscountPlan.hideView()
                // Both discount labels are filled next, but the interval cases and the discount
                // block decide whether they show.
                binding.txtPremium.background = ContextCompat.getDrawable(context, R.drawable.bg_btn_blue_5)

                binding.tvDiscountPlan.setText((Application.applicationContext() as Application).languageMap?.getLangValue("SETTING_SUBSCRIPTION_YEARLY_DISCOUNT").toString())
                binding.tvDiscountPlanDesc.setText((Application.applicationContext() as Application).languageMap?.getLangValue("SETTING_SUBSCRIPTION_MOST_POPULAR").toString())

                // Handle subscription intervals
                when (subscriptionData.interval) {
                    "months" -> {
                        type = (Application.applicationContext() as Application).languageMap?.getLangValue("SETTING_SUBSCRIPTION_MONTHS").toString()
                        // A monthly plan shows its yearly equivalent on the strike line. Example:
                        // currency "USD" and price 4.99 give "USD59.88/" followed by the year
                        // label, with no space after the code.
                        var yearlyPrice = calculateYearlyPrice(gpsProducts.formattedPriceGps)
                        var yearText = (Application.applicationContext() as Application).languageMap?.getLangValue("SETTING_SUBSCRIPTION_YEAR")
                        binding.txtStrikeAmount.text = "${gpsProducts.currencyCode}$yearlyPrice/$yearText"
                    }
                    "month" -> {
                        type = (Application.applicationContext() as Application).languageMap?.getLangValue("SETTING_SUBSCRIPTION_MONTH_MAMANGE_SUB").toString()
                        var yearlyPrice = calculateYearlyPrice(gpsProducts.formattedPriceGps)
                        var yearText = (Application.applicationContext() as Application).languageMap?.getLangValue("SETTING_SUBSCRIPTION_YEAR")
                        binding.txtStrikeAmount.text = "${gpsProducts.currencyCode}$yearlyPrice/$yearText"
                    }


                    "years" -> {
                        // A yearly plan hides both discount labels, takes the gps text colors and
                        // shows its monthly share on the strike line.
                        type = (Application.applicationContext() as Application).languageMap?.getLangValue("SETTING_SUBSCRIPTION_YEARS").toString()
                        binding.tvDiscountPlan.hideView()
                        binding.tvDiscountPlanDesc.hideView()
                        // Adjust styles for GPS-enabled selection

                        applyStyleForGps(binding)

                        // Despite its name, this value holds the monthly share. Example: 59.99
                        // gives "5.00", shown per month.
                        var yearlyPrice = calculateMonthlyPrice(gpsProducts.formattedPriceGps)
                        var yearText = (Application.applicationContext() as Application).languageMap?.getLangValue("SETTING_SUBSCRIPTION_MONTH")
                        binding.txtStrikeAmount.text = "${gpsProducts.currencyCode}$yearlyPrice/$yearText"
                    }
                    "year" -> {
                        type = (Application.applicationContext() as Application).languageMap?.getLangValue("SETTING_SUBSCRIPTION_YEAR").toString()
                        binding.tvDiscountPlan.hideView()
                        binding.tvDiscountPlanDesc.hideView()
                        // Adjust styles for GPS-enabled selection

                        applyStyleForGps(binding)

                        var yearlyPrice = calculateMonthlyPrice(gpsProducts.formattedPriceGps)
                        var yearText = (Application.applicationContext() as Application).languageMap?.getLangValue("SETTING_SUBSCRIPTION_MONTH")
                        binding.txtStrikeAmount.text = "${gpsProducts.currencyCode}$yearlyPrice/$yearText"
                    }
                    "days" -> {
                        // Day intervals only set the label; the strike line keeps whatever text
                        // the layout or an earlier bind left.
                        type = (Application.applicationContext() as Application).languageMap?.getLangValue("SETTING_SUBSCRIPTION_DAYS").toString()
                    }
                    "day" -> {
                        type = (Application.applicationContext() as Application).languageMap?.getLangValue("SETTING_SUBSCRIPTION_DAY").toString()
                    }
                }

                // Set premium text based on interval
                if (subscriptionData.interval == "year" || subscriptionData.interval == "years") {
                    // Both "year" and "years" get the yearly premium label here; every other
                    // interval gets the monthly one.
                    try {
                        binding.txtPremium.setText( (Application.applicationContext() as Application).languageMap?.getLangValue("PROMOTION_SCREEN_PREMIUM_YEARLY").toString())
                    } catch (e: Exception) {
                    }
                } else {
                    binding.txtPremium.setText( (Application.applicationContext() as Application).languageMap?.getLangValue("PROMOTION_SCREEN_PREMIUM_MONTHLY").toString())
                }

                // Display pricing information
                binding.txtAmount.text =  Html.fromHtml("<b>${gpsProducts.currencyCode} ${gpsProducts.formattedPriceGps}/${type}</b>", Html.FROM_HTML_MODE_LEGACY)
                // Starts as the undiscounted price. The discount block may lower it, and it then
                // feeds the $price$ placeholder below.
                var formatAmount = gpsProducts.formattedPriceGps

                // getInstance may return null, in which case the discount is read as 0.
                val sessionManager = SessionManager.getInstance(Application.applicationContext())
                val discount = sessionManager?.discountAmount ?: 0
                val spannedText =  (Application.applicationContext() as Application).languageMap?.getLangValue("EXCLUSIVE_SUBSCRIPTION_OFFER")
                // Only the exact values 10, 20, 30, 40 and 50 trigger the discount; any other
                // value, such as 25, leaves the full price. Example: 59.99 at 20 gives 59.99 −
                // 11.998 = 47.992, shown as "47.99".
                when (discount) {
                    10,20,30,40,50 -> {
                        binding.txtDiscountedAmount.setTextSize(12f)
                        binding.txtAmount.setTextSize(9.7f)
                        // Strikes through the original amount so that the discounted amount below
                        // reads as the current price.
                        binding.txtAmount.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG)
                        binding.tvDiscountPlan.hideView()
                        binding.tvDiscountPlan.text = spannedText?.replace("\$OFFER\$",discount.toString(),true)
                        binding.tvDiscountPlan.setTextSize(9f)
                        formatAmount = gpsProducts.formattedPriceGps - (gpsProducts.formattedPriceGps * discount / 100)
                        binding.txtDiscountedAmount.setTextSize(10.2f)
                        binding.txtDiscountedAmount.showView()
                        binding.txtDiscountedAmount.text = Html.fromHtml("<b>${gpsProducts.currencyCode} ${String.format("%.2f",
                            formatAmount)}/${type}</b>", Html.FROM_HTML_MODE_LEGACY)
                        // INVISIBLE keeps the strike line's space in the layout while hiding the
                        // yearly or monthly equivalent.
                        binding.txtStrikeAmount.visibility = View.INVISIBLE
                    }
                }

                // The trimmed guarantee text replaces the $days$ placeholder in the plan
                // descriptions.
                var moneyGuarantee = (Application.applicationContext() as Application).languageMap?.getLangValue("MANAGE_SUBSCRIPTION_DAY_MONEY_BACK_GUARANTEE")
                var cancellingDay = moneyGuarantee?.trim().toString()
                // Base description with case-sensitive placeholder replacement. For year and month
                // intervals it is replaced below, so it stays only for day or unknown intervals.
                binding.txtPlanDescription.text = (Application.applicationContext() as Application).languageMap?.getLangValue("SUBSCRIBTION_PLAN_PER_MONTH_PRICE_WITH_DATE").toString().trim()
                    .replace("\$interval\$", type)
                    .replace("\$price\$", "${gpsProducts.currencyCode} ${String.format("%.2f", formatAmount)}")
                    .replace("\$days\$", cancellingDay)

                // Worked cases for year plans: gps on with monthly plans shown uses the monthly
                // key, gps on otherwise uses the free-trial key with PERCENTAGE set to 50, and gps
                // off uses the yearly-save key. The promotion check runs last and overrides both
                // gps texts.
                when (subscriptionData.interval) {
                    "year", "years" -> {
                        if (gpsEnabled == true) {
                            if (showMonthly == true) {
                                // This key is assigned directly, with no placeholder replacement.
                                binding.txtPlanDescription.text = (Application.applicationContext() as Application).languageMap?.getLangValue("MONTHLY_FULL_ACCESS_TO_ALL_PREMIUM_FEATURES")
                            } else {
                                binding.txtPlanDescription.text = (Application.applicationContext() as Application).languageMap?.getLangValue("GET_SEVEN_DAYS_FREE_FULL_ACCESS").toString().trim()
                                    .replace("\$interval\$", type, true)
                                    .replace("\$price\$", "${gpsProducts.currencyCode} ${String.format("%.2f", formatAmount)}", true)
                                    .replace("\$days\$", cancellingDay, true)
                                    .replace("\$PERCENTAGE\$", "50", true)
                            }
                            // Checked after the gps texts are set, so a visible promotion always
                            // ends with the 50-percent-off text.
                            if (sessionManager!!.isPromotionVisible == true) {
                                binding.txtPlanDescription.text = (Application.applicationContext() as Application).languageMap?.getLangValue("GET_50_OFF_FULL_ACCESS_TO_ALL_PREMIUM").toString().trim()
                                    .replace("\$interval\$", type, true)
                                    .replace("\$price\$", "${gpsProducts.currencyCode} ${String.format("%.2f", formatAmount)}", true)
                                    .replace("\$days\$", cancellingDay, true)
                                    .replace("\$PERCENTAGE\$", "50", true)
                            }
                        } else {
                            binding.txtPlanDescription.text = (Application.applicationContext() as Application).languageMap?.getLangValue("YEARLY_PREMIUM_ACCESS_FOR_SAVE_PERCENTAGE").toString().trim()
                                .replace("\$interval\$", type, true)
                                .replace("\$price\$", "${gpsProducts.currencyCode} ${String.format("%.2f", formatAmount)}", true)
                                .replace("\$days\$", cancellingDay, true)
                                .replace("\$PERCENTAGE\$", "50", true)
                        }
                    }

                    "months", "month" -> {
                        binding.txtPlanDescription.text = (Application.applicationContext() as Application).languageMap?.getLangValue("MONTHLY_FULL_ACCESS_TO_ALL_PREMIUM_FEATURES").toString().trim()
                            .replace("\$interval\$", type, true)
                            .replace("\$price\$", "${gpsProducts.currencyCode} ${String.format("%.2f", formatAmount)}", true)
                            .replace("\$days\$", cancellingDay, true)
                    }
                }

                // Final adjustments for checkbox selection and styling
                if (subscriptionData.interval.equals("year", true)) {
                    // Every branch of this image logic ends in hideView below, so these calls only
                    // choose which drawable the hidden view holds.
                    binding.imgPlan.visibility = View.INVISIBLE
                } else if (subscriptionData.interval.equals("month", true)) {
                    if (subscriptionData.interval_count == 6) {
                        binding.imgPlan.setImageResource(R.drawable.ic_gold_text)
                    } else {
                        binding.imgPlan.setImageResource(R.drawable.ic_gold_text)
                    }
                } else {
                    binding.imgPlan.setImageResource(R.drawable.ic_gold_text)
                }
                binding.imgPlan.hideView()

                // Overwritten below by the product's isChecked, so in this layout the final
                // checkbox state comes from selectItem or resetCheckboxes.
                binding.checkBox.isChecked = selectId.equals(subscriptionData.id)

                // The listener receives the holder, the adapter, all three entries and the
                // discount in effect for this card.
                binding.checkBox.setOnClickListener(
                    SubscriptionPurchaseClickListener(
                        this,
                        this@ManageSubscriptionAdapter,
                        promotionsProductsList,
                        subscriptionData,
                        gpsProducts,
                        discount
                    )
                )

                // With gps on, the checkbox is removed from the layout and the card-wide listener
                // set above takes its place.
                if(gpsEnabled == true) {
                    binding.checkBox.visibility = View.GONE
                }
                // The model flag decides the checkbox state last, overriding the selectId
                // comparison above.
                binding.checkBox.isChecked = gpsProducts.isChecked


            } else if(promotionsEnabled == true){
                // Promotion layout: the interval label comes from the promotion product, while the
                // premium label below still tests the Stripe interval.
                binding.tvDiscountPlan.hideView()
                binding.txtPremium.background = ContextCompat.getDrawable(context, R.drawable.bg_btn_blue_5)
                binding.tvDiscountPlanDesc.setText((Application.applicationContext() as Application).languageMap?.getLangValue("SETTING_SUBSCRIPTION_MOST_POPULAR").toString())
                var type =""
                // Yearly promotion products get the purple selected style and no "most popular"
                // label.
                when (promotionsProductsList.interval) {
                    "years" -> {
                        binding.tvDiscountPlanDesc.hideView()
                        applySelectedStyle(binding)
                        type = (Application.applicationContext() as Application).languageMap?.getLangValue("SETTING_SUBSCRIPTION_YEARS").toString()
                    }
                    "year" -> {
                        binding.tvDiscountPlanDesc.hideView()
                        applySelectedStyle(binding)
                        type = (Application.applicationContext() as Application).languageMap?.getLangValue("SETTING_SUBSCRIPTION_YEAR").toString()
                    }
                    "months" -> {
                        type = (Application.applicationContext() as Application).languageMap?.getLangValue("SETTING_SUBSCRIPTION_MONTHS").toString()
                    }
                    "month" -> {
                        type = (Application.applicationContext() as Application).languageMap?.getLangValue("SETTING_SUBSCRIPTION_MONTH_MAMANGE_SUB").toString()
                    }
                    "days" -> {
                        type = (Application.applicationContext() as Application).languageMap?.getLangValue("SETTING_SUBSCRIPTION_DAYS").toString()
                    }
                    "day" -> {
                        type = (Application.applicationContext() as Application).languageMap?.getLangValue("SETTING_SUBSCRIPTION_DAY").toString()
                    }
                }

                // Only the exact value "year" picks the yearly label here; "years" and every other
                // value get the monthly one.
                if (subscriptionData.interval == "year") {
                    try {
                        binding.txtPremium.setText(  (Application.applicationContext() as Application).languageMap?.getLangValue("PROMOTION_SCREEN_PREMIUM_YEARLY").toString())
                    } catch (e: Exception) {
                    }
                } else {
                    binding.txtPremium.setText((Application.applicationContext() as Application).languageMap?.getLangValue("PROMOTION_SCREEN_PREMIUM_MONTHLY").toString())
                }
                binding.txtAmount.text = Html.fromHtml("<b>${gpsProducts.currencyCode} ${gpsProducts.formattedPriceGps}/${type}</b>", Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH)
                // Recovers a pre-discount price from the percentage in the promotion title.
                // Example: a price of 29.99 with the title "50% off" gives 59.98.
                val originalPrice = calculateOriginalPrice(gpsProducts.formattedPriceGps, promotionsProductsList.title)
                // The computed Float is shown without "%.2f", and the store product's own interval
                // value is used as the suffix.
                binding.txtStrikeAmount.text = "${gpsProducts.currencyCode}${originalPrice}/${gpsProducts.interval}"
                binding.txtStrikeAmount.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                // The description is the promotion title shown as it is.
                binding.txtPlanDescription.text = promotionsProductsList.title
                binding.imgPlan.hideView()
                // In this layout a card is checked when selectId equals the promotion's productId.
                binding.checkBox.isChecked = selectId.equals(promotionsProductsList.productId)
                binding.checkBox.setOnClickListener(PromotionSubscriptionClickListener(this@ManageSubscriptionAdapter,promotionsProductsList,gpsProducts, this))

            }else {

                binding.root.showView()
                binding.tvDiscountPlan.hideView()
                // Default layout, used when both the hard paywall and promotions are off.
                if(isFromCreatePinScreenTestBHardPaywall == true) {
                    binding.txtPremium.background =
                        ContextCompat.getDrawable(context, R.drawable.bg_btn_blue_5)
                }else{
                    binding.txtPremium.background =
                        ContextCompat.getDrawable(context, R.drawable.bg_btn_blue_5)
                }
                binding.tvDiscountPlan.setText((Application.applicationContext() as Application).languageMap?.getLangValue("SETTING_SUBSCRIPTION_YEARLY_DISCOUNT").toString())
                binding.tvDiscountPlanDesc.setText((Application.applicationContext() as Application).languageMap?.getLangValue("SETTING_SUBSCRIPTION_MOST_POPULAR").toString())
                var type = ""
                when (subscriptionData.interval) {
                    "months" -> {
                        type = (Application.applicationContext() as Application).languageMap?.getLangValue("SETTING_SUBSCRIPTION_MONTHS").toString()
                        var yearlyPrice = calculateYearlyPrice(gpsProducts.formattedPriceGps)
                        var yearYearMont = (Application.applicationContext() as Application).languageMap?.getLangValue("SETTING_SUBSCRIPTION_YEAR")
                        binding.txtStrikeAmount.text = "${gpsProducts.currencyCode}${yearlyPrice}/${yearYearMont}"
                    }

                    "year" -> {
                        type = (Application.applicationContext() as Application).languageMap?.getLangValue("SETTING_SUBSCRIPTION_YEAR").toString()
                        binding.tvDiscountPlan.hideView()
                        binding.tvDiscountPlanDesc.hideView()
                        // The pin-screen test flag chooses between the two style helpers. With gps
                        // off they give the same purple card; with gps on, applyStyleForGps
                        // changes only the text colors.
                        if (isFromCreatePinScreenTestBHardPaywall == true) {
                            applyStyleForGps(binding)}else{
                            applySelectedStyle(binding)
                        }
                        var yearlyPrice = calculateMonthlyPrice(gpsProducts.formattedPriceGps)
                        var yearText = (Application.applicationContext() as Application).languageMap?.getLangValue("SETTING_SUBSCRIPTION_MONTH")
                        binding.txtStrikeAmount.text = "${gpsProducts.currencyCode}${yearlyPrice}/${yearText}"
                    }

                    "years" -> {
                        type = (Application.applicationContext() as Application).languageMap?.getLangValue("SETTING_SUBSCRIPTION_YEARS").toString()
                        binding.tvDiscountPlan.hideView()
                        binding.tvDiscountPlanDesc.hideView()
                        if (isFromCreatePinScreenTestBHardPaywall == true) {
                            applyStyleForGps(binding)
                        }else{
                            applySelectedStyle(binding)
                        }
                        // Monthly share of a yearly price, shown per month on the strike line, for
                        // example 59.99 as "5.00".
                        var yearlyPrice = calculateMonthlyPrice(gpsProducts.formattedPriceGps)
                        var yearText = (Application.applicationContext() as Application).languageMap?.getLangValue("SETTING_SUBSCRIPTION_MONTH")
                        binding.txtStrikeAmount.text = "${gpsProducts.currencyCode}${yearlyPrice}/${yearText}"
                    }

                    "month" -> {
                        type = (Application.applicationContext() as Application).languageMap?.getLangValue("SETTING_SUBSCRIPTION_MONTH_MAMANGE_SUB").toString()
                        // Yearly total of a monthly price, for example 4.99 as "59.88", shown per
                        // year.
                        var yearlyPrice = calculateYearlyPrice(gpsProducts.formattedPriceGps)
                        var yearText = (Application.applicationContext() as Application).languageMap?.getLangValue("SETTING_SUBSCRIPTION_YEAR")
                        binding.txtStrikeAmount.text = "${gpsProducts.currencyCode}${yearlyPrice}/${yearText}"
                    }

                    "days" -> {
                        type = (Application.applicationContext() as Application).languageMap?.getLangValue("SETTING_SUBSCRIPTION_DAYS").toString()
                    }

                    "day" -> {
                        type = (Application.applicationContext() as Application).languageMap?.getLangValue("SETTING_SUBSCRIPTION_DAY").toString()
                    }
                }

                // As in the promotion layout, only the exact value "year" selects the yearly
                // premium label.
                if (subscriptionData.interval == "year") {
                    try {
                        binding.txtPremium.setText((Application.applicationContext() as Application).languageMap?.getLangValue("PROMOTION_SCREEN_PREMIUM_YEARLY").toString())
                    } catch (e: Exception) {
                    }
                } else {
                    binding.txtPremium.setText( (Application.applicationContext() as Application).languageMap?.getLangValue("PROMOTION_SCREEN_PREMIUM_MONTHLY").toString())
                }
                binding.txtAmount.text = Html.fromHtml("<b>${gpsProducts.currencyCode} ${gpsProducts.formattedPriceGps}/${type}</b>", Html.FROM_HTML_MODE_LEGACY)
                var formatAmount = gpsProducts.formattedPriceGps
                var moneyGuarantee = (Application.applicationContext() as Application).languageMap?.getLangValue("MANAGE_SUBSCRIPTION_DAY_MONEY_BACK_GUARANTEE")
                var cancellingDay = moneyGuarantee?.trim().toString()
                // The discount is read from the session on every bind, so a change in the stored
                // discount shows up after the next redraw.
                val discount = SessionManager.getInstance(Application.applicationContext())?.discountAmount ?: 0
                val spannedText =  (Application.applicationContext() as Application).languageMap?.getLangValue("EXCLUSIVE_SUBSCRIPTION_OFFER")
                // Same discount rule as the hard paywall layout, except that the 12sp size goes to
                // the plan description instead of the discounted amount.
                when (discount) {
                    10, 20, 30, 40, 50 -> {
                        binding.txtPlanDescription.setTextSize(12f)
                        binding.txtAmount.setTextSize(9.7f)
                        binding.txtAmount.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG)
                        binding.tvDiscountPlan.hideView()
                        binding.tvDiscountPlan.text = spannedText?.replace("\$OFFER\$",discount.toString(),true)
                        binding.tvDiscountPlan.setTextSize(9f)
                        formatAmount = gpsProducts.formattedPriceGps - (gpsProducts.formattedPriceGps * discount / 100)
                        binding.txtDiscountedAmount.setTextSize(10.2f)
                        binding.txtDiscountedAmount.showView()
                        binding.txtDiscountedAmount.text = Html.fromHtml("<b>${gpsProducts.currencyCode} ${String.format("%.2f", formatAmount)}/${type}</b>", Html.FROM_HTML_MODE_LEGACY)
                        binding.txtStrikeAmount.visibility = View.INVISIBLE
                    }
                }

                // Base description, kept only for day or unknown intervals because the cases below
                // replace it.
                binding.txtPlanDescription.text = (Application.applicationContext() as Application).languageMap?.getLangValue("SUBSCRIBTION_PLAN_PER_MONTH_PRICE_WITH_DATE").toString().trim()
                    .replace("\$interval\$", type)
                    .replace("\$price\$", "${gpsProducts.currencyCode} ${String.format("%.2f", formatAmount)}")
                    .replace("\$days\$", cancellingDay)

                when (subscriptionData.interval) {
                    "year", "years" -> {
                        // The default layout fills PERCENTAGE with 40, while the hard paywall
                        // layout uses 50.
                        binding.txtPlanDescription.text = (Application.applicationContext() as Application).languageMap?.getLangValue("YEARLY_PREMIUM_ACCESS_FOR_SAVE_PERCENTAGE").toString().trim()
                            .replace("\$interval\$", type, true)
                            .replace("\$price\$", "${gpsProducts.currencyCode} ${String.format("%.2f", formatAmount)}", true)
                            .replace("\$days\$", cancellingDay, true)
                            .replace("\$PERCENTAGE\$", "40", true)
                    }

                    "months", "month" -> {
                        binding.txtPlanDescription.text = (Application.applicationContext() as Application).languageMap?.getLangValue("MONTHLY_FULL_ACCESS_TO_ALL_PREMIUM_FEATURES").toString().trim()
                            .replace("\$interval\$", type, true)
                            .replace("\$price\$", "${gpsProducts.currencyCode} ${String.format("%.2f", formatAmount)}", true)
                            .replace("\$days\$", cancellingDay, true)
                    }
                }

                // As in the hard paywall layout, the drawable chosen here ends up hidden by
                // hideView.
                if (subscriptionData.interval.equals("year", true)) {
                    binding.imgPlan.setImageResource(R.drawable.ic_gold_text)
                    binding.imgPlan.visibility = View.INVISIBLE
                } else if (subscriptionData.interval.equals("month", true)) {
                    if (subscriptionData.interval_count == 6) {
                        binding.imgPlan.setImageResource(R.drawable.ic_gold_text)
                    } else {
                        binding.imgPlan.setImageResource(R.drawable.ic_gold_text)
                    }
                } else {
                    binding.imgPlan.setImageResource(R.drawable.ic_gold_text)
                }
                binding.imgPlan.hideView()
                // In the default layout the checkbox reflects only selectId against the Stripe id;
                // the product's isChecked flag is not read.
                binding.checkBox.isChecked = selectId.equals(subscriptionData.id)
                // The Stripe listener gets the same arguments as the hard paywall purchase
                // listener, including the session discount.
                binding.checkBox.setOnClickListener(StripeSubscriptionClickListener(this, this@ManageSubscriptionAdapter, promotionsProductsList, subscriptionData, gpsProducts, discount))
            }
        }

        /**
         * With gps on, the amounts get dark text, the description gets grey and the card colors
         * are left as they are. With gps off, this sets the same purple card and white text as
         * applySelectedStyle.
         */
        fun applyStyleForGps(binding: LayoutSubscriptionItemBinding) {
            if (gpsEnabled == true) {
                binding.txtDiscountedAmount.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.color_001A33
                    )
                )
                binding.txtAmount.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.color_001A33
                    )
                )
                binding.txtStrikeAmount.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.color_001A33
                    )
                )
                binding.txtPlanDescription.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.color_919EB1
                    )
                )
            } else {
                // Stroke and background share the same purple, so the card outline blends into its
                // fill.
                binding.layoutCard.strokeColor =
                    ContextCompat.getColor(itemView.context, R.color.color_6312BC)
                binding.layoutCard.setCardBackgroundColor(
                    ContextCompat.getColor(itemView.context, R.color.color_6312BC)
                )
                binding.txtDiscountedAmount.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.white
                    )
                )
                binding.txtAmount.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.white
                    )
                )
                binding.txtStrikeAmount.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.white
                    )
                )
                binding.txtPlanDescription.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.white
                    )
                )
            }

        }

        /**
         * Gives a purple stroke and background with white amounts and description, whatever the
         * gps flag.
         */
        fun applySelectedStyle(binding: LayoutSubscriptionItemBinding) {

            binding.layoutCard.strokeColor =
                ContextCompat.getColor(itemView.context, R.color.color_6312BC)
            binding.layoutCard.setCardBackgroundColor(
                ContextCompat.getColor(itemView.context, R.color.color_6312BC)
            )
            binding.txtDiscountedAmount.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.white
                )
            )
            binding.txtStrikeAmount.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.white
                )
            )
            binding.txtAmount.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.white
                )
            )
            binding.txtPlanDescription.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.white
                )
            )
        }
    }
}
