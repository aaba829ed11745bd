/*
 * Shows a fixed list of strings as bulleted rows, one row per entry, and each holder writes its
 * string into tvTitle when bound.
 */
package com.elrilin.app.home.parent.dashboard.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.app.databinding.ItemWizardBinding

class SetupWizardAdapter(
    private val list: List<String>,
    private val listener: SetupWizardListener
) :
    RecyclerView.Adapter<SetupWizardAdapter.ViewHolder>() {


    inner class ViewHolder(private val mBinding: ItemWizardBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun bind(position: Int, data: String) {
            // Each row's text is the entry prefixed with a bullet character and two spaces.
            mBinding.tvTitle.text = "\u2022  $data"

        }
    }


    override fun getItemCount(): Int {
        return list.size

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemWizardBinding =
            ItemWizardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The list is read by index, so position must be below list.size, which getItemCount
        // ensures.
        holder.bind(position, list[position])

    }

}
