package com.elrilin.app.auth.presentation.fragment.kid

import android.content.Context
import android.view.LayoutInflater
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.common.reflect.TypeToken
import com.elrilin.app.Application
import com.elrilin.app.apiclient.domain.model.common.Result
import com.elrilin.app.apiclient.domain.model.kid.LoginChildResponse
import com.elrilin.app.databinding.FragmentLoginChildBinding
import com.elrilin.app.utils.CustomToast
import com.elrilin.app.utils.TALogDebug
import com.elrilin.app.utils.hideView
import com.elrilin.app.utils.safeNavigate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException

class LoginChildFragment : BaseFragment<FragmentLoginChildBinding>() {

    //region Init
    override val bindingInflater: (LayoutInflater) -> FragmentLoginChildBinding
        get() = FragmentLoginChildBinding::inflate

    private val viewModel: AuthViewModel by viewModels()

    //endregion

    // Loads geolocation data for the IP returned by [requestIpInfo], then hides the progress view
    fun callIPInfo(isNavigate: Boolean, requestIpInfo: () -> String) {
        // Read on the calling thread before the coroutine starts, so the blank-response toast uses
        // this context and not a later requireContext() call.
        var context: Context = requireContext()
        CoroutineScope(Dispatchers.IO).launch {
            var ip = ""
            try {
                // Runs on the IO dispatcher, so it may block. Only IOException is caught; any
                // other exception escapes the coroutine.
                val response = requestIpInfo()
                if (response.isNotBlank()) {
                    ip = response.trim()
                    withContext(Dispatchers.Main) {
                        getGeoLocationData(ip, isNavigate)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        CustomToast.makeText(context, "Invalid IP response: $response")
                    }
                }
            } catch (e: IOException) {
                withContext(Dispatchers.Main) {
                    CustomToast.makeText(Application.applicationContext(), e.message)
                }
            }
            // Runs after success, a blank reply or an IOException alike. The progress view is
            // always hidden, and navigation happens even when the lookup failed.
            withContext(Dispatchers.Main) {
                hideView(binding.progressView.progressLayout)
                if (isNavigate) {
                    // If the fragment is no longer added, navigation is skipped and only logged.
                    if (isAdded && !isDetached) {
                        safeNavigate(
                            findNavController(),
                            LoginChildFragmentDirections.actionChildLoginToSelectKid()
                        )
                    } else {
                        TALogDebug("LoginChildFragment ", "Fragment not attached")
                    }
                }
            }
        }
    }

    private class HandleLoginResponseType : TypeToken<Result>()

    private class HandleDeviceAttachResponseType : TypeToken<LoginChildResponse.Result>()
}
