/*
 * Lists registered parents with name, email, creation date, profile image and a plan label. Pages
 * are appended with addPaginatedData and the list is emptied with clear; both change parentList in
 * place and refresh the whole list. Each row's plan text and icon come from typeOfPayment, with
 * the text looked up in the application's language map.
 */
package com.elrilin.app.home.parent.settings.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.databinding.LayoutItemRegisteredParentBinding
import com.elrilin.app.home.parent.settings.model.ResultRegisteredParent
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.extensionsFunctions.getLangValue
import com.elrilin.app.utils.loadKidListImageWithoutPlaceholder

/**
 * parentList is kept by reference, so the caller's ArrayList also receives the appended items and
 * is also emptied by clear.
 */
class RegisteredParentListAdapter(
    val context: Context?,
    val parentList: ArrayList<ResultRegisteredParent>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Items are added after the existing ones with no duplicate check, and every row is rebound,
     * not just the new range.
     */
    fun addPaginatedData(listTemp: ArrayList<ResultRegisteredParent>) {
        parentList.addAll(listTemp)
        this.notifyDataSetChanged()
    }

    fun clear() {
        parentList.clear()
        this.notifyDataSetChanged()
    }

    override fun getItemCount(): Int = parentList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates
        // RegisteredParentListAdapterViewHolder.
        val parent = parentList[position]
        (holder as RegisteredParentListAdapterViewHolder).bind(data = parent)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RegisteredParentListAdapterViewHolder(
            LayoutItemRegisteredParentBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    inner class RegisteredParentListAdapterViewHolder(private val binding: LayoutItemRegisteredParentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: ResultRegisteredParent) {
            binding.txtName.text = data.ParentName
            binding.txtEmail.text = data.Email

            // Formats the date as day, full month name and four-digit year.
            binding.txtDate.text =
                CommonFunctions.getFormattedDate(data.DateCreated, "dd MMMM yyyy")
            // The parent's name is passed as the kidName argument, with empty strings for the
            // second argument and for thumbnail.
            binding.imgProfile.loadKidListImageWithoutPlaceholder(
                data.image, "", 3, thumbnail = "", kidName = data.ParentName
            )

            // Values "0" and "2" both show the trial label, "1" shows the membership label, and
            // only "2" uses the yellow icon; any other value sets neither text nor icon.
            when (data.typeOfPayment) {

                "0" -> {
                    // The text is null when languageMap is null or the key has no value, and the
                    // TextView then shows nothing.
                    binding.txtPlanName.text =
                        (Application.applicationContext() as Application).languageMap?.let {
                            it.getLangValue("SETTING_REGISTERED_PARENT_TRAIL_MEMBERSHIP")?.trim()
                        }

                    binding.txtPlanName.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_allow,
                        0,
                        0,
                        0
                    );
                }
                "1" -> {
                    binding.txtPlanName.text =
                        (Application.applicationContext() as Application).languageMap?.let {
                            it.getLangValue("SETTING_REGISTERED_PARENT_MEMBERSHIP")?.trim()
                        }

                    binding.txtPlanName.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_allow,
                        0,
                        0,
                        0
                    );

                }
                "2" -> {
                    binding.txtPlanName.text =
                        (Application.applicationContext() as Application).languageMap?.let {
                            it.getLangValue("SETTING_REGISTERED_PARENT_TRAIL_MEMBERSHIP")?.trim()
                        }

                    binding.txtPlanName.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_allow_yellow,
                        0,
                        0,
                        0
                    );

                }
            }
        }
    }

}
