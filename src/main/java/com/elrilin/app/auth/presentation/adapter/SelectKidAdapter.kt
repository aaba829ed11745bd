/*
 * Lists kids as selectable cards in a RecyclerView. addData replaces the whole kid list and
 * redraws every row; until it is called, the list is null and the count is zero. Each row draws
 * its card with the selected or unselected background, based on the kid's isSelect flag. It also
 * attaches a KidSelectClickListener that holds this adapter, the row position and the kid.
 */
package com.elrilin.app.auth.presentation.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.click.adapters.KidSelectClickListener
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.parent.ResultKidList
import com.elrilin.app.databinding.ItemSelectKidBinding
import com.elrilin.app.utils.loadKidListImageWithoutPlaceholder

class SelectKidAdapter(val context: Context, val listener: KidListener) :
    RecyclerView.Adapter<SelectKidAdapter.ViewHolder>() {
    /**
     * Starts at RecyclerView.NO_POSITION, meaning no row.
     */
    var selectedPosition: Int = RecyclerView.NO_POSITION

    var kids: List<ResultKidList>? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemSelectKidBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addData(kidList: List<ResultKidList>) {
        this.kids = kidList
        notifyDataSetChanged()

    }

    override fun getItemCount() = kids?.size ?: 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The non-null assertion holds because getItemCount returns zero while kids is null, so no
        // row is bound before addData.
        holder.bind(position, kids!![position])

    }

    inner class ViewHolder(private val binding: ItemSelectKidBinding) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(position: Int, data: ResultKidList) = with(binding.kid) {
            tvDescription.visibility = View.GONE

            // A missing image, gender or name is passed as an empty string, and the thumbnail is
            // always empty here.
            ivImage.loadKidListImageWithoutPlaceholder(data.image.orEmpty(), data.gender.orEmpty(), 3, thumbnail = "", kidName = data.childName.orEmpty())

            tvTitle.text = data.childName

            // The background is set in both branches so that a recycled view never keeps the
            // previous kid's selection look.
            if (data.isSelect) {
                selectDevice.background = ContextCompat.getDrawable(
                    context, R.drawable.white_boxes_radius_2_selected_1
                )
            } else {
                selectDevice.background = ContextCompat.getDrawable(
                    context, R.drawable.white_boxes_radius_2_unselected_1
                )
            }

            selectDevice.setOnClickListener(KidSelectClickListener(this@SelectKidAdapter,position,data))

        }

    }

}
