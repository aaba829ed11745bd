// A plain stand-in written for this project (the Freshchat SDK is not served): no chat service;
// the calls are accepted and nothing is shown; init writes the app id and domain it was given to the log.
package com.freshchat.consumer.sdk;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class Freshchat {
    private static final Freshchat INSTANCE = new Freshchat();

    public static Freshchat getInstance(Context context) {
        return INSTANCE;
    }

    public static void showConversations(Context context) {
    }

    public static void notifyAppLocaleChange(Context context) {
    }

    public void init(FreshchatConfig config) {
        Log.i("Freshchat", "init " + config.getAppId() + " at " + config.getDomain());
    }

    public void setNotificationConfig(FreshchatNotificationConfig config) {
    }

    public void setPushRegistrationToken(String token) {
    }

    public void setUserProperties(Map<String, String> properties) {
    }
}
