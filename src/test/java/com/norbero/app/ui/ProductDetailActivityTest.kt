/*
 * Opens ProductDetailActivity with a product_id extra against the test store and checks three
 * outcomes. A known product shows and goes into the cart, an unknown id shows the error toast, and
 * an out-of-stock product has its add button disabled. setUp starts the store and empties the
 * shared cart.
 */
package com.norbero.app.ui

import android.content.Intent
import android.widget.Button
import android.widget.TextView
import com.norbero.app.R
import com.norbero.app.TestStore
import com.norbero.app.cart.CartManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ProductDetailActivityTest {
    @Before
    fun setUp() {
        TestStore.store
        CartManager.clear()
    }

    /**
     * The id travels as a long extra under product_id, as CatalogDialog sends it.
     */
    private fun open(productId: Long) = Robolectric.buildActivity(
        ProductDetailActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity::class.java).putExtra("product_id", productId)
    ).setup().get()

    @Test
    fun showsTheProductAndAddsItToTheCart() {
        val activity = open(101)
        val name = activity.findViewById<TextView>(R.id.productName)
        // The name stays empty until the fetched product is bound, so it marks the load as done.
        TestStore.waitFor { name.text.isNotEmpty() }

        assertEquals("کیف چرمی", name.text.toString())
        assertEquals("1,250,000 تومان", activity.findViewById<TextView>(R.id.productPrice).text.toString())
        activity.findViewById<Button>(R.id.addToCartButton).performClick()
        // The click adds to the cart synchronously, so the cart is read straight after.
        assertEquals(listOf(101L), CartManager.getItems().map { it.product.id })
    }

    @Test
    fun unknownProductShowsTheErrorToast() {
        val activity = open(999)
        TestStore.waitFor { ShadowToast.getLatestToast() != null }
        assertEquals(activity.getString(R.string.error_loading), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun outOfStockProductCannotBeAdded() {
        val activity = open(102)
        val stock = activity.findViewById<TextView>(R.id.productStock)
        TestStore.waitFor { stock.text.isNotEmpty() }
        assertEquals("ناموجود", stock.text.toString())
        assertTrue(!activity.findViewById<Button>(R.id.addToCartButton).isEnabled)
    }
}
