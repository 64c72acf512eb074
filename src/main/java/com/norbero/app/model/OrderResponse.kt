/*
 * Created order's id, with status and total text that may be null.
 */
package com.norbero.app.model

data class OrderResponse(
    val id: Long,
    val status: String?,
    val total: String?
)
