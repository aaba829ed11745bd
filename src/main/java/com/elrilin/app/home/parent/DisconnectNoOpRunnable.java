/*
 * Runnable that just calls DirectionActivity.onDisconnectNoOp each time it runs.
 */
package com.elrilin.app.home.parent;

public final class DisconnectNoOpRunnable implements Runnable {
    @Override
    public final void run() {
        DirectionActivity.onDisconnectNoOp();
    }
}
