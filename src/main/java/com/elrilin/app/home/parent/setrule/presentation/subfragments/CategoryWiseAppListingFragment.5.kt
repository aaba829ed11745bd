package com.elrilin.app.home.parent.setrule.presentation.subfragments

import android.util.Log
import androidx.fragment.app.viewModels
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestoreException
import com.elrilin.app.Application
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.apiclient.domain.model.parent.WebCategoryListResponse
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.basecomponent.BaseFragment
import com.elrilin.app.databinding.FragmentCategoryWiseAppListingBinding
import com.elrilin.app.home.parent.deviceDetail.viewmodel.DeviceSettingViewModel
import com.elrilin.app.home.parent.setrule.presentation.adapter.CategoryWiseAppListingAdapter
import com.elrilin.app.home.parent.setrule.presentation.viewmodel.SetRulesSharedViewModel
import com.elrilin.app.home.parent.viewmodel.SetRuleDataViewModel
import com.elrilin.app.utils.AppStates
import com.elrilin.app.utils.AppUtils
import com.elrilin.app.utils.FirestoreSingleton
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.hideView
import com.elrilin.app.utils.noInternetToast
import com.elrilin.app.utils.showView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CategoryWiseAppListingFragment :
    BaseFragment<FragmentCategoryWiseAppListingBinding>(
        FragmentCategoryWiseAppListingBinding::inflate
    ) {
    private val viewModel by viewModels<SetRuleDataViewModel>()
    private val deviceSettingsViewModel by viewModels<DeviceSettingViewModel>()
    private val sharedViewModel by viewModels<SetRulesSharedViewModel>()
    private var kidDeviceId: Int? = null
    private var setRuleDataModel: SetRuleDataModel? = null
    private var categoryWiseAppListingAdapter: CategoryWiseAppListingAdapter? = null

    private fun getSetRuleModel() {
        // Without a network, a toast is shown and no request is made.
        if (AppUtils.isNetworkAvailable(requireContext())) {
            Log.i("TAG", "observeLiveData: ")
            sharedViewModel.registerSetRuleDataModel()
        } else
            noInternetToast(this)
    }

    /**
     * Only the companion flag is updated from the snapshot. A listen error or a missing document
     * leaves its previous value, and a document without appsmonitoring sets it to null.
     */
    private fun handleRuleSnapshot(snapshot: DocumentSnapshot?, e: FirebaseFirestoreException?) {
        if (e == null) {
            if (snapshot != null && snapshot.exists()) {
                val setRuleDataModelFRemote = snapshot.toObject(SetRuleDataModel::class.java)
                setRuleDataModelFRemote?.let {
                    isAppMonitoringEnabled = it.appsmonitoring?.isAppMonitoringEnabled
                }
            } else {
                Log.d("SetRuleDataModelFirestore", "Current data: null")
            }
        } else {
            Log.w("SetRuleDataModelFirestore", "Listen failed", e)
        }
    }

    // Shows the status filter options for the category list.
    private fun handleCategoryStatusFilterClick(binding: FragmentCategoryWiseAppListingBinding) {
        // The English text is used when languageMap is null or the key returns no value. The
        // option order here is the order shown in the popup.
        val list = listOf(
            (Application.applicationContext() as Application).languageMap
                ?.getLangValue("APP_MONITORING_CATEGORY_LIST_FILTER_ALL_CATEGORIES") ?: "All categories",
            (Application.applicationContext() as Application).languageMap
                ?.getLangValue("APP_MONITORING_CATEGORY_LIST_FILTER_ALLOWED") ?: "Allowed",
            (Application.applicationContext() as Application).languageMap
                ?.getLangValue("APP_MONITORING_CATEGORY_LIST_FILTER_BLOCKED") ?: "Blocked",
            (Application.applicationContext() as Application).languageMap
                ?.getLangValue("APP_MONITORING_CATEGORY_LIST_FILTER_WARNED") ?: "Warned"
        )
        showAppMonitoringSpinnerPopup(list, binding.etCategoryStatus)
    }

    private fun observeLiveData() {
        sharedViewModel.observeSetRuleDataModelObserver()
            .observe(viewLifecycleOwner) {
                setRuleDataModel = it
                // The rule data is applied only while userVisibleHint is false.
                if (!userVisibleHint) {
                    if (setRuleDataModel != null)
                        setRuleDataModel?.appsmonitoring?.appCategory?.let { it1 ->
                            setAppRulesData(
                                it1,
                                setRuleDataModel?.timesupervison?.allowedApps
                            )
                        }
                }
            }

        sharedViewModel.observeAppCategories()
            .observe(viewLifecycleOwner) {
                // Stores the categories in the cached model first so later reads of
                // setRuleDataModel see them. If no model is cached yet, the list is still shown
                // but not stored.
                setRuleDataModel?.appsmonitoring?.appCategory = it.categories
                setAppRulesData(
                    it.categories,
                    setRuleDataModel?.timesupervison?.allowedApps
                )
            }

        // LOADING shows the loader, while SUCCESS and ERROR hide it. Any other status leaves the
        // loader unchanged.
        viewModel.observeBlockUnblockAppResponse()
            .observe(viewLifecycleOwner) { it1 ->
                when (it1.status) {
                    Resource.Status.SUCCESS -> {
                        hideView(binding.loader.root)

                    }

                    Resource.Status.ERROR -> {

                        hideView(binding.loader.root)
                    }

                    Resource.Status.LOADING -> {

                        showView(binding.loader.root)
                    }

                    else -> {}
                }
            }

        viewModel.observeUpdateWebAppCategoryStatusResponse()
            .observe(viewLifecycleOwner) { it1 ->
                when (it1.status) {
                    Resource.Status.SUCCESS -> {
                        hideView(binding.loader.root)


                    }

                    Resource.Status.ERROR -> {

                        hideView(binding.loader.root)
                    }

                    Resource.Status.LOADING -> {

                        showView(binding.loader.root)
                    }

                    else -> {}
                }
            }
    }

    private fun getSetRuleDataFromFirestore() {
        val firestore = FirestoreSingleton.getInstance()
        // The collection name is the device id as text, so a null id is read as a collection named
        // "null".
        firestore.collection("$kidDeviceId")   // Collection name
            .document("SetRuleDataModel")      // Document id
            .addSnapshotListener { snapshot, e ->
                handleRuleSnapshot(snapshot, e)
            }
    }

    /**
     * A set without merge options replaces the whole document, so any field missing from the model
     * is removed.
     */
    private fun saveSetRuleModelDataOnFirestore(
        setRuleDataModelFirestore: SetRuleDataModel,
        forceSave: Boolean? = false
    ) {
        val firestore = FirestoreSingleton.getInstance()

        val setRuleModelDataMap = setRuleDataModelFirestore

        firestore.collection("$kidDeviceId")   // Collection name
            .document("SetRuleDataModel")      // Document id
            .set(setRuleModelDataMap)          // Add data
            .addOnSuccessListener {

                Log.d("SetRuleDataModel ", "$kidDeviceId DocumentSnapshot added/updated successfully!")
                // Reloads through the shared view model so observers receive the stored version
                // after the write succeeds.
                sharedViewModel.registerSetRuleDataModel()
            }
            .addOnFailureListener { e ->
                Log.w("SetRuleDataModel ", "Error adding/updating document", e)
            }
    }

    private fun handleCategoryResponse(resource: Resource<WebCategoryListResponse>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                hideView(binding.progressView.root)
                resource.data.let {
                    // Only a response whose status is true replaces the category list. A null body
                    // or a false status keeps the current names.
                    if (it != null && it.status == true) {
                        sharedViewModel.setNameToCategoryList(it.result)
                        // Kept in the global state as well, and the adapter reads its names from
                        // there.
                        AppStates.ALL_CATEGORY_LIST = it.result
                        categoryWiseAppListingAdapter?.updateCategoryName(
                            AppStates.ALL_CATEGORY_LIST
                        )
                    }
                }
            }

            Resource.Status.ERROR -> {
                hideView(binding.progressView.root)
            }

            else -> {}
        }
    }

    companion object {
        /**
         * Shared by every instance and kept after the fragment is destroyed, so its value comes
         * from whichever snapshot arrived last.
         */
        var isAppMonitoringEnabled: Boolean? = null
    }

}
