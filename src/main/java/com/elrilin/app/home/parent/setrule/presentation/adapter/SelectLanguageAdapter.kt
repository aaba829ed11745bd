/*
 * Lists languages with a flag, a name and a radio button, keeping at most one checked. Which row
 * is checked comes from preSelectedLanguage, matched against each item's language name at bind
 * time. selectLanguage changes it, marks the chosen item's default flag, tells the
 * OnLanguageSelectListener and redraws all rows. Languages come in through setLanguages.
 */
package com.elrilin.app.home.parent.setrule.presentation.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.app.databinding.ItemViewSelectLanguageBinding
import com.elrilin.app.home.parent.setrule.domain.model.LanguageList
import com.elrilin.app.home.parent.setrule.presentation.helper.OnLanguageSelectListener
import com.elrilin.app.utils.TALogDebug
import com.elrilin.app.utils.loadImageKeyword

class SelectLanguageAdapter(var preSelectedLanguage: String = "") :
    RecyclerView.Adapter<SelectLanguageAdapter.SelectLanguageViewHolder>() {
    /**
     * The JVM setter is renamed so the generated property setter does not clash with the
     * setLanguages function, which has the same signature.
     */
    @set:JvmName("putLanguages")
    var languages: ArrayList<LanguageList.Languages> = ArrayList()
    private var onLanguageSelected: OnLanguageSelectListener? = null

    class SelectLanguageViewHolder(val binding: ItemViewSelectLanguageBinding) :
        RecyclerView.ViewHolder(binding.root)

    fun setOnLanguageSelected(listener: OnLanguageSelectListener) {
        onLanguageSelected = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectLanguageViewHolder {
        // Inflate the layout for each item in the RecyclerView using ViewBinding
        val binding = ItemViewSelectLanguageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SelectLanguageViewHolder(binding)

    }

    override fun onBindViewHolder(holder: SelectLanguageViewHolder, position: Int) {
        // Bind data to the ViewHolder for a given position
        holder.binding.apply {

            val item = languages[position]
            TALogDebug(
                "icon_flag>>>>",
                " " + item.languageLocalCode.toString() + " " + item.icon.toString()
            )
            ivFlagImage.loadImageKeyword(item.icon.toString())
            tvLanguageName.text =
                item.language
            // Detached before the reset so that unchecking a reused row cannot trigger a
            // selection.
            rbLanguageSelection.setOnCheckedChangeListener(null)
            rbLanguageSelection.isChecked = false
            // An empty preSelectedLanguage leaves every row unchecked.
            if (preSelectedLanguage.isNotEmpty() && item.language == preSelectedLanguage) {
                rbLanguageSelection.isChecked = true
            }
            // Tapping the row and checking the radio button both select; unchecking is ignored.
            root.setOnClickListener { selectLanguage(languages, item, position) }
            rbLanguageSelection.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    selectLanguage(
                        languages,
                        item,
                        position
                    )
                }
            }
        }
        onViewRecycled(holder)

    }


    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemCount(): Int {
        // Return the number of items in your dataset
        return languages.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setLanguages(languages: ArrayList<LanguageList.Languages>) {
        // Set the list of languages to display in the RecyclerView
        this.languages = languages
        notifyDataSetChanged()
    }

    /**
     * Sets default to 0 on every stored item, sets it to 1 at position, then stores the item's
     * language name. For example, with English pre-selected, tapping French at position 1 sets
     * English to 0, French to 1 and preSelectedLanguage to "French", and the redraw checks only
     * French. The listener gets the list passed in, which from the bind callbacks is this
     * adapter's own list.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun selectLanguage(
        languages: ArrayList<LanguageList.Languages>,
        itemLanguages: LanguageList.Languages,
        position: Int
    ) {
        // Unselect all items
        for (otherItem in this.languages) {
            otherItem.default = 0;
        }

        // Select the clicked item
        this.languages[position].default = 1;

        // Update preSelectedLanguage
        preSelectedLanguage = itemLanguages.language.toString()
        onLanguageSelected?.onLanguageSelected(
            languages,
            itemLanguages,
            position
        )
        // Refresh the UI
        notifyDataSetChanged()
    }



}
