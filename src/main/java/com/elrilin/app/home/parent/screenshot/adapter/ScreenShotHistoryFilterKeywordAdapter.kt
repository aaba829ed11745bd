package com.elrilin.app.home.parent.screenshot.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.elrilin.app.databinding.ItemScreenshotHistoryFilterKeywordBinding

import app.click.screenshots.KeywordCheckedListener

/**
 * keystrokeKeywords must be non-null once the list asks for its size, because getItemCount uses !!
 * and throws on null.
 */
class ScreenShotHistoryFilterKeywordAdapter(
    var requireContext: Context, var keystrokeKeywords: ArrayList<String>?,
    var keywordItemClickListener: KeywordItemClickListener
) :
    RecyclerView.Adapter<ScreenShotHistoryFilterKeywordAdapter.ViewHolder>() {

    private var previousSelectedKeywords: ArrayList<String> = ArrayList()

    // Once set by clearAll, every bound row is shown unchecked
    var keywordsCleared = false

    inner class ViewHolder(val mBinding: ItemScreenshotHistoryFilterKeywordBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun bind(position: Int, keywordName: String?) {


            mBinding.apply {
                tvKeywords.text = keywordName

                if (previousSelectedKeywords != null && previousSelectedKeywords!!.contains(
                        keywordName
                    )
                ) {
                    cbSelectKeywords.isChecked = true
                } else {
                    cbSelectKeywords.isChecked = false
                }

                // Runs after the selection check so that a cleared adapter overrides any stored
                // selection.
                if (keywordsCleared) {
                    cbSelectKeywords.isChecked = false
                }

                cbSelectKeywords.setOnCheckedChangeListener(
                    KeywordCheckedListener(
                        0,
                        this@ScreenShotHistoryFilterKeywordAdapter,
                        keywordName ?: ""
                    )
                )
            }
        }
    }

    interface KeywordItemClickListener {
        fun onKeywordsSelectCheckBox(hasSelected: Boolean, keywordName: String)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position, keystrokeKeywords?.get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemScreenshotHistoryFilterKeywordBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return keystrokeKeywords!!.size
    }

    fun clearAll() {
        // Empties the list handed to setPreviousSelectedKeywords, so the caller's own list is
        // cleared too.
        previousSelectedKeywords!!.clear()
        keywordsCleared = true

        notifyDataSetChanged()
    }

    /**
     * Keeps the caller's list itself, not a copy. It does not reset keywordsCleared, so rows stay
     * unchecked after clearAll.
     */
    fun setPreviousSelectedKeywords(selectedKeywordsList: ArrayList<String>) {
        previousSelectedKeywords = selectedKeywordsList
    }
}
