/*
 * Runnable that just calls DirectionActivity.onConnectErrorNoOp each time it runs.
 */
package com.elrilin.app.home.parent;

public final class ConnectErrorNoOpRunnable implements Runnable {
    @Override
    public final void run() {
        DirectionActivity.onConnectErrorNoOp();
    }
}
