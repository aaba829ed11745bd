package com.elrilin.app.auth.presentation.fragment.kid

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.elrilin.app.Application
import com.elrilin.app.apiclient.domain.model.common.SaveAppInstallRequest
import com.elrilin.app.auth.presentation.viewmodel.SaveAppInstallsViewModel
import com.elrilin.app.basecomponent.BaseFragment
import com.elrilin.app.databinding.FragmentSelectOptionalPermissionBinding
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.DialogUtils
import com.elrilin.app.utils.PermissionTypeEnum
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.Utility
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.safeNavigate
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * The kid device's optional permissions after the mandatory ones. Continue reports the finished
 * permission setup (saveAppInstalls, "ALL_PERMISSIONS_SET") and opens the kid tutorial. (Missing
 * from the first commit; written from the graphs that open it, its binding and its residue helpers
 * SaveAppInstallsCoroutine and SaveLastAppUsagesCoroutine.)
 */
@AndroidEntryPoint(BaseFragment::class)
class OptionalPermissionFragment :
    Hilt_OptionalPermissionFragment<FragmentSelectOptionalPermissionBinding>(FragmentSelectOptionalPermissionBinding::inflate) {
    private val viewModel: SaveAppInstallsViewModel by viewModels()
    private var openedAt = 0L
    private val requestPermissions =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { setText() }

    private fun granted(vararg permissions: String) =
        permissions.all { ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED }

    private fun rows() = listOf(
        PermissionRow(binding.locationPermission, "PERMISSIONS_LOCATION", PermissionTypeEnum.LOCATION,
            { granted(Manifest.permission.ACCESS_FINE_LOCATION) },
            { requestPermissions.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) }),
        PermissionRow(binding.batteryOptimizationPermission, "PERMISSIONS_BATTERY_OPTIMIZATION", PermissionTypeEnum.BATTERY_OPTIMISATION,
            { (requireContext().getSystemService(Context.POWER_SERVICE) as PowerManager).isIgnoringBatteryOptimizations(requireContext().packageName) },
            { startActivity(Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:" + requireContext().packageName))) }),
        PermissionRow(binding.callSmsLogPermission, "PERMISSIONS_CALLS_SMS_LOGS", null,
            { granted(Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_SMS) },
            { requestPermissions.launch(arrayOf(Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_SMS)) }),
        PermissionRow(binding.phonePermission, "PERMISSIONS_PHONE", null,
            { granted(Manifest.permission.READ_PHONE_STATE) },
            { requestPermissions.launch(arrayOf(Manifest.permission.READ_PHONE_STATE)) }),
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleScope.launch(block = SaveLastAppUsagesCoroutine(this))
        // Screen recording grants no lasting permission that this screen could check or ask for.
        binding.screenRecordingPermission.root.visibility = View.GONE
        binding.layoutProgress.root.visibility = View.GONE
        binding.toolbar.headerPrefixImg.setOnClickListener { findNavController().popBackStack() }
        binding.btnContinue.setOnClickListener { lifecycleScope.launch(Dispatchers.IO, block = SaveAppInstallsCoroutine(this)) }
    }

    override fun onResume() {
        super.onResume()
        setText()
    }

    override fun setText() {
        val language = (Application.applicationContext() as Application).languageMap
        binding.toolbar.headerNameTxt.text = getLangValue(language, "PERMISSIONS_TITLE").trim()
        binding.tvOptionalPerm.text = getLangValue(language, "PERMISSION_OPTIONAL_PERMISSION_TITLE").trim()
        binding.tvOptionalPermDesc.text = getLangValue(language, "PERMISSIONS_OPTIONAL_DESC").trim()
        binding.btnContinue.text = getLangValue(language, "CONTINUE").trim()
        for (row in rows()) row.show(requireContext()) {
            DialogUtils.showYoutubeVideoDialog(requireActivity(), it.permissionGifUrl, it.permissionTitle)
        }
    }

    /** Notes when the kid reached the last permission screen, for the time the setup took. */
    fun saveLastAppUsagesData() {
        openedAt = System.currentTimeMillis()
    }

    /**
     * Reports the finished setup screen with the device's details, then, when asked, opens the kid
     * tutorial (TutorialFragment with isChild).
     */
    fun callSaveAppInstalls(ip: String, country: String?, openTutorial: Boolean, screenName: String, whomDevice: String) {
        val context = requireContext()
        val session = SessionManager.getInstance(context)
        viewModel.saveAppInstallsApiCall(
            SaveAppInstallRequest(
                Build.VERSION.RELEASE, Utility.getCurrentDateAndTime().orEmpty(), Utility.getBrandNew(),
                CommonFunctions.getIMEIByFileCache(context), ip, Utility.getModelNameNew(), country.orEmpty(), screenName,
                ((System.currentTimeMillis() - openedAt) / 1000).toString(), Locale.getDefault().language,
                session?.language.orEmpty(), session?.childEmail.orEmpty(), whomDevice,
            )
        )
        if (openTutorial) lifecycleScope.launch(Dispatchers.Main) {
            findNavController().safeNavigate(OptionalPermissionFragmentDirections.actionOptionalPermissionToTutorial(true))
        }
    }
}
