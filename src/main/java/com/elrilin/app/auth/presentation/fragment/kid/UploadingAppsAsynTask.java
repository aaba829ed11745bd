/*
 * Collects the device's installed apps on a background thread and fills in each app's icon URL,
 * content rating, PEGI value, category and UUID, reusing the cached list stored under
 * "all_app_lists" where it can. The main-thread step then compares the result with that cache. For
 * new apps it sends alerts to the parent: a browser alert, a new-app alert, or an alert for apps
 * that can block monitoring. For apps missing from the device it sends uninstall requests. It then
 * rewrites the cache and, when something forces it, uploads the whole list to the backend and
 * passes it to a Firestore-based listener. Much of the coordination goes through SessionManager
 * flags (status update, re-sync needed, stored total, uninstalled-app flag) and the AppStates
 * syncing flag, so the order of reads and writes between the two phases matters. Role id 2 skips
 * the work in both phases.
 */
package com.elrilin.app.auth.presentation.fragment.kid;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.firebase.firestore.DocumentReference;
import com.elrilin.app.Application;
import com.elrilin.app.apiclient.domain.model.common.AlertRequest;
import com.elrilin.app.apiclient.domain.model.common.AppDetail;
import com.elrilin.app.apiclient.domain.model.common.InstalledAppInfoModel;
import com.elrilin.app.apiclient.domain.model.common.KidUninstallRequest;
import com.elrilin.app.apiclient.domain.model.common.SendAllAppModelRequest;
import com.elrilin.app.apiclient.domain.model.kid.AllAppsResult;
import com.elrilin.app.apiclient.domain.model.kid.SendNotificationToParentReq;
import com.elrilin.app.fcm.NotificationHelper;
import com.elrilin.app.fcm.NotificationHelperKotlin;
import com.elrilin.app.utils.AppStates;
import com.elrilin.app.utils.CommonFunctions;
import com.elrilin.app.utils.ExtensionsKt;
import com.elrilin.app.utils.FirestoreSingleton;
import com.elrilin.app.utils.SessionManager;
import com.elrilin.app.utils.Utility;
import com.kosalgeek.android.caching.FileCacher;

import app.listeners.AppSyncSuccessListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * The result maps each package name to its filled-in model; a null result means there is nothing
 * to compare or upload, and onPostExecute then only records that the apps were uploaded.
 */
public class UploadingAppsAsynTask extends AsyncTask<Void, Void, HashMap<String, InstalledAppInfoModel>> {
    /**
     * Reset to false before each comparison and overwritten for every newly found app, so it ends
     * up holding the installed state of the last new app checked; the upload gate in onPostExecute
     * reads it as "a new installed app was found".
     */
    public boolean packageInstalled = false ;
    public final Context context;
    public static final String ERROR = "error";
    // Packages reported to the parent as apps that can block monitoring
    public static final HashSet<String> parentalControlPackages = new HashSet<>(
        Arrays.asList(
            "com.qustodio.qustodioapp",
            "com.kaspersky.safekids",
            "com.secureteen.parentalcontrol",
            "com.bark.parentalcontrols",
            "com.familytime.dashboard",
            "com.symantec.familysafety",
            "com.contentwatch.NetNanny",
            "com.screentime.rc",
            "com.eset.parental",
            "com.mobicip.parentalcontrols",
            "com.ourpact.parentalcontrol",
            "com.wondershare.famisafe",
            "com.kiddoware.kidsplace",
            "ru.kroha.app",
            "com.mmguardian",
            "com.geeni.boomerang",
            "com.kidlogger",
            "com.symantec.familysafety.companion",
            "com.meetcircle.circleparentalcontrols",
            "com.awareness.webwatcher",
            "com.screentimelabs.screen",
            "com.netspark",
            "com.google.android.apps.kids.familylink",
            "com.mspy.control",
            "com.timeaway",
            "com.kidoz",
            "com.uknowmobile.uknowkids",
            "com.ikuvn.spyzie",
            "com.bitdefender.parental",
            "kz.sirius.kidssecurity",
            "com.kidslox.app",
            "com.familytime",
            "com.locategy.parentalcontrol",
            "com.dinnertimeplus",
            "com.qustodio.professional",
            "com.fsecure.ms.safe",
            "com.covenanteyes",
            "com.kid.zone",
            "com.netsanity",
            "com.nationaledtech.spinsafebrowser",
            "com.ivymobile.familykit",
            "com.screenguide.android",
            "com.verizon.familybase",
            "com.zift.parentalcontrols",
            "com.gabbwireless.gabblife",
            "com.safecoco.app",
            "com.shenzhenzhanhuiyuan.myfonekit",
            "com.kidtrol.app",
            "com.safekid.app",
            "funamo.app",
            "com.st4rk.familink",
            "com.mamabearapp",
            "com.tmobile.pr.myfamily",
            "com.hubbleconnected.hubble",
            "com.childmonitor",
            "com.zaggle.remotetime",
            "com.secureteen.screen.time",
            "com.familyorbit",
            "com.geomotion.android",
            "com.clevguard.appmonitor",
            "com.spyphone.app",
            "com.nischint.familylink",
            "com.getkidcontrol.kidcontrol",
            "com.pumpic.pumpic",
            "com.safesmrt.kids.place",
            "com.boomerang.android",
            "com.netnanny.android",
            "com.circlewithdisney.Circle",
            "com.websafety.kidsguard",
            "com.familyshield",
            "com.curbi.parentalcontrol",
            "com.screenlimit.android",
            "com.eblaster.mobile",
            "com.blinkt.kids",
            "com.phone.sheriff",
            "com.guardchild.kidgy",
            "com.kidgy.parentalcontrol",
            "com.safekiddo.android",
            "com.netaddiction.parentalcontrol",
            "com.mymobilewatchdog",
            "com.limitly.app",
            "com.childfocus",
            "com.ourpact.kiosk",
            "com.kidstime.kidsclean",
            "com.familykeeper",
            "com.netnanny.family.protect",
            "com.safekidzone",
            "com.safesmrt",
            "com.kidsafe",
            "com.smartmom.android",
            "com.western76.kidsplace",
            "com.netintelligence.android",
            "com.kids.zone.parental.controls",
            "com.nexspy.parental.control",
            "com.securekids",
            "com.momasafecommunity.momasafe",
            "com.webwatcher.android",
            "com.microsoft.familysafety",
            "app.kids360.parent",
            "com.quostodio.parental.control",
            "com.gizmoscontrol.parentalcontrol",
            "com.theparentalapp.parentalcontrol",
            "com.spapp.parentalcontrol",
            "com.bipper.app.biphome",
            "com.kuuasema.android",
            "com.qustodio.android",
            "com.findmykids.app",
            "com.ezzekid.parentalcontrol",
            "com.spectorsoft.android",
            "com.kidspeggy.parental.control",
            "com.protection.system",
            "com.konnectco.parental",
            "com.safekidsonline.app",
            "com.kaspersky.parentalcontrol",
            "com.sherlock.antitheft.parental",
            "com.kidzee.app",
            "com.appspartner.lk4kids",
            "com.bark.cyberparent",
            "com.eblaster.mobile.ert",
            "com.brave.kids",
            "com.parentalcontrol.childtime",
            "com.pumpic.childcontrol",
            "com.kaspersky.safekidstool",
            "com.makaboo.app",
            "com.kidcontrol.kid.control",
            "com.tecnologico.beecon",
            "com.parentaltime.app",
            "com.remotetracker.parentalcontrol",
            "com.android.parentalcontrol",
            "com.nuance.security",
            "com.safesmrt.familio",
            "com.keepkidssafe.kidgy",
            "com.controlkids.controlkida",
            "com.safechild.services",
            "com.yourchildguardian.app",
            "com.digitaltrends.KidsApp",
            "com.sneaky.parental.control",
            "com.adaptivedesign.parentalcontrol",
            "com.rvappstudios.child.lock.kids.parental.control.free",
            "com.app.floatingapptimer.com",
            "com.clevguard.kidsguardpro.parent",
            "com.testlab.family360",
            "com.hecorat.screenrecorder.free",
            "com.rsupport.mvagent",
            "com.duapps.recorder",
            "com.google.android.play.games",
            "com.blogspot.byterevapps.lollipopscreenrecorder",
            "videoeditor.videorecorder.screenrecorder",
            "com.tianxingjian.screenshot",
            "com.koushikdutta.vysor",
            "com.mobzapp.recme.free",
            "io.karanthaker.mnmlscreenrecorder",
            "com.kimcy929.screenrecorder",
            "com.apowersoft.screenrecorder",
            "com.rivulus.screenrecording",
            "com.orpheusdroid.screenrecorder",
            "com.drivergenius.screenrecorder",
            "videoeditor.capture.recorder",
            "master.screen.recorder.no.watermark.record.screen",
            "screenrecorder.capture.editor",
            "com.stove.studio.super_screenrecorder",
            "com.samsung.android.app.gamerecorderplus",
            "org.screen.recorder.hd",
            "vidma.screenrecorder.videorecorder.videoeditor.pro",
            "com.screenrecorder.recorder.editor",
            "com.xvideostudio.videoeditorlite",
            "com.mobi.screenrecorder.durecorder",
            "videoeditor.capture.recorder",
            "screenrecorder.pro",
            "com.techsmith.capture",
            "com.shou.screenrecorder",
            "com.cygery.screenshare",
            "com.vkr.hiddenrecorder",
            "com.unicornscreenrecorder.screenshare.recordcapture",
            "com.videoeditorpro.screenrecorder.videorecorder",
            "com.hz.videorecorder",
            "screenrecorder.recorder.editor",
            "com.spectrl.screenrecorderhd",
            "com.rio.backgroundrecorder",
            "com.hiveinternal.screenaudio",
            "screenrecorder.lite",
            "com.record.audio.recorder.screenshot",
            "com.mobcrush.mobcrush",
            "com.live.recording.screen",
            "io.mnml.screenrecorder",
            "screen.video.record",
            "videorecorder.pro",
            "com.plus.screenrecorder",
            "com.suntek.screenrecorder",
            "com.zayden.screenrecorder",
            "com.videorecorder.screenrecorder",
            "com.kx.screenrecorder",
            "com.screensharerecorder",
            "com.bk.screenrecorder",
            "com.famous.screenrecorder",
            "com.example.screenrecorder",
            "com.videocapture.recorder",
            "com.simple.screenrecorder",
            "com.myscreenrecorder",
            "com.hd.screenrecorder",
            "com.flexrecorder",
            "com.advanced.screenrecorder",
            "com.supervideo.recorder",
            "com.basic.screenrecorder",
            "com.expert.screenrecorder",
            "com.dynamic.screenrecorder",
            "com.recordit.screenrecorder",
            "com.wildrecorder",
            "com.screenguru.recorder",
            "com.quickrecorder",
            "com.recscreen.app",
            "com.ez.screenrecorder",
            "com.approxrecorder",
            "com.bestrecorder",
            "com.videoscreenrecorder",
            "com.masterrecorder",
            "com.screenrecorder.pro",
            "com.capturepro",
            "com.ultimaterecorder",
            "com.perfectrecorder",
            "com.videorecordpro",
            "com.exclusive.recorder",
            "com.premium.screenrecorder",
            "com.toprecorder",
            "com.simplevideorecorder",
            "com.screenmaster.recorder",
            "com.snaprecorder",
            "com.screenrecorderx",
            "com.videoandrecorder",
            "com.freescreenrecorder",
            "com.ultimatevideorecorder",
            "com.fullrecorder",
            "com.maxrecorder",
            "com.screenshotsrecorder",
            "com.dreamrecorder",
            "com.easyvideo.recorder",
            "com.videomaker.recorder",
            "com.screencapturepro",
            "com.highqualityrecorder",
            "com.purevideo.recorder",
            "com.screencastplus",
            "com.excellent.recorder",
            "com.recordmaster",
            "com.recorderpro",
            "com.luxuryrecorder",
            "com.fastrecorder",
            "com.quickvideorecorder",
            "com.starscreenrecorder",
            "com.recordplus",
            "com.screencapturex",
            "com.maxscreenrecorder"
        )
    );





    /**
     * The packageAdded argument is not stored; AWS is set up here so that icon uploads made later
     * from fillAppDetails on the worker thread have a configured client.
     */
    public UploadingAppsAsynTask(Context mContext, boolean packageAdded) {
        this.context = mContext;
        Utility.Companion.initAWS(mContext);

    }

    @Override
    public HashMap<String, InstalledAppInfoModel> doInBackground(Void... params) {
        // Role id 2 returns before the syncing flag is set, so IS_SYNCING is left untouched for
        // that role.
        if (SessionManager.Companion.getInstance(context).getRollID() == 2){
            return null;
        }
        // Server-side app data keyed by package name; fillAppDetails looks up each package here as
        // a second source after the local cache.
        HashMap<String, AllAppsResult> allAppsResultHashMap = Utility.Companion.readAllPackagesFromApi(Application.Companion.applicationContext() ,"all_app_lists_from_api");
        // Marks a sync as running; onPostExecute clears it for every role but 2, and the upload's
        // error callback clears it again.
        AppStates.Companion.setIS_SYNCING(true);
        HashMap<String, InstalledAppInfoModel> installedAppDetails = Utility.Companion
                .getAllPackages(context);
        boolean isStatusUpdate = SessionManager.Companion.getInstance(Application.Companion.applicationContext()).isAppStatusUpdate();

        // The stored total counts one entry more than the installed packages because
        // buildAndSendAppList always appends the Settings entry before uploading. With 40 packages
        // the upload holds 41 entries and stores 41, so a later run with 40 packages passes this
        // test only if the status-update or re-sync flag is set.
        if (installedAppDetails != null && (
                SessionManager.Companion.getInstance(context) == null ||
                        SessionManager.Companion.getInstance(context).getTotalApps() != installedAppDetails.size() + 1 ||
                        isStatusUpdate || SessionManager.Companion.getInstance(context).getAppsNeedReSyncing()
        )){

            // Each app is enriched on its own, so an exception while filling one app is logged and
            // the loop moves on to the next.
            for (String packageName : installedAppDetails.keySet()) {
                InstalledAppInfoModel currentObject = installedAppDetails.get(packageName);
                if (currentObject == null) continue;
                try {
                    ExtensionsKt.TALogDebug("App_name",currentObject.getAppName()+"");
                    fillAppDetails(currentObject,allAppsResultHashMap);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The app is flagged as synced even when fillAppDetails threw, so a failed lookup
                // still leaves the model in the result with whatever fields it had.
                currentObject.setSync(true);
                // Replacing the value for a key that is already present is not a structural change
                // to a HashMap, so writing back during the keySet loop does not trigger a
                // ConcurrentModificationException.
                installedAppDetails.put(packageName, currentObject);

            }
            return installedAppDetails;
        }
        else {
            ExtensionsKt.TALogDebug("uploading_apps_","false, no changes found");
        }



        // Reached when nothing changed; the null makes onPostExecute skip comparison, cache write
        // and upload.
        return null;
    }

    @Override
    public void onPostExecute(HashMap<String, InstalledAppInfoModel> installedAppDetails) {
        super.onPostExecute(installedAppDetails);
        // This is set before the role check and before the null test, so it is recorded even when
        // no list was produced.
        SessionManager.Companion.getInstance(context).setAllAppsUploaded(true);
        if (SessionManager.Companion.getInstance(context).getRollID() == 2){
            return;
        }
        AppStates.Companion.setIS_SYNCING(false);
        ArrayList<String> packages = new ArrayList<>();
        // The cache write and the upload below both sit inside this test, so an empty or null
        // result leaves the cached list unchanged.
        if (installedAppDetails != null && installedAppDetails.size() > 0) {
            // The previous run's list, written by this method's cache step; its keys are what
            // "new" and "missing" are measured against.
            HashMap<String, InstalledAppInfoModel> oldInstalledAppDetails = Utility.Companion.readAllPackagesFromLocalCache(Application.Companion.applicationContext(),"all_app_lists");
            boolean isStatusUpdate = SessionManager.Companion.getInstance(Application.Companion.applicationContext())
                    .isAppStatusUpdate();
            // A first run with no cache skips all alerts and uninstall checks and goes straight to
            // the cache write and the upload gate. Lists of equal size are only compared when the
            // status-update flag is set.
            if (oldInstalledAppDetails.size() != 0 && (installedAppDetails.size() != oldInstalledAppDetails.size() || isStatusUpdate)) {
                try {
                    // The stored flag is cleared before the comparison, but the local
                    // isStatusUpdate keeps its earlier value, so the upload gate later in this
                    // method still sees the update.
                    SessionManager
                            .Companion
                            .getInstance(Application.Companion.applicationContext())
                            .setAppStatusUpdate(false);
                    packageInstalled = false;
                    HashMap<String, InstalledAppInfoModel> uploadApps = new HashMap<>();
                    for (String key : installedAppDetails.keySet()) {
                        // Only packages absent from the cached list are treated as newly found and
                        // can raise any of the three parent alerts.
                        if (!oldInstalledAppDetails.containsKey(key)) {
                            uploadApps.put(key,installedAppDetails.get(key));
                            String ll = installedAppDetails.get(key).getAppName();
                            // fillAppDetails has already set a non-empty upper-case category, so
                            // this value can be compared directly with "PARENTING" in
                            // isParentingControlled.
                            String dd = installedAppDetails.get(key).getCategory().toString().toUpperCase();
                            String packageName = installedAppDetails.get(key).getPackageName();
                            // Determine if the app is installed
                            PackageManager pm = context.getPackageManager();
                            boolean isPackageInstalled = false;
                            try {
                                // Confirms the package is still present right now, because it may
                                // have been removed between the background scan and this
                                // main-thread step.
                                pm.getPackageInfo(packageName, 0); // This throws an exception if the package is not found
                                isPackageInstalled = true; // If no exception, the package is installed
                            } catch (PackageManager.NameNotFoundException e) {
                                isPackageInstalled = false; // If exception occurs, the package is not installed
                            }
                            packageInstalled = isPackageInstalled;
                            ExtensionsKt.TALogDebug("uploading_apps_app_info_install: ", ll + ", " + dd + ", " + packageName + ", " + packageInstalled);
                            // 1 once the browser alert has been sent for this app
                            int msg2Notify = 0;
                            // Browser alerts are sent only when this setting is 1; the same
                            // pattern gates the new-app and monitoring-blocking alerts below.
                            if (SessionManager.Companion.getInstance(context.getApplicationContext()).isChildInstallsBrowserThatCannotMonitored() == 1) {
                                if (!ll.isEmpty()) {
                                    // Any package whose name contains "chrome" never raises a
                                    // browser alert.
                                    if (!packageName.contains("chrome")) {
                                        // A match on "browser" in the package or app name counts
                                        // straight away and skips both the browser-list lookup and
                                        // the installed/cached-list check that follows it.
                                        boolean isBrowser = packageName.toLowerCase().contains("browser") || ll.toLowerCase().contains("browser");
                                        if (!isBrowser) {
                                            List<String> browsers = Utility.Companion.getAllBrowserList(Application.Companion.applicationContext());
                                            if (browsers != null) {
                                                String lowerCasePkg = packageName.toLowerCase();
                                                for (String browser : browsers) {
                                                    // A match means some browser entry contains this
                                                    // package name, ignoring case, so an entry such as
                                                    // "com.example.browser.beta" matches the package
                                                    // "com.example.browser".
                                                    if (browser.toLowerCase().contains(lowerCasePkg)) {
                                                        isBrowser = true;
                                                        break;
                                                    }
                                                }
                                                // A listed browser only counts when it is installed and a previous app list exists
                                                if (isBrowser && !(packageInstalled && oldInstalledAppDetails.size() > 0)) {
                                                    isBrowser = false;
                                                }
                                            }
                                        }
                                        // A browser alert sends push type 141 and an alert built
                                        // from message template 13. It also sets msg2Notify to 1,
                                        // which stops the generic new-app alert for the same app.
                                        if (isBrowser) {
                                            ExtensionsKt.TALogDebug("new_installed_apps_app_info_browser_ ", "1 " + packageName + " 141");
                                            new NotificationHelper().
                                                    sendPushNotificationToParentWithoutActivityUpdate(
                                                            new SendNotificationToParentReq(
                                                                    141,
                                                                    ll,
                                                                    packageName,
                                                                    0,
                                                                    "",
                                                                    "",
                                                                    "",
                                                                    Utility.Companion.getCurrentDateAndTime(),
                                                                    1,
                                                                    0.0,
                                                                    0.0,
                                                                    "0"
                                                            )
                                                    );
                                            // The child's name and the app name are substituted
                                            // into the placeholders of the message template before
                                            // the alert is sent.
                                            String childName = SessionManager.Companion.getInstance(context).getKidDetailsModel().getChildName();
                                            String message = Utility.Companion.getParentNotificationMessage(13)
                                                    .replace("$CHILD_NAME$", childName)
                                                    .replace("$APP_NAME$", ll);

                                            AlertRequest alertRequest = new AlertRequest(
                                                    0,
                                                    null,
                                                    null,
                                                    3,
                                                    message,
                                                    0,
                                                    ll,
                                                    ll,
                                                    "",
                                                    0,
                                                    0,
                                                    2,
                                                    Utility.Companion.getCurrentDateAndTime(),
                                                    ""
                                            );

                                            new NotificationHelperKotlin().sendAlert(alertRequest);
                                            msg2Notify = 1;
                                        }
                                    }
                                }
                            }
                            // The new-app alert (push type 129, template 12) is only sent when no
                            // browser alert went out for this app, the package is still installed
                            // and a cached list exists.
                            if (SessionManager.Companion.getInstance(context.getApplicationContext()).isNewAppFoundOnChildDevice() == 1) {
                                if (!ll.isEmpty() && msg2Notify == 0) {
                                    if (isPackageInstalled && !(oldInstalledAppDetails.size() < 1)) {
                                        ExtensionsKt.TALogDebug("new_installed_apps_app_info_ ", msg2Notify + " " + packageName + " 129");
                                        String msg = "";
                                        SessionManager pref = SessionManager.Companion.getInstance(Application.Companion.applicationContext());
                                        new NotificationHelper().
                                                sendPushNotificationToParentWithoutActivityUpdate(
                                                        new SendNotificationToParentReq(
                                                                129,
                                                                ll,
                                                                packageName,
                                                                0,
                                                                "",
                                                                "",
                                                                "",
                                                                Utility.Companion.getCurrentDateAndTime(),
                                                                msg2Notify,
                                                                0.0,
                                                                0.0,
                                                                "0"
                                                        )
                                                );
                                        // With a null preference object the child-name placeholder
                                        // is replaced by an empty string.
                                        if(pref != null) {
                                            msg = pref.getKidDetailsModel().getChildName();
                                        }
                                        String  message = Utility.Companion.getParentNotificationMessage(12)
                                                .replace("$CHILD_NAME$", msg)
                                                .replace("$APP_NAME$", ll);

                                        AlertRequest alertRequest = new AlertRequest(
                                                0,
                                                null,
                                                null,
                                                3,
                                                message,
                                                0,
                                                ll,
                                                ll,
                                                "",
                                                0,
                                                0,
                                                1,
                                                Utility.Companion.getCurrentDateAndTime(),
                                                ""
                                        );

                                        new NotificationHelperKotlin().sendAlert(alertRequest);

                                    }
                                }
                            }
                            // This check does not read msg2Notify, so an app can raise both a
                            // browser alert and a monitoring-blocking alert. Only a push of type
                            // 142 is sent here, with the app name in both the name and package
                            // fields and no AlertRequest.
                            if (SessionManager.Companion.getInstance(context.getApplicationContext()).isChildInstallAppThatBlockElriLinMonitoring() == 1) {
                                if (!TextUtils.isEmpty(ll) && isPackageInstalled) {
                                    // The category passed in is the upper-cased one from
                                    // fillAppDetails, so an app whose category is PARENTING
                                    // matches even if it is not in the package list.
                                    if (isParentingControlled(dd, packageName)) {
                                        ExtensionsKt.TALogDebug("new_installed_apps_harmful_app_info_ ", packageName + " " + dd + " 142");
                                        if (!TextUtils.isEmpty(ll)) {
                                            new NotificationHelper().
                                                    sendPushNotificationToParentWithoutActivityUpdate(
                                                            new SendNotificationToParentReq(
                                                                    142,
                                                                    ll,
                                                                    ll,
                                                                    0,
                                                                    "",
                                                                    "",
                                                                    "",
                                                                    Utility.Companion.getCurrentDateAndTime(),
                                                                    msg2Notify,
                                                                    0.0,
                                                                    0.0,
                                                                    "0"
                                                            )
                                                    );
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Apps in the cached list that are gone from the device were uninstalled
                    if (!installedAppDetails.keySet().containsAll(oldInstalledAppDetails.keySet())) {
                        // Only runs when some app in the cached list is missing from the device.
                        for (String key : oldInstalledAppDetails.keySet()) {
                            // Each missing package is added to the list passed to the upload. The
                            // uninstalled flag is set so the upload gate below cannot skip, and an
                            // uninstall request goes to the backend for that package.
                            if (!installedAppDetails.containsKey(key)) {
                                String ll = oldInstalledAppDetails.get(key).getAppName();
                                String dd = oldInstalledAppDetails.get(key).getCategory().toString().toUpperCase();
                                String packageName = oldInstalledAppDetails.get(key).getPackageName();
                                packages.add(packageName);
                                SessionManager.Companion.getInstance(context).setAnyAppUninstalledByParent(true);
                                sendUninstallRequest(packageName);
                                ExtensionsKt.TALogDebug("uploading_apps_app_info_uninstall: deleted from firestore", ll + ", " + dd + ", " + packageName);
                                Thread.sleep(800);
                            }
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            try {
                // The new list replaces the cache even when the comparison was skipped. The next
                // run diffs against it, and fillAppDetails reads icons, ratings and categories
                // from it.
                FileCacher<HashMap<String, InstalledAppInfoModel>> fileCacher = new FileCacher<>(context, "all_app_lists");
                try {
                    fileCacher.writeCache(installedAppDetails);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Skips the upload only when a total has been stored and nothing forces a send: no
                // new installed app, no uninstall, no status update and no pending re-sync. A total
                // of 0 always sends.
                if (SessionManager.Companion.getInstance(context).getTotalApps() != 0 && !packageInstalled && !isStatusUpdate && !SessionManager.Companion.getInstance(context).isAnyAppUninstalledByParent() && !SessionManager.Companion.getInstance(context).getAppsNeedReSyncing()) {
                    ExtensionsKt.TALogDebug("uploading_apps_ ", "not_started");
                    return;
                }
                ExtensionsKt.TALogDebug("uploading_apps_ ", "started");
                // The list of uninstalled package names is passed through to the Firestore
                // listener that runs after the upload starts.
                buildAndSendAppList(installedAppDetails, packages);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends a fire-and-forget POST with the package name and the child's device id; both callbacks
     * are empty, so a failed request is neither retried nor recorded.
     */
    public static void sendUninstallRequest(String packageName) {

        int deviceId = SessionManager.Companion.getInstance(Application.Companion.applicationContext()).getDeviceIDAssociatedWithChild() ;
        KidUninstallRequest kidUninstallRequest = new KidUninstallRequest(packageName, deviceId);

        SessionManager sessionManager =  SessionManager.Companion.getInstance(Application.Companion.applicationContext());

        ANRequest.PostRequestBuilder requestBuilder;
        // The base URL comes from the "backend.url" system property and falls back to the built-in
        // default when the property is unset; the endpoint path is appended to it.
        requestBuilder = AndroidNetworking.post(System.getProperty("backend.url", "https://api.appguard.example/api/") + "v1/kid/uninstall-app");

        // The same header set (token, language, timezone offset, version code and role id) is sent
        // with the app-list upload in sendInstalledAppToServer.
        requestBuilder.addHeaders("Authorization", sessionManager.getLoginToken());
        requestBuilder.addHeaders("language", sessionManager.getLanguage());
        requestBuilder.addHeaders("timezone_offset", CommonFunctions.Companion.getTimeZoneOffsetInMinut());
        requestBuilder.addHeaders("version_code", String.valueOf(368));
        requestBuilder.addHeaders("roll_id", SessionManager.Companion.getInstance(Application.Companion.applicationContext()).getRollID().toString());

        ANRequest invite = requestBuilder
                .addApplicationJsonBody(kidUninstallRequest)
                .setPriority(Priority.LOW)
                .build();

        // getAsJSONObject queues the request asynchronously, so this method returns before the
        // server answers.
        invite.getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
            }

            @Override
            public void onError(ANError error) {
            }
        });
    }

    /**
     * The first argument is the app's category, not its name. The method returns true for the
     * category "PARENTING", for an exact match in the package set, or for any package name
     * containing "recorder". For example, "com.foo.voicerecorder" is not in the set but is still
     * flagged by the substring test.
     */
    public static boolean isParentingControlled(String ll, String packageName) {
        if ("PARENTING".equals(ll)) {
            return true;
        } else if (parentalControlPackages.contains(packageName)) {
            return true;
        } else if (packageName.contains("recorder")) {
            return true;
        }

        return false;
    }

    /**
     * Converts each model into the upload format, adds the fixed Settings entry and starts the
     * upload. The re-sync flag is cleared only when every app already has an icon URL.
     */
    public final void buildAndSendAppList(HashMap<String, InstalledAppInfoModel> installedAppDetails, ArrayList<String> packages) {

        ArrayList<AppDetail> sendAllApp = new ArrayList<>();
        boolean iconsAreNotDownloaded = false;
        for (InstalledAppInfoModel details :
                installedAppDetails.values()) {
            // The system flag is worked out again from the package name here rather than read from
            // the model.
            boolean isSystem = Utility.Companion.isSystemApp(details.getPackageName());

            if(details.getAppIcon().isEmpty()) {
                // One app with an empty icon is enough to keep the re-sync flag in its current
                // state, so the next run can retry filling that icon.
                iconsAreNotDownloaded = true;
            }
            // The status sent for each app is read fresh at upload time, not taken from the cached
            // model.
            int appStatus = Utility.getUpdatedAppStatus(details.getPackageName(), Application.Companion.applicationContext());

            // A null category is sent as an empty string rather than failing the upload.
            String category = details.getCategory() != null ? details.getCategory().toString() : "";

            sendAllApp.add(
                    new AppDetail(
                            details.getAppName(),
                            details.getPackageName(),
                            details.getAppIcon(),
                            category,
                            isSystem ? 1 : 0,
                            appStatus,
                            details.getContentRating(),
                            details.getAppPegiValue(),
                            details.getAppUuid()
                    )
            );
        }
        if (!iconsAreNotDownloaded) {
            SessionManager.Companion.getInstance(Application.Companion.applicationContext()).setAppsNeedReSyncing(false);
        }

        // The Settings app is always part of the list
        AppDetail appDetail = new AppDetail(
                "Settings",
                "com.android.settings",
                "https://play-lh.googleusercontent.com/xE3s2BnH6k9ZBFeRaG_n-vA4S0I2sm1_vc4PGZgZUTxwPy1uogKXr72Qy8WXmbuswjs=w240-h480",
                "Utility & Productivity" ,
                1,//isSystem
                0,
                3,
                "rated for 2+",
                Utility.Companion.getUuid());
        // Because this entry is always appended, the list is never empty at this point and the
        // send below depends only on network access. It is also why the stored total is one more
        // than the package count.
        sendAllApp.add(appDetail);


        // Without a network the upload is only logged as failed; the re-sync flag is not set here,
        // so a retry depends on the other flags.
        if (!sendAllApp.isEmpty() && CommonFunctions.Companion.isNetworkAvailable(Application.Companion.applicationContext())){
            sendInstalledAppToServer(new SendAllAppModelRequest(sendAllApp), packages);
        } else if (sendAllApp.isEmpty() || !CommonFunctions.Companion.isNetworkAvailable(Application.Companion.applicationContext())){

            ExtensionsKt.TALogDebug("uploading_apps_","failed due to internet connection issue");
        }

    }

    /**
     * Fills in icon, rating and PEGI by preferring the cached entry, then the server data, then
     * on-device lookups. It then fills in category and UUID, and makes a final rating lookup for
     * non-system apps not in the excluded list. The cache file is read again on every call, once
     * per app.
     */
    public final void fillAppDetails(InstalledAppInfoModel currentObject, HashMap<String, AllAppsResult> allAppsResultHashMap) {
        String pkg = currentObject.getPackageName();
        String appName = currentObject.getAppName();
        int contentRating = 0;
        String pegi = "";
        String appIcon = "";
        HashMap<String, InstalledAppInfoModel> oldInstalledAppDetails = Utility.Companion.readAllPackagesFromLocalCache(Application.Companion.applicationContext(),"all_app_lists");

        // Cached entry and API result for this package
        InstalledAppInfoModel existingApp = oldInstalledAppDetails.get(pkg);
        AllAppsResult allAppsResult = allAppsResultHashMap.get(pkg);
        // A cached entry counts as already synced only if it has an icon URL; in that case its
        // rating and PEGI are reused as well, even when they are zero or empty.
        if (existingApp != null && !existingApp.getAppIcon().isEmpty()) {
            appIcon = existingApp.getAppIcon();
            contentRating = existingApp.getContentRating();
            pegi = existingApp.getAppPegiValue();
            ExtensionsKt.TALogDebug("app_icon "+appName, "Icon is already synced, URL: " +appIcon);
        } else if(CommonFunctions.Companion.isNetworkAvailable(Application.Companion.applicationContext())) {
            // component4 of the server record is used as the icon URL whenever it is non-empty,
            // which avoids rendering and uploading the icon locally.
            if (allAppsResult != null && !allAppsResult.component4().isEmpty()) {
                appIcon = allAppsResult.component4();
            } else {

                Drawable icon = null;
                try {
                    // A package that disappeared after the scan leaves icon null, so no upload is
                    // made and the icon URL stays empty.
                    icon = context.getPackageManager().getApplicationIcon(pkg);
                } catch (PackageManager.NameNotFoundException e) {
                    ExtensionsKt.TALogError("Icon not found for package: " + pkg, e.getMessage());
                }
                Bitmap bitmap = null;
                if (icon != null) {
                    if (icon instanceof BitmapDrawable) {
                        bitmap = ((BitmapDrawable) icon).getBitmap();
                    } else {
                        // getIntrinsicWidth and getIntrinsicHeight can be -1 or 0 for drawables
                        // without a natural size, so 1 is used to keep createBitmap from rejecting
                        // the dimensions.
                        int width = icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : 1;
                        int height = icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() : 1;
                        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        // Non-bitmap drawables, such as vector or adaptive icons, are drawn onto a
                        // fresh ARGB_8888 canvas that fills the bitmap.
                        icon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                        icon.draw(canvas);
                    }
                }
                if (bitmap != null) {
                    // Dots in the package name become underscores to form the upload key, so
                    // "com.example.app" is stored as "com_example_app"; the same key is used to
                    // fetch the URL afterwards.
                    Utility.Companion.uploadFileTemp(Utility.Companion.getFileFromBitmapAppIcons(bitmap), appName, pkg.replace(".", "_"));
                    try {
                        // The fixed two-second wait sits between the upload and the URL lookup. If
                        // the thread is interrupted, its interrupt flag is restored and the method
                        // goes on without waiting.
                        TimeUnit.SECONDS.sleep(2);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                    appIcon = Utility.Companion.getUrlFromAwsTemp(pkg.replace(".", "_"), appName);
                }
            }

            //Getting content rating
            if (allAppsResult != null) {
                // With a server record, its rating and PEGI are used. Without one, the rating
                // comes from the "rating" entry of the category lookup, which stays 0 when that
                // entry is missing.
                contentRating = allAppsResult.getContentRating();
            } else {
                HashMap<String, Object> ratingResult = Utility.Companion.getCategory(pkg);
                if (ratingResult.get("rating") != null) {
                    contentRating = (int) ratingResult.get("rating");
                }
            }
            //Getting pegi value
            if (allAppsResult != null) {
                pegi = allAppsResult.getAppPegiValue();
            } else {
                // This PEGI lookup takes no package argument.
                pegi = Utility.Companion.getAppPegiValue();
            }
        } else {
            ExtensionsKt.TALogDebug("app_icon "+appName, "internet connection break, icon: ");
            // Offline, the icon, rating and PEGI stay empty or zero and the re-sync flag is set.
            // This makes the next doInBackground pass its change test even when the app count is
            // unchanged.
            SessionManager.Companion.getInstance(context).setAppsNeedReSyncing(true);
        }
        currentObject.setAppIcon(appIcon);
        currentObject.setContentRating(contentRating);
        currentObject.setAppPegiValue(pegi);

        // Only an empty category is replaced: first from the cached entry, then from the server
        // record's component2, and otherwise it stays empty for the default below.
        if (TextUtils.isEmpty(currentObject.getCategory())) {
            String category = "";
            if (oldInstalledAppDetails.containsKey(pkg)) {
                category = oldInstalledAppDetails.get(pkg).getCategory()+"";
                ExtensionsKt.TALogDebug("category_from_api_1 ", currentObject.getAppName() + " - " + category);
                category = category.toUpperCase();
            } else if (allAppsResult != null && !allAppsResult.component2().isEmpty()) {
                category = allAppsResult.component2();
                ExtensionsKt.TALogDebug("category_from_api_2 ", currentObject.getAppName() + " - " + category);
                category = category.toUpperCase();
            }else {
                ExtensionsKt.TALogDebug("category_from_api_3 ", currentObject.getAppName() + " - " + category);
                category = "".toUpperCase();
            }
            currentObject.setCategory(category);
        }

        // A UUID is generated only when the model has none, so an app that already carries one
        // keeps it across uploads.
        if(TextUtils.isEmpty(currentObject.getAppUuid())){
            String uuid = Utility.Companion.getUuid();
            currentObject.setAppUuid(uuid);
        }

        String packageCategory = currentObject.getCategory().toString();
        // An empty category becomes PARENTING for packages whose name contains "com.elrilin.app"
        // and TOOLS for any other package. For example, an unknown game with no cached or server
        // category is uploaded as TOOLS.
        if (packageCategory.isEmpty() && currentObject.getPackageName().contains("com.elrilin.app")){
            packageCategory = "PARENTING".toUpperCase(Locale.ROOT);
        }else if (packageCategory.isEmpty()) {
            packageCategory = "TOOLS".toUpperCase(Locale.ROOT);
        }
        currentObject.setCategory(packageCategory);

        // A zero rating is filled from the cached entry if one exists, even if that entry also has
        // zero; otherwise from the server's component5 when non-zero; otherwise from the values
        // gathered above.
        if (currentObject.getContentRating() == 0) {
            if (oldInstalledAppDetails.containsKey(currentObject.getPackageName())) {
                InstalledAppInfoModel model = oldInstalledAppDetails.get(currentObject.getPackageName());
                currentObject.setContentRating(model.getContentRating());
                currentObject.setAppPegiValue(model.getAppPegiValue());
                ExtensionsKt.TALogDebug("content_rating_1 ", currentObject.getAppName() + " - " + currentObject.getContentRating());
            } else if (allAppsResult != null && allAppsResult.component5() != 0) {
                currentObject.setContentRating(allAppsResult.component5());
                currentObject.setAppPegiValue(allAppsResult.getAppPegiValue());
                ExtensionsKt.TALogDebug("content_rating_2 ", currentObject.getAppName() + " - " + currentObject.getContentRating());
            } else {
                currentObject.setContentRating(contentRating);
                currentObject.setAppPegiValue(pegi);
                ExtensionsKt.TALogDebug("content_rating_3 ", currentObject.getAppName() + " - " + currentObject.getContentRating());
            }
        }
        // Only non-system apps whose rating is still zero reach this final lookup. Packages in the
        // case list below keep a rating of 0 and their current PEGI value.
        if (currentObject.getContentRating() == 0 && currentObject.isSystemApp() == 0) {
            String pegi2 = "";
            int rating = 0;
            switch (currentObject.getPackageName()) {
                // Packages that are never looked up for a rating
                case "com.android.fmradio":
                case "com.samsung.android.app.galaxyfinder":
                case "com.samsung.android.themestore":
                case "com.coloros.onekeylockscreen":
                case "io.appium.settings":
                case "com.google.android.googlequicksearchbox":
                case "com.samsung.android.calendar":
                case "com.miui.fm":
                case "com.samsung.android.aremoji":
                case "com.app.datenight":
                case "com.heytap.cloud":
                case "com.heytap.music":
                case "com.samsung.sree":
                case "com.catchall.app":
                case "com.stickmanmobile.engineroom.pipelife":
                case "com.miui.gallery":
                case "com.miui.securitycenter":
                case "com.sec.android.app.samsungapps":
                case "com.oplus.vip":
                case "com.samsung.android.aliveprivacy":
                case "com.android.soundrecorder":
                case "com.samsung.android.game.gamehome":
                case "com.sec.android.daemonapp":
                case "com.android.providers.downloads.ui":
                case "com.android.vending":
                case "com.tencent.mm":
                case "com.samsung.android.privateshare":
                case "com.fermata_exchange":
                case "com.samsung.android.messaging":
                case "com.miui.miservice":
                case "com.google.android.gm":
                case "com.sec.android.gallery3d":
                case "com.redteamobile.roaming":
                case "com.app.merchandingpekapp":
                case "com.google.audio.hearing.visualization.accessibility.scribe":
                case "com.samsung.android.app.contacts":
                case "com.samsung.android.app.reminder":
                case "com.opos.cs":
                case "com.google.android.apps.docs":
                case "com.coloros.weather2":
                case "com.samsung.android.ardrawing":
                case "com.android.camera":
                case "com.tech.pulhydration.debug":
                case "com.samsung.android.ipsgeofence":
                case "com.xiaomi.glgm":
                case "com.coloros.compass2":
                case "com.samsung.android.spaymini":
                case "com.google.android.gms":
                case "com.xiaomi.mipicks":
                case "com.samsung.android.app.routines":
                case "com.miui.notes":
                case "com.coloros.calculator":
                case "com.samsung.android.arzone":
                case "com.heardfm.android":
                case "com.google.android.documentsui":
                case "com.samsung.android.dialer":
                case "com.coloros.alarmclock":
                case "com.oplus.games":
                case "com.samsung.android.forest":
                case "com.opera.max.oem":
                case "com.coloros.phonemanager":
                case "com.samsung.android.mdx":
                case "com.samsung.android.voc":
                case "com.usmon":
                case "com.minute":
                case "com.samsung.android.appseparation":
                case "com.samsung.android.samsungpass":
                case "com.android.settings":
                case "com.samsung.android.app.notes":
                case "com.samsung.android.app.spage":
                case "com.google.android.projection.gearhead":
                case "com.xiaomi.scanner":
                case "com.samsung.android.visionintelligence":
                case "com.samsung.android.livestickers":
                case "com.coloros.video":
                case "com.samsung.android.mateagent":
                case "com.coloros.filemanager":
                case "com.tap.bartender":
                case "com.coloros.soundrecorder":
                case "com.oplus.camera":
                case "com.android.deskclock":
                case "com.heytap.themestore":
                case "com.android.thememanager":
                case "com.mipay.wallet.in":
                case "com.coloros.childrenspace":
                case "com.google.android.cellbroadcastreceiver":
                case "com.oplus.logkit":
                case "com.sec.android.app.fm":
                case "com.coloros.gallery3d":
                case "com.sec.android.app.camera":
                case "com.coloros.musiclink":
                case "com.google.sample.cast.refplayer":
                    break;

                default:

                    // The lookup result may lack a "rating" entry; the rating then stays 0 but is
                    // still written, and PEGI is replaced by a fresh lookup.
                    HashMap<String, Object> ratingResult = Utility.Companion.getCategory(currentObject.getPackageName());
                    if (ratingResult.get("rating") != null) {
                        rating = (int) ratingResult.get("rating");
                    }
                    try {
                        // Each app that reaches this branch adds at least two seconds of work on
                        // the background thread, so long lists of unrated apps slow the whole
                        // sync.
                        TimeUnit.SECONDS.sleep(2);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                    pegi2 = Utility.Companion.getAppPegiValue();
                    currentObject.setContentRating(rating);
                    currentObject.setAppPegiValue(pegi2);
                    ExtensionsKt.TALogDebug("content_rating ", currentObject.getAppName() + " " + rating);
                    break;
            }
        }
    }

    /**
     * Starts two independent requests: a Firestore read handed to AppSyncSuccessListener, and a
     * POST of the full list to the backend. Neither waits for the other, and the session counters
     * are updated only from the POST callback.
     */
    public void sendInstalledAppToServer(SendAllAppModelRequest sendAllAppModelRequest, ArrayList<String> packages) {

        SessionManager sessionManager = SessionManager.Companion.getInstance(Application.Companion.applicationContext());

        FirestoreSingleton firestoreSingleton = FirestoreSingleton.INSTANCE;
        String kidDeviceId = sessionManager.getDeviceIDAssociatedWithChild().toString();
        String parentId = sessionManager.getKidId().toString();
        String collectionName = kidDeviceId;

        // With an empty device id, Firestore is skipped and the stored total is set to 0. This
        // makes the next upload gate in onPostExecute send the list, while the POST below still
        // goes out.
        if (kidDeviceId.isEmpty()) {
            SessionManager.Companion.getInstance(Application.Companion.applicationContext()).setTotalApps(0);
        } else {
            // The collection is named after the child's device id and the document is fixed as
            // "SetRuleDataModel". The listener gets this task, the session, the uninstalled
            // packages, the request and both ids.
            DocumentReference documentReference = firestoreSingleton.getInstance().collection(collectionName).document("SetRuleDataModel");

            documentReference.get()
                    .addOnSuccessListener(new AppSyncSuccessListener(this,sessionManager,packages,sendAllAppModelRequest,parentId,kidDeviceId,documentReference))
                    .addOnFailureListener(e -> e.printStackTrace());
        }


        ANRequest.PostRequestBuilder requestBuilder;
        requestBuilder = AndroidNetworking.post(System.getProperty("backend.url", "https://api.appguard.example/api/") + "v1/kid/kid-apps");

        requestBuilder.addHeaders("Authorization", sessionManager.getLoginToken());
        requestBuilder.addHeaders("language", sessionManager.getLanguage());
        requestBuilder.addHeaders("timezone_offset", CommonFunctions.Companion.getTimeZoneOffsetInMinut());
        requestBuilder.addHeaders("version_code", String.valueOf(368));
        requestBuilder.addHeaders("roll_id", sessionManager.getRollID().toString());

        ANRequest invite = requestBuilder
                .addApplicationJsonBody(sendAllAppModelRequest)
                .setPriority(Priority.LOW)
                .build();

        invite.getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                // After a successful response, the uninstalled and failed flags are cleared and
                // the stored total is set to the uploaded entry count, which includes the Settings
                // entry. This value is the one doInBackground compares against the package count
                // plus one.
                if(response != null ){
                    try {
                        SessionManager.Companion.getInstance(context).setAnyAppUninstalledByParent(false);
                        SessionManager.Companion.getInstance(context).setAppSyncingFailed(false);
                        SessionManager.Companion.getInstance(context).setTotalApps(sendAllAppModelRequest.getApp().size());
                        SessionManager.Companion.getInstance(context).setOldTotalApps(Utility.Companion.getOldAllInstalledPackageCount(context));
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void onError(ANError error) {
                // On failure the syncing flag is cleared and the failure is recorded. The stored
                // total is not updated, so the next change test still uses the previous value.
                AppStates.Companion.setIS_SYNCING(false);
                SessionManager.Companion.getInstance(context).setAppSyncingFailed(true);
                Utility.Companion.checkErrorCode(error.getErrorCode());
            }
        });
    }

}
