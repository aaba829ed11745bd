/*
 * Renders a checkable list from an untyped list. When listType is 1 the items are web categories
 * shown without an icon; for any other listType they are apps shown with an icon. A row tap passes
 * the position and the item to onItemClick, and the adapter never toggles the checkbox itself.
 */
package com.elrilin.app.home.parent.appactivity.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.parent.AppFromCategoryResponse
import com.elrilin.app.apiclient.domain.model.parent.ResultWebCategory
import com.elrilin.app.databinding.ItemAppActivityFilterBinding
import com.elrilin.app.utils.hideView
import com.elrilin.app.utils.loadImageAppActivity
import com.elrilin.app.utils.showView

class AppActivityFilterAdapter(val listType:Int,val activity: Activity, private val list: List<Any>, val onItemClick: (Int, Any) -> Unit) : RecyclerView.Adapter<AppActivityFilterAdapter.MySavedFolderViewHolder>() {

    inner class MySavedFolderViewHolder(itemView: ItemAppActivityFilterBinding) :

        RecyclerView.ViewHolder(itemView.root) {

        val binding = itemView

    }

    /**
     * Returning the position gives every row its own view type, so a holder is reused only for the
     * same position. onCreateViewHolder ignores viewType.
     */
    override fun getItemViewType(position: Int): Int {

        // Return the current position.

        return position

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MySavedFolderViewHolder {

        // Gets the LayoutInflater from the activity.

        val binding = ItemAppActivityFilterBinding.inflate(LayoutInflater.from(activity),parent,false)

        return MySavedFolderViewHolder(binding)

    }

    override fun onBindViewHolder(

        holder: MySavedFolderViewHolder, position: Int

    ) {

       when(listType){
           1->{
               // The cast throws ClassCastException if the list's items do not match listType.
               val result = list[position] as ResultWebCategory
               holder.binding.ivAppIcon.hideView()
               holder.binding.tvAppName.text = result.Name
               // The checkbox only mirrors the model, so a tap changes nothing until the caller
               // updates isChecked and rebinds.
               holder.binding.checkBox.isChecked = result.isChecked
               holder.binding.root.setOnClickListener {
                   onItemClick(position, result)
               }
           }
           else->{
               val result = list[position] as AppFromCategoryResponse.Result
                // When icon is null, no load is made and the view keeps whatever image it already
                // shows.
                result.icon?.let{
                    holder.binding.ivAppIcon.loadImageAppActivity(it,R.mipmap.ic_launcher)
                }
               // The icon is shown again explicitly because the category branch hides it.
               holder.binding.ivAppIcon.showView()
               holder.binding.tvAppName.text =  result.appName
               holder.binding.checkBox.isChecked =  result.isChecked
               holder.binding.root.setOnClickListener {
                   onItemClick(position, result)
               }
           }
       }

    }

    override fun getItemCount(): Int {

        return list.size

    }

}
