/*
 * Product category; count and image are optional and default to null.
 */
package com.norbero.app.model

data class Category(
    val id: Long,
    val name: String,
    val count: Int? = null,
    val image: ProductImage? = null
)
