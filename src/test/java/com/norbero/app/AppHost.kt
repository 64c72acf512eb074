package com.norbero.app

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.norbero.app.ui.ProductDetailActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Runs the app here, with Robolectric as its host and the stand-in store up (see README.md):
 * starts the product page and prints what its screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class AppHost {
    @Test
    fun run() {
        TestStore.store
        val intent = Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity::class.java).putExtra("product_id", 101L)
        val activity = Robolectric.buildActivity(ProductDetailActivity::class.java, intent).setup().get()
        val started = System.currentTimeMillis()
        TestStore.waitFor { System.currentTimeMillis() - started > 2000 }
        println("${activity.javaClass.simpleName} shows:")
        show(activity.window.decorView)
        TestStore.store.stop()
    }

    private fun show(view: View) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotEmpty()) println("  ${view.javaClass.simpleName}: ${view.text}")
        if (view is ViewGroup) (0 until view.childCount).forEach { show(view.getChildAt(it)) }
    }
}
