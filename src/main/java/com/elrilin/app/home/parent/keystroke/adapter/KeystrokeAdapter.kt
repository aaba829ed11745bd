package com.elrilin.app.home.parent.keystroke.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.parent.ResultKeystrokesResponse
import com.elrilin.app.databinding.ItemKeystrokeBinding
import com.elrilin.app.databinding.ItemKeystrokeSelectionBinding
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.extensionsFunctions.loadImageApp

// Missing from the first commit; written from its callers (KeystrokeFragment and the click
// listener that calls listener.onDeleteClick): one row per app with the words typed in it, each
// word with its own checkbox; the app's checkbox ticks all of its words.
class KeystrokeAdapter(val listener: KeystrokeListener) : RecyclerView.Adapter<KeystrokeAdapter.ViewHolder>() {

    interface KeystrokeListener {
        fun onDeleteClick(item: ResultKeystrokesResponse, position: Int)
        fun onSelectionChanged()
    }

    val list = arrayListOf<ResultKeystrokesResponse>()

    inner class ViewHolder(val binding: ItemKeystrokeBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemKeystrokeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        with(holder.binding) {
            tvAppName.text = item.appName
            ivAppIcon.loadImageApp(item.appIcon ?: "", R.mipmap.ic_launcher)
            checkBox.setOnCheckedChangeListener(null)
            checkBox.isChecked = item.keystrokes.isNotEmpty() && item.keystrokes.all { it.isSelected }
            checkBox.setOnCheckedChangeListener { _, isChecked ->
                item.keystrokes.forEach { it.isSelected = isChecked }
                childRecyclerView.adapter?.notifyDataSetChanged()
                listener.onSelectionChanged()
            }
            ivDelete.setOnClickListener { listener.onDeleteClick(item, holder.bindingAdapterPosition) }
            childRecyclerView.layoutManager = LinearLayoutManager(root.context)
            childRecyclerView.adapter = WordAdapter(item)
        }
    }

    private inner class WordAdapter(val app: ResultKeystrokesResponse) : RecyclerView.Adapter<WordAdapter.WordHolder>() {
        inner class WordHolder(val binding: ItemKeystrokeSelectionBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            WordHolder(ItemKeystrokeSelectionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = app.keystrokes.size

        override fun onBindViewHolder(holder: WordHolder, position: Int) {
            val word = app.keystrokes[position]
            holder.binding.tvKeyStrokeName.text = word.keystroke
            holder.binding.tvDateUsed.text =
                CommonFunctions.getFormattedDateTimeNotification("MMM dd, yyyy hh:mm aa", word.activityDatetime ?: "", 1)
            holder.binding.checkBox.setOnCheckedChangeListener(null)
            holder.binding.checkBox.isChecked = word.isSelected
            holder.binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
                word.isSelected = isChecked
                listener.onSelectionChanged()
            }
        }
    }

    fun setData(items: List<ResultKeystrokesResponse>) {
        list.clear()
        list.addAll(items)
        notifyDataSetChanged()
    }

    fun selectAll(selected: Boolean) {
        list.forEach { app -> app.keystrokes.forEach { it.isSelected = selected } }
        notifyDataSetChanged()
    }

    /** The ids of the ticked words, in list order. */
    fun selectedIds(): List<Int> = list.flatMap { it.keystrokes }.filter { it.isSelected }.mapNotNull { it.ID }

    fun allSelected() = list.isNotEmpty() && list.all { app -> app.keystrokes.all { it.isSelected } }
}
