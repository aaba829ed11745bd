/*
 * Shows children as tiles that can be selected, each coloured blue or gray by its isSelect flag.
 * The list comes from the caller and is changed in place by toggleSelection and addData.
 * toggleSelection flips one flag and redraws one row. addData merges new children by ID, drops
 * repeated IDs and redraws everything. Each tile's click goes to a
 * ChildSelectOrNotifyClickListener built from the adapter, the holder and the child.
 */
package com.elrilin.app.home.parent.dashboard.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.parent.ResultKidList
import com.elrilin.app.databinding.LayoutItemSelectChildBinding
import com.elrilin.app.utils.loadKidListImageWithoutPlaceholder
import melmevia.ChildSelectOrNotifyClickListener

class SelectChildForSettingAdapter(
    val context: Context,
    val childList: ArrayList<ResultKidList>,
    val selectChildClickListener: SelectChildClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface SelectChildClickListener {
        fun onItemClick(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            LayoutItemSelectChildBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SelectChildViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val childData = childList[position]
        val selectChildViewHolder: SelectChildViewHolder = holder as SelectChildViewHolder
        selectChildViewHolder.bind(childData)
    }

    override fun getItemCount(): Int {
        return childList.size
    }

    fun toggleSelection(position: Int) {
        // This changes the shared item object itself, so the caller's list sees the new flag too.
        childList[position].isSelect = !childList[position].isSelect
        notifyItemChanged(position)
    }

    fun addData(data: List<ResultKidList>) {
        // An empty list takes data as given. Any repeated IDs in it are removed by the pass below.
        if (childList.isEmpty()) {
            childList.addAll(data)
        } else {
            data.forEach { kidData ->
                val matchingItem = childList.find { it.ID == kidData.ID }
                if (matchingItem != null) {
                    matchingItem.ID = kidData.ID
                    val index = childList.indexOf(matchingItem)
                    childList[index] = kidData
                } else {
                    childList.add(kidData)
                }
            }
        }

        // This keeps the first entry for each ID and keeps the order. For example, [A, B, A']
        // becomes [A, B]. Only one entry with a null ID survives.
        val setRemoveDuplication = HashSet<Any?>()
        val newList = ArrayList<ResultKidList>()
        for (data in childList) {
            if (setRemoveDuplication.add(data.ID)) {
                newList.add(data)
            }
        }
        childList.clear()
        childList.addAll(newList)
        // The whole list is redrawn because entries may have been replaced, added or removed at
        // any position.
        notifyDataSetChanged()
    }

    fun checkAll(isChecked: Boolean) {
        notifyDataSetChanged()
    }

    inner class SelectChildViewHolder(
        val binding: LayoutItemSelectChildBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            child: ResultKidList
        ) {
            binding.txtName.text = child.childName
            binding.txtAge.text = child.dob
            // Null image, gender, thumbnail and name become empty strings before they are passed
            // to the loader.
            val kidsImage = child.image ?: ""
            val gender = child.gender ?: ""
            // The same age group of 3 is passed for every child rather than a value taken from the
            // child.
            val ageGroup = 3
            val thumbnail = child.thumbnail ?: ""
            val title = child.childName ?: ""
            val kidsAgeGroup = ageGroup
            binding.ivKidImage.loadKidListImageWithoutPlaceholder(
                kidsImage,
                gender,
                kidsAgeGroup,
                thumbnail,
                title
            )

            // The background is set on every bind, in both branches, so a recycled tile never
            // keeps the previous child's colour.
            if (child.isSelect) {
                binding.layoutSelectChild.setBackgroundResource(R.drawable.bg_btn_blue_corner)
            } else {
                binding.layoutSelectChild.setBackgroundResource(R.drawable.bg_btn_gray_corner)
            }
            binding.layoutSelectChild.setOnClickListener(
                ChildSelectOrNotifyClickListener(
                    0,
                    this@SelectChildForSettingAdapter,
                    this,
                    child
                )
            )
        }
    }
}
