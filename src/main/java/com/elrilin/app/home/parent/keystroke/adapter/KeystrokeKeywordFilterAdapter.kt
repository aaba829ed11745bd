package com.elrilin.app.home.parent.keystroke.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.app.apiclient.domain.model.parent.KeywordsData
import com.elrilin.app.databinding.ItemKeystrokeKeywordFilterBinding

// Missing from the first commit; written from its caller, BottomSheetKeystrokeFilter: the keywords
// the parent set, with a checkbox each. The selection lives in each keyword's isSelected flag.
class KeystrokeKeywordFilterAdapter(val keywordList: ArrayList<KeywordsData>) :
    RecyclerView.Adapter<KeystrokeKeywordFilterAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemKeystrokeKeywordFilterBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemKeystrokeKeywordFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = keywordList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val keyword = keywordList[position]
        holder.binding.tvKeywords.text = keyword.keyword
        holder.binding.checkBox.setOnCheckedChangeListener(null)
        holder.binding.checkBox.isChecked = keyword.isSelected
        holder.binding.checkBox.setOnCheckedChangeListener { _, isChecked -> keyword.isSelected = isChecked }
    }

    fun clearAllSelection() {
        keywordList.forEach { it.isSelected = false }
        notifyDataSetChanged()
    }
}
