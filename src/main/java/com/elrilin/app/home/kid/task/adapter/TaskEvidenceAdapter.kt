/*
 * Shows a task's evidence items as thumbnails in a RecyclerView. PDF entries get a fixed icon and
 * image entries load from their URL. Rows come from a list held by reference: one updateList
 * overload swaps in a whole list, and the other appends one item and animates just that insertion.
 * Each thumbnail gets an ItemClickListener built from the item and this adapter.
 */
package com.elrilin.app.home.kid.task.adapter

import adapter.click.ItemClickListener
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.TaskEvidence
import com.elrilin.app.apiclient.domain.model.common.TaskEvidenceData
import com.elrilin.app.databinding.ItemEvidenceBinding
import com.elrilin.app.utils.loadImage

/**
 * The list is held by reference, not copied. Appends made by updateList therefore also change the
 * list the caller passed in.
 */
class TaskEvidenceAdapter (val context: Context,var list:ArrayList<TaskEvidenceData>)
    : RecyclerView.Adapter<TaskEvidenceAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): ViewHolder = ViewHolder(ItemEvidenceBinding
        .inflate(LayoutInflater.from(parent.context), parent, false))

    fun updateList(kidTaskList:ArrayList<TaskEvidenceData>){
        // Reassigns rather than copies, then redraws all rows. The adapter now shares the caller's
        // list.
        this.list = kidTaskList;
        notifyDataSetChanged()
    }

    /**
     * Appends one item and notifies only its slot. For example, adding to three items makes the
     * size four, so position 3 is reported as inserted.
     */
    fun updateList(kidTaskList: TaskEvidenceData){
        this.list.add(kidTaskList)
        notifyItemInserted(list.size-1)
    }

    override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        holder.bind(i, list[i])
    }

    override fun getItemCount(): Int = list.size

    inner class ViewHolder(val binding: ItemEvidenceBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(pos:Int,data: TaskEvidenceData){

            with(binding) {

                // Rebuilt on each bind so that a recycled view carries the current item.
                imageView.setOnClickListener(
                    ItemClickListener(
                        0, data, this@TaskEvidenceAdapter
                    )
                )
                // Types other than PDF or image change nothing here, so a recycled view keeps its
                // earlier picture, scale type and background.
                when (data.type) {
                    TaskEvidence.EVIDENCE_PDF -> {
                        imageView.apply {
                            scaleType = ImageView.ScaleType.CENTER_INSIDE
                            setImageResource(R.drawable.pdf_img)
                                setBackgroundResource(R.drawable.background_4_d9e6ef)
                        }
                    }
                    TaskEvidence.EVIDENCE_IMAGE -> {
                        imageView.apply {
                            scaleType = ImageView.ScaleType.CENTER_CROP
                            loadImage(data.url,R.color.gray)
                        }
                    }
                    else -> {}
                }

            }

        }
    }
}
