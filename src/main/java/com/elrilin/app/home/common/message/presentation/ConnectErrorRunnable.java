/*
 * A stateless Runnable whose run only calls ChatFragment.noopConnectError, with nothing captured.
 */
package com.elrilin.app.home.common.message.presentation;

public final class ConnectErrorRunnable implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        ChatFragment.noopConnectError();
    }
}
