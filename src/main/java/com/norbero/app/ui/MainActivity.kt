/*
 * Hosts the store's website in a WebView as the home screen and hands two of its links to native
 * screens: the cart page opens CartActivity and the shop page opens CatalogDialog. The site
 * address is taken from api_base_url, so the site and the API share one configured value. A
 * three-dot loading indicator runs from page start to page finish, and pull-to-refresh reloads the
 * page, with its spinner stopped when loading ends.
 */
package com.norbero.app.ui

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.norbero.app.R
import com.norbero.app.databinding.ActivityMainBinding

class MainActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The store's website is the API's base URL up to "wp-json/".
        val siteUrl = getString(R.string.api_base_url).substringBefore("wp-json/")
        // Keeps the link handling to this site; links on other hosts load as usual.
        val siteHost = Uri.parse(siteUrl).host

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            // The store's cart and shop pages open the native screens; every other link stays here.
            // The default shouldOverrideUrlLoading(WebView, WebResourceRequest) calls this one.
            @Suppress("OVERRIDE_DEPRECATION")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                val uri = Uri.parse(url)
                if (uri.host != siteHost) return false
                // Trailing slashes are dropped, so both /cart and /cart/ match. Returning true
                // keeps the WebView from loading the page itself.
                when (uri.path?.trimEnd('/')) {
                    "/cart" -> startActivity(Intent(this@MainActivity, CartActivity::class.java))
                    "/shop" -> CatalogDialog(this@MainActivity).show()
                    else -> return false
                }
                return true
            }

            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                showLoading(true)
            }

            override fun onPageFinished(view: WebView, url: String?) {
                showLoading(false)
                binding.swipeRefresh.isRefreshing = false
            }
        }
        binding.swipeRefresh.setOnRefreshListener { binding.webView.reload() }

        showLoading(true)
        binding.webView.loadUrl(siteUrl)
    }

    /** The three dots pulse one after another while a page loads. */
    private fun showLoading(loading: Boolean) {
        binding.loadingLayout.visibility = if (loading) View.VISIBLE else View.GONE
        listOf(binding.dot1, binding.dot2, binding.dot3).forEachIndexed { index, dot ->
            if (loading) {
                // Each dot's animation starts 150 ms after the one before it: 0, 150 and 300 ms
                // for the three dots.
                dot.startAnimation(AnimationUtils.loadAnimation(this, R.anim.dot_animation).apply { startOffset = index * 150L })
            } else {
                dot.clearAnimation()
            }
        }
    }
}
