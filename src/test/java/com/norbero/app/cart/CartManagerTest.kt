/*
 * Checks CartManager's merging, totals and quantity updates on the shared singleton, which is
 * cleared first so items from other tests don't carry over.
 */
package com.norbero.app.cart

import com.norbero.app.testProduct
import org.junit.Assert.assertEquals
import org.junit.Test

class CartManagerTest {
    @Test
    fun cartRules() {
        CartManager.clear()
        CartManager.addItem(testProduct(1, "1000"))
        CartManager.addItem(testProduct(1, "5"))
        CartManager.addItem(testProduct(2, null))
        assertEquals(listOf(1L to 2, 2L to 1), CartManager.getItems().map { it.product.id to it.quantity })
        assertEquals(3, CartManager.getTotalItemCount())
        // The first stored product's price stands, and a null price counts 0.
        assertEquals(2000.0, CartManager.getTotalPrice(), 0.0)

        // An unknown id adds nothing, and quantity 0 removes the item, leaving only product 2.
        CartManager.updateQuantity(99, 4)
        CartManager.updateQuantity(1, 0)
        assertEquals(listOf(2L), CartManager.getItems().map { it.product.id })
    }
}
