/*
 * Checks that the manifest launches MainActivity and that it loads the site root, derived from the
 * API's base URL, with the dots showing. It also checks that the cart link is taken over by
 * CartActivity while another site page is left to the WebView. The WebViewClient callbacks are
 * called directly, since Robolectric doesn't load pages.
 */
package com.norbero.app.ui

import android.view.View
import android.webkit.WebView
import com.norbero.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun showsTheSiteWhileTheDotsRunAndOpensTheCartLink() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(MainActivity::class.java.name, launch.component!!.className)
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        val webView = activity.findViewById<WebView>(R.id.webView)
        val client = shadowOf(webView).webViewClient
        val loading = activity.findViewById<View>(R.id.loadingLayout)

        assertEquals("http://localhost:8089/", shadowOf(webView).lastLoadedUrl)
        assertEquals(View.VISIBLE, loading.visibility)
        // onPageFinished is invoked directly to end loading and hide the dots.
        client.onPageFinished(webView, "http://localhost:8089/")
        assertEquals(View.GONE, loading.visibility)

        assertTrue(client.shouldOverrideUrlLoading(webView, "http://localhost:8089/cart/"))
        assertEquals(CartActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // An ordinary site page returns false and starts nothing, so the WebView opens it.
        assertFalse(client.shouldOverrideUrlLoading(webView, "http://localhost:8089/about/"))
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
