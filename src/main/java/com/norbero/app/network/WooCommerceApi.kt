package com.norbero.app.network

import com.norbero.app.model.Product
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The store's WooCommerce REST API (v3), relative to R.string.api_base_url.
 */
interface WooCommerceApi {
    @GET("products/{id}")
    suspend fun getProduct(@Path("id") id: Long): Response<Product>
}
