/*
 * Merges one settings screen's rule changes into the rules document stored in Firestore for the
 * parent's linked kid device, then writes the merged model back. saveDataToFireStore checks the
 * network, reports LOADING, and starts the read. getDataFromFireStore copies only the edited
 * screen's sections onto the stored model. If the result has no allowed apps, getKidAppsFromServer
 * first loads the kid's app list through the view model. _saveDataToFireStore does the final
 * write, and the optional CallbackStatus hears LOADING, then SUCCESS or ERROR, keyed by a
 * collection named after the device ID with a fixed document name.
 */
package com.elrilin.app.utils

import android.app.Activity
import android.content.Intent
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.apiclient.domain.model.parent.AppListResponseModel
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.internet.NoInternetActivity
import com.elrilin.app.viewmodel.CommonViewModel

object FireStoreUtils {
    /**
     * Entry point for rule saves. With a null screen, the incoming model replaces the stored one,
     * although the allowed-app check that follows still applies.
     */
    fun saveDataToFireStore(
        setRuleDataModel: SetRuleDataModel,
        activity: Activity,
        screen: SET_RULE_SCREEN? = null,
        model: CommonViewModel? = null,
        lifecycleOwner: LifecycleOwner? = null,
        status: CallbackStatus? = null
    ) {
        if (AppUtils.isNetworkAvailable(activity)) {
            status?.status(STATUS.LOADING)
            getDataFromFireStore(setRuleDataModel, activity, screen, model, lifecycleOwner, status)
        } else {
            // When offline, the caller's activity is replaced by NoInternetActivity, and no status
            // is reported, not even LOADING.
            activity.startActivity(Intent(activity, NoInternetActivity::class.java))
            activity.finish()
        }
    }

    private fun getDataFromFireStore(
        setRuleDataModel: SetRuleDataModel,
        activity: Activity,
        screen: SET_RULE_SCREEN? = null,
        model: CommonViewModel? = null,
        lifecycleOwner: LifecycleOwner? = null,
        status: CallbackStatus? = null) {
        val db: FirebaseFirestore = FirestoreSingleton.instance
        val sessionManager = SessionManager.getInstance(activity)
        // A missing session or device ID falls back to 0, so the read then uses the collection
        // "0".
        val deviceId = sessionManager?.kidDeviceIdAssociatedWithParent ?: 0

        db.collection(deviceId.toString())
            .document("SetRuleDataModel")
            .get()
            .addOnSuccessListener { snapshot ->
                if (snapshot != null && snapshot.exists()) {
                    // The snapshot's map is round-tripped through JSON so Gson can build a
                    // SetRuleDataModel from it.
                    val res = Gson().toJson(snapshot.data)
                    val firestoreSetRuleDataModel = Gson().fromJson(res.toString(), SetRuleDataModel::class.java)
                    // Each branch mutates the stored model and returns it, so sections belonging
                    // to other screens survive the save.
                    val finalSettingRuleModel = when(screen){
                        SET_RULE_SCREEN.APP_SUPERVISION -> firestoreSetRuleDataModel.apply {
                            setRulesActiveInActiveStatus = setRuleDataModel.setRulesActiveInActiveStatus
                            appsmonitoring = setRuleDataModel.appsmonitoring
                        }

                        SET_RULE_SCREEN.TIME_SUPERVISION -> firestoreSetRuleDataModel.apply {
                            setRulesActiveInActiveStatus = setRuleDataModel.setRulesActiveInActiveStatus
                            // The stored allowed-app list is kept aside before timesupervison is
                            // replaced and then restored. If it was null, return@apply leaves the
                            // incoming list in place; for example, a stored list of [a, b]
                            // survives an incoming list of [c].
                            val appsList = timesupervison?.allowedApps
                            timesupervison = setRuleDataModel.timesupervison
                            timesupervison?.allowedApps = appsList ?: return@apply
                        }

                        SET_RULE_SCREEN.WEB_SUPERVISION -> firestoreSetRuleDataModel.apply {
                            setRulesActiveInActiveStatus = setRuleDataModel.setRulesActiveInActiveStatus
                            webmonitoring = setRuleDataModel.webmonitoring
                        }

                        SET_RULE_SCREEN.YOUTUBE_KEYWORDS -> firestoreSetRuleDataModel.apply {
                            // Only the keyword list changes, the active flag is not copied, and
                            // nothing changes when the stored webmonitoring is null.
                            webmonitoring?.youtubeSearchKeyword = setRuleDataModel.webmonitoring?.youtubeSearchKeyword
                        }

                        SET_RULE_SCREEN.GALLERY_MONITORING -> firestoreSetRuleDataModel.apply {
                            setRulesActiveInActiveStatus = setRuleDataModel.setRulesActiveInActiveStatus
                            gallerysupervision = setRuleDataModel.gallerysupervision
                        }

                        SET_RULE_SCREEN.SOCIAL_MEDIA_COMMUNICATION -> firestoreSetRuleDataModel.apply {
                            setRulesActiveInActiveStatus = setRuleDataModel.setRulesActiveInActiveStatus
                            // The incoming allowed-app list wins only when it is non-null, and
                            // only if the stored model has a timesupervison to receive it.
                            setRuleDataModel.timesupervison?.allowedApps?.let {
                                timesupervison?.allowedApps = it
                            }
                            socialmediacommunication = setRuleDataModel.socialmediacommunication
                        }

                        else -> setRuleDataModel
                    }

                    // Without stored allowed apps, fetch the kid's apps before saving
                    if (finalSettingRuleModel.timesupervison?.allowedApps.isNullOrEmpty()) {
                        // Fetching apps needs the lifecycle owner to observe the view model's
                        // result; without it, nothing is saved and ERROR is reported.
                        if (lifecycleOwner != null) {
                            getKidAppsFromServer(finalSettingRuleModel, activity, model, lifecycleOwner, status)
                        } else {
                            Log.i(TAG, "  lifecycleOwner Null ")
                            status?.status(STATUS.ERROR)
                        }
                    } else {
                        // If no apps need to be fetched, save data immediately
                        _saveDataToFireStore(finalSettingRuleModel, activity, status)
                    }
                } else {
                    // With no stored document, the incoming model is written as is, with no merge
                    // and no app fetch.
                    _saveDataToFireStore(setRuleDataModel, activity, status)
                }
            }
            .addOnFailureListener {
                Log.i(TAG, " $it ")
                // A failed read reports ERROR and writes nothing.
                status?.status(STATUS.ERROR)
            }
    }

    private fun getKidAppsFromServer(settingRuleModel: SetRuleDataModel,activity: Activity,
        model: CommonViewModel? = null, lifecycleOwner: LifecycleOwner, status: CallbackStatus?
    ) {
        // Only exceptions thrown while attaching the observer or sending the request are caught
        // here; the observer's body runs later, outside this try.
        try {
            // The observer is attached before the request below is sent, in place of an earlier
            // call's observer, so only this call's model is saved. With a null model nothing is
            // fetched and no status is reported.
            model?.observeAllAppsOfKidDevice()?.removeObservers(lifecycleOwner)
            model?.observeAllAppsOfKidDevice()?.observe(lifecycleOwner) {
                when(it.status) {
                    Resource.Status.SUCCESS -> {
                        val appsListResponse = it.data as AppListResponseModel
                        val newList  = ArrayList<SetRuleDataModel.ResultBlockedPendingApp>()
                        // Each server entry becomes a ResultBlockedPendingApp. String templates
                        // turn null values into text, so an entry with ID 42 gets appUuid "42",
                        // and a missing Message becomes "null".
                        appsListResponse.result?.forEach { res ->
                            newList.add(
                                SetRuleDataModel.ResultBlockedPendingApp(
                                    appPegiValue = res?.appPegiValue, createdAt = res?.CreatedAt, appUuid = "${res?.ID}",
                                    kidId = res?.KidId,
                                    isDisabled = res?.isDisabled, ID = res?.ID, screenshotEnable = res?.is_screenshot_enable,
                                    image = res?.image, timeSuperrvision = res?.is_time_superrvision,
                                    message = "${res?.Message}", app_name = res?.app_name,
                                    appPackageName = res?.AppPackageName, contentRating = res?.contentRating, category = res?.app_category,
                                    IsKeystrokeEnabled = res?.IsKeystrokeEnabled,
                                    isSystemApp = res?.isSystemApp, status = res?.Status,
                                ))
                        }
                        // Fetched apps are appended after the stored ones, and distinctBy keeps
                        // the first entry per package name. For example, stored [com.a] plus
                        // fetched [com.a, com.b] gives the stored com.a followed by com.b.
                        if(settingRuleModel.timesupervison?.allowedApps != null){
                            settingRuleModel.timesupervison?.allowedApps?.addAll(newList)
                            settingRuleModel.timesupervison?.allowedApps?.distinctBy { it.appPackageName }?.let {
                                settingRuleModel.timesupervison?.allowedApps = ArrayList(it)
                            }
                        }else{
                            // When timesupervison itself is null, this safe-call assignment does
                            // nothing, and the fetched list is dropped.
                            settingRuleModel.timesupervison?.allowedApps = ArrayList(newList.distinctBy { it.appPackageName })
                        }
                        _saveDataToFireStore(settingRuleModel, activity, status)

                    }
                    else -> {
                        // Any other status saves the model without fetched apps. Because the
                        // observer stays attached, every further emission triggers another write.
                        _saveDataToFireStore(settingRuleModel, activity, status)
                    }
                }
            }

            // The request is sent only after the observer is attached, so its result reaches this
            // call's observer; it reuses the session's kid and device IDs, each defaulting to 0.
            model?.getAllAppsOfKidDevice(
                SessionManager.getInstance(activity)?.kidId ?: 0,
                SessionManager.getInstance(activity)?.kidDeviceIdAssociatedWithParent ?: 0,
                1000,
                0,
                0
            )

        } catch (e: Exception) {
            Log.i(TAG, " $e ")
            status?.status(STATUS.ERROR)
        }
    }

    /**
     * set() replaces the whole document with the given model, so any field left unset in the model
     * is lost from Firestore.
     */
    internal fun _saveDataToFireStore(setRuleDataModel: SetRuleDataModel,
                                       activity: Activity,
                                       status: CallbackStatus? = null
    ) {
        val db: FirebaseFirestore = FirestoreSingleton.instance
        val sessionManager = SessionManager.getInstance(activity)
        // No fallback applies here, so a missing session gives the collection name "null" rather
        // than "0".
        val deviceId = sessionManager?.kidDeviceIdAssociatedWithParent

        db.collection(deviceId.toString())
            .document("SetRuleDataModel")
            .set(setRuleDataModel)
            .addOnSuccessListener { status?.status(STATUS.SUCCESS) }
            .addOnFailureListener { e ->
                Log.i(TAG, " $e ")
                status?.status(STATUS.ERROR)
            }
    }

    /** A failed rule write: it is logged and the caller's status turns to ERROR. */
    @JvmStatic
    fun handleSaveError(status: CallbackStatus?, e: Exception) {
        // Mirrors the failure listeners above: the error is logged and ERROR is reported.
        Log.i(TAG, " $e ")
        status?.status(STATUS.ERROR)
    }

    /** A read's result handed on to the caller's callback. */
    @JvmStatic
    fun dispatchFetchResult(callback: (Any?) -> Unit, result: Any?) = callback(result)

    /**
     * The class's full name, used as the log tag for every message in this object.
     */
    internal val TAG: String = FireStoreUtils::class.java.name

}
