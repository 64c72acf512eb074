/*
 * One product image as the API returns it; src may be null.
 */
package com.norbero.app.model

data class ProductImage(
    val src: String?
)
