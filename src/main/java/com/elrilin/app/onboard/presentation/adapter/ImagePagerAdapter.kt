/*
 * Supplies the pages of an onboarding ViewPager, each showing two drawable images and a localized
 * description, with margins tuned to the page position. The init block builds the page list once.
 * It adds an extra notification page for TEST_D users who are not premium, keeps the build order
 * in data and uses the display order in items. instantiateItem inflates a page for a position,
 * fills it from items and shrinks the first image on small screens. It then reads per-position
 * margin tables chosen by text direction and user type. Each page is keyed by its root view, which
 * destroyItem removes from the container.
 */
package com.elrilin.app.onboard.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.utils.UserTypeFlow
import com.elrilin.app.databinding.ItemOnboardNewBinding
import com.elrilin.app.onboard.domain.model.OnboardDataNew
import com.elrilin.app.utils.AppUtils
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.dpToPx
import com.elrilin.app.utils.getLangValue

/**
 * reversed only changes display order, while userType and isPremium decide both whether the extra
 * page exists and which margin tables instantiateItem reads, so those checks must stay in step.
 */
class ImagePagerAdapter(
    private val context: Context,
    reversed: Boolean,
    private val userType: Int,
    private val isPremium: Boolean
) : PagerAdapter() {
    /**
     * Pages in display order, the same array as data or its reverse; every position lookup in
     * instantiateItem indexes this array.
     */
    val items: Array<OnboardDataNew>
    /**
     * Pages in build order, never reversed: seven entries, or eight when the extra page is added.
     */
    val data: Array<OnboardDataNew>

    /**
     * Gives callers the same value as getCount.
     */
    val pageCount: Int
        get() = items.size

    init {
        // Descriptions are looked up by key in the application's language map once, here, so the
        // text reflects the language active when the adapter is built.
        val tempList = mutableListOf(
            OnboardDataNew(
                image1 = R.drawable.onboarding_social_media_new_1,
                image2 = R.drawable.onboarding_social_media_new_2,
                description = getLangValue(
                    (Application.applicationContext() as Application).languageMap,
                    "KNOW_WHO_YOU_CHILD_CONTACTS"
                ),
                "jUWyokT6EmQ"
            ),
            OnboardDataNew(
                image1 = R.drawable.onboarding_locate_new_1,
                image2 = R.drawable.onboarding_locate_new_2,
                description = getLangValue(
                    (Application.applicationContext() as Application).languageMap,
                    "SEE_THEIR_LOCATION_AND_STAY"
                ),
                "4u5gKqWuwjA"
            ),
            OnboardDataNew(
                image1 = R.drawable.onboarding_filter_content_new_1,
                image2 = R.drawable.onboarding_filter_content_new_2,
                description = getLangValue(
                    (Application.applicationContext() as Application).languageMap,
                    "SMART_FILTER_TO_SUPPORT_SAFE"
                ),
                "UbBvGtSMa0E"
            ),
            OnboardDataNew(
                image1 = R.drawable.onboarding_keystroks_new_1,
                image2 = R.drawable.onboarding_keystroks_new_2,
                description = getLangValue(
                    (Application.applicationContext() as Application).languageMap,
                    "EVERY_TYPED_WORD_MONITORED"
                ),
                "FZvGkT0K-ow"
            ),
            OnboardDataNew(
                image1 = R.drawable.onboarding_screenshot_new_1,
                image2 = R.drawable.onboarding_screenshot_new_2,
                description = getLangValue(
                    (Application.applicationContext() as Application).languageMap,
                    "AUTO_AND_MANUAL_SCREENSHOT"
                ),
                "i8eNPuQhe2s"
            )
        )
        // Only TEST_D users who are not premium get this page. The list holds five entries at this
        // point, so index 5 appends it after the screenshot page, at position 5. The margin maps
        // below that have a key 7 belong to this eight-page case.
        if (userType == UserTypeFlow.TEST_D.value && !isPremium) tempList.add(
            5,
            OnboardDataNew(
                image1 = R.drawable.onboarding_enable_notification_new_1,
                image2 = R.drawable.onboarding_enable_notification_new_2,
                description = getLangValue(
                    (Application.applicationContext() as Application).languageMap,
                    "ENABLE_NOTIFICATIONS_TO_STAY_UPDATED"
                ),
                "i8eNPuQhe2s"
            )
        )
        // The two AI pages always come last in build order, at positions 5 and 6, or 6 and 7 when
        // the extra page was inserted.
        tempList.addAll(
            listOf(
                OnboardDataNew(
                    image1 = R.drawable.onboarding_text_detection_new_1,
                    image2 = R.drawable.onboarding_text_detection_new_2,
                    description = getLangValue(
                        (Application.applicationContext() as Application).languageMap,
                        "AI_POWERD_MONITIRING_CAPTURES"
                    ),
                    "VR2MoCsL7QU"
                ),
                OnboardDataNew(
                    image1 = R.drawable.onboarding_nudity_new_1,
                    image2 = R.drawable.onboarding_nudity_new_2,
                    description = getLangValue(
                        (Application.applicationContext() as Application).languageMap,
                        "ADVANCED_AI_BASED_MONITORING"
                    ),
                    "oyM-jbQR49k"
                )
            )
        )
        data = tempList.toTypedArray()

        // Example: with reversed true and seven pages, items[0] is the last page built and
        // items[6] is the social-media page.
        items = if (!reversed) {
            data  // Assign the original array if reversed is false
        } else {
            if (data.isNotEmpty()) data.reversedArray()
            else data // Reverse if reversed is true
        }
    }

    override fun getCount(): Int = items.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // instantiateItem returns the binding's root view as the page key, so identity with that
        // view is the match rule.
        return view === `object`
    }

    /**
     * Builds the page for position, attaches it to container and returns its root view as the key
     * ViewPager passes back to isViewFromObject and destroyItem.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(context)
        // attachToRoot is false because the root is added to container explicitly at the end.
        val binding = ItemOnboardNewBinding.inflate(inflater, container, false)
        val item1 = items[position]
        binding.img1.setImageResource(item1.image1)
        binding.img2.setImageResource(item1.image2)
        binding.tvDescription.text = item1.description
        binding.tvDescription.setTextColor(ContextCompat.getColor(context, R.color.white))

        // Shrink the first image and the description text on small screens
        if (AppUtils.isSmallScreen(context)) {
            var widthImg1 = binding.img1.layoutParams
            // Both sizes are 65% of their dimension resources in pixels, truncated to Int; only
            // img1 is resized, img2 keeps its layout size.
            val widthAv = context.resources.getDimension(R.dimen.dimen_364_dp).times(0.65f).toInt()
            val heightAv = context.resources.getDimension(R.dimen.dimen_210_dp).times(0.65f).toInt()
            widthImg1.width = widthAv
            widthImg1.height = heightAv
            binding.img1.layoutParams = widthImg1
            // TextView.setTextSize(float) takes scaled pixels, so this is 14sp.
            binding.tvDescription.textSize = 14f
        }

        // Both branches set three things: img2 side margins from imgWidth, description side
        // margins from secWidthImgRtl, and description top margin from a third table. Only that
        // third table differs between them.
        val languageIsRtl = CommonFunctions.getLanguageIsRtl(context)
        if (languageIsRtl) {

            val imgWidth = if (userType == UserTypeFlow.TEST_D.value && !isPremium) {
                mapOf(0 to 21, 1 to 0, 2 to 0, 3 to 22, 4 to 24, 5 to 21, 6 to 24, 7 to 24)
            } else {
                mapOf(0 to 21, 1 to 0, 2 to 0, 3 to 22, 4 to 24, 5 to 24, 6 to 24)
            }

            // Positions without an entry in the table get a 0 dp margin.
            val weightImg = imgWidth[position] ?: 0

            // Small screens add 24 dp on each side; for example position 3 goes from 22 dp to 46
            // dp.
            val secWeightImg = if (AppUtils.isSmallScreen(context)) {
                weightImg + 24
            } else weightImg

            val imgWidthRtl =
                if (userType == UserTypeFlow.TEST_D.value && !isPremium) {
                    mapOf(0 to 32, 1 to 16, 2 to 16, 3 to 36, 4 to 36, 5 to 22, 6 to 28, 7 to 32)
                } else {
                    mapOf(0 to 32, 1 to 16, 2 to 16, 3 to 36, 4 to 36, 5 to 28, 6 to 32)
                }

            // languageIsRtl is true inside this branch, so imgWidthRtl supplies the description's
            // top margin here.
            val weightImgRtl = if (languageIsRtl) {
                imgWidthRtl
            } else {
                if (userType == UserTypeFlow.TEST_D.value && !isPremium) {
                    mapOf(0 to 36, 1 to -16, 2 to -16, 3 to 56, 4 to 56, 5 to 15, 6 to 36, 7 to 36)
                } else {
                    mapOf(0 to 36, 1 to -16, 2 to -16, 3 to 56, 4 to 56, 5 to 36, 6 to 36)
                }
            }


            val secWidthImgRtl =
                if (userType == UserTypeFlow.TEST_D.value && !isPremium) {
                    mapOf(0 to 20, 1 to 40, 2 to 22, 3 to 26, 4 to 23, 5 to 21, 6 to 23, 7 to 23)
                } else {
                    mapOf(0 to 20, 1 to 40, 2 to 22, 3 to 26, 4 to 23, 5 to 23, 6 to 23)
                }
            val secWeightImgRtl1 = secWidthImgRtl[position]

            val weightImgRtl2 = if (languageIsRtl) {
                secWeightImgRtl1?.dpToPx() ?: 0 // Convert to px
            } else {
                0 // For LTR languages
            }

            // Top margin in pixels; on small screens only 40% of it is kept, truncated toward zero
            // by toInt.
            var weightImgRtl1 = weightImgRtl[position]?.dpToPx() ?: 0

            if (AppUtils.isSmallScreen(context)) {
                weightImgRtl1 = (weightImgRtl1.times(0.4f)).toInt()
            }
            val targetImageView = binding.img2

            // The cast requires img2's parent to give it margin-capable layout params; any other
            // type throws ClassCastException.
            val params = targetImageView.layoutParams as ViewGroup.MarginLayoutParams
            params.apply {
                leftMargin = secWeightImg.dpToPx()
                rightMargin = secWeightImg.dpToPx()
            }
            targetImageView.layoutParams = params

            // Apply the side and top margins of the description
            val layoutParams = binding.tvDescription.layoutParams
            // Only MarginLayoutParams can carry margins; with any other type the description keeps
            // its layout. The existing bottomMargin is passed back unchanged.
            if (layoutParams is ViewGroup.MarginLayoutParams) {

                val dpValue = weightImgRtl2
                val dpValueBottom = weightImgRtl1
                layoutParams.setMargins(
                    dpValue,
                    dpValueBottom,
                    dpValue,
                    layoutParams.bottomMargin
                )
                binding.tvDescription.layoutParams = layoutParams
                binding.tvDescription.requestLayout()
            }

        } else {
            val imgWidth =
                if (userType == UserTypeFlow.TEST_D.value && !isPremium) {
                    mapOf(0 to 21, 1 to 0, 2 to 0, 3 to 22, 4 to 24, 5 to 21, 6 to 24, 7 to 24)
                } else {
                    mapOf(0 to 21, 1 to 0, 2 to 0, 3 to 22, 4 to 24, 5 to 24, 6 to 24)
                }

            val weightImg = imgWidth[position] ?: 0

            val secWeightImg = if (AppUtils.isSmallScreen(context)) {
                weightImg + 24
            } else weightImg
            val targetImageView = binding.img2
            val params = targetImageView.layoutParams as ViewGroup.MarginLayoutParams
            params.apply {
                leftMargin = secWeightImg.dpToPx()
                rightMargin = secWeightImg.dpToPx()
            }
            targetImageView.layoutParams = params
            val imgWidthRtl = if (userType == UserTypeFlow.TEST_D.value && !isPremium) {
                // LTR top-margin table. The negative entries at positions 1 and 2 give a negative
                // top margin that pulls the description up by 16 dp, or by 40% of that on small
                // screens.
                mapOf(0 to 36, 1 to -16, 2 to -16, 3 to 56, 4 to 56, 5 to 16, 6 to 36, 7 to 36)
            } else {
                mapOf(0 to 36, 1 to -16, 2 to -16, 3 to 56, 4 to 56, 5 to 36, 6 to 36)
            }

            val secWidthImgRtl = if (userType == UserTypeFlow.TEST_D.value && !isPremium) {
                mapOf(0 to 20, 1 to 40, 2 to 22, 3 to 26, 4 to 23, 5 to 21, 6 to 23, 7 to 23)
            } else {
                mapOf(0 to 20, 1 to 40, 2 to 22, 3 to 26, 4 to 23, 5 to 23, 6 to 23)
            }
            // Example on a normal screen at position 3: img2 gets 22 dp side margins, and the
            // description gets a 56 dp top margin and 26 dp side margins, each converted with
            // dpToPx.
            var weightImgRtl1 = imgWidthRtl[position]?.dpToPx() ?: 0
            val secWeightImgRtl1 = secWidthImgRtl[position]?.dpToPx() ?: 0

            if (AppUtils.isSmallScreen(context)) {
                weightImgRtl1 = (weightImgRtl1.times(0.4f)).toInt()
            }
            // Apply the side and top margins of the description
            val layoutParams = binding.tvDescription.layoutParams
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                val dpValue = secWeightImgRtl1
                val dpValueBottom = weightImgRtl1
                layoutParams.setMargins(dpValue, dpValueBottom, dpValue, layoutParams.bottomMargin)
                binding.tvDescription.layoutParams = layoutParams
                binding.tvDescription.requestLayout()
            }

        }
        // PagerAdapter leaves adding the page to the adapter, so the root must be attached here
        // before it is returned.
        container.addView((binding.root))
        return (binding.root)
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The object is the root view returned by instantiateItem, so it can be removed from the
        // container directly.
        container.removeView(`object` as View)
    }
}
