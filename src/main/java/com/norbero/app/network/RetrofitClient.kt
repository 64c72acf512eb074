package com.norbero.app.network

import android.content.Context
import com.norbero.app.R
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {
    private var api: WooCommerceApi? = null

    /**
     * Built once, from the app's resources: every request carries the consumer key and secret as
     * the WooCommerce REST API takes them in the query string.
     */
    @Synchronized
    fun getApi(context: Context): WooCommerceApi = api ?: run {
        val key = context.getString(R.string.consumer_key)
        val secret = context.getString(R.string.consumer_secret)
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                val url = chain.request().url.newBuilder()
                    .addQueryParameter("consumer_key", key)
                    .addQueryParameter("consumer_secret", secret)
                    .build()
                chain.proceed(chain.request().newBuilder().url(url).build())
            }
            .build()
        Retrofit.Builder()
            .baseUrl(context.getString(R.string.api_base_url))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(WooCommerceApi::class.java)
            .also { api = it }
    }
}
