package com.elrilin.app.fcm;

import android.app.PendingIntent;
import android.app.admin.DevicePolicyManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInstaller;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.elrilin.app.Application;
import com.elrilin.app.apiclient.domain.model.common.InstalledAppInfoModel;
import com.elrilin.app.apiclient.domain.model.kid.KidSlotResponseModel;
import com.elrilin.app.apiclient.domain.model.kid.ResultBlockedPendingApp;
import com.elrilin.app.apiclient.domain.model.kid.SendNotificationToParentReq;
import com.elrilin.app.apiclient.utils.CommonConstants;
import com.elrilin.app.utils.CommonFunctions;
import com.elrilin.app.utils.ExtensionsKt;
import com.elrilin.app.utils.SessionManager;
import com.elrilin.app.utils.Utility;

import app.sync2.BlockedAppsUpdater;
import app.sync2.BlockedWebsitesUpdater;
import app.sync2.UninstallAppHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

/**
 * The push side's helper on the kid device (missing from the first commit, written from its callers
 * and the updaters of app/sync2 it runs): it fetches the blocked and pending apps and the websites
 * into their caches, uninstalls the apps the parent deleted, and sends pushes to the parent.
 */
public class NotificationHelper {
    /** The updaters write the caches off the main thread, one at a time. */
    static final ExecutorService UPDATES = Executors.newSingleThreadExecutor();

    /** The reply to the blocked and pending apps request: BlockedAppsUpdater keeps it. */
    public static final class AppListRequestListener implements JSONObjectRequestListener {
        /** The helper that asked (the updater hands it on to uninstallBlockedApps). */
        public final NotificationHelper helper;
        final SessionManager sessionManager;

        AppListRequestListener(NotificationHelper helper, SessionManager sessionManager) {
            this.helper = helper;
            this.sessionManager = sessionManager;
        }

        @Override
        public void onResponse(JSONObject response) {
            UPDATES.execute(new BlockedAppsUpdater(this, response, sessionManager));
        }

        @Override
        public void onError(ANError anError) {
            ExtensionsKt.TALogError("block_apps>>>>", String.valueOf(anError.getErrorCode()));
        }
    }

    /** The reply to the websites request: BlockedWebsitesUpdater keeps it. */
    static final class WebsiteListRequestListener implements JSONObjectRequestListener {
        final SessionManager sessionManager;
        /** What is asked next, once this reply is in. */
        final Runnable next;

        WebsiteListRequestListener(SessionManager sessionManager, Runnable next) {
            this.sessionManager = sessionManager;
            this.next = next;
        }

        @Override
        public void onResponse(JSONObject response) {
            UPDATES.execute(new BlockedWebsitesUpdater(sessionManager, response));
            next.run();
        }

        @Override
        public void onError(ANError anError) {
            ExtensionsKt.TALogError("websites>>>>", String.valueOf(anError.getErrorCode()));
            next.run();
        }
    }

    /**
     * Fetches the kid device's websites, then its blocked and pending apps, into their caches: the websites reply
     * clears every website map, so the apps reply, whose category sites go into them, is handled after it.
     */
    public void updateBlockedAppsAndWebsites(SessionManager sessionManager) {
        request(AndroidNetworking.get(url(CommonConstants.API_BLOCK_WEBSITE)), sessionManager)
                .getAsJSONObject(new WebsiteListRequestListener(sessionManager, () ->
                        request(AndroidNetworking.get(url(CommonConstants.API_BLOCK_APP)), sessionManager)
                                .getAsJSONObject(new AppListRequestListener(this, sessionManager))));
    }

    /** Fetches the kid device's time for today (v1/kid/slots) into its cache, which the engine's time checks read. */
    public void updateKidSlot(SessionManager sessionManager) {
        request(AndroidNetworking.get(url(CommonConstants.API_KID_SLOT)).addQueryParameter("timeSlot", "1")
                .addQueryParameter("day", Utility.Companion.getCurrentDay()), sessionManager)
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Utility.Companion.saveKidSlotModel(Application.Companion.applicationContext(),
                                new Gson().fromJson(response.toString(), KidSlotResponseModel.class).getResult());
                    }

                    @Override
                    public void onError(ANError anError) {
                        ExtensionsKt.TALogError("slots>>>>", String.valueOf(anError.getErrorCode()));
                    }
                });
    }

    /** A push to the parent that reports nothing else (no activity upload goes with it). */
    public void sendPushNotificationToParentWithoutActivityUpdate(SendNotificationToParentReq request) {
        SessionManager sessionManager = SessionManager.Companion.getInstance(Application.Companion.applicationContext());
        request(AndroidNetworking.post(url("v1/kid/push-notification-to-parent")).addApplicationJsonBody(request), sessionManager)
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                    }

                    @Override
                    public void onError(ANError anError) {
                        ExtensionsKt.TALogError("push_to_parent>>>>", String.valueOf(anError.getErrorCode()));
                    }
                });
    }

    /**
     * Uninstalls the apps the parent deleted from this device. Only the device owner can; each app
     * that goes leaves the cached app list through UninstallAppHandler.
     */
    public static void uninstallBlockedApps(NotificationHelper helper, ArrayList<ResultBlockedPendingApp> data, SessionManager sessionManager) {
        Context context = Application.Companion.applicationContext();
        DevicePolicyManager manager = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
        if (manager == null || !manager.isDeviceOwnerApp(context.getPackageName())) {
            return;
        }
        HashMap<String, InstalledAppInfoModel> appList = Utility.Companion.readAllPackagesFromLocalCache(context, "all_app_lists");
        PackageInstaller installer = context.getPackageManager().getPackageInstaller();
        for (ResultBlockedPendingApp app : data) {
            Integer deleted = app.getIsDeleted();
            String packageName = app.getAppPackageName();
            if (deleted == null || deleted != 1 || !appList.containsKey(packageName)) {
                continue;
            }
            String action = context.getPackageName() + ".UNINSTALLED." + packageName;
            UninstallAppHandler handler = new UninstallAppHandler(packageName, appList);
            ContextCompat.registerReceiver(context, new BroadcastReceiver() {
                @Override
                public void onReceive(Context receiverContext, Intent intent) {
                    receiverContext.unregisterReceiver(this);
                    handler.invoke(intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE) == PackageInstaller.STATUS_SUCCESS);
                }
            }, new IntentFilter(action), ContextCompat.RECEIVER_NOT_EXPORTED);
            int flags = Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_MUTABLE : 0;
            PendingIntent result = PendingIntent.getBroadcast(context, packageName.hashCode(),
                    new Intent(action).setPackage(context.getPackageName()), flags);
            installer.uninstall(packageName, result.getIntentSender());
        }
    }

    public static String url(String path) {
        return System.getProperty("backend.url", "https://api.example/api/") + path;
    }

    /** The headers every kid request carries. */
    public static <B extends ANRequest.Builder<B>> ANRequest request(B builder, SessionManager sessionManager) {
        return builder.addHeaders("Authorization", sessionManager.getLoginToken())
                .addHeaders("language", sessionManager.getLanguage())
                .addHeaders("timezone_offset", CommonFunctions.Companion.getTimeZoneOffsetInMinut())
                .addHeaders("version_code", "368")
                .addHeaders("roll_id", String.valueOf(sessionManager.getRollID()))
                .setPriority(Priority.LOW)
                .build();
    }
}
