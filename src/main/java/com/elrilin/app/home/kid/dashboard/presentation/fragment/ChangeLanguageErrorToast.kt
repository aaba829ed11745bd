package com.elrilin.app.home.kid.dashboard.presentation.fragment

import com.elrilin.app.Application
import com.elrilin.app.apiclient.domain.model.common.ChangeLanguageResponseModel
import com.elrilin.app.apiclient.utils.CommonConstants
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.utils.CustomToast
import com.elrilin.app.utils.Utility

/**
 * Pairs a failed language-change response with the fragment whose context shows the toast.
 */
class ChangeLanguageErrorToast {

    val resource: Resource<ChangeLanguageResponseModel>
    val fragment: DashboardFragment

    constructor(
        resource: Resource<ChangeLanguageResponseModel>,
        fragment: DashboardFragment
    ) {
        this.resource = resource
        this.fragment = fragment
    }

    fun show() {
        val context = Application.applicationContext() as Application
        // A non-empty cached language resets the application's language map to a new empty map
        // before the toast appears.
        if (Utility.readLanguageFromCache(context, CommonConstants.KEY_LANGUAGE).isNotEmpty()) {
            val languageMap = hashMapOf<String, String>()
            val context = Application.applicationContext() as Application
            context.languageMap = languageMap
        }
        // A null, empty or literal "null" message falls back to the timeout text.
        val toastMsg = if (resource.message == null || resource.message!!.isEmpty() || resource.message == "null")
            "Request time out, Please try again later 😔" else resource.message!!
        CustomToast.makeText(fragment.requireContext(), "" + toastMsg)
    }
}
