/*
 * Renders navigation menu rows for a list view from a list of NavData, and reuses a row view when
 * the list passes one in. Each row's icon tint, title colour and background follow the item's
 * isChecked flag. A second icon shows only when isNotification is set. Tapping a row hands its
 * position to the NavigationClickListener, so the caller decides what to select or open.
 */
package com.elrilin.app.home.parent.dashboard.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.elrilin.app.R
import com.elrilin.app.home.parent.dashboard.domain.model.NavData
import com.elrilin.app.utility.ArabicTextView

class NavArrayAdapter(
    private val mContext: Context,
    private val resource: Int,
    private val mDrawerItems: List<NavData>,
    val listener: NavigationClickListener
) : ArrayAdapter<NavData>(mContext, resource, mDrawerItems) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Reuses the recycled row when one is passed in; otherwise inflates the layout given as
        // resource without attaching it, because the list attaches it itself.
        val view: View = convertView?: LayoutInflater.from(mContext).inflate(resource, parent, false)
        val imageView = view.findViewById<ImageView>(R.id.menu_item_icon)
        val textView = view.findViewById<ArabicTextView>(R.id.menu_item_title)
        val imageViewNotification = view.findViewById<ImageView>(R.id.ivAppIcon)
        val mainLayout = view.findViewById<ConstraintLayout>(R.id.root)
        val item: NavData = mDrawerItems[position]
        // Both branches set all three colours, so a recycled row never keeps the highlight of the
        // item it showed before; the notification icon below is reset in both branches for the
        // same reason.
        if (item.isChecked){
            imageView.setColorFilter(ContextCompat.getColor(context, R.color.color_0069CC))
            textView.setTextColor(ContextCompat.getColor(context, R.color.color_0069CC))
            mainLayout.setBackgroundResource(R.color.color_4DE5F3FF)
        }else{
            imageView.setColorFilter(ContextCompat.getColor(context, R.color.color_4D4D4D))
            textView.setTextColor(ContextCompat.getColor(context, R.color.color_4D4D4D))
            mainLayout.setBackgroundResource(R.color.white)
        }
        imageView.setImageResource(item.icon)
        textView.text = item.title

        if (item.isNotification){
            imageViewNotification.visibility=View.VISIBLE
        }else{
            imageViewNotification.visibility=View.GONE
        }

        // The click is attached to the root layout, and the listener gets the position captured at
        // bind time, which the caller maps back to its own list.
        mainLayout.setOnClickListener {
            listener.onNavClick(position) // Calls the method when clicked
        }
        return view
    }


}
