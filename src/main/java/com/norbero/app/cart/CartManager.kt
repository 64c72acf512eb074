/*
 * Keeps one app-wide cart keyed by product id: adding a product again raises its quantity, and a
 * quantity of zero or less removes the line.
 */
package com.norbero.app.cart

import com.norbero.app.model.Product

object CartManager {

    /**
     * LinkedHashMap keeps insertion order, so items list in first-add order.
     */
    private val items = LinkedHashMap<Long, CartItem>()

    fun addItem(product: Product) {
        val existing = items[product.id]
        if (existing != null) {
            existing.quantity += 1
        } else {
            items[product.id] = CartItem(product, 1)
        }
    }

    fun removeItem(productId: Long) {
        items.remove(productId)
    }

    fun updateQuantity(productId: Long, quantity: Int) {
        if (quantity <= 0) {
            removeItem(productId)
        } else {
            // An id not in the cart is ignored, not added.
            items[productId]?.quantity = quantity
        }
    }

    /**
     * A new list on each call, but it holds the live CartItem objects.
     */
    fun getItems(): List<CartItem> = items.values.toList()

    fun getTotalItemCount(): Int = items.values.sumOf { it.quantity }

    fun getTotalPrice(): Double = items.values.sumOf { it.lineTotal }

    fun clear() {
        items.clear()
    }
}
