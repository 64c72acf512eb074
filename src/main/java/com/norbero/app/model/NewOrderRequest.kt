/*
 * Order body with billing and items; by default it uses cod payment and is not marked paid.
 */
package com.norbero.app.model

data class NewOrderRequest(
    val payment_method: String = "cod",
    val payment_method_title: String = "پرداخت در محل / هماهنگی تلفنی",
    val set_paid: Boolean = false,
    val billing: Billing,
    val line_items: List<LineItem>
)
