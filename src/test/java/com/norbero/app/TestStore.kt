package com.norbero.app

import android.os.Looper
import com.norbero.app.model.Product
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import store.WooStore

/** The stand-in store of stubs/ at the app's api_base_url, started when first asked for, and a wait for its answers. */
object TestStore {
    private var running: WooStore? = null

    val store: WooStore
        get() = running ?: RuntimeEnvironment.getApplication().let { app ->
            WooStore(app.getString(R.string.api_base_url), app.getString(R.string.consumer_key), app.getString(R.string.consumer_secret))
        }.also { running = it }

    fun stop() {
        running?.stop()
        running = null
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

/** A product in stock with this id and price, for filling the cart. */
fun testProduct(id: Long, price: String?) = Product(id, "p$id", price, price, null, false, null, null, "instock", null, null)
