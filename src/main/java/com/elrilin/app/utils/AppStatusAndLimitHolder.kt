/*
 * Holds, in one shared object, the parental rules for a kid's device: each app's status and
 * limits, maps of blocked and deleted apps, keystroke keywords, web category id sets and names,
 * browser names and a device-settings flag. addData passes a server ResultData to mangeData.
 * mangeData clears the per-call sets, rebuilds the app entries and category sets, and then
 * registers each listed website with WebsiteCategoryHolder and, when the website is new, with
 * WebsiteHolder. The getters and checks then read these collections, and most of them lowercase
 * the query. copyFrom takes over another holder's collection references and lets both website
 * holders copy their own data.
 */
package com.elrilin.app.utils

import android.content.Context

import com.elrilin.app.apiclient.domain.model.common.InstalledAppInfoModel
import com.elrilin.app.apiclient.domain.model.kid.ResultData
import com.elrilin.app.apiclient.domain.model.kid.ResultWebsiteList
import com.elrilin.app.home.parent.setrule.domain.model.AppStatus
import com.elrilin.app.model_app.AppStatusAndLimit
import com.elrilin.app.model_app.Schedule
import com.elrilin.app.model_app.WebSiteCategoryResponse

import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap

import kotlin.random.Random

/**
 * Every getter returns the live collection, not a copy, so a caller that changes a returned map or
 * set changes the holder itself.
 */
object AppStatusAndLimitHolder : Serializable {
    private val TAG = AppStatusAndLimitHolder::class.java.name
    /**
     * Holds every app known to the holder, keyed by package name. mangeData stores each app under
     * its name as received and under the lowercased name, while addAllApps uses only the lowercase
     * key.
     */
    private var _data: HashMap<String, AppStatusAndLimit>? = HashMap()
    /**
     * Holds the apps whose Status equals AppStatus.BLOCKED.value, keyed the same two ways as
     * _data. mangeData clears and rebuilds it on each call.
     */
    private var _blockedApps: HashMap<String, AppStatusAndLimit>? = HashMap()
    /**
     * Filled only through copyFrom, because mangeData leaves it untouched; isAppPending reads
     * whatever map copyFrom supplied.
     */
    private var _pendingApps: HashMap<String, AppStatusAndLimit>? = HashMap()
    /**
     * Holds the apps with IsDeleted == 1. Unlike _blockedApps, mangeData does not clear it, so
     * entries pile up across calls until copyFrom replaces the map.
     */
    private var _deletedApps: HashMap<String, AppStatusAndLimit>? = HashMap()
    /**
     * Each keyword is stored as sent and lowercased, so checkKeyWord finds a lowercase query even
     * when the server sent mixed case.
     */
    private var _keyStrokeKeywords: HashSet<String>? = HashSet()
    /**
     * Together with _blockWebCategoryIdsForAlert, this set decides isWebCategoryBlocked and gives
     * status 1 to new websites in these categories.
     */
    private var _blockWebCategoryIds: HashSet<Int>? = HashSet()
    private var _blockWebCategoryIdsForAlert: HashSet<Int>? = HashSet()
    /**
     * Web category ids that are warned but not blocked; a new website in one of these categories
     * gets status 3.
     */
    private var _warnWebCategoryIds: HashSet<Int>? = HashSet()
    private var _blockAppCategoryName: HashSet<String>? = HashSet()
    private var _blocWebCategoryName: HashSet<String>? = HashSet()
    /**
     * Starts at 0 and changes only when a ResultData carries a non-null value or when copyFrom
     * replaces it.
     */
    private var _isDeviceSettingsBlocked: Int? = 0
    /**
     * Collects names from three sources: app_name of apps flagged isBrowserApp, the server's
     * browsersPackageName list and Utility.getAllBrowserList. mangeData never clears it.
     */
    private var _browsersPackageName: HashSet<String>? = HashSet()

    /**
     * Overwritten by every app in the latest list, so the last app's ids win. They become the
     * owner ids of websites created in mangeData. An empty list keeps the earlier values.
     */
    private var kidId:Int? = 0
    private var kidDeviceID:Int? = 0

    /**
     * Rebuilds the rules in a set order: clear the sets, convert the apps, add keywords and
     * category data, then create website entries. The websites must come last because their status
     * is read from the category id sets filled just before. An exception in the first try is
     * logged and skips the rest of that block, leaving the cleared sets only partly refilled.
     * Browser discovery has its own try, so it still runs.
     */
    private fun mangeData(mContext: Context, resultData: ResultData) {
        try {
            _blockedApps?.clear()
            _keyStrokeKeywords?.clear()
            _blockWebCategoryIds?.clear()
            _blockWebCategoryIdsForAlert?.clear()
            _warnWebCategoryIds?.clear()
            _blockAppCategoryName?.clear()
            _blocWebCategoryName?.clear()
            // Each server app becomes an AppStatusAndLimit, and a null DailyLimit or null day
            // value becomes 0 for that day.
            resultData.data?.let {
                it.forEach { app ->
                    kidId = app.KidId
                    kidDeviceID  = app.KidsDeviceId
                    val appPackageName = app.AppPackageName
                    val appStatusAndLimit = AppStatusAndLimit(
                        appPackageName,
                        app.CreatedAt,
                        app.ID,
                        app.KidId,
                        app.Message,
                        app.KidRequestApp,
                        app.Status,
                        app.requestStatus,
                        app.app_name,
                        app.category,
                        app.image,
                        app.KidsDeviceId,
                        app.IsKeystrokeEnabled,
                        app.is_screenshot_enable,
                        app.is_time_superrvision,
                        app.IsDeleted,
                        com.elrilin.app.model_app.DailyLimit(
                            friday = app.DailyLimit?.Friday?:0,
                            monday = app.DailyLimit?.Monday?:0,
                            saturday = app.DailyLimit?.Saturday?:0,
                            sunday = app.DailyLimit?.Sunday?:0,
                            thursday = app.DailyLimit?.Thursday?:0,
                            tuesday = app.DailyLimit?.Tuesday?:0,
                            wednesday = app.DailyLimit?.Wednesday?:0,
                        ),
                        com.elrilin.app.model_app.TimeScheduleModel(
                            friday = app.AllowedTimeSlot.filter {
                                // Slots are sorted by a case-insensitive match on the day name, so
                                // "friday" and "FRIDAY" both land in friday. A slot whose day
                                // matches no weekday name is dropped.
                                it.day.equals("Friday",ignoreCase = true)
                            }.mapTo(ArrayList()) {
                                Schedule(
                                    start = it.Start,
                                    end = it.End,
                                    startAmPm = it.startAmPm,
                                    endAmPm = it.endAmPm
                                )
                            },
                            monday = app.AllowedTimeSlot.filter {
                                it.day.equals("Monday",ignoreCase = true)
                            }.mapTo(ArrayList()) {
                                Schedule(
                                    start = it.Start,
                                    end = it.End,
                                    startAmPm = it.startAmPm,
                                    endAmPm = it.endAmPm
                                )
                            },
                            saturday = app.AllowedTimeSlot.filter {
                                it.day.equals("Saturday",ignoreCase = true)
                            }.mapTo(ArrayList()) {
                                Schedule(
                                    start = it.Start,
                                    end = it.End,
                                    startAmPm = it.startAmPm,
                                    endAmPm = it.endAmPm
                                )
                            },
                            sunday = app.AllowedTimeSlot.filter {
                                it.day.equals("Sunday",ignoreCase = true)
                            }.mapTo(ArrayList()) {
                                Schedule(
                                    start = it.Start,
                                    end = it.End,
                                    startAmPm = it.startAmPm,
                                    endAmPm = it.endAmPm
                                )
                            },
                            thursday = app.AllowedTimeSlot.filter {
                                it.day.equals("Thursday",ignoreCase = true)
                            }.mapTo(ArrayList()) {
                                Schedule(
                                    start = it.Start,
                                    end = it.End,
                                    startAmPm = it.startAmPm,
                                    endAmPm = it.endAmPm
                                )
                            },
                            tuesday = app.AllowedTimeSlot.filter {
                                it.day.equals("Tuesday",ignoreCase = true)
                            }.mapTo(ArrayList()) {
                                Schedule(
                                    start = it.Start,
                                    end = it.End,
                                    startAmPm = it.startAmPm,
                                    endAmPm = it.endAmPm
                                )
                            },
                            wednesday = app.AllowedTimeSlot.filter {
                                it.day.equals("Wednesday",ignoreCase = true)
                            }.mapTo(ArrayList()) {
                                Schedule(
                                    start = it.Start,
                                    end = it.End,
                                    startAmPm = it.startAmPm,
                                    endAmPm = it.endAmPm
                                )
                            },
                        ),
                        app.isBrowserApp,
                        app.isBrowserApp,
                        app.isBlockAppByApp,
                        app.enableNotificationWhenUsed
                    )
                    if (_data == null) {
                        _blockedApps = HashMap()
                    }
                    // Storing both keys lets lookups that lowercase the query and readers that use
                    // the exact name both succeed. For an already lowercase name, the second put
                    // just overwrites the same entry.
                    _data?.put(appPackageName.lowercase(), appStatusAndLimit)
                    _data?.put(appPackageName, appStatusAndLimit)

                    // Status is compared with the raw AppStatus.BLOCKED.value; any other status
                    // leaves the app out of _blockedApps.
                    if (app.Status == AppStatus.BLOCKED.value) {
                        if (_blockedApps == null) {
                            _blockedApps = HashMap()
                        }
                        _blockedApps?.put(appPackageName.lowercase(), appStatusAndLimit)
                        _blockedApps?.put(appPackageName, appStatusAndLimit)
                    }
                    // Only the value 1 marks an app as deleted; null or any other number does not.
                    if (app.IsDeleted == 1) {
                        if (_deletedApps == null) {
                            _deletedApps = HashMap()
                        }
                        _deletedApps?.put(appPackageName.lowercase(), appStatusAndLimit)
                        _deletedApps?.put(appPackageName, appStatusAndLimit)
                    }
                    // For a browser app, the display name app_name is added, not the package name,
                    // in both its original and lowercase form. A null app_name adds nothing.
                    if (app.isBrowserApp == 1) {
                        if (_browsersPackageName == null) {
                            _browsersPackageName = HashSet()
                        }
                        app.app_name?.let { it1 ->
                            _browsersPackageName?.add(it1)
                            _browsersPackageName?.add(it1.lowercase())
                        }
                    }

                }
            }
            // The keywords are added twice, first as given and then lowercased, so "Hello" yields
            // both "Hello" and "hello".
            resultData.keyStrokeKeywords.let {
                _keyStrokeKeywords?.addAll(it)
                resultData.keyStrokeKeywords.forEach {
                    _keyStrokeKeywords?.add(it.lowercase())
                }
            }
            resultData.blockWebCategoryIds.let {
                _blockWebCategoryIds?.addAll(it)
            }
            resultData.blockWebCategoryIdsForAlert.let {
                _blockWebCategoryIdsForAlert?.addAll(it)
            }
            resultData.warnWebCategoryIds.let {
                _warnWebCategoryIds?.addAll(it)
            }
            // Names are kept in both forms, but isAppCategoryBlocked matches exactly, so only the
            // original spelling and its lowercase form hit.
            resultData.blockAppCategoryName.let {
                _blockAppCategoryName?.addAll(it)
                resultData.blockAppCategoryName.forEach {
                    _blockAppCategoryName?.add(it.lowercase())
                }
            }
            // Also stored in both forms; containsWebCategoryName lowercases its query, so the
            // lowercase copies are the ones it finds.
            resultData.blocWebCategoryName.let {
                _blocWebCategoryName?.addAll(it)
                resultData.blocWebCategoryName.forEach {
                    _blocWebCategoryName?.add(it.lowercase())
                }
            }
            resultData.browsersPackageName.let {
                _browsersPackageName?.addAll(it)
                resultData.browsersPackageName.forEach {
                    _browsersPackageName?.add(it.lowercase())
                }
            }
            // A null value keeps the previous flag rather than resetting it to 0.
            resultData.isDeviceSettingsBlocked.let {
                if (it != null) {
                    _isDeviceSettingsBlocked = it.toInt()
                }
            }
            resultData.allWebsitesWithCategories.let {
                it.forEach {
                    // Every listed website is handed to WebsiteCategoryHolder, whether or not
                    // WebsiteHolder already has it.
                    WebsiteCategoryHolder.addWebsiteCategory(
                        WebSiteCategoryResponse.WebSiteCategory(
                            it.categoryId,it.categoryId,it.websiteName,
                            it.websiteName,
                        )
                    )
                    it.websiteName?.let { it1 ->
                        WebsiteHolder.getWebSite(it1) ?: run {
                            // A website not saved yet gets its status and type from its category's lists
                            val categoryID = it.categoryId
                            val blockedIds = _blockWebCategoryIds
                            val warnedIds = _blockWebCategoryIdsForAlert
                            val alertIds = _warnWebCategoryIds

                            // Status is 1 when the category is in either block set, 3 when it is
                            // only in the warn set, and 0 otherwise. For example, category 7
                            // listed only in _warnWebCategoryIds gives status 3.
                            val status = when {
                                blockedIds?.contains(categoryID) == true -> 1
                                warnedIds?.contains(categoryID) == true -> 1
                                alertIds?.contains(categoryID) == true -> 3
                                else -> 0
                            }

                            // isAllow is 1 only when the category is in none of the three sets. A
                            // category in a block set gives 0. A warn-only category fails the
                            // third test, falls to else and gives 0. An unlisted category passes
                            // the third test and gives 1.
                            val action = when {
                                blockedIds?.contains(categoryID) == true -> 0
                                warnedIds?.contains(categoryID) == true -> 0
                                alertIds?.contains(categoryID) != true -> 1
                                else -> 0
                            }

                            // The new website gets ID 0 and an empty Message and CreatedAt, and
                            // KidId falls back to 0 when kidId is null.
                            WebsiteHolder.addWebsite(ResultWebsiteList(
                                KidId = kidId?:0,
                                KidDeviceID = kidDeviceID,
                                WebsiteName = it1,
                                Status = status,
                                Message = "",
                                ID = 0,
                                isAllow = action,
                                CreatedAt = ""
                            ))
                        }
                    }
                }
            }

        } catch (ex: Exception) {
            // Errors are only logged, so addData never throws for bad server data.
            TALogError(TAG, "addData : $ex")
        }
        try {
            // Installed browsers from Utility.getAllBrowserList are added when missing. Failures
            // here are silently ignored, so they cannot undo the rules loaded above.
            val browsers = Utility.getAllBrowserList(mContext)
            if (_browsersPackageName == null) {
                _browsersPackageName = HashSet()
            }
            for (i in browsers.indices) {
                // With ?: true, a null set counts as already holding the name, so nothing is
                // added. The set was created just above, so this only satisfies the nullable type.
                if (!(_browsersPackageName?.contains(browsers[i])?:true)) {
                    _browsersPackageName?.add(browsers[i])
                }
            }
        } catch (ex: Exception) {

        }
    }
    /**
     * False both when _data is null and when it is empty.
     */
    fun hasApps(): Boolean {
        return (_data?.size?:0) > 0
    }
    /**
     * Registers installed apps the server has not sent, matched by lowercased key, as ALLOWED with
     * zeroed daily limits and empty time slots. Existing entries are never overwritten, so server
     * rules take precedence over these defaults.
     */
    fun addAllApps(apps: HashMap<String,InstalledAppInfoModel>) {
        apps.forEach { key, value ->
            if (_data?.get(key.lowercase()) == null) {
                val appPackageName = key
                // The ID is random in 1..999999, because nextInt excludes its upper bound, so two
                // apps can get the same id.
                val appStatusAndLimit = AppStatusAndLimit(
                    appPackageName,
                    null,
                    Random.nextInt(1,1000000),
                    0,
                    null,
                    null,
                    AppStatus.ALLOWED.value,
                    null,
                    value.appName,
                    "${value.category}",
                    value.appIcon,
                    0,
                    null,
                    null,
                    0,
                    null,
                    com.elrilin.app.model_app.DailyLimit(
                        friday = 0,
                        monday = 0,
                        saturday = 0,
                        thursday = 0,
                        tuesday = 0,
                        wednesday = 0,
                    ),
                    com.elrilin.app.model_app.TimeScheduleModel(
                        friday = mutableListOf(),
                        monday = mutableListOf(),
                        saturday = mutableListOf(),
                        sunday = mutableListOf(),
                        thursday = mutableListOf(),
                        tuesday = mutableListOf(),
                        wednesday = mutableListOf(),
                    ),
                    null,
                    null,
                    null,
                    false
                )
                _data?.put(appPackageName.lowercase(), appStatusAndLimit)
            }
        }
    }

    fun addAllWebsiteWithCategories(result: ArrayList<WebSiteCategoryResponse.WebSiteCategory>) {
        WebsiteCategoryHolder.addAllWebsitecategories(result)
    }

    /**
     * A null result is ignored, and all earlier rules stay in place.
     */
    fun addData(context: Context, data: ResultData?) {
        data?.let {
            mangeData(context, data)
        }
    }

    fun getAllBlockedApps(): HashMap<String, AppStatusAndLimit>? {
        return _blockedApps
    }

    /**
     * Lowercasing the query finds both server entries and addAllApps entries, because each has a
     * lowercase key.
     */
    fun getAppByPackageName(packageName: String): AppStatusAndLimit? {
        return _data?.get(packageName.lowercase())
    }

    fun getAllApps(): HashMap<String, AppStatusAndLimit>? {
        return _data
    }

    fun getAllPendingApps(): HashMap<String, AppStatusAndLimit>? {
        return _pendingApps
    }

    fun getAllDeletedApps(): HashMap<String, AppStatusAndLimit>? {
        return _deletedApps
    }

    /**
     * Returns a snapshot list; later changes to the set do not show in it.
     */
    fun getKeyStrokeKeywordsAsList(): List<String>? {
        return _keyStrokeKeywords?.let {
            it.toList()
        }
    }

    fun getKeyStrokeWordsMap(): HashSet<String>? {
        return _keyStrokeKeywords
    }

    /**
     * Exact match against the stored set: "HELLO" is found only if the server sent it in that
     * form.
     */
    fun checkKeyWord(string: String): Boolean {
        return _keyStrokeKeywords?.contains(string) == true
    }

    fun getBlockedWebCategories(): HashSet<Int>? {
        return _blockWebCategoryIds
    }
    fun getALlBlockedWebCategoriesIdsForAlert(): HashSet<Int>? {
        return _blockWebCategoryIdsForAlert
    }

    fun getALlWarnedWebCategories(): HashSet<Int>? {
        return _warnWebCategoryIds
    }

    fun getAllBlockedAppCategoryName(): HashSet<String>? {
        return _blockAppCategoryName
    }
    fun getAllBlockedWebCategoryName(): HashSet<String>? {
        return _blocWebCategoryName
    }

    /**
     * The query is lowercased first, so any casing matches once the server sent the name.
     */
    fun containsWebCategoryName(categoryName: String): Boolean {
        return _blocWebCategoryName?.contains(categoryName.lowercase())?:false
    }
    fun isWebCategoryWarned(id: Int): Boolean {
        return _warnWebCategoryIds?.contains(id)?:false
    }
    /**
     * True when the id is in either the block set or the block-for-alert set; each null set counts
     * as false.
     */
    fun isWebCategoryBlocked(id: Int): Boolean {
        return _blockWebCategoryIds?.contains(id)?:false  || _blockWebCategoryIdsForAlert?.contains(id)?:false
    }

    /**
     * No lowercasing here, so the query must match a stored spelling exactly.
     */
    fun isAppCategoryBlocked(blockAppCategoryName:String) : Boolean{
        return _blockAppCategoryName?.contains(blockAppCategoryName) == true
    }

    fun getAllSavedWebsites(): WebsiteHolder? {
        return WebsiteHolder
    }

    fun getAllWebCategoriesHolder(): WebsiteCategoryHolder? {
        return WebsiteCategoryHolder
    }

    fun getAllBrowserPackageName(): HashSet<String>? {
        return _browsersPackageName
    }

    /**
     * Counts map keys, not apps. "com.Foo.App" takes two keys, original and lowercase, while
     * "com.foo.app" takes one, so the count can exceed the number of blocked apps.
     */
    fun blockedAppSize(): Int? {
        return _blockedApps?.size
    }
    /**
     * The query is lowercased, so any casing of a blocked package name matches its lowercase key.
     */
    fun isAppBlocked(packageName: String): Boolean {
        return _blockedApps?.get(packageName.lowercase()) != null
    }

    fun isAppPending(packageName: String): Boolean {
        return _pendingApps?.get(packageName.lowercase()) != null
    }

    fun isAnyAppDeleted(): Boolean {
        return _deletedApps?.isNotEmpty()?:false
    }

    fun getCategory(url:String): WebSiteCategoryResponse.WebSiteCategory? {
        return WebsiteCategoryHolder.getCategory(url)
    }

    fun getWebSiteList(id:Int): List<WebSiteCategoryResponse.WebSiteCategory>? {
        return WebsiteCategoryHolder.getWebSiteList(id)
    }

    fun isDeviceSettingsBlocked(): Int?{
        return _isDeviceSettingsBlocked
    }

    /**
     * A null map from WebsiteHolder becomes a new empty map, so callers never get null.
     */
    fun getBlockedWebSite(): Map<String, ResultWebsiteList> {
        return WebsiteHolder.blockedWebSite ?: LinkedHashMap()
    }
    fun getWarnedWebSites(): Map<String, ResultWebsiteList> {
        return WebsiteHolder.warnedWebSites ?: LinkedHashMap()
    }
    fun getWebSite(url:String): ResultWebsiteList? {
        return WebsiteHolder.getWebSite(url)
    }

    fun getAllWebCategories() : List<WebSiteCategoryResponse.WebSiteCategory>{
        return WebsiteCategoryHolder.allWebCategories ?: arrayListOf()
    }
    /**
     * Takes over the references returned by the other holder's getters, so both then share the
     * same collections rather than copies. The website holders then copy from their own
     * counterparts.
     */
    fun copyFrom(data: AppStatusAndLimitHolder) {
        _data = data.getAllApps()
        _blockedApps = data.getAllBlockedApps()
        _pendingApps = data.getAllPendingApps()
        _deletedApps = data.getAllDeletedApps()
        _keyStrokeKeywords = data.getKeyStrokeWordsMap()
        _blockWebCategoryIds = data.getBlockedWebCategories()
        _blockWebCategoryIdsForAlert = data.getALlBlockedWebCategoriesIdsForAlert()
        _warnWebCategoryIds = data.getALlWarnedWebCategories()
        _blockAppCategoryName = data.getAllBlockedAppCategoryName()
        _blocWebCategoryName = data.getAllBlockedWebCategoryName()
        _isDeviceSettingsBlocked = data.isDeviceSettingsBlocked()
        _browsersPackageName = data.getAllBrowserPackageName()
        data.getAllSavedWebsites()?.let { WebsiteHolder.copyFrom(it) }
        data.getAllWebCategoriesHolder()?.let { WebsiteCategoryHolder.copyFrom(it) }
    }

    /**
     * Returns every stored browser name except the exact string com.android.chrome, or an empty
     * list when the set is null.
     */
    fun getBlockedBrowsers() : List<String> {
        return _browsersPackageName?.filter {
            it != "com.android.chrome"
        }?.toList()?: arrayListOf()
    }
    /**
     * Checks the filtered list, so com.android.chrome gives false, and the match is
     * case-sensitive.
     */
    fun isABrowser(packageName: String) : Boolean {
        return getBlockedBrowsers().contains(packageName)
    }

    /**
     * Keeps the last browser name, in HashSet iteration order, that has an exact-key entry in
     * _data. If none matches, it falls back to the first key of _data in HashMap iteration order.
     * It returns null only when _data is null or empty.
     */
    fun getAAppBrowserApp() : AppStatusAndLimit? {
        var app : AppStatusAndLimit? = null
        _browsersPackageName?.let {
            if (it.isNotEmpty()) {
                it.forEach { browserName ->
                    _data?.get(browserName)?.let { appStatusAndLimit ->
                        app = appStatusAndLimit
                    }
                }
            }
        }
        if (app == null) {
            _data?.let {
                if (it.isNotEmpty()) {
                   app = it.get(it.keys.elementAt(0))
                }
            }
        }
        return app
    }

}
