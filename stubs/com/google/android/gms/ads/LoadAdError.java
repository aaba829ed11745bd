// A plain stand-in written for this project (Google Mobile Ads is not served): ads never load.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
