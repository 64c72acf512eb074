/*
 * Collects the buyer's name, phone and address, shows a cart summary, and posts the cart as a
 * WooCommerce order. The summary is built once in onCreate from CartManager. placeOrder checks the
 * fields, builds billing and line items, and sends them in the activity's lifecycle scope. Only a
 * successful response clears the cart and moves to the success screen; otherwise the cart stays
 * and the error toast shows.
 */
package com.norbero.app.ui

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.norbero.app.R
import com.norbero.app.cart.CartManager
import com.norbero.app.databinding.ActivityCheckoutBinding
import com.norbero.app.model.Billing
import com.norbero.app.model.LineItem
import com.norbero.app.model.NewOrderRequest
import com.norbero.app.network.RetrofitClient
import kotlinx.coroutines.launch

class CheckoutActivity : AppCompatActivity() {
    private lateinit var binding: ActivityCheckoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCheckoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.setNavigationOnClickListener { finish() }
        // Gives one line per item, then a blank line and the total. For example, two at 1,250,000
        // and one at 2,100,000 give item lines of 2,500,000 and 2,100,000 and a total of
        // 4,600,000.
        binding.orderSummaryText.text = CartManager.getItems().joinToString("\n", postfix = "\n\n") {
            "${it.product.name} × ${it.quantity}: ${formatPrice(this, it.lineTotal)}"
        } + formatPrice(this, CartManager.getTotalPrice())
        binding.placeOrderButton.setOnClickListener { placeOrder() }
    }

    private fun placeOrder() {
        val fullName = binding.fullNameInput.text.toString().trim()
        val phone = binding.phoneInput.text.toString().trim()
        val address = binding.addressInput.text.toString().trim()
        // Checked after trimming, so whitespace-only input counts as empty and nothing is sent.
        if (fullName.isEmpty() || phone.isEmpty() || address.isEmpty()) {
            Toast.makeText(this, "لطفاً نام، تلفن و آدرس را وارد کنید", Toast.LENGTH_SHORT).show()
            return
        }
        // The first word is the first name, the rest (possibly empty) the last name.
        val billing = Billing(
            first_name = fullName.substringBefore(' '),
            last_name = fullName.substringAfter(' ', "").trim(),
            address_1 = address,
            phone = phone
        )
        val order = NewOrderRequest(
            billing = billing,
            line_items = CartManager.getItems().map { LineItem(it.product.id, it.quantity) }
        )
        lifecycleScope.launch {
            try {
                val resp = RetrofitClient.getApi(this@CheckoutActivity).createOrder(order)
                // The body isn't read; any 2xx status counts as a placed order.
                if (resp.isSuccessful) {
                    CartManager.clear()
                    startActivity(Intent(this@CheckoutActivity, OrderSuccessActivity::class.java))
                    finish()
                } else {
                    Toast.makeText(this@CheckoutActivity, getString(R.string.error_loading), Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                Toast.makeText(this@CheckoutActivity, getString(R.string.error_loading), Toast.LENGTH_SHORT).show()
            }
        }
    }
}
