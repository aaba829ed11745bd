/*
 * Runnable that just calls DirectionActivity.onUserJoinedNoOp each time it runs.
 */
package com.elrilin.app.home.parent;

public final class UserJoinedNoOpRunnable implements Runnable {
    @Override
    public final void run() {
        DirectionActivity.onUserJoinedNoOp();
    }
}
