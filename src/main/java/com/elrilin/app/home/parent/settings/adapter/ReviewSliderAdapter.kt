/*
 * Feeds a ViewPager one page per Play Store review, each showing the author, the trimmed comment
 * and the star rating. instantiateItem inflates the page, adds it to the container and returns the
 * view itself as the page key; isViewFromObject matches on that key and destroyItem removes it.
 */
package com.elrilin.app.home.parent.settings.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.iarcuschin.simpleratingbar.SimpleRatingBar
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.parent.PlayStoreLiveReviewNew

class ReviewSliderAdapter(private val context: Context,
                          private val playStoreLiveReviewList: List<PlayStoreLiveReviewNew.Result.LimitedReview>,
                          var onReviewClick: OnReviewClick) : PagerAdapter() {

    override fun getCount(): Int {
        return playStoreLiveReviewList.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {

        // True only for the page view that instantiateItem returned as this page's key.
        return view==`object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(context).inflate(R.layout.item_review_slider, container, false)

        val currentReview = playStoreLiveReviewList[position]

        val txtUserName = view.findViewById<TextView>(R.id.tvUserName)
        val txtUserReview = view.findViewById<TextView>(R.id.tvUserReview)
        val rating = view.findViewById<SimpleRatingBar>(R.id.idRating)

        txtUserName.text = currentReview.authorName
        txtUserReview.text = currentReview.comment.trim()
        // starRating is converted to Float because the rating bar takes a float rating.
        rating.rating = currentReview.starRating.toFloat()
        view.setOnClickListener { }

        container.addView(view)

        return view
    }

    override fun  destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The cast holds because every key comes from instantiateItem, which returns a View.
        container.removeView(`object` as View)
    }

    interface OnReviewClick
}
