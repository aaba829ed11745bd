// A plain stand-in written for this project (the Freshchat SDK is not served): no chat service;
// the calls are accepted and nothing is shown.
package com.freshchat.consumer.sdk;

public class FreshchatNotificationConfig {
    public FreshchatNotificationConfig setNotificationSoundEnabled(boolean enabled) {
        return this;
    }

    public FreshchatNotificationConfig setSmallIcon(int drawable) {
        return this;
    }

    public FreshchatNotificationConfig setLargeIcon(int drawable) {
        return this;
    }

    public FreshchatNotificationConfig launchActivityOnFinish(String activityClassName) {
        return this;
    }

    public FreshchatNotificationConfig setImportance(int importance) {
        return this;
    }
}
