/*
 * Media3 ListenerSet event, plus two static helpers: an arithmetic combiner and an error logger.
 */
package com.elrilin.app.home.kid;

import androidx.media3.common.util.ListenerSet;

import androidx.media3.common.Player;

import com.elrilin.app.utils.extensionsFunctions.CommonExtensionsKt;

public final class ErrorLogConsumer implements ListenerSet.Event {
    public ErrorLogConsumer(int type, long value, Player.Listener listener) {
    }

    /**
     * Long arithmetic that wraps silently on overflow; e.g. (2, 3, 4, 5) gives 2*3 + 4 + 5 = 15.
     */
    public static long computeOffset(long first, long second, long third, long fourth) {
        return (first * second) + third + fourth;
    }

    /**
     * String concatenation puts the exception's toString right after the message with no
     * separator, and a null exception shows as null.
     */
    public static void logError(String message, Exception exception, String tag) {
        CommonExtensionsKt.TALogError(tag, message + exception);
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(Object listener) {
        ((Player.Listener) listener).getClass();
    }
}
