/*
 * Shows a tutorial GIF with a header and an action button whose texts depend on the isChild
 * navigation argument, then routes the user onward. onViewCreated calls initialized and then
 * listener, so texts, image loading and click handlers are set up once the view exists. The GIF
 * URL comes from SessionManager and is loaded by Glide, whose listener attaches an
 * end-of-animation callback that enables the button. The button either navigates to the add-child
 * destination for a parent, or marks child setup complete and opens ChildHomeActivity.
 */
package com.elrilin.app.home.common.tutorial.presentation

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.basecomponent.BaseFragment
import com.elrilin.app.databinding.FragmentTutorialBinding
import com.elrilin.app.home.kid.ChildHomeActivity
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.TALogDebug
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.extensionsFunctions.getLangValue

class TutorialFragment : BaseFragment<FragmentTutorialBinding>(
    FragmentTutorialBinding::inflate
) {
    /**
     * Read lazily from the fragment's arguments on first access; when isChild is missing,
     * TutorialFragmentArgs defaults it to true.
     */
    private val args by navArgs<TutorialFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pan mode keeps the window from resizing when a soft keyboard opens; the window is only
        // changed while the fragment is attached to an activity.
        this.activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
        // initialized runs before listener, and both rely on binding being available after
        // super.onViewCreated.
        initialized()
        listener()
    }

    override fun initialized() {
        with(binding) {
            // Hidden by default and shown only in the parent branch below, so for a child, or when
            // the language map is missing, it stays gone.
            tvHowToAddChildDevice.visibility = View.GONE

            val sessionManager = SessionManager.getInstance(requireContext())

            val langMap = (Application.applicationContext() as Application).languageMap
            // Everything below, including the Glide load, runs only when the language map exists;
            // otherwise the header, the button text and the image are left unset.
            langMap?.let { language ->

                if (!args.isChild) {
                    toolbar.headerNameTxt.text =
                        language.getLangValue("PARENT_DASHBOARD_ADD_A_CHILD")
                    btnDoIt.isAllCaps = true
                    tvHowToAddChildDevice.visibility = View.VISIBLE
                    tvHowToAddChildDevice.text =
                        language.getLangValue("PARENT_HOW_TO_ADD_CHILD_DEVICE")
                } else {
                    toolbar.headerNameTxt.text =
                        language.getLangValue("PARENT_ADD_CHILD_TUTORIAL")
                }

                // The button starts disabled and is enabled either by the watched-flag check just
                // below or by the GIF's end-of-animation callback.
                btnDoIt.isEnabled = false

                sessionManager?.isAddChildGifWatched = true
                if (sessionManager?.isAddChildGifWatched == true) {
                    btnDoIt.isEnabled = true
                    btnDoIt.setBackgroundResource(R.drawable.button_background)
                }

                val addChildGifUrl = sessionManager?.addChildGifUrl.toString()
                TALogDebug("add_child_gif_url>>>>", addChildGifUrl)

                // Loads the GIF with the tutorial background as a placeholder, and
                // DiskCacheStrategy.ALL keeps both the fetched data and the decoded resource in
                // the disk cache.
                Glide.with(requireContext())
                    .asGif()
                    .placeholder(R.drawable.ic_tutorial_background)
                    .load(addChildGifUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .listener(object : RequestListener<GifDrawable> {
                        override
                        fun onResourceReady(
                            resource: GifDrawable,
                            model: Any,
                            target: Target<GifDrawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {

                            // Play the GIF once and unlock the button when it finishes
                            resource.setLoopCount(1)
                            // Runs when the single loop ends: it stores the watched flag in
                            // SessionManager, then enables and restyles the button, with the same
                            // effect as the check above.
                            val callback: Animatable2Compat.AnimationCallback =
                                object : Animatable2Compat.AnimationCallback() {
                                    override fun onAnimationEnd(drawable: Drawable) {
                                        val itSessionManager = SessionManager.getInstance(
                                            requireContext()
                                        )
                                        itSessionManager?.isAddChildGifWatched = true
                                        btnDoIt.isEnabled = true
                                        btnDoIt.setBackgroundResource(R.drawable.button_background)
                                    }
                                }
                            resource.registerAnimationCallback(callback)
                            // Returning false lets Glide still set the drawable into ivAddNewChild
                            // itself.
                            return false
                        }

                        override
                        fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<GifDrawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Returning false leaves failure handling to Glide's target, and the
                            // button keeps whatever state was set earlier.
                            return false
                        }
                    })
                    .into(ivAddNewChild)

                // The button text follows the same isChild split as the header: skip-tutorial
                // wording for parents and tutorial-button wording for children.
                if (!args.isChild) {
                    btnDoIt.text =
                        language.getLangValue("PARENT_ADD_A_CHILD_SKIP_TUTORIAL")
                } else {
                    btnDoIt.text =
                        language.getLangValue("PARENT_ADD_CHILD_TUTORIAL_BUTTON")
                }
            }
        }
    }

    override fun listener() {
        with(binding) {
            // The back arrow is mirrored for right-to-left languages, as reported by
            // CommonFunctions for the current activity.
            toolbar.headerPrefixImg.setImageResource(
                if (CommonFunctions.getLanguageIsRtl(requireActivity())) R.drawable.ic_back_arrow_rtl else R.drawable.ic_back_arrow
            )
            toolbar.headerPrefixImg.setOnClickListener { onBackClicked() }
            btnDoIt.setOnClickListener { onAddChildClicked() }
        }
    }

    private fun onBackClicked() {
        // Back closes the whole hosting activity rather than popping the navigation stack.
        activity?.finish()
    }

    private fun onAddChildClicked() {
        when {
            // For a parent, this moves to the add-child destination within the same navigation
            // graph.
            !args.isChild -> {
                findNavController().navigate(TutorialFragmentDirections.actionTutorialToAddChild())
            }
            else -> {
                // For a child, the completed flag is saved before ChildHomeActivity starts, and
                // the current activity is then finished so back does not return to the tutorial.
                SessionManager.getInstance(requireContext())?.isChildPermissionSetupCompleted = true
                val intent = Intent(requireContext(), ChildHomeActivity::class.java)
                startActivity(intent)
                activity?.finish()
            }
        }
    }

    /**
     * No extra text setup happens here; all texts are applied in initialized.
     */
    override fun setText() {
    }
}
