/*
 * Shows notification filter categories as checkboxes, each one matching its item's isSelected.
 * Clicks go to CategoryToggleClickListener along with this adapter, the position and the item. The
 * adapter owns its items list, and updateList replaces its whole contents.
 */
package com.elrilin.app.home.parent.notification.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.listener.CategoryToggleClickListener
import com.elrilin.app.apiclient.domain.model.parent.ParentCategoryFilterData
import com.elrilin.app.databinding.ItemFilterCategoryBinding

class NotificationFilterCategoryAdapter(
	context: Context,
	val listener: CategoryListener,
) :
	RecyclerView.Adapter<NotificationFilterCategoryAdapter.ViewHolder>() {

	val items = ArrayList<ParentCategoryFilterData>()

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		val binding =
			ItemFilterCategoryBinding.inflate(
				LayoutInflater.from(parent.context), parent,
				false
			)
		return ViewHolder(binding)
	}

	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		holder.bind(position, items[position])
	}

	override fun getItemCount(): Int = items.size

	inner class ViewHolder(
		val mBinding: ItemFilterCategoryBinding
	) : RecyclerView.ViewHolder(mBinding.root) {

		fun bind(position: Int, data: ParentCategoryFilterData) {
			mBinding.checkBox.text = data.name
			// Set on every bind because a reused checkbox keeps the checked state of the item it
			// showed before.
			mBinding.checkBox.isChecked = data.isSelected
			mBinding.checkBox.setOnClickListener(
				CategoryToggleClickListener(
					this@NotificationFilterCategoryAdapter, position, data
				)
			)
		}
	}

	/**
	 * Copies the entries into the adapter's own list, so later changes to the caller's list stay
	 * unseen until the next call. Every row is then rebound.
	 */
	fun updateList(list: ArrayList<ParentCategoryFilterData>) {
		items.clear()
		items.addAll(list)
		notifyDataSetChanged()
	}
}
