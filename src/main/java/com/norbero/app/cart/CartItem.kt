/*
 * Holds one cart line; a null or unparsable price makes its total 0.
 */
package com.norbero.app.cart

import com.norbero.app.model.Product

data class CartItem(
    val product: Product,
    var quantity: Int
) {
    val lineTotal: Double
        get() = (product.price?.toDoubleOrNull() ?: 0.0) * quantity
}
