/*
 * Parses a blocked-and-pending-apps JSON response with Gson, caches the result under
 * "block_pending_app_list", loads it into AppStatusAndLimitHolder, then passes the result's data
 * list to NotificationHelper.uninstallBlockedApps together with the listener's helper and the
 * session manager. Each step runs only if the ones before it succeeded, and every failure is
 * logged and swallowed.
 */
package app.sync2;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.elrilin.app.Application;
import com.elrilin.app.apiclient.domain.model.kid.KidBlockAndPendingAppResponse;
import com.elrilin.app.apiclient.domain.model.kid.ResultBlockedPendingApp;
import com.elrilin.app.fcm.NotificationHelper;
import com.elrilin.app.fcm.NotificationHelper.AppListRequestListener;
import com.elrilin.app.utils.AppStatusAndLimitHolder;
import com.elrilin.app.utils.ExtensionsKt;
import com.elrilin.app.utils.SessionManager;
import com.elrilin.app.utils.Utility;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONObject;

public final class BlockedAppsUpdater implements Runnable {
    public final AppListRequestListener listener;
    public final JSONObject responseJson;
    public final SessionManager sessionManager;

    public BlockedAppsUpdater(AppListRequestListener appListRequestListener, JSONObject jSONObject, SessionManager sessionManager) {
        this.listener = appListRequestListener;
        this.responseJson = jSONObject;
        this.sessionManager = sessionManager;
    }

    @Override
    public final void run() {
        // A null response makes run a no-op: nothing is cached, loaded or uninstalled.
        if (this.responseJson != null) {
            try {
                // The JSONObject is turned back into text so Gson does the mapping; a
                // JsonSyntaxException here skips caching, loading and uninstalling.
                KidBlockAndPendingAppResponse kidBlockAndPendingAppResponse = new Gson().fromJson(this.responseJson.toString(), KidBlockAndPendingAppResponse.class);
                // The cache is written before the in-memory holder, so if addData throws, the
                // cache already holds the new result.
                Utility.Companion.saveBlockedAppListToCache(kidBlockAndPendingAppResponse.getResult(), "block_pending_app_list");
                AppStatusAndLimitHolder.INSTANCE.addData(Application.Companion.applicationContext(), kidBlockAndPendingAppResponse.getResult());
                // Outer NotificationHelper captured by the listener
                NotificationHelper notificationHelper = this.listener.helper;
                ArrayList<ResultBlockedPendingApp> data = kidBlockAndPendingAppResponse.getResult().getData();
                // A null data list throws NullPointerException here, which the generic handler
                // logs; by then the cache and holder were already updated, so only the uninstall
                // step is skipped.
                Objects.requireNonNull(data);
                NotificationHelper.uninstallBlockedApps(notificationHelper, data, this.sessionManager);
            } catch (JsonSyntaxException jsonSyntaxException) {
                ExtensionsKt.TALogError("json_parse_error>>>>", "JsonSyntaxException: " + jsonSyntaxException.getMessage());
            } catch (Exception exc) {
                ExtensionsKt.TALogError("unexpected_error>>>>", "Exception: " + exc.getMessage());
            }
        }
    }
}
