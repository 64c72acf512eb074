package com.norbero.app

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import store.WooStore

/** The stand-in store of stubs/, started once at the app's api_base_url, and a wait for its answers. */
object TestStore {
    val store: WooStore by lazy {
        val app = RuntimeEnvironment.getApplication()
        WooStore(app.getString(R.string.api_base_url), app.getString(R.string.consumer_key), app.getString(R.string.consumer_secret))
    }

    /** Runs the main looper, where the app's calls resume, until condition holds. */
    fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
