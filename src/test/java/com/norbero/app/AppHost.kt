/*
 * Starts the app under Robolectric with the test store running and prints the text and web
 * addresses its first screen shows. run finds the launcher activity from the manifest rather than
 * naming it. It lets two seconds of main-looper work pass so network answers can arrive, walks the
 * visible view tree, then stops the store.
 */
package com.norbero.app

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Runs the app here, with Robolectric as its host and the stand-in store up (see README.md):
 * starts the manifest's launcher activity and prints what its screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class AppHost {
    @Test
    fun run() {
        // Read only to start the store before the activity makes its first request.
        TestStore.store
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(launcher, intent).setup().get()
        val started = System.currentTimeMillis()
        TestStore.waitFor { System.currentTimeMillis() - started > 2000 }
        println("${activity.javaClass.simpleName} shows:")
        show(activity.window.decorView)
        TestStore.stop()
    }

    private fun show(view: View) {
        // A hidden view skips its whole subtree, since the children of a hidden parent aren't on
        // screen.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotEmpty()) println("  ${view.javaClass.simpleName}: ${view.text}")
        if (view is WebView) println("  WebView: ${shadowOf(view).lastLoadedUrl}")
        if (view is ViewGroup) (0 until view.childCount).forEach { show(view.getChildAt(it)) }
    }
}
