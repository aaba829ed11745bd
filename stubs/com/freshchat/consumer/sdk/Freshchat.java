// A plain stand-in written for this project (the Freshchat SDK is not served): no chat service;
// the calls are accepted and nothing is shown.
package com.freshchat.consumer.sdk;

import android.content.Context;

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
    }

    public void setNotificationConfig(FreshchatNotificationConfig config) {
    }

    public void setPushRegistrationToken(String token) {
    }

    public void setUserProperties(Map<String, String> properties) {
    }
}
