package com.elrilin.app

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start (not a test): runs the app under Robolectric, its host here, as Android starts it. README, 'The start':
 *   mvn -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false [-Dstart.as=parent|kid] [-Dstart.steps=N]
 * It starts the backend stand-in, prints the texts of the launcher's screen and of each activity the app opens next.
 */
@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun start() {
        val backend = AppRun.backend(Integer.getInteger("backend.port", 0))
        try {
            when (System.getProperty("start.as", "new")) {
                "parent" -> AppRun.signInParent(backend)
                "kid" -> AppRun.pairKid(backend)
            }
            AppRun.launch(Integer.getInteger("start.steps", 4)) { activity ->
                println("== " + activity.javaClass.name)
                AppRun.texts(activity).forEach { println("   " + it) }
            }
        } finally {
            backend.stop()
        }
    }
}
