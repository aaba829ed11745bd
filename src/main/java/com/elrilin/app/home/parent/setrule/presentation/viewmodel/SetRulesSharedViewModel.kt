/*
 * Shared state for the parent's rule-setting screens: it reads admin-defined app categories, web
 * categories, languages and social apps from the AdminSetRuleData Firestore collection, reads and
 * writes the kid's SetRuleDataModel document, and publishes each result through LiveData. The
 * category loaders first look at setRuleDataModel; when it holds none of the relevant categories,
 * they fetch the kid document themselves before merging. A merge keeps the admin list and its
 * order but carries the parent's per-category status over by id. When saveStateSetRulesModel is
 * set, it replaces setRuleDataModel before observers are told. Every Firestore call is
 * asynchronous; reads attach no failure listener, and only saves are retried.
 */
package com.elrilin.app.home.parent.setrule.presentation.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.DocumentReference
import com.google.gson.Gson
import com.elrilin.app.Application
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.apiclient.domain.model.parent.ResultWebCategory
import com.elrilin.app.home.parent.setrule.domain.model.AppAndWebCategory
import com.elrilin.app.home.parent.setrule.domain.model.AppAndWebCategory.Categories
import com.elrilin.app.home.parent.setrule.domain.model.LanguageList
import com.elrilin.app.home.parent.setrule.domain.model.SocialAppsList
import com.elrilin.app.home.parent.setrule.domain.model.WebMonitoringStatus
import com.elrilin.app.home.parent.setrule.domain.model.WebMonitoringType
import com.elrilin.app.utils.AppStates
import com.elrilin.app.utils.FirestoreSingleton
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.TALogDebug
import kotlinx.coroutines.launch

/**
 * The Context parameter is not stored; device ids are resolved through SessionManager with the
 * application context instead.
 */
class SetRulesSharedViewModel(context: Context) : ViewModel() {

    /**
     * Receives the rule model after a confirmed save, after registerSetRuleDataModel loads the
     * document, and after postCategories; which object is posted depends on
     * saveStateSetRulesModel.
     */
    internal val _setRulesSharedDataFireStore = MutableLiveData<SetRuleDataModel>()
    internal val _appCategories = MutableLiveData<AppAndWebCategory>()
    internal val _webCategories = MutableLiveData<AppAndWebCategory>()
    internal val _languages = MutableLiveData<LanguageList>()
    internal val _socialApps = MutableLiveData<SocialAppsList>()
    private val _webMonitoringStatus = MutableLiveData<WebMonitoringStatus>()
    private val _webMonitoringType = MutableLiveData<WebMonitoringType>()
    /**
     * These toggles are plain fields, not LiveData, so changing one notifies no observer.
     */
    var isYoutubeMainToggledOn = false
    var isNudityMainToggledOn = false
    var isKeystrokesMainToggledOn = false
    var isSocialMediaMainToggledOn = false
    var isWebMonitoringToggledOn = false
    var isSmartThreatToggledOn = false
    var isSocialKeystrokesToggledOn = false
    var isGallerySupervisionToggledOn = false
    var isTimeSupervisionToggledOn = false
    var isAppsMonitoringToggledOn = false
    var isTikTokToggledOn = false
    private var warnedWebCategories = ArrayList<AppAndWebCategory.Categories>()
    private var blockedWebCategories = ArrayList<AppAndWebCategory.Categories>()
    private var allowedWebCategories = ArrayList<AppAndWebCategory.Categories>()
    /**
     * The four document references below are built once, when the ViewModel is constructed; each
     * get() call still reads the document's current contents.
     */
    private val db = FirestoreSingleton.getInstance()
    private val documentAppCategoryRef: DocumentReference =
        db.collection("AdminSetRuleData").document("AppCategories")
    private val documentWebCategoryRef: DocumentReference =
        db.collection("AdminSetRuleData").document("WebCategories")
    private val documentLanguageRef: DocumentReference =
        db.collection("AdminSetRuleData").document("Languages")
    private val documentSocialAppRef: DocumentReference =
        db.collection("AdminSetRuleData").document("socialApps")

    /**
     * Starts as an empty model, so getCategoriesList and getWebCategoriesList fetch the kid
     * document themselves unless registerSetRuleDataModel has already filled this in.
     */
    var setRuleDataModel: SetRuleDataModel = SetRuleDataModel()
    /**
     * When non-null, this model takes precedence over a freshly loaded or edited setRuleDataModel;
     * only its youtubeSearchKeyword is refreshed from the current model.
     */
    var saveStateSetRulesModel: SetRuleDataModel? = null
    var appAndWebCategory: AppAndWebCategory = AppAndWebCategory()
    var webCategory: AppAndWebCategory = AppAndWebCategory()
    var languages: LanguageList = LanguageList()
    var socialAppsList: SocialAppsList = SocialAppsList()

    /**
     * No failure listener is attached, so a failed read or a missing document leaves languages and
     * _languages as they were.
     */
    fun getLanguages() {
        // Get languages from firestore
        documentLanguageRef.get().addOnSuccessListener { document ->
            if (document != null && document.exists()) {
                // document.data is a Map; serialising it to JSON and parsing that back lets Gson
                // fill the model by matching field names.
                val gsonJastStr = Gson().toJson(document.data)
                val model = Gson().fromJson(gsonJastStr, LanguageList::class.java)
                languages = model
                viewModelScope.launch {
                    _languages.postValue(languages)// update list of languages
                }
            }
        }
    }


    /**
     * Builds the merged list from the Firestore categories, in their order. Any local category
     * whose id is absent from Firestore is dropped. For example, Firestore ids [1, 2] and local
     * ids [2, 5] give [1, 2], where 2 keeps the local categoryStatus and considerAdminChanges and
     * 5 is gone.
     */
    internal fun mergeAppCategories(
        firebaseCategories: List<Categories>,
        localStorageCategories: List<Categories>
    ): AppAndWebCategory {
        return try {
            // associateBy keeps the last entry for a duplicated id, so only that entry's status
            // survives the merge.
            val localCategoriesById = localStorageCategories.associateBy { it.id }

            val mergedCategories = firebaseCategories.map { firebaseCategory ->
                val localCategory = localCategoriesById[firebaseCategory.id]
                // A match keeps the parent's choices (categoryStatus, considerAdminChanges); every
                // descriptive field and blockedByAdmin come from Firestore.
                if (localCategory != null) {
                    Categories(
                        name = firebaseCategory.name,
                        enName = firebaseCategory.enName,
                        blockedByAdmin = firebaseCategory.blockedByAdmin,
                        id = firebaseCategory.id,
                        description = firebaseCategory.description,
                        dateCreated = firebaseCategory.dateCreated,
                        dateModified = firebaseCategory.dateModified,
                        categoryStatus = localCategory.categoryStatus,
                        considerAdminChanges = localCategory.considerAdminChanges
                    )
                } else {
                    // No local entry: the category takes its initial status straight from the
                    // Firestore data.
                    Categories(
                        name = firebaseCategory.name,
                        enName = firebaseCategory.enName,
                        blockedByAdmin = firebaseCategory.blockedByAdmin,
                        id = firebaseCategory.id,
                        description = firebaseCategory.description,
                        dateCreated = firebaseCategory.dateCreated,
                        dateModified = firebaseCategory.dateModified,
                        categoryStatus = firebaseCategory.categoryStatus,
                        considerAdminChanges = firebaseCategory.considerAdminChanges
                    )
                }
            }

            // Return the merged categories wrapped in an AppAndWebCategory object
            return AppAndWebCategory(categories = mergedCategories as MutableList<Categories>)
        } catch (e: Exception) {
            // Any exception during the merge yields an AppAndWebCategory built with its default
            // arguments rather than a partial list.
            return AppAndWebCategory()
        }


    }


    private fun mergeAppLanguageCategories(
        appLanguages: List<ResultWebCategory>?,
        localApplications: List<Categories>
    ): AppAndWebCategory {
        return try {
            // A null appLanguages makes mergedCategories null, so the cast below throws and the
            // catch branch returns an AppAndWebCategory built with its default arguments.
            val localCategoriesById = localApplications.associateBy { it.id }

            // Map each application language to a merged category
            val mergedCategories = appLanguages?.map { appLanguage ->
                val localCategory = localCategoriesById[appLanguage.ID]

                // If local category exists, merge fields got from firebase
                localCategory?.apply {
                    // apply changes the matching local Categories object in place, so the caller's
                    // list sees the new names too; both name and enName are set from enName.
                    enName = appLanguage.enName
                    name = appLanguage.enName
                } ?: Categories(
                    name = appLanguage.Name,
                    enName = appLanguage.enName,
                    blockedByAdmin = appLanguage.isBlockedByAdmin,
                    id = appLanguage.ID ?: 0,
                    description = appLanguage.Description.toString(),
                    dateCreated = appLanguage.DateCreated.toString(),
                    dateModified = appLanguage.DateMotified.toString(),
                    categoryStatus = appLanguage.CategoryStatus,
                    considerAdminChanges = false
                )
            }
            // Return the merged categories wrapped in an AppAndWebCategory object
            AppAndWebCategory(categories = mergedCategories as MutableList<Categories>)
        } catch (e: Exception) {
            // Returned for any exception, including the null cast described above.
            AppAndWebCategory()
        }

    }


    /**
     * Replaces each category's name with the Name of the first entry whose ID matches its id;
     * categories with no match keep their name. For example, category id 4 named "x" and an entry
     * {ID 4, Name "y"} give id 4 named "y".
     */
    private fun mergeNameCategory(
        categories: MutableLiveData<List<ResultWebCategory>>,
        applicationsCategories: List<AppAndWebCategory.Categories>
    ): AppAndWebCategory {

        // An unset LiveData value counts as an empty list, so every category keeps its name.
        val languages = categories.value ?: ArrayList()

        val categoriesMerged = applicationsCategories.map { categoriesId ->
            var appCateg = categoriesId

            for (language in languages) {
                if (language.ID == appCateg.id) {
                    // copy creates a new Categories, so the objects in applicationsCategories are
                    // not changed.
                    appCateg = appCateg.copy(name = language.Name)
                    break
                }
            }

            appCateg

        }

        return AppAndWebCategory(categoriesMerged.toMutableList())

    }

    /**
     * Publishes an AppAndWebCategory built with its default arguments to app-category observers;
     * value is set directly, which needs the main thread that viewModelScope dispatches to.
     */
    fun clearCategoryList() {
        viewModelScope.launch {
            try {
                _appCategories.value = AppAndWebCategory()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    /**
     * Reads the admin app categories, then merges them with the kid's app categories from
     * setRuleDataModel. If those are empty, it loads the kid's SetRuleDataModel document and
     * merges only when that document has app categories; otherwise nothing is posted.
     */
    fun getCategoriesList() {

        //Get app categories from firestore
        documentAppCategoryRef.get().addOnSuccessListener { document ->
            if (document != null && document.exists()) {
                // Document exists, retrieve fields and their data
                val document = Gson().toJson(document.data)
                // Admin list that decides which categories appear and in what order.
                val appCategoriesFromAdmin = Gson().fromJson(document, AppAndWebCategory::class.java)
                // GET APP CATEGORY DATA FROM THE CURRENT SET RULE DATA MODEL
                if (setRuleDataModel.appsmonitoring?.appCategory?.isNotEmpty() == true) {
                    val appAndWebCategoryTemp = AppAndWebCategory()
                    setRuleDataModel.appsmonitoring?.appCategory?.let { appCategory ->
                        appAndWebCategoryTemp.categories = appCategory
                    }
                   // Merge data on local storage  and firebase
                    appAndWebCategory = mergeAppCategories(
                        appCategoriesFromAdmin.categories,
                        appAndWebCategoryTemp.categories
                    )
                    viewModelScope.launch {
                        _appCategories.postValue(
                            appAndWebCategory
                        )// update list of apps categories  variable
                    }

                } else {

                    // No app categories known yet: load the kid's set rule data from firestore
                    val sessionManager = SessionManager.getInstance(Application.applicationContext())
                    // The collection is named after the kid device id: the session's associated id
                    // unless it is null or 0, otherwise AppStates.HOME_SELECTED_DEVICE_ID. A
                    // stored id of 0 therefore falls back to the selected home device.
                    db.collection((sessionManager?.kidDeviceIdAssociatedWithParent?.takeIf { it != 0 } ?: AppStates.HOME_SELECTED_DEVICE_ID).toString())
                        .document("SetRuleDataModel")
                        .get()
                        .addOnSuccessListener { ruleDocument ->

                            // GET APP CATEGORY DATA FROM THE SET RULE DATA MODEL FROM FIREBASE
                            if (ruleDocument != null && ruleDocument.exists()) {
                                val ruleJson = Gson().toJson(ruleDocument.data)
                                // Unlike the web-category path, this replaces the shared
                                // setRuleDataModel with the freshly read document.
                                setRuleDataModel = Gson().fromJson(ruleJson, SetRuleDataModel::class.java)

                                // If the stored document still has no app categories,
                                // _appCategories is not updated.
                                if (setRuleDataModel.appsmonitoring?.appCategory?.isNotEmpty() == true) {
                                    val appAndWebCategoryTemp = AppAndWebCategory()
                                    setRuleDataModel.appsmonitoring?.appCategory?.let { appCategory ->
                                        appAndWebCategoryTemp.categories = appCategory
                                    }
                                    // Merge data on local storage  and firebase
                                    appAndWebCategory = mergeAppCategories(
                                        appCategoriesFromAdmin.categories,
                                        appAndWebCategoryTemp.categories
                                    )
                                    viewModelScope.launch {
                                        _appCategories.postValue(
                                            appAndWebCategory
                                        )
                                    }
                                }
                            }

                        }
                }

            }

        }


    }



    /**
     * Reads the social apps document once and publishes it; a missing document or failed read
     * publishes nothing.
     */
    fun getSocialApps() {

        //Get social apps from firestore
        documentSocialAppRef.get().addOnSuccessListener { document ->
            if (document != null && document.exists()) {
                // Document exists, retrieve fields and their data
                val gsonJastStr = Gson().toJson(document.data)
                val model = Gson().fromJson(gsonJastStr, SocialAppsList::class.java)
                socialAppsList = model
                viewModelScope.launch {
                    _socialApps.postValue(
                        socialAppsList
                    )// update list of social apps
                }
            }


        }

    }


    /**
     * Same flow as getCategoriesList for web categories, except that a kid document fetched here
     * is read into a separate model and setRuleDataModel is left untouched.
     */
    fun getWebCategoriesList() {

        //Get Web categories from firestore
        documentWebCategoryRef.get().addOnSuccessListener { document ->

            if (document != null && document.exists()) {
                // Document exists, retrieve fields and their data
                val document = Gson().toJson(document.data)
                val webCategoriesSnapshot =
                    Gson().fromJson(document, AppAndWebCategory::class.java)

                // GET WEB CATEGORY DATA FROM THE CURRENT SET RULE DATA MODEL
                if (setRuleDataModel.webmonitoring?.webCategory?.isNotEmpty() == true) {
                    val appAndWebCategoryTemp = AppAndWebCategory()
                    setRuleDataModel.webmonitoring?.webCategory?.let { webCategory ->
                        appAndWebCategoryTemp.categories = webCategory
                    }
                    // Merge data on local storage  and firebase
                    this.webCategory = mergeAppCategories(
                        webCategoriesSnapshot.categories,
                        appAndWebCategoryTemp.categories
                    )
                    viewModelScope.launch {
                        _webCategories.postValue(
                            webCategory
                        )// update list of webcategories  variable
                    }
                } else {


                    // No web categories known yet: load the kid's set rule data from firestore
                    val sessionManager = SessionManager.getInstance(Application.applicationContext())
                    db.collection((sessionManager?.kidDeviceIdAssociatedWithParent?.takeIf { it != 0 } ?: AppStates.HOME_SELECTED_DEVICE_ID).toString())
                        .document("SetRuleDataModel")
                        .get()
                        .addOnSuccessListener { ruleDocument ->

                            // GET WEB CATEGORY DATA FROM THE SET RULE DATA MODEL FROM FIREBASE
                            if (ruleDocument != null && ruleDocument.exists()) {
                            val ruleJson = Gson().toJson(ruleDocument.data)
                            // Read into a copy: the web screen and its tabs keep editing, and save, the model they were given.
                            val ruleModel = Gson().fromJson(ruleJson, SetRuleDataModel::class.java)

                            // With no web categories in the stored document, _webCategories is not
                            // updated.
                            if (ruleModel.webmonitoring?.webCategory?.isNotEmpty() == true) {
                                val appAndWebCategoryTemp = AppAndWebCategory()
                                ruleModel.webmonitoring?.webCategory?.let { webCategory ->
                                    appAndWebCategoryTemp.categories = webCategory
                                }
                                // Merge data on local storage  and firebase
                                this@SetRulesSharedViewModel.webCategory = mergeAppCategories(
                                    webCategoriesSnapshot.categories,
                                    appAndWebCategoryTemp.categories
                                )

                               viewModelScope.launch {
                                    _webCategories.postValue(
                                        webCategory
                                    )
                                }
                            }}
                        }
                }


            }

        }

    }

    /**
     * Returns the mutable holder itself, so whoever receives it can both observe and write it.
     */
    fun observeSetRuleDataModelObserver(): MutableLiveData<SetRuleDataModel> {
        return _setRulesSharedDataFireStore
    }

    fun setNameToCategoryList(categories: ArrayList<ResultWebCategory>?) {
    }

    /// LIVE DATA GETTERS
    fun observeWebMonitoringStatus(): MutableLiveData<WebMonitoringStatus> {
        return _webMonitoringStatus
    }
    fun observeWebMonitoringType(): MutableLiveData<WebMonitoringType> {
        return _webMonitoringType
    }

    fun observeAppCategories(): MutableLiveData<AppAndWebCategory> {
        return _appCategories
    }

    fun observeAWebCategories(): MutableLiveData<AppAndWebCategory> {
        return _webCategories
    }
    fun observeSocialApps(): MutableLiveData<SocialAppsList> {
        return _socialApps
    }
    fun observeLanguages(): MutableLiveData<LanguageList> {
        return _languages
    }
    /**
     * postValue delivers on the main thread; if several values are posted before it runs,
     * observers see only the last one.
     */
    fun setWebMonitoringStatus(status: WebMonitoringStatus) {
        viewModelScope.launch {
            _webMonitoringStatus.postValue(status)
        }
    }

    fun setWebMonitoringType(type: WebMonitoringType) {
        viewModelScope.launch {
            _webMonitoringType.postValue(type)
        }

    }


    /**
     * Overwrites the whole SetRuleDataModel document for the kid; observers are only told once
     * Firestore confirms the write. A failed write is tried again at most retriesLeft more times.
     */
    fun saveSetRuleModelDataOnFireStore(setRuleDataModel: SetRuleDataModel, retriesLeft: Int = 3) {
        //Get Session Manager
        val sessionManager = SessionManager.getInstance(Application.applicationContext())
        // Same device-id choice as elsewhere: the associated id when it is set and non-zero,
        // otherwise the selected home device.
        val kid_device_id = sessionManager?.kidDeviceIdAssociatedWithParent?.takeIf { it != 0 } ?: AppStates.HOME_SELECTED_DEVICE_ID
        // Get setRules data document reference

        val documentReference: DocumentReference =
            db.collection(kid_device_id.toString()).document("SetRuleDataModel")
        // Set the data in the documentReference
        val l = documentReference.set(setRuleDataModel)
        // On success, observers receive the model passed to this call, not the setRuleDataModel
        // field.
        val l2 = OnSuccessListener<Void> {
            _setRulesSharedDataFireStore.postValue(setRuleDataModel)
        }
        val l3 = l.addOnSuccessListener(l2)
        // Retry saving when the write fails, a bounded number of times
        val l4 = OnFailureListener {
            // Each retry has one fewer left; once none are left the failure is only logged.
            if (retriesLeft > 0) {
                // Each retry is a new write with one fewer retry left. With the default of 3, a
                // write that keeps failing is attempted four times (3, 2, 1, 0 left) before the
                // failure is logged.
                saveSetRuleModelDataOnFireStore(setRuleDataModel, retriesLeft - 1)
            } else {
                TALogDebug("SAVE_SET_RULE_FAILED>>>>", it.toString())
            }
        }

        l3.addOnFailureListener(l4)

    }

    // Load the kid's set rule data from firestore
    fun registerSetRuleDataModel() {

        // Get Session Manager
        val sessionManager = SessionManager.getInstance(Application.applicationContext())
        val kid_device_id = sessionManager?.kidDeviceIdAssociatedWithParent?.takeIf { it != 0 } ?: AppStates.HOME_SELECTED_DEVICE_ID
        // Logs which collection the rules are loaded from.
        TALogDebug("KID_DEVICE_ID>>>>", kid_device_id.toString())
        // Get setRules data document reference
        val documentReference: DocumentReference =
            db.collection(kid_device_id.toString()).document("SetRuleDataModel")

        documentReference
            .get()
            .addOnSuccessListener { document ->
                if (document != null && document.exists()) {
                // Any exception while converting the document ends here without posting anything,
                // so observers keep their previous value.
                try {
                    val document = Gson().toJson(document.data)
                    val setRuleDataModel =
                        Gson().fromJson(document, SetRuleDataModel::class.java)
                    // Document exists, retrieve fields and their data
                    this.setRuleDataModel = setRuleDataModel

                        // A pending saveStateSetRulesModel wins over the stored document: it takes
                        // only youtubeSearchKeyword from the freshly loaded model, becomes
                        // setRuleDataModel, and is the model posted.
                        if (saveStateSetRulesModel != null) {
                            saveStateSetRulesModel?.webmonitoring?.youtubeSearchKeyword =
                                this.setRuleDataModel.webmonitoring?.youtubeSearchKeyword
                            saveStateSetRulesModel?.let {
                                this.setRuleDataModel = it
                            }
                            viewModelScope.launch { _setRulesSharedDataFireStore.postValue(saveStateSetRulesModel) }

                        } else {
                            viewModelScope.launch { _setRulesSharedDataFireStore.postValue(this@SetRulesSharedViewModel.setRuleDataModel) }
                        }

                } catch (e: Exception) {

                }

            }

        }
    }



    /**
     * Stores edited web categories in the working model and publishes them, then republishes the
     * whole rule model to _setRulesSharedDataFireStore; it writes nothing to Firestore.
     */
    fun postCategories(appAndWebCategory: AppAndWebCategory) {

        // If the model has no webmonitoring section, the safe call skips this assignment, but
        // webCategory and _webCategories are still updated.
        setRuleDataModel.webmonitoring?.webCategory = appAndWebCategory.categories
        webCategory = appAndWebCategory
       viewModelScope.launch {
           _webCategories.postValue(webCategory)
       }
        // When saveStateSetRulesModel is a different object, the categories just set on the
        // previous setRuleDataModel are not carried into it; only youtubeSearchKeyword is copied
        // across before it replaces setRuleDataModel.
        if (saveStateSetRulesModel != null) {
            saveStateSetRulesModel?.webmonitoring?.youtubeSearchKeyword =
                this.setRuleDataModel.webmonitoring?.youtubeSearchKeyword
            saveStateSetRulesModel?.let {
                this.setRuleDataModel = it
            }
            viewModelScope.launch {
                _setRulesSharedDataFireStore.postValue(saveStateSetRulesModel)
            }


        } else {
            viewModelScope.launch { _setRulesSharedDataFireStore.postValue(setRuleDataModel) }
        }


    }


    companion object {
        /**
         * Passes result to a callback of any Function1 type.
         */
        @JvmStatic
        fun dispatchCallback(callback: Function1<*, *>, result: Any?) {
            // Because of type erasure this cast itself does not fail; a result of the wrong type
            // shows up as a ClassCastException when the callback is invoked.
            @Suppress("UNCHECKED_CAST")
            (callback as Function1<Any?, Any?>).invoke(result)
        }

        /** A failed write of the rule document is written again. */
        @JvmStatic
        fun handleSaveFailure(viewModel: SetRulesSharedViewModel, model: SetRuleDataModel, e: Exception) =
            viewModel.saveSetRuleModelDataOnFireStore(model)
    }
}
