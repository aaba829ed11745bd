/*
 * Runnable for one websites response.
 */
package app.sync2;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.elrilin.app.Application;
import com.elrilin.app.apiclient.domain.model.kid.WebsitesListResponseModel;
import com.elrilin.app.utils.ExtensionsKt;
import com.elrilin.app.utils.SessionManager;
import com.elrilin.app.utils.Utility;
import com.elrilin.app.utils.WebsiteHolder;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Parses a websites response, caches its result under "block_websites_list" and loads it into
 * WebsiteHolder. Failures are logged and swallowed.
 */
public final class BlockedWebsitesUpdater implements Runnable {
    public final SessionManager sessionManager;
    public final JSONObject responseJson;

    public BlockedWebsitesUpdater(SessionManager sessionManager, JSONObject jSONObject) {
        this.sessionManager = sessionManager;
        this.responseJson = jSONObject;
    }

    @Override
    public final void run() {
        // The try also covers setVisitedWarnApps, so a failure while resetting the list is logged
        // instead of escaping run.
        try {
            // This runs before the null check, so the visited warn list is emptied even when there
            // is no response to parse.
            this.sessionManager.setVisitedWarnApps(new ArrayList<>());
            if (this.responseJson == null) {
                return;
            }
            // The current URL is blanked before parsing, so it stays empty even if Gson then
            // throws.
            Application.Companion.setCurrentUrl("");
            WebsitesListResponseModel websitesListResponseModel = new Gson().fromJson(this.responseJson.toString(), WebsitesListResponseModel.class);
            // The cache is written before the holder; if saving throws, the holder is left with
            // its previous websites.
            Utility.Companion.saveBlockedWebListToCache(websitesListResponseModel.getResult(), "block_websites_list");
            // the engine reads the websites from the holder
            WebsiteHolder.INSTANCE.addAllWebsite(websitesListResponseModel.getResult());
        } catch (JsonSyntaxException jsonSyntaxException) {
            ExtensionsKt.TALogError("json_parse_error>>>>", "JsonSyntaxException: " + jsonSyntaxException.getMessage());
        } catch (Exception exc) {
            ExtensionsKt.TALogError("unexpected_error>>>>", "Exception: " + exc.getMessage());
        }
    }
}
