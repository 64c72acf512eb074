/*
 * One ordered product id with its quantity, listed in NewOrderRequest.
 */
package com.norbero.app.model

data class LineItem(
    val product_id: Long,
    val quantity: Int
)
