/*
 * Shows one product's details: it reads a product id from the launching intent, fetches that
 * product through the API client in a coroutine tied to the activity lifecycle, fills the views,
 * and lets the user add the product to the cart. The fetched product is stored in currentProduct,
 * which is the only link between the network load and the add-to-cart click. Until a load
 * succeeds, clicks on the button do nothing.
 */
package com.norbero.app.ui

import android.os.Bundle
import android.text.Html
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.norbero.app.R
import com.norbero.app.cart.CartManager
import com.norbero.app.model.Product
import com.norbero.app.network.RetrofitClient
import com.google.android.material.appbar.MaterialToolbar
import kotlinx.coroutines.launch

class ProductDetailActivity : AppCompatActivity() {
    /**
     * Stays null until a fetch succeeds with a non-null body. The add-to-cart listener reads this
     * field, so a click before loading finishes, or after a failed load, is ignored.
     */
    private var currentProduct: Product? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_product_detail)

        val toolbar = findViewById<MaterialToolbar>(R.id.toolbar)
        toolbar.setNavigationOnClickListener { finish() }

        // -1 is the default when the extra is missing, so an intent without product_id closes the
        // screen before any request is made.
        val productId = intent.getLongExtra("product_id", -1L)
        if (productId == -1L) {
            finish()
            return
        }

        val name = findViewById<TextView>(R.id.productName)
        val price = findViewById<TextView>(R.id.productPrice)
        val stock = findViewById<TextView>(R.id.productStock)
        val description = findViewById<TextView>(R.id.productDescription)
        val image = findViewById<ImageView>(R.id.productImage)
        val addToCartBtn = findViewById<Button>(R.id.addToCartButton)

        // The coroutine runs on lifecycleScope, so the request is cancelled if the activity is
        // destroyed. The views found above are only updated after the call returns.
        lifecycleScope.launch {
            try {
                val api = RetrofitClient.getApi(this@ProductDetailActivity)
                val resp = api.getProduct(productId)
                if (resp.isSuccessful) {
                    val product = resp.body()
                    if (product != null) {
                        currentProduct = product
                        toolbar.title = product.name
                        name.text = product.name
                        // The price comes as a string. A null or non-numeric value, such as "12a",
                        // gives null here, and the price view is left blank instead of showing an
                        // error.
                        val priceValue = product.price?.toDoubleOrNull()
                        price.text = if (priceValue != null) {
                            formatPrice(this@ProductDetailActivity, priceValue)
                        } else ""
                        stock.text = if (product.inStock) "موجود در انبار" else "ناموجود"
                        // The short description is used first, then the full description, then an
                        // empty string. The chosen text is parsed as HTML in legacy mode.
                        description.text = Html.fromHtml(
                            product.short_description ?: product.description ?: "",
                            Html.FROM_HTML_MODE_LEGACY
                        )
                        Glide.with(this@ProductDetailActivity)
                            .load(product.imageUrl)
                            .into(image)
                        // Out-of-stock products disable the button, so the click handler below can
                        // only add in-stock products once loading is done.
                        addToCartBtn.isEnabled = product.inStock
                    }
                } else {
                    Toast.makeText(this@ProductDetailActivity, getString(R.string.error_loading), Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                Toast.makeText(this@ProductDetailActivity, getString(R.string.error_loading), Toast.LENGTH_SHORT).show()
            }
        }

        addToCartBtn.setOnClickListener {
            currentProduct?.let {
                CartManager.addItem(it)
                Toast.makeText(this, "به سبد خرید اضافه شد", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
