package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.gson.Gson
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.LastUsedAppDataModel
import com.elrilin.app.apiclient.domain.model.parent.ResultDeviceList
import com.elrilin.app.databinding.FragmentChildDetailsDashboardBinding
import com.elrilin.app.home.kid.dashboard.presentation.adapter.RuleListener
import com.elrilin.app.home.parent.dashboard.presentation.adapter.AlertListener
import com.elrilin.app.home.parent.dashboard.presentation.viewmodel.ChildDetailViewModel
import com.elrilin.app.home.parent.deviceDetail.viewmodel.DeviceSettingViewModel
import com.elrilin.app.home.parent.setrule.presentation.viewmodel.SetRulesSharedViewModel
import com.elrilin.app.utils.AppStates
import com.elrilin.app.utils.FirestoreSingleton
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.Utility
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.hideView
import com.elrilin.app.utils.loadAppLogo
import com.elrilin.app.utils.showView
import dagger.hilt.android.AndroidEntryPoint

/**
 * Child dashboard screen that shows the selected device's most recent app and website. It also
 * receives alert and rule callbacks through the listener interfaces it implements.
 */
@AndroidEntryPoint
class ChildDetailsDashboard : BaseFragment<FragmentChildDetailsDashboardBinding>(),
    AlertListener, RuleListener {

    /**
     * Latest snapshot parsed from Firestore. It is a field so that the website click handler reads
     * the value current at click time, not the value from when the handler was set.
     */
    private var lastApp: LastUsedAppDataModel? = null

    private val viewModelDeviceSetting: DeviceSettingViewModel by viewModels()

    private val viewModel: ChildDetailViewModel by viewModels()

    /**
     * Package names treated as home launchers. When the current app matches one of them, the saved
     * app is shown instead.
     */
    private val deviceLauncher = ArrayList<String>()

    private val sharedViewModel: SetRulesSharedViewModel by activityViewModels()

    /**
     * Listens to one document in the collection named after the device ID. Every change to that
     * document runs this body again and redraws the app and web cards.
     */
    private fun getUsedAppDataFromFirestore(resultDeviceList: ResultDeviceList) {
        FirestoreSingleton.getInstance().collection(resultDeviceList?.ID.toString())
            .document("LastUsedAppDataModel")
            .addSnapshotListener { snapshot, e ->
                if (snapshot?.exists() == true) {
                    val gson = Gson()
                    // The snapshot map goes through JSON so that Gson can bind its keys onto the
                    // model's field names.
                    val json = gson.toJson(snapshot.data)
                    try {
                        lastApp = Gson().fromJson(
                            json.toString(),
                            LastUsedAppDataModel::class.java
                        )
                        // A null package name never matches, so it takes the else branch and is
                        // saved like any other app.
                        if (deviceLauncher.contains(lastApp?.CurrentAppStatus?.AppPackageName)) {
                            // A launcher is in front: show the last app kept in the session instead
                            val savedApp: LastUsedAppDataModel? = Gson().fromJson(
                                SessionManager.getInstance(requireContext())?.getLastAppData(),
                                LastUsedAppDataModel::class.java
                            )
                            binding.layoutChildProfile.apply {
                                // A stored icon always wins. The fixed Chrome icon is used only
                                // when the icon is empty and the package is Chrome. Otherwise an
                                // empty source leaves the gray placeholder.
                                if (savedApp?.CurrentAppStatus?.AppIcon != null && !savedApp?.CurrentAppStatus?.AppIcon.isNullOrEmpty()) {
                                    ivAppIcon.loadAppLogo(
                                        savedApp?.CurrentAppStatus?.AppIcon ?: "",
                                        R.color.gray_100
                                    )
                                } else if (savedApp?.CurrentAppStatus?.AppPackageName.equals("com.android.chrome", false)) {
                                    ivAppIcon.loadAppLogo(
                                        "https://media.example/app-icons/com_android_chrome",
                                        R.color.gray_100
                                    )
                                } else {
                                    ivAppIcon.loadAppLogo(
                                        savedApp?.CurrentAppStatus?.AppIcon ?: "",
                                        R.color.gray_100
                                    )

                                }
                                tvAppName.text = savedApp?.CurrentAppStatus?.AppName
                                // A launcher in front means no app is really in use, so this
                                // branch always shows "last used" and never "active now".
                                tvRecentAppStatus.text =
                                    (Application.applicationContext() as Application).languageMap?.getLangValue(
                                        "CHILD_DASHBOARD_LAST_USED"
                                    )
                            }
                            binding.layoutAppActivity.apply {
                                if (savedApp?.CurrentAppStatus?.AppIcon != null && savedApp?.CurrentAppStatus?.AppIcon != "") {
                                    ivAppIcon.loadAppLogo(
                                        savedApp?.CurrentAppStatus?.AppIcon ?: "",
                                        R.color.gray_100
                                    )
                                } else if (savedApp?.CurrentAppStatus?.AppPackageName.equals("com.android.chrome", false)) {
                                    ivAppIcon.loadAppLogo(
                                        "https://media.example/app-icons/com_android_chrome",
                                        R.color.gray_100
                                    )
                                } else {
                                    ivAppIcon.loadAppLogo(
                                        savedApp?.CurrentAppStatus?.AppIcon ?: "",
                                        R.color.gray_100
                                    )
                                }
                                tvAppName.text = savedApp?.CurrentAppStatus?.AppName
                                tvRecentAppStatus.text =
                                    (Application.applicationContext() as Application).languageMap?.getLangValue(
                                        "CHILD_DASHBOARD_LAST_USED"
                                    )
                            }

                        } else {
                            // The app is saved before anything is drawn, so a later launcher
                            // snapshot can fall back to it. Only non-launcher apps are ever
                            // written here.
                            SessionManager.getInstance(requireContext())
                                ?.setLastAppData(Gson().toJson(lastApp))
                            if (lastApp?.CurrentAppStatus?.AppIcon != null && lastApp?.CurrentAppStatus?.AppIcon != "") {
                                binding.layoutChildProfile.apply {
                                    ivAppIcon.loadAppLogo(
                                        lastApp?.CurrentAppStatus?.AppIcon ?: "",
                                        R.color.gray_100
                                    )
                                }

                                binding.layoutAppActivity.apply {
                                    ivAppIcon.loadAppLogo(
                                        lastApp?.CurrentAppStatus?.AppIcon ?: "",
                                        R.color.gray_100
                                    )
                                }
                            } else if (lastApp?.CurrentAppStatus?.AppPackageName.equals("com.android.chrome", false)) {
                                binding.layoutAppActivity.apply {
                                    ivAppIcon.loadAppLogo(
                                        "https://media.example/app-icons/com_android_chrome",
                                        R.color.gray_100
                                    )

                                }
                            } else {
                                binding.layoutChildProfile.apply {
                                    ivAppIcon.loadAppLogo(
                                        lastApp?.CurrentAppStatus?.AppIcon ?: "",
                                        R.color.gray_100
                                    )
                                }

                                binding.layoutAppActivity.apply {
                                    ivAppIcon.loadAppLogo(
                                        lastApp?.CurrentAppStatus?.AppIcon ?: "",
                                        R.color.gray_100
                                    )
                                }
                            }

                            binding.layoutChildProfile.apply {
                                tvAppName.text = lastApp?.CurrentAppStatus?.AppName
                            }

                            binding.layoutAppActivity.apply {
                                tvAppName.text = lastApp?.CurrentAppStatus?.AppName
                            }




                            // The active-app row appears only when this device is the one selected
                            // on the home screen. For any other device the row is hidden.
                            if (AppStates.HOME_SELECTED_DEVICE_ID != resultDeviceList.ID?.toInt()) {
                                binding.layoutChildProfile.apply {
                                    activeAppDivider.hideView()
                                    activeAppLayout.hideView()
                                }
                            } else {
                                binding.layoutChildProfile.apply {
                                    activeAppDivider.showView()
                                    activeAppLayout.showView()
                                    // An AppStatus of exactly "1" means the app is in the
                                    // foreground. Any other value, including null, shows "last
                                    // used".
                                    tvRecentAppStatus.text =
                                        (Application.applicationContext() as Application).languageMap?.getLangValue(
                                            if (lastApp?.CurrentAppStatus?.AppStatus == "1") {
                                                "CHILD_DASHBOARD_ACTIVE_NOW"
                                            } else {
                                                "CHILD_DASHBOARD_LAST_USED"
                                            }
                                        )
                                }

                            }

                        }
                        // This runs after both branches, so the web card follows the live snapshot
                        // even when a launcher is in front. An empty URL or one that
                        // Utility.IsValidWebUrl rejects leaves the card as it was.
                        if (lastApp?.CurrentAppStatus?.WebsiteUrl.isNullOrEmpty() == false &&
                            lastApp?.CurrentAppStatus?.WebsiteUrl?.isNotEmpty() == true &&
                            Utility.IsValidWebUrl(lastApp?.CurrentAppStatus?.WebsiteUrl)
                        ) {
                            binding.layoutWebActivity.apply {
                                tvAppName.text =
                                    "${getWebsiteTitle(lastApp?.CurrentAppStatus?.WebsiteUrl ?: "")} - " + "${
                                        (Application.applicationContext() as Application).languageMap?.getLangValue(
                                            "CHILD_DETAIL_GOOGLE_SEARCH"
                                        )
                                    }"
                                tvRecentAppStatus.text =
                                    lastApp?.CurrentAppStatus?.WebsiteUrl ?: ""

                                tvRecentAppStatus.setOnClickListener(View.OnClickListener {
                                    var url: String =
                                        lastApp?.CurrentAppStatus?.WebsiteUrl ?: ""
                                    if (!url.startsWith("http://", false)) {
                                        if (!url.startsWith("https://", false)) {
                                            url = "https://$url"
                                        }
                                    }
                                    val urlIntent = Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse(url)
                                    )
                                    startActivity(urlIntent)
                                })
                            }

                        }

                    } catch (exception: Exception) {
                        // A parse or view error is only logged. The listener stays attached and
                        // the next snapshot tries again, but fields set before the error keep
                        // their new values.
                        exception.printStackTrace()
                    }
                }
            }
    }
}
