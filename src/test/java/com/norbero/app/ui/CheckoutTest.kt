/*
 * Covers CheckoutActivity end to end against the test store: a full order, a blank field, a
 * refused order, and the success screen's way home. placeOrder builds the activity, fills the
 * three fields and presses the button, then returns the activity so each test can wait on it.
 * setUp starts the store and empties the shared cart before each test.
 */
package com.norbero.app.ui

import android.content.Intent
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.norbero.app.R
import com.norbero.app.TestStore
import com.norbero.app.cart.CartManager
import com.norbero.app.testProduct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CheckoutTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestStore.store
        CartManager.clear()
    }

    /**
     * Fields are filled after setup, so the summary already reflects whatever the cart held at
     * creation.
     */
    private fun placeOrder(fullName: String, phone: String, address: String): CheckoutActivity {
        val activity = Robolectric.buildActivity(CheckoutActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.fullNameInput).setText(fullName)
        activity.findViewById<EditText>(R.id.phoneInput).setText(phone)
        activity.findViewById<EditText>(R.id.addressInput).setText(address)
        activity.findViewById<Button>(R.id.placeOrderButton).performClick()
        return activity
    }

    @Test
    fun sendsTheCartAsAnOrderThenOpensTheSuccessScreen() {
        CartManager.addItem(testProduct(101, "1250000"))
        CartManager.addItem(testProduct(101, "1250000"))
        CartManager.addItem(testProduct(103, "2100000"))
        // A three-word name tests the split: the first word becomes first_name and the rest
        // becomes last_name.
        val activity = placeOrder("Sara Ahmadi Rad", "09120000000", "Tehran")
        assertEquals(
            "p101 × 2: 2,500,000 تومان\np103 × 1: 2,100,000 تومان\n\n4,600,000 تومان",
            activity.findViewById<TextView>(R.id.orderSummaryText).text.toString()
        )
        // finish() after a successful response signals that the request has completed.
        TestStore.waitFor { activity.isFinishing }

        // The store keeps what it received, so the sent JSON is checked, not just the outcome.
        val order = TestStore.store.orders().last()
        assertEquals("Sara", order.getAsJsonObject("billing").get("first_name").asString)
        assertEquals("Ahmadi Rad", order.getAsJsonObject("billing").get("last_name").asString)
        // Two adds of product 101 merge into one line with quantity 2, in cart order.
        assertEquals("""[{"product_id":101,"quantity":2},{"product_id":103,"quantity":1}]""", order.get("line_items").toString())
        assertEquals(emptyList<Any>(), CartManager.getItems())
        assertEquals(OrderSuccessActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun blankFieldSendsNothing() {
        CartManager.addItem(testProduct(101, "1250000"))
        val orders = TestStore.store.orders().size
        // A space-only phone is trimmed to empty, which shows the toast before any request is
        // made.
        placeOrder("Sara", " ", "Tehran")
        assertNotNull(ShadowToast.getLatestToast())
        // A short pause gives any stray request time to reach the store before its order count is
        // compared.
        Thread.sleep(300)
        assertEquals(orders, TestStore.store.orders().size)
        assertEquals(1, CartManager.getItems().size)
    }

    @Test
    fun refusedOrderKeepsTheCart() {
        // The store refuses an order for product 999, so the response fails.
        CartManager.addItem(testProduct(999, "10"))
        placeOrder("Sara", "0912", "Tehran")
        TestStore.waitFor { ShadowToast.getLatestToast() != null }
        assertEquals(app.getString(R.string.error_loading), ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(999L), CartManager.getItems().map { it.product.id })
        // No success screen starts, and the cart keeps its item.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun successScreenGoesBackHomeClearingTheScreensAbove() {
        val activity = Robolectric.buildActivity(OrderSuccessActivity::class.java).setup().get()
        activity.findViewById<Button>(R.id.backToHomeButton).performClick()
        val home = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, home.component!!.className)
        // Only CLEAR_TOP is checked; SINGLE_TOP is set too but not asserted.
        assertTrue(home.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
    }
}
