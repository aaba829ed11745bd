/*
 * Offers a choice between adding a parent and adding a child, but on creation it first clears the
 * kid device link in SessionManager, opens ParentSubHomeActivity with the tutorial type and
 * finishes, then still inflates the layout and wires up the views. Tapping either card goes
 * through onRelationLayoutClick, which records selectedPos and swaps the highlight drawables.
 * Continue reads selectedPos to choose the next screen or show a localized error. All texts come
 * from the Application language map through LanguageTextBinder.
 */
package com.elrilin.app.home.parent.addfamily

import androidx.constraintlayout.widget.ConstraintLayout
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import app.sync.LanguageTextBinder

import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.databinding.ActivityAddingParentChildBinding
import com.elrilin.app.home.parent.ParentSubHomeActivity
import com.elrilin.app.utils.AppUtils
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.CustomToast
import com.elrilin.app.utils.EventLogger
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.extensionsFunctions.getLangValue

class AddingParentChildActivity : AppCompatActivity() {

    private val binding: ActivityAddingParentChildBinding by lazy {
        ActivityAddingParentChildBinding.inflate(layoutInflater)
    }
    /**
     * Holds -1 until a card is tapped; only onRelationLayoutClick changes it, to 0 for the parent
     * card or 1 for the kid card.
     */
    private var selectedPos = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Goes straight on to the tutorial screen and closes this one
        SessionManager.getInstance(applicationContext)?.setKidDeviceIdAssociatedWithParent(-1)
        startNewActivity(AppUtils.SubHomeType.Tutorial.type)
        finish()
        setContentView(binding.root)
        initView()
    }


    private fun initView() {
        setText()
        setListener()
        EventLogger.getInstance().screenViewAnalytics(
            "PARENT",
            "ADD NEW PARENT"
        )
    }

    /**
     * The first view gets the selected drawable and the second the unselected one, so the caller
     * must pass the tapped card first.
     */
    private fun selectBackground(layout: View, layout2: View) {
        layout.run {
            background = ContextCompat.getDrawable(
                this@AddingParentChildActivity, R.drawable.white_boxes_radius_2_selected
            )
        }
        layout2.run {
            background = ContextCompat.getDrawable(
                this@AddingParentChildActivity, R.drawable.white_boxes_radius_2_unselected
            )
        }

    }

    private fun setListener() {
        binding.layoutToolbar.headerPrefixImg.setImageResource(
            if (CommonFunctions.getLanguageIsRtl(this)) R.drawable.ic_back_arrow_rtl else R.drawable.ic_back_arrow
        )
        binding.layoutToolbar.headerPrefixImg.setOnClickListener {
            finish()
        }

        // Both cards share one handler, which works out the position by comparing the passed
        // layout with the parent card.
        binding.includedParent.selectDevice.setOnClickListener { onRelationLayoutClick(this, binding.includedParent.selectDevice, binding, it) }

        binding.includedKid.selectDevice.setOnClickListener { onRelationLayoutClick(this, binding.includedKid.selectDevice, binding, it) }

        binding.btnContinue.setOnClickListener {
            checkValidation()
        }

        binding.layoutToolbar.headerPrefixImg.setOnClickListener {
            finish()
        }

    }

    private fun checkValidation() {
        // For example, pressing Continue before tapping a card leaves selectedPos at -1, so only
        // the toast appears and the screen stays open.
        when (selectedPos) {
            0 -> {
                startActivity(Intent(this, ParentListActivity::class.java))
                finish()
            }

            1 -> {
                // Resets the kid device association to -1 before the tutorial opens, the same
                // reset onCreate performs; startNewActivity then closes this screen.
                SessionManager.getInstance(applicationContext)?.setKidDeviceIdAssociatedWithParent(-1)
                startNewActivity(AppUtils.SubHomeType.Tutorial.type)
            }

            -1 -> {
                // The message is looked up in the language map and trimmed; if the map or key is
                // missing, a null text is passed on.
                CustomToast.makeText(
                    this,
                    (Application.applicationContext() as Application).languageMap
                        ?.getLangValue("NEW_FAMILY_ADD_NEW_SELECTION_ERR")
                        ?.trim()
                )
            }
        }
    }

    /**
     * If the language map is null, the whole block is skipped, so neither the labels nor the card
     * icons are set.
     */
    private fun setText() {
        (Application.applicationContext() as Application).languageMap?.let { langMap ->
            LanguageTextBinder.bind(langMap, "NEW_FAMILY_HEADER", binding.layoutToolbar.headerNameTxt)

            LanguageTextBinder.bind(langMap, "NEW_FAMILY_BTN_CONTINUE", binding.btnContinue)

            binding.includedParent.run {
                ivImage.background = ContextCompat.getDrawable(
                    this@AddingParentChildActivity, R.drawable.ic_kid_female
                )
                LanguageTextBinder.bind(langMap, "NEW_FAMILY_ADD_NEW_PARENT", tvTitle)
                LanguageTextBinder.bind(langMap, "NEW_FAMILY_ADD_NEW_PARENT_DESCRIPTION", tvDescription)
            }
            binding.includedKid.run {
                ivImage.background = ContextCompat.getDrawable(
                    this@AddingParentChildActivity, R.drawable.ic_kid_male
                )
                LanguageTextBinder.bind(langMap, "NEW_FAMILY_ADD_NEW_CHILD", tvTitle)
                LanguageTextBinder.bind(langMap, "NEW_FAMILY_ADD_NEW_CHILD_DESCRIPTION", tvDescription)
            }
        }
    }

    /**
     * The sub-home type goes under the extra "screen_type" and the data text under "data"; each
     * call also finishes this activity.
     */
    private fun startNewActivity(type: Int, data: String = "") {
        val intent = Intent(this, ParentSubHomeActivity::class.java)
        intent.putExtra("data", data)
        intent.putExtra("screen_type", type)
        startActivity(intent)
        finish()
    }

    companion object {
        /** Choosing parent (position 0) or kid (1): the chosen layout is highlighted, the other cleared. */
        @JvmStatic
        fun onRelationLayoutClick(activity: AddingParentChildActivity, layout: ConstraintLayout, binding: ActivityAddingParentChildBinding, v: View?) = activity.run {
            val parentLayout = binding.includedParent.selectDevice
            val kidLayout = binding.includedKid.selectDevice
            // Any layout other than the parent card maps to 1, so tapping the kid card sets 1 and
            // highlights it while the parent card is cleared.
            selectedPos = if (layout == parentLayout) 0 else 1
            selectBackground(layout, if (layout == parentLayout) kidLayout else parentLayout)
        }
    }
}
