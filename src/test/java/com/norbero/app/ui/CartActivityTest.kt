/*
 * Drives CartActivity with two products in CartManager and follows each quantity press through the
 * rows and the total. Each wait idles the main looper, so the list lays out its rows again after
 * updateData before they are read.
 */
package com.norbero.app.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norbero.app.R
import com.norbero.app.TestStore
import com.norbero.app.cart.CartManager
import com.norbero.app.databinding.ItemCartBinding
import com.norbero.app.testProduct
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CartActivityTest {
    @Test
    fun showsTheRowsAndTotalAndFollowsQuantityChanges() {
        CartManager.clear()
        CartManager.addItem(testProduct(1, "1000"))
        CartManager.addItem(testProduct(2, "250"))
        val activity = Robolectric.buildActivity(CartActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.cartRecyclerView)
        val total = activity.findViewById<TextView>(R.id.totalPriceText)
        fun row(index: Int) = ItemCartBinding.bind(list.getChildAt(index))
        TestStore.waitFor { list.childCount == 2 }
        assertEquals(listOf("p1", "p2"), (0..1).map { row(it).itemName.text.toString() })
        // 1000 + 250 gives 1,250 through formatPrice.
        assertEquals("1,250 تومان", total.text.toString())

        row(0).increaseButton.performClick()
        TestStore.waitFor { row(0).itemQuantity.text.toString() == "2" }
        // Product 1 at 1000 with quantity 2 gives a line total of 2000 and a cart total of 2000 +
        // 250.
        assertEquals("2,000 تومان", row(0).itemPrice.text.toString())
        assertEquals("2,250 تومان", total.text.toString())

        row(1).decreaseButton.performClick()
        // Minus on a quantity of 1 removes product 2, so only one row remains.
        TestStore.waitFor { list.childCount == 1 }
        assertEquals("2,000 تومان", total.text.toString())
        activity.findViewById<View>(R.id.checkoutButton).performClick()
        assertEquals(CheckoutActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // Two presses from quantity 2 empty the cart, after which the empty message shows and
        // checkout hides.
        row(0).decreaseButton.performClick()
        row(0).decreaseButton.performClick()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.emptyCartText).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.checkoutButton).visibility)
    }
}
