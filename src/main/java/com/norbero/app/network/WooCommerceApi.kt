/*
 * Declares the store's REST calls for Retrofit, reading products and categories and posting
 * orders. Every call suspends and hands back the raw Response, so callers such as CatalogDialog
 * and CheckoutActivity test isSuccessful and a null body themselves.
 */
package com.norbero.app.network

import com.norbero.app.model.Category
import com.norbero.app.model.NewOrderRequest
import com.norbero.app.model.OrderResponse
import com.norbero.app.model.Product
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The store's WooCommerce REST API (v3), relative to R.string.api_base_url.
 */
interface WooCommerceApi {
    @GET("products/{id}")
    suspend fun getProduct(@Path("id") id: Long): Response<Product>

    @GET("products/categories")
    suspend fun getCategories(): Response<List<Category>>

    @GET("products")
    suspend fun getProducts(@Query("category") categoryId: Long): Response<List<Product>>

    @POST("orders")
    suspend fun createOrder(@Body order: NewOrderRequest): Response<OrderResponse>
}
