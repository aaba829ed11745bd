package com.elrilin.app.home.parent.setrule.presentation.subfragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.elrilin.app.databinding.FragmentCategoryWiseAppListingBinding
import com.elrilin.app.home.parent.viewmodel.SetRuleDataViewModel
import com.elrilin.app.utils.AppStates
import com.elrilin.app.utils.SessionManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CategoryWiseAppListingFragment : BaseFragment<FragmentCategoryWiseAppListingBinding>() {
    private val viewModel: SetRuleDataViewModel by activityViewModels()
    private var kidDeviceId: Int? = 0
    private var kidId: Int? = 0

    companion object {
        var isAppMonitoringEnabled: Boolean? = null
    }

    override fun setText() {
    }

    override fun listener() {
        with(binding) {

        }
    }

    override fun initialized() {

    }

    @SuppressLint("SuspiciousIndentation")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialized()
        listener()

        setText()

        val sessionManager = SessionManager.getInstance(requireContext())
        kidId = sessionManager?.kidId
        // Fall back to the device selected on the home screen when no device is associated
        kidDeviceId = sessionManager?.kidDeviceIdAssociatedWithParent
            ?.takeIf { it != 0 } ?: run {
            // A stored id of 0 counts as unset, same as null, so both fall through to this value.
            AppStates.HOME_SELECTED_DEVICE_ID
        }

        observeLiveData()
        getSetRuleDataFromFirestore()

        // Skipped when the session manager or its kid id is null; a null device id is sent as 0.
        kidId?.let {
            viewModel.getWebCategoryListResponse(1, it, kidDeviceId = kidDeviceId ?: 0)
        }

        val categoryResponse = viewModel.observeWebCategoryListResponse()
        // Tied to the view lifecycle so the observer is dropped when the view is destroyed, and a
        // recreated view does not add a duplicate.
        categoryResponse.observe(this@CategoryWiseAppListingFragment.viewLifecycleOwner) {
            handleCategoryResponse(it)
        }

    }

}
