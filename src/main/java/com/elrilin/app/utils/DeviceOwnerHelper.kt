/*
 * Applies a parental supervision policy on a device-owner device through DevicePolicyManager. It
 * suspends or unsuspends app packages, suspends browsers when web supervision is on, and adds or
 * clears user restrictions such as install, airplane mode, uninstall, mobile network, roaming,
 * Wi-Fi and location. All policy input comes from the SessionManager singleton and
 * AppStatusAndLimitHolder, and every call uses an admin component built from AdminReceiver. Most
 * public entry points first check one gate: supervision disabled, no subscription, supervision
 * paused, or restrictions removed from the kid. Inside suspendBlockApps, the suspend call runs
 * before the unsuspend call, and each call to it recomputes both lists from the current state.
 */
package com.elrilin.app.utils

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.os.UserManager
import com.elrilin.app.Application
import com.elrilin.app.home.parent.setrule.domain.model.AppStatus
import com.elrilin.app.model_app.AppStatusAndLimit
import com.elrilin.app.model_app.Schedule
import com.elrilin.app.model_app.TimeScheduleModel
import com.elrilin.app.receiver.AdminReceiver
import java.util.Calendar

/**
 * Holds no state of its own. Every function sits in the companion object and reads shared state
 * from SessionManager and AppStatusAndLimitHolder on each call.
 */
class DeviceOwnerHelper {

    companion object {

        /**
         * to suspend web restricted app from AppStatusAndLimitHolder model class
         */
        suspend fun suspendWebApps(context: Context, manager: DevicePolicyManager) {

            // The admin component is always built from Application.applicationContext(), not from
            // the context passed in. The passed context is used only for browser lookups.
            val mAdminComponentName =
                ComponentName(Application.applicationContext(), AdminReceiver::class.java)

            // Each `!!` here throws if SessionManager.getInstance returns null. The four
            // conditions are combined with short-circuit `||`, so later checks are skipped once
            // one holds.
            if (SessionManager.getInstance(Application.applicationContext())!!
                    .isEnableSupervision == 0
                || SessionManager.getInstance(Application.applicationContext())!!
                    .isSubscriptionAvailable == 0
                || CommonFunctions.isPauseSuperVisionEnable(Application.applicationContext())
                || CommonFunctions.isRemovedRestrictionFromKid(Application.applicationContext())
            ) {
                // When the gate holds, this returns without unsuspending anything. Lifting browser
                // suspensions under the same gate is done by suspendBlockApps through
                // allowAllBrowesers.
                return
            }

            if (SessionManager.getInstance(Application.applicationContext())!!
                    .webSupervisionEnable == 0
            ) {
                // With web supervision off, browsers are neither suspended nor unsuspended by this
                // function.
                return
            }

            // Builds the browser list from two sources: the holder's browser package names and the
            // browsers Utility reports as installed. Any name that contains "com.android.chrome",
            // case-insensitively, is left out of both. Names from the holder are added without a
            // duplicate check.
            val allBrowerList = ArrayList<String>()
            val installedApps = Utility.getAllBrowserList(context)
            AppStatusAndLimitHolder.getAllBrowserPackageName()?.forEach { packageName ->
                if (!packageName.contains(
                        "com.android.chrome",
                        ignoreCase = true
                    )
                ) allBrowerList.add(packageName)
            }
            // Installed browsers are filtered for Chrome the same way and are added only if not
            // already present. For example, holder ["org.mozilla.firefox"] and installed
            // ["org.mozilla.firefox", "com.android.chrome"] give ["org.mozilla.firefox"].
            installedApps.forEach {
                if (!it.contains(
                        "com.android.chrome",
                        ignoreCase = true
                    )
                ) {
                    if (!allBrowerList.contains(it)) allBrowerList.add(it)
                }
            }
            // Suspends the whole list in one DevicePolicyManager call. An empty list still makes
            // the call with an empty array.
            allBrowerList.let { browserList ->
                manager.setPackagesSuspended(
                    mAdminComponentName,
                    browserList.toTypedArray(),
                    true
                )
            }
        }

        /**
         * Decides, for each app in AppStatusAndLimitHolder, whether it should be suspended
         * (packageNameToAdd) or unsuspended (packageNameToCameraAdd). It then applies both lists
         * and sets the install restrictions according to whether "com.android.vending" is among
         * the suspended packages. When the supervision gate holds, it instead unsuspends
         * everything and clears the install restrictions.
         */
        suspend fun suspendBlockApps(context: Context, manager: DevicePolicyManager) {

            val mAdminComponentName =
                ComponentName(Application.applicationContext(), AdminReceiver::class.java)


            if (SessionManager.getInstance(Application.applicationContext())!!
                    .isEnableSupervision == 0
                || SessionManager.getInstance(Application.applicationContext())!!
                    .isSubscriptionAvailable == 0
                || CommonFunctions.isPauseSuperVisionEnable(Application.applicationContext())
                || CommonFunctions.isRemovedRestrictionFromKid(Application.applicationContext())
            ) {
                // supervision is off or paused: lift all suspensions
                allowAllApps(manager)
                // allowAllBrowesers also unsuspends installed browsers, Chrome included, because
                // it filters only the holder's names.
                allowAllBrowesers(context, manager)
                // These two restrictions can be added further down when "com.android.vending" is
                // suspended, so they are cleared here as well.
                manager.clearUserRestriction(mAdminComponentName, UserManager.DISALLOW_INSTALL_APPS)
                manager.clearUserRestriction(mAdminComponentName, UserManager.DISALLOW_INSTALL_UNKNOWN_SOURCES)
                return
            }

            // If this app is not an active admin, no list is built and nothing is changed.
            if (manager.isAdminActive(mAdminComponentName)) {
                val packageNameToAdd = ArrayList<String>()
                val packageNameToCameraAdd = ArrayList<String>()

                // A null map from the holder gives an empty collection, so the loop does nothing
                // and both lists stay empty.
                val allApps: Collection<AppStatusAndLimit> =
                    AppStatusAndLimitHolder.getAllApps()?.values ?: ArrayList()
                allApps.forEach { app ->
                    val isTimeSuperVision = app.is_time_superrvision
                    // Both branches of this if apply the same chain of rules. The only difference
                    // is that, with web supervision on, browsers from the holder list are first
                    // taken out of that chain.
                    if (SessionManager.getInstance(Application.applicationContext())!!
                            .webSupervisionEnable == 1
                    ) {
                        //isBrowser
                        val webPackageName = AppStatusAndLimitHolder.getAllBrowserPackageName()
                        // `and` is a non-short-circuit infix call, so both sides are always
                        // evaluated. Chrome is matched case-insensitively here.
                        when {
                            (webPackageName?.contains(app.appPackageName) == true) and (
                                    !app.appPackageName.equals(
                                        "com.android.chrome",
                                        ignoreCase = true
                                    ))
                            -> {
                                // browsers other than Chrome are skipped here
                            }
                            else -> {
                                // Rule 1 has the highest priority. The app is suspended when its
                                // status is BLOCKED or isBlockAppByApp is 1, it is not
                                // time-supervised, and app monitoring is 1.
                                if ((((app.status == AppStatus.BLOCKED.value) || (app.isBlockAppByApp == 1)) && isTimeSuperVision != 1) && (SessionManager.getInstance(
                                        Application.applicationContext()
                                    )!!.isAppMonitoring == 1)
                                ) {
                                    packageNameToAdd.add(app.appPackageName)
                                } else if (SessionManager.getInstance(context)
                                        ?.childDeviceBlock == true && checkBlockTimeTimeLiesBetween() && isTimeSuperVision != 1
                                ) {
                                    // Rule 2 applies when the child device block is on and the
                                    // current time lies in the block window. `!!` throws if the
                                    // session instance is null. If isTaskDoneStatus is above 0,
                                    // apps whose names look like camera, gallery, photo or file
                                    // apps are unsuspended and all others are suspended. If it is
                                    // 0 or below, every app is suspended.
                                    if (SessionManager.getInstance(context)?.isTaskDoneStatus!! > 0
                                    ) {
                                        when {
                                            // Each name test is a case-insensitive substring
                                            // match, and every test leads to the same outcome. For
                                            // example, "File Manager" is unsuspended and "Maps"
                                            // falls through to else. A null app_name fails all
                                            // four tests and ends up suspended.
                                            app.app_name?.contains("camera", true) == true -> {
                                                packageNameToCameraAdd.add(app.appPackageName)
                                            }
                                            app.app_name?.contains(
                                                "gallery",
                                                true
                                            ) == true -> {
                                                packageNameToCameraAdd.add(app.appPackageName)
                                            }
                                            app.app_name?.contains("photo", true) == true -> {
                                                packageNameToCameraAdd.add(app.appPackageName)
                                            }
                                            app.app_name?.contains("file", true) == true -> {
                                                packageNameToCameraAdd.add(app.appPackageName)
                                            }
                                            else -> {
                                                packageNameToAdd.add(app.appPackageName)
                                            }
                                        }
                                    } else {
                                        packageNameToAdd.add(app.appPackageName)
                                    }
                                } else if (Utility.isAppTimeSlot(
                                        context,
                                        app.appPackageName
                                    ) || checkBlockTimeTimeLiesBetween() || Utility.isDailyLimitTimeOver(
                                        Application.applicationContext()
                                    )
                                ) {
                                    // Rule 3 applies when the app has an active time slot, the
                                    // time is in the block window, or the device-wide daily limit
                                    // is over. With no start or end time stored,
                                    // checkBlockTimeTimeLiesBetween returns true, so every app
                                    // reaching this point enters the branch. Inside it, the block
                                    // web and app setting leads to the same camera-style split as
                                    // rule 2.
                                    if (SessionManager.getInstance(context)
                                            ?.isBlockWebAndAppEnabled == (1) && isTimeSuperVision != 1
                                    ) {
                                        // Same rule as in rule 2. A positive task-done status
                                        // keeps camera, gallery, photo and file apps usable, and 0
                                        // or below suspends them too.
                                        if (SessionManager.getInstance(context)?.isTaskDoneStatus!! > 0
                                        ) {
                                            when {
                                                app.app_name?.contains("camera", true) == true -> {
                                                    packageNameToCameraAdd.add(app.appPackageName)
                                                }
                                                app.app_name?.contains(
                                                    "gallery",
                                                    true
                                                ) == true -> {
                                                    packageNameToCameraAdd.add(app.appPackageName)
                                                }
                                                app.app_name?.contains(
                                                    "photo",
                                                    true
                                                ) == true -> {
                                                    packageNameToCameraAdd.add(app.appPackageName)
                                                }
                                                app.app_name?.contains("file", true) == true -> {
                                                    packageNameToCameraAdd.add(app.appPackageName)
                                                }
                                                else -> {
                                                    packageNameToAdd.add(app.appPackageName)
                                                }
                                            }
                                        } else {
                                            packageNameToAdd.add(app.appPackageName)
                                        }
                                    } else if ((!checkTimeLiesBetween(app) || !isAppDailyLimitNotRemaining(
                                            app
                                        )) && (SessionManager.getInstance(
                                            Application.applicationContext()
                                        )!!.isAppMonitoring == 1)
                                    ) {
                                        packageNameToAdd.add(app.appPackageName)
                                    } else {
                                        packageNameToCameraAdd.add(app.appPackageName)
                                    }
                                } else if ((!checkTimeLiesBetween(app) || !isAppDailyLimitNotRemaining(
                                        app
                                    )) && (SessionManager.getInstance(
                                        Application.applicationContext()
                                    )!!.isAppMonitoring == 1)
                                ) {
                                    packageNameToAdd.add(app.appPackageName)
                                } else {
                                    packageNameToCameraAdd.add(app.appPackageName)
                                }
                            }
                        }
                    } else {
                        // With web supervision off, browsers go through the same rule chain as any
                        // other app.
                        if ((((app.status == AppStatus.BLOCKED.value) || (app.isBlockAppByApp == 1)) && isTimeSuperVision != 1) && (SessionManager.getInstance(
                                Application.applicationContext()
                            )!!.isAppMonitoring == 1)
                        ) {
                            packageNameToAdd.add(app.appPackageName)
                        } else if (SessionManager.getInstance(context)
                                ?.childDeviceBlock == true && checkBlockTimeTimeLiesBetween() && isTimeSuperVision != 1
                        ) {
                            if (SessionManager.getInstance(context)?.isTaskDoneStatus!! > 0
                            ) {
                                when {
                                    app.app_name?.contains("camera", true) == true -> {
                                        packageNameToCameraAdd.add(app.appPackageName)
                                    }
                                    app.app_name?.contains(
                                        "gallery",
                                        true
                                    ) == true -> {
                                        packageNameToCameraAdd.add(app.appPackageName)
                                    }
                                    app.app_name?.contains("photo", true) == true -> {
                                        packageNameToCameraAdd.add(app.appPackageName)
                                    }
                                    app.app_name?.contains("file", true) == true -> {
                                        packageNameToCameraAdd.add(app.appPackageName)
                                    }
                                    else -> {
                                        packageNameToAdd.add(app.appPackageName)
                                    }
                                }
                            } else {
                                packageNameToAdd.add(app.appPackageName)
                            }
                        } else if (Utility.isAppTimeSlot(
                                context,
                                app.appPackageName
                            ) ||
                            checkBlockTimeTimeLiesBetween() || Utility.isDailyLimitTimeOver(
                                Application.applicationContext()
                            )
                        ) {
                            if (SessionManager.getInstance(context)
                                    ?.isBlockWebAndAppEnabled == (1) && isTimeSuperVision != 1
                            ) {
                                if (SessionManager.getInstance(context)?.isTaskDoneStatus!! > 0
                                ) {
                                    when {
                                        app.app_name?.contains("camera", true) == true -> {
                                            packageNameToCameraAdd.add(app.appPackageName)
                                        }
                                        app.app_name?.contains(
                                            "gallery",
                                            true
                                        ) == true -> {
                                            packageNameToCameraAdd.add(app.appPackageName)
                                        }
                                        app.app_name?.contains("photo", true) == true -> {
                                            packageNameToCameraAdd.add(app.appPackageName)
                                        }
                                        app.app_name?.contains("file", true) == true -> {
                                            packageNameToCameraAdd.add(app.appPackageName)
                                        }
                                        else -> {
                                            packageNameToAdd.add(app.appPackageName)
                                        }
                                    }
                                } else {
                                    packageNameToAdd.add(app.appPackageName)
                                }
                            } else if ((!checkTimeLiesBetween(app) || !isAppDailyLimitNotRemaining(
                                    app
                                )) && (SessionManager.getInstance(
                                    Application.applicationContext()
                                )!!.isAppMonitoring == 1)
                            ) {
                                packageNameToAdd.add(app.appPackageName)
                            } else {
                                packageNameToCameraAdd.add(app.appPackageName)
                            }
                        } else if ((!checkTimeLiesBetween(app) || !isAppDailyLimitNotRemaining(
                                app
                            )) && (SessionManager.getInstance(
                                Application.applicationContext()
                            )!!.isAppMonitoring == 1)
                        ) {
                            packageNameToAdd.add(app.appPackageName)
                        } else {
                            packageNameToCameraAdd.add(app.appPackageName)
                        }
                    }
                }
                // "com.android.vending" is the Play Store package. When it is being suspended, app
                // installs and unknown-source installs are also disallowed; otherwise both
                // restrictions are cleared on every call.
                if (packageNameToAdd.contains("com.android.vending")) {
                    manager.addUserRestriction(mAdminComponentName, UserManager.DISALLOW_INSTALL_APPS)
                    manager.addUserRestriction(mAdminComponentName, UserManager.DISALLOW_INSTALL_UNKNOWN_SOURCES)
                } else {
                    manager.clearUserRestriction(mAdminComponentName, UserManager.DISALLOW_INSTALL_APPS)
                    manager.clearUserRestriction(
                        mAdminComponentName,
                        UserManager.DISALLOW_INSTALL_UNKNOWN_SOURCES
                    )
                }
                // Suspension is applied before unsuspension, in a single call for all packages.
                packageNameToAdd.let { notificationAppList ->
                    manager.setPackagesSuspended(
                        mAdminComponentName,
                        notificationAppList.toTypedArray(),
                        true
                    )
                }
                // with web supervision on, browsers and blocked apps stay suspended
                val finalCameraAddList = ArrayList<String>()
                // With web supervision on, the unsuspend list is filtered so browsers keep the
                // state set by suspendWebApps.
                if (SessionManager.getInstance(Application.applicationContext())!!
                        .webSupervisionEnable == 1
                ) {
                    val browserList = Utility.getAllBrowserList(context)
                    // Chrome is compared case-sensitively here, unlike the case-insensitive checks
                    // above. An exact "com.android.chrome" is always kept for unsuspending. Any
                    // other entry is dropped if it is an installed browser or is also in the
                    // suspend list.
                    packageNameToCameraAdd.forEach { appName ->
                        if (!appName.equals(
                                "com.android.chrome",
                                ignoreCase = false
                            )
                        ) {
                            if (
                                !browserList.contains(appName) && !packageNameToAdd.contains(appName)
                            ) {
                                finalCameraAddList.add(appName)
                            }
                        } else {
                            finalCameraAddList.add(appName)
                        }
                    }
                } else {
                    // With web supervision off, every package chosen for unsuspension is
                    // unsuspended, browsers included.
                    finalCameraAddList.addAll(packageNameToCameraAdd)
                }
                // Runs after the suspend call above, so a package in both lists would end up
                // unsuspended. The filter at 329 prevents that only when web supervision is on.
                finalCameraAddList.let { notificationAppList ->
                    manager.setPackagesSuspended(
                        mAdminComponentName,
                        notificationAppList.toTypedArray(),
                        false
                    )
                }
            }
        }

        /**
         * Unsuspends every package known to AppStatusAndLimitHolder. A null map gives an empty
         * array.
         */
        private fun allowAllApps(manager: DevicePolicyManager) {

            val mAdminComponentName =
                ComponentName(Application.applicationContext(), AdminReceiver::class.java)

            val packageName = ArrayList<String>()

            AppStatusAndLimitHolder.getAllApps()?.values?.forEach { app ->
                packageName.add(app.appPackageName)
            }
            //allow all apps
            packageName.let { notificationAppList ->
                manager.setPackagesSuspended(
                    mAdminComponentName,
                    notificationAppList.toTypedArray(),
                    false
                )
            }
        }

        /**
         * Unsuspends browsers. Holder names containing "com.android.chrome" are dropped, but
         * installed browsers are all added without that filter. Installed Chrome is therefore
         * unsuspended, while suspendWebApps would never have suspended it.
         */
        private fun allowAllBrowesers(context: Context, manager: DevicePolicyManager) {
            val mAdminComponentName =
                ComponentName(Application.applicationContext(), AdminReceiver::class.java)

            val allBrowerList = ArrayList<String>()
            val installedApps = Utility.getAllBrowserList(context)
            AppStatusAndLimitHolder.getAllBrowserPackageName()?.forEach { packageName ->
                if (!packageName.contains(
                        "com.android.chrome",
                        ignoreCase = true
                    )
                ) allBrowerList.add(packageName)
            }
            installedApps.forEach {
                if (!allBrowerList.contains(it)) allBrowerList.add(it)
            }


            allBrowerList.let { browserList ->
                manager.setPackagesSuspended(
                    mAdminComponentName,
                    browserList.toTypedArray(),
                    false
                )
            }
        }

        /**
         * Unsuspends all holder apps and browsers, then clears the device restrictions that
         * restrictUserSetting can add.
         */
        fun clearUserRestrictions(context: Context, devicePolicyManager: DevicePolicyManager) {
            // The package list gathers all holder apps plus holder and installed browsers, so one
            // call unsuspends everything this helper may have suspended.
            val mAdminComponentName =
                ComponentName(Application.applicationContext(), AdminReceiver::class.java)
            val packageName = ArrayList<String>()

            AppStatusAndLimitHolder.getAllApps()?.values?.forEach { app ->
                packageName.add(app.appPackageName)
            }

            // If either browser lookup throws, the exception is swallowed and the list keeps
            // whatever was added so far. The unsuspend call below still runs.
            try {
                val allBrowerList = Utility.getAllBrowserList(context)
                // Holder browser names are appended without a duplicate check. Installed browsers
                // at 416 are added only if they are not already present.
                AppStatusAndLimitHolder.getAllBrowserPackageName()?.forEach {
                    packageName.add(it)
                }
                allBrowerList.forEach {
                    if (!packageName.contains(it)) packageName.add(it)
                }
            } catch (ex: Exception) {
            }

            packageName.let { notificationAppList ->
                devicePolicyManager.setPackagesSuspended(
                    mAdminComponentName,
                    notificationAppList.toTypedArray(),
                    false
                )
            }

            // Every restriction that restrictUserSetting can add is cleared here.
            devicePolicyManager.clearUserRestriction(mAdminComponentName, UserManager.DISALLOW_AIRPLANE_MODE)
            // These six clears mirror the six restrictions restrictUserSetting can add. The two
            // install restrictions set by suspendBlockApps are not among them.
            devicePolicyManager.clearUserRestriction(mAdminComponentName, UserManager.DISALLOW_UNINSTALL_APPS)
            devicePolicyManager.clearUserRestriction(
                mAdminComponentName,
                UserManager.DISALLOW_CONFIG_MOBILE_NETWORKS
            )
            devicePolicyManager.clearUserRestriction(mAdminComponentName, UserManager.DISALLOW_DATA_ROAMING)
            devicePolicyManager.clearUserRestriction(mAdminComponentName, UserManager.DISALLOW_CONFIG_WIFI)
            devicePolicyManager.clearUserRestriction(mAdminComponentName, UserManager.DISALLOW_CONFIG_LOCATION)
        }

        /**
         * Reports whether the current time lies in the block window stored as startTime and
         * endTime in SessionManager. It expects "HH:mm" text: a value without ':' throws an index
         * error, and a non-numeric part throws NumberFormatException.
         */
        private fun checkBlockTimeTimeLiesBetween(): Boolean {
            val start: String? = SessionManager.getInstance(Application.applicationContext())?.startTime ?: ""
            val stop: String? = SessionManager.getInstance(Application.applicationContext())?.endTime ?: ""

            // An empty or missing start or end counts as inside the window. Callers therefore
            // treat an unset window as always active.
            if (start.orEmpty().isEmpty() || stop.orEmpty().isEmpty()) return true

            val now = Calendar.getInstance()

            // Only hour, minute and second are replaced, so both bounds keep today's date.
            // Milliseconds come from the moment each Calendar instance is created.
            val startTime = Calendar.getInstance()
            val s = start?.split(":")?.toTypedArray()
            startTime[Calendar.HOUR_OF_DAY] = s?.get(0).orEmpty().toInt()
            startTime[Calendar.MINUTE] = s?.get(1).orEmpty().toInt()
            startTime[Calendar.SECOND] = 0

            val stopTime = Calendar.getInstance()
            val d = stop?.split(":")?.toTypedArray()
            stopTime[Calendar.HOUR_OF_DAY] = d?.get(0).orEmpty().toInt()
            stopTime[Calendar.MINUTE] = d?.get(1).orEmpty().toInt()
            stopTime[Calendar.SECOND] = 0

            // Both ends are exclusive and set on today's date. Example: with 08:30–17:00, 12:00
            // gives true and 08:30:00 gives false. A window whose stop is earlier than its start,
            // such as 22:00–06:00, matches after the start or before the stop.
            if (stopTime.before(startTime)) {
                return now.time.after(startTime.time) || now.time.before(stopTime.time)
            }
            return now.time.after(startTime.time) && now.time.before(stopTime.time)
        }

        /**
         * Reports whether the current time falls inside any of today's allowed slots for this app.
         * It returns true when today has no slots, which callers treat as no slot restriction.
         */
        private fun checkTimeLiesBetween(data: AppStatusAndLimit): Boolean {
            val now: Calendar = Calendar.getInstance()
            val times: List<Schedule>? = allowedSlotsForAppToday(data.allowedTimeSlot)
            times?.let { listData ->
                return if (listData.isNullOrEmpty().not()) {
                    var isValid = false
                    for (timeData in listData) {
                        val start = timeData.start
                        val stop = timeData.end
                        if (start == null || stop == null) {
                            // slots without both bounds are ignored
                            continue
                        } else {
                            // Slot bounds are parsed as "HH:mm" on today's date, in the same way
                            // as the block window. A missing minute part or a non-numeric part
                            // throws.
                            val startTime = Calendar.getInstance()
                            val s = start.split(":").toTypedArray()
                            startTime[Calendar.HOUR_OF_DAY] = s?.get(0).orEmpty().toInt()
                            startTime[Calendar.MINUTE] = s?.get(1).orEmpty().toInt()
                            startTime[Calendar.SECOND] = 0

                            val stopTime = Calendar.getInstance()
                            val d = stop.split(":").toTypedArray()
                            stopTime[Calendar.HOUR_OF_DAY] = d?.get(0).orEmpty().toInt()
                            stopTime[Calendar.MINUTE] = d?.get(1).orEmpty().toInt()
                            stopTime[Calendar.SECOND] = 0

                            // Both bounds are exclusive, and unlike the block window there is no
                            // overnight handling. A slot whose end is earlier than its start
                            // matches no time of day. The loop stops at the first matching slot.
                            if (now.time.after(startTime.time) && now.time.before(stopTime.time)) {
                                isValid = true
                                break
                            }
                        }
                    }
                    // False when slots exist but none contains the current time, including when
                    // every slot lacks a start or end.
                    isValid
                } else {
                    true
                }
            } ?: run {
                return true
            }
        }

        /**
         * Picks the allowed slot list for the current day of the week from the schedule. A null
         * list for that day becomes an empty list.
         */
        fun allowedSlotsForAppToday(timeSchedule: TimeScheduleModel): List<Schedule> {
            val dayOfTheWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
            return timeSchedule.run {
                when (dayOfTheWeek) {
                    Calendar.SUNDAY ->
                        sunday ?: emptyList()
                    Calendar.MONDAY ->
                        monday ?: emptyList()
                    Calendar.TUESDAY ->
                        tuesday ?: emptyList()
                    Calendar.WEDNESDAY ->
                        wednesday ?: emptyList()
                    Calendar.THURSDAY ->
                        thursday ?: emptyList()
                    Calendar.FRIDAY ->
                        friday ?: emptyList()
                    Calendar.SATURDAY ->
                        saturday ?: emptyList()
                    else -> {
                        // Calendar.DAY_OF_WEEK yields SUNDAY through SATURDAY, so this fallback
                        // only returns the first non-null day list.
                        sunday ?: monday ?: tuesday ?: wednesday ?: thursday ?: friday
                        ?: saturday
                        ?: emptyList()
                    }
                }
            }
        }

        /**
         * True while usage has not gone beyond today's limit. Also true when the app has no
         * dailyLimit at all.
         */
        private fun isAppDailyLimitNotRemaining(data: AppStatusAndLimit): Boolean {
            // The result is true when dailyLimit is null.
            return data?.dailyLimit?.run {
                val dayOfTheWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)

                // The day's value is taken as hours. A null value becomes 0, and a day outside the
                // seven constants returns true.
                val hours: Int = when (dayOfTheWeek) {
                    Calendar.SUNDAY -> {
                        sunday
                    }
                    Calendar.MONDAY -> {
                        monday
                    }
                    Calendar.TUESDAY -> {
                        tuesday
                    }
                    Calendar.WEDNESDAY -> {
                        wednesday
                    }
                    Calendar.THURSDAY -> {
                        thursday
                    }
                    Calendar.FRIDAY -> {
                        friday
                    }
                    Calendar.SATURDAY -> {
                        saturday
                    }
                    else -> {
                        return true
                    }
                } ?: 0

                // no limit set for today
                if (hours == 0) return true

                // Hours are converted to minutes. For example, a limit of 2 gives 120.
                val totalMinutesAvailable = (60 * hours).toLong()

                // Only the first usage entry whose package matches, case-insensitively, decides
                // the result. Used 90 against 120 gives true; used 150 gives false. Exactly 120
                // still gives true. `!!` throws if that entry's duration is null.
                val usageList = Utility.appUsageList(Application.applicationContext())
                if (!usageList.isNullOrEmpty()) {
                    for (item in usageList) {
                        if (item?.packageName.equals(
                                data.appPackageName,
                                ignoreCase = true
                            )
                        ) {
                            val totalUsedMinutes: Long = item?.usageDurationInLong!!
                            return totalMinutesAvailable >= totalUsedMinutes
                        }
                    }
                }
                // No usage list, or no entry for this package, counts as within the limit.
                true
            } ?: run {
                return true
            }
        }

        /**
         * This function is used for setting user restriction.
         */
        fun restrictUserSetting(context: Context, devicePolicyManager: DevicePolicyManager) {
            // Sets six user restrictions from SessionManager flags. Each call either adds or
            // clears every one of them, so calling it again after a flag changes brings the device
            // in line with the new flags.
            val mAdminComponentName =
                ComponentName(Application.applicationContext(), AdminReceiver::class.java)

            // Same gate as the suspension functions. When it holds, all six restrictions are
            // cleared, location among them.
            if (SessionManager.getInstance(Application.applicationContext())!!
                    .isEnableSupervision == 0
                || SessionManager.getInstance(Application.applicationContext())!!
                    .isSubscriptionAvailable == 0
                || CommonFunctions.isPauseSuperVisionEnable(Application.applicationContext())
                || CommonFunctions.isRemovedRestrictionFromKid(Application.applicationContext())
            ) {
                devicePolicyManager.clearUserRestriction(mAdminComponentName, UserManager.DISALLOW_AIRPLANE_MODE)
                devicePolicyManager.clearUserRestriction(mAdminComponentName, UserManager.DISALLOW_UNINSTALL_APPS)
                devicePolicyManager.clearUserRestriction(mAdminComponentName, UserManager.DISALLOW_CONFIG_MOBILE_NETWORKS)
                devicePolicyManager.clearUserRestriction(mAdminComponentName, UserManager.DISALLOW_DATA_ROAMING)
                devicePolicyManager.clearUserRestriction(mAdminComponentName, UserManager.DISALLOW_CONFIG_WIFI)
                devicePolicyManager.clearUserRestriction(mAdminComponentName, UserManager.DISALLOW_CONFIG_LOCATION)
            } else {

                // These flags are read with `?.` on the passed context. A null session instance
                // makes each comparison false, which clears the restriction.
                if ((SessionManager.getInstance(context)?.isAirPlaneModeDisabled == true)) {
                    devicePolicyManager.addUserRestriction(mAdminComponentName, UserManager.DISALLOW_AIRPLANE_MODE)
                } else {
                    devicePolicyManager.clearUserRestriction(mAdminComponentName, UserManager.DISALLOW_AIRPLANE_MODE)
                }

                if ((SessionManager.getInstance(context)?.isAppRemovalDisabled == true)) {
                    devicePolicyManager.addUserRestriction(mAdminComponentName, UserManager.DISALLOW_UNINSTALL_APPS)
                } else {
                    devicePolicyManager.clearUserRestriction(mAdminComponentName, UserManager.DISALLOW_UNINSTALL_APPS)
                }

                // The mobile data flag controls two restrictions together: data roaming and
                // configuring mobile networks.
                if ((SessionManager.getInstance(context)?.isMobileDataDisabled == true)) {
                    devicePolicyManager.addUserRestriction(mAdminComponentName, UserManager.DISALLOW_DATA_ROAMING)
                    devicePolicyManager.addUserRestriction(mAdminComponentName, UserManager.DISALLOW_CONFIG_MOBILE_NETWORKS)
                } else {
                    devicePolicyManager.clearUserRestriction(mAdminComponentName, UserManager.DISALLOW_CONFIG_MOBILE_NETWORKS)
                    devicePolicyManager.clearUserRestriction(mAdminComponentName, UserManager.DISALLOW_DATA_ROAMING)
                }

                if ((SessionManager.getInstance(context)?.isWifiDisabled == true)) {
                    devicePolicyManager.addUserRestriction(mAdminComponentName, UserManager.DISALLOW_CONFIG_WIFI)
                } else {
                    devicePolicyManager.clearUserRestriction(mAdminComponentName, UserManager.DISALLOW_CONFIG_WIFI)
                }

                // Location is added only in this branch; the branch above clears it.
                if (SessionManager.getInstance(context)?.isLocationDisabled == true) {
                    devicePolicyManager.addUserRestriction(mAdminComponentName, UserManager.DISALLOW_CONFIG_LOCATION)
                } else {
                    devicePolicyManager.clearUserRestriction(mAdminComponentName, UserManager.DISALLOW_CONFIG_LOCATION)
                }
            }
        }
    }
}
