/*
 * Turns each slide model into a pager page. instantiateItem inflates a slide layout, binds its
 * image, title and description, adds it to the container and returns the view itself as the page
 * key. isViewFromObject matches that key, and destroyItem removes it.
 */
package com.elrilin.app.home.parent.tutorial.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.elrilin.app.databinding.FragmentLayoutSliderBinding
import com.elrilin.app.home.parent.tutorial.model.SliderModel

class ScreenSlidePagerAdapter(
    private val context: Activity,
    private val slideList: List<SliderModel>
) :
    PagerAdapter() {
    override fun getCount(): Int = slideList.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // attachToRoot is false because the view is added to the container explicitly below;
        // attaching it here as well would give it a parent twice.
        val binding = FragmentLayoutSliderBinding.inflate(
            LayoutInflater.from(context),
            container,
            false
        )

        // bind the slide data on this view
        slideList[position].apply {
            binding.imgSlider.setImageResource(image ?: 0)
            binding.txtTitle.text =  title
            binding.txtDescription.text = description
        }


        // finally add the view to the container
        container.addView(binding.root)

        return binding.root
    }

}
