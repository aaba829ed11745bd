/*
 * Shows a list of ResultLanguage entries as rows with a name, a flag image and a checkbox. A row
 * is checked only when its id equals selectedId. Row clicks and checkbox changes go to listener
 * objects built from the adapter and the row position. setSelected changes selectedId and redraws
 * every row.
 */
package com.elrilin.app.home.parent

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.app.apiclient.domain.model.common.ResultLanguage
import com.elrilin.app.databinding.ItemCountryBinding
import com.elrilin.app.utils.TALogDebug
import com.elrilin.app.utils.Utility
import java.util.ArrayList

class ChangeLanguageAdapter(
  val activity: Activity,
  val languages: ArrayList<ResultLanguage>,
  val itemClickListener: (Int, ArrayList<ResultLanguage>) -> Unit
) : RecyclerView.Adapter<ChangeLanguageAdapter.MySavedFolderViewHolder>() {
  /**
   * Starts at 0, so until setSelected is called, only a language whose id is 0 shows as checked.
   */
  var selectedId : Int = 0

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MySavedFolderViewHolder {
    val binding = ItemCountryBinding.inflate(LayoutInflater.from(activity), parent, false)
    return MySavedFolderViewHolder(binding)
  }

  override fun onBindViewHolder(holder: MySavedFolderViewHolder, position: Int) {
    val item = languages[position]
    // The tag records which list position this recycled checkbox is currently showing.
    holder.binding.checkBox.tag = position
    holder.binding.apply {
      TALogDebug("icon_flag>>>>", " ${item.languageLocalCode} ${item.icon}")
      tvAppName.text = item.language
      Utility.languageFlagImage(item.icon, activity, ivAppIcon)
      checkBox.isChecked = (selectedId == languages[position].id)
      checkBox.setOnCheckedChangeListener(LanguageCheckChangeListener(this@ChangeLanguageAdapter,position))
      lLLanguage.setOnClickListener(LanguageItemClickListener(this@ChangeLanguageAdapter,position))
    }
  }

  override fun getItemCount(): Int {
    return languages.size
  }

  inner class MySavedFolderViewHolder(val binding: ItemCountryBinding) :
    RecyclerView.ViewHolder(binding.root)

  fun setSelected(id: Int) {
    this.selectedId = id
    /**
     * Rebinding every row is what clears the check on the row that was selected before.
     */
    notifyDataSetChanged()
  }
}
