/*
 * Shows tutorial entries as clickable rows in a RecyclerView, merging new entries by id into a
 * mutable list passed in by the caller and reporting row taps to a listener supplied by the host.
 */
package com.elrilin.app.home.parent.tutorial.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.app.databinding.LayoutItemTutorialListBinding
import com.elrilin.app.home.parent.tutorial.model.TutorialList

class TutorialListAdapter(
    val context: Context,
    private val tutorialList: MutableList<TutorialList>,
    val tutorialListClickListener: TutorialListClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface TutorialListClickListener {
        fun onTutorialItemClick(position: Int, name: String)
    }

    /**
     * Merges by id: an incoming item replaces the existing one with the same id at its index,
     * otherwise it is appended, so ids [1,2] plus [2,3] give [1, 2 (new), 3]. An empty list takes
     * the data as is, keeping any repeated ids in it.
     */
    fun addData(data: List<TutorialList>) {
        if (tutorialList.isEmpty()) {
            tutorialList.addAll(data)
        } else {
            for (item in data) {
                val itemFound = tutorialList.find { (it.id == item.id) }
                if (itemFound != null) {
                    itemFound.id = item.id
                    tutorialList[tutorialList.indexOf(itemFound)] = item
                } else {
                    tutorialList.add(item)
                }
            }
        }
        // check for duplicate entry
        val duplicateFreeList = tutorialList
            .distinctBy { it.id }
        // Every row is rebound because the merge does not track which positions changed.
        notifyDataSetChanged()
    }
    override fun getItemCount(): Int {
        return tutorialList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = tutorialList[position]
        (holder as TutorialListViewHolder).bind(item)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = LayoutItemTutorialListBinding.inflate(layoutInflater, parent, false)
        return TutorialListViewHolder(binding)
    }

    inner class TutorialListViewHolder(private val binding: LayoutItemTutorialListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(tutorial: TutorialList) {
            binding.txtName.text = tutorial.name
            binding.imgIcon.setImageResource(tutorial.image)
            // The listener gets the item's id in its position argument, not the adapter position.
            itemView.setOnClickListener { tutorialListClickListener.onTutorialItemClick(tutorial.id, tutorial.name) }
            }
        }
}
