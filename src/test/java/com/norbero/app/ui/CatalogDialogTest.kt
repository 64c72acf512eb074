/*
 * Opens the catalog the way a user would, through MainActivity's handling of the site's shop link,
 * then checks the dialog's list against the test store's data. One test walks from categories to
 * products to a product page. The other stops the store first so every request fails and the error
 * toast must appear.
 */
package com.norbero.app.ui

import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norbero.app.R
import com.norbero.app.TestStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CatalogDialogTest {
    /** Follows the home screen's shop link and returns the dialog's list. */
    private fun openCatalog(): RecyclerView {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val webView = activity.findViewById<WebView>(R.id.webView)
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "http://localhost:8089/shop/"))
        // The dialog shown by the link is the latest one Robolectric recorded.
        return ShadowDialog.getLatestDialog().findViewById(R.id.rvCategoriesMenu)
    }

    private fun RecyclerView.texts(id: Int) = (0 until childCount).map { getChildAt(it).findViewById<TextView>(id).text.toString() }

    @Test
    fun listsCategoriesThenTheirProductsAndOpensAProduct() {
        // Touched before opening so the store is up when the dialog's first request goes out.
        TestStore.store
        val list = openCatalog()
        TestStore.waitFor { list.childCount == 2 }
        assertEquals(listOf("کیف", "کفش"), list.texts(R.id.categoryNameText))

        list.getChildAt(1).performClick()
        // Also waits on the adapter type, since the category list has two rows as well.
        TestStore.waitFor { list.adapter is ProductsAdapter && list.childCount == 2 }
        assertEquals(listOf("کفش ورزشی", "صندل"), list.texts(R.id.productName))
        assertEquals(listOf("2,100,000 تومان", ""), list.texts(R.id.productPrice))

        list.getChildAt(0).performClick()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ProductDetailActivity::class.java.name, started.component!!.className)
        // The first product row carries id 103 to ProductDetailActivity under product_id.
        assertEquals(103L, started.getLongExtra("product_id", -1))
    }

    @Test
    fun failedLoadShowsTheErrorToast() {
        TestStore.stop()
        openCatalog()
        TestStore.waitFor { ShadowToast.getLatestToast() != null }
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error_loading), ShadowToast.getTextOfLatestToast())
    }
}
