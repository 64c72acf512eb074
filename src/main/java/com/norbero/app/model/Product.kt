package com.norbero.app.model

data class Product(
    val id: Long,
    val name: String,
    val price: String?,            // قیمت فعلی (ممکن است null یا خالی باشد)
    val regular_price: String?,    // قیمت اصلی
    val sale_price: String?,       // قیمت حراج (اگر باشد)
    val on_sale: Boolean = false,
    val short_description: String?,
    val description: String?,
    val stock_status: String?,
    val images: List<ProductImage>?,
    val categories: List<Category>?
) {
    /**
     * Null when images is null or empty.
     */
    val imageUrl: String?
        get() = images?.firstOrNull()?.src

    /**
     * Only the exact "instock" value is true; null or other statuses are false.
     */
    val inStock: Boolean
        get() = stock_status == "instock"
}
