// A replacement written for this project (Remote Config is not served): the settings file could
// not be read.
package com.google.firebase.remoteconfig;

import com.google.firebase.FirebaseException;

public class FirebaseRemoteConfigException extends FirebaseException {
    public enum Code { CONFIG_UPDATE_NOT_FETCHED }

    public FirebaseRemoteConfigException(String detailMessage) {
        super(detailMessage);
    }

    public Code getCode() {
        return Code.CONFIG_UPDATE_NOT_FETCHED;
    }
}
