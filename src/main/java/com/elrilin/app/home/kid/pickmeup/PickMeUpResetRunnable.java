/*
 * Stateless Runnable that calls PickMeUpActivity.handleConnectError statically each time it runs.
 */
package com.elrilin.app.home.kid.pickmeup;

public final class PickMeUpResetRunnable implements Runnable {

    @Override
    public final void run() {

        PickMeUpActivity.handleConnectError();
    }
}
