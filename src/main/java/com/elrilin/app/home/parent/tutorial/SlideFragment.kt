/*
 * Shows the image and title of one tutorial slide, taken from a SliderModel passed in the
 * fragment's arguments. newInstance stores the model under the "slideModel" key, and initialized
 * reads it back once the view exists. associatedView holds the root view from onViewCreated until
 * onDestroyView.
 */
package com.elrilin.app.home.parent.tutorial

import android.os.Bundle
import android.view.View
import com.elrilin.app.basecomponent.BaseFragment
import com.elrilin.app.databinding.FragmentLayoutSliderBinding
import com.elrilin.app.home.parent.tutorial.model.SliderModel

class SlideFragment :
    BaseFragment<FragmentLayoutSliderBinding>(FragmentLayoutSliderBinding::inflate) {

    private lateinit var slideModel: SliderModel
    var associatedView: View? = null
        private set

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep a reference to a view that has been destroyed.
        associatedView = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        associatedView = view
        initialized()
        listener()
        setText()
    }

    override fun setText() {
    }

    override fun initialized() {
        arguments?.let {
            // A missing parcelable falls back to an empty SliderModel. If arguments are null,
            // slideModel stays uninitialized and setData is skipped.
            slideModel = it.getParcelable("slideModel") ?: SliderModel()
            setData()
        }

    }


    private fun setData() {
        // A null image passes resource id 0.
        binding.imgSlider.setImageResource(slideModel.image ?: 0)
        binding.txtTitle.text = slideModel.title
    }

    override fun listener() {
    }


    companion object {
        fun newInstance(slideList: SliderModel): SlideFragment {
            val args = Bundle()
            args.putParcelable("slideModel", slideList)
            val fragment = SlideFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
