/*
 * Buyer name, address and phone carried by a new order request.
 */
package com.norbero.app.model

data class Billing(
    val first_name: String,
    val last_name: String,
    val address_1: String,
    val phone: String
)
