/*
 * Stateless Runnable that calls PickMeUpActivity.handleNewMessage statically each time it runs.
 */
package com.elrilin.app.home.kid.pickmeup;

public final class PickMeUpStartRunnable implements Runnable {

    @Override
    public final void run() {

        PickMeUpActivity.handleNewMessage();
    }
}
