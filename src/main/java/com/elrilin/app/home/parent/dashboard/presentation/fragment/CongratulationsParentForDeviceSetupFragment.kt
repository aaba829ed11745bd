/*
 * Shows the parent's "you are all set" screen after a device setup and offers two ways on:
 * straight to the setup wizard, or through the tutorial list. Both paths end in the same wizard
 * action with arguments true and false, reached either directly or when the tutorial activity
 * returns RESULT_OK with isSetRulesClicked set. Labels come from the application's language map,
 * and nothing is labelled if that map is null. The result launcher is created in initialized, so
 * initialized must run before the guide button can be pressed.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import com.elrilin.app.Application
import com.elrilin.app.basecomponent.BaseFragment
import com.elrilin.app.databinding.FragmentCongratulationsParentForDeviceSetupBinding
import com.elrilin.app.home.parent.tutorial.TutorialListActivity
import com.elrilin.app.utils.safeNavigate
import app.sync.LanguageTextBinder

class CongratulationsParentForDeviceSetupFragment :
    BaseFragment<FragmentCongratulationsParentForDeviceSetupBinding>(
        FragmentCongratulationsParentForDeviceSetupBinding::inflate
    ) {

    /**
     * Assigned in initialized. Pressing the guide button before that would throw, because
     * onViewGuideClicked reads it.
     */
    private lateinit var tutorialLauncher: ActivityResultLauncher<Intent>

    override fun initialized() {
        listener()
        setText()

        // The callback navigates only when the tutorial activity ends with RESULT_OK; a cancelled
        // or other result does nothing.
        tutorialLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->

            if (result.resultCode == Activity.RESULT_OK) {

                val data = result.data
                // A result with no intent counts as false, so the wizard is not opened.
                val isSetRulesClicked =
                    data?.getBooleanExtra("isSetRulesClicked", false) ?: false

                if (isSetRulesClicked) {
                    val action =
                        CongratulationsParentForDeviceSetupFragmentDirections
                            .actionCongratulationsParentFragmentToSetupWizard(
                                true,
                                false
                            )

                    findNavController().safeNavigate(action)
                }
            }
        }
    }

    override fun listener() {

        // The handlers are companion functions taking the fragment, and run with it as their
        // receiver.
        binding.btnSetrulesForThisChild.setOnClickListener { onSetRulesClicked(this, it) }

        binding.btnViewOurGuide.setOnClickListener { onViewGuideClicked(this, it) }
    }

    /**
     * Builds the same extras as the guide button, but starts the activity without a result, so the
     * launcher callback does not fire for it.
     */
    private fun startAnotherActivity(
        activity: Class<*>,
        slideType: Int
    ) {

        val intent = Intent(requireContext(), activity)

        intent.putExtra("setRuleBtnVisible", true)
        intent.putExtra("slideType", slideType)
        startActivity(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // initialized also calls listener, and listener is called again just below. Each call
        // replaces the earlier click listeners, so every button still has one handler.
        initialized()
        listener()
    }

    override fun setText() {

        val map = (Application.applicationContext() as Application)
            .getLanguageMap()

        // Returning here skips every binding below, including hiding the header prefix image,
        // which then keeps its layout visibility.
        if (map == null) return

        val binding = binding

        binding.toolbar.headerPrefixImg.visibility = View.INVISIBLE

        // Each call passes the language map, a key and the target view, so changing a key only
        // changes which entry that view is given.
        LanguageTextBinder.bind(
            map,
            "PARENT_CONGRATULATIONS_TITLE",
            binding.toolbar.headerNameTxt
        )

        LanguageTextBinder.bind(
            map,
            "PARENT_CONGRATULATIONS_YOU_ALL_ARE_SET",
            binding.tvYouAreAllSet
        )

        LanguageTextBinder.bind(
            map,
            "PARENT_CONGRATULATIONS_DESCRIPTION",
            binding.tvSetUpParentDeviceDescription
        )

        LanguageTextBinder.bind(
            map,
            "PARENT_CONGRATULATIONS_SET_RULES_FOR_THIS_CHILD",
            binding.btnSetrulesForThisChild
        )

        LanguageTextBinder.bind(
            map,
            "PARENT_CONGRATULATIONS_VIEW_OUR_GUIDE",
            binding.btnViewOurGuide
        )
    }

    companion object {
        /** View our guide: the tutorial list, launched for a result. */
        @JvmStatic
        fun onViewGuideClicked(fragment: CongratulationsParentForDeviceSetupFragment, v: View?) = fragment.run {
            // Sent through tutorialLauncher rather than startActivity, so the result callback in
            // initialized can forward a "set rules" choice to the wizard.
            val intent = Intent(requireContext(), TutorialListActivity::class.java)

            intent.putExtra("setRuleBtnVisible", true)
            intent.putExtra("slideType", 0)
            tutorialLauncher.launch(intent)
        }

        /** Set rules for this child: the setup wizard. */
        @JvmStatic
        fun onSetRulesClicked(fragment: CongratulationsParentForDeviceSetupFragment, v: View?) = fragment.run {
            // The first argument marks the wizard as opened from this screen; the second is false
            // because this is not a child detail flow.
            val action = CongratulationsParentForDeviceSetupFragmentDirections
                .actionCongratulationsParentFragmentToSetupWizard(true, false)

            findNavController().safeNavigate(action)
        }
    }
}
