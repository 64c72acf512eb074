/*
 * Shows the cart held by CartManager as a list with its total, lets rows change quantities, and
 * opens checkout. Every redraw goes through showCart, which reads CartManager afresh. The adapter
 * calls it after each quantity change, and onResume calls it on return, so the list and total are
 * rebuilt from CartManager's current items.
 */
package com.norbero.app.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.norbero.app.cart.CartManager
import com.norbero.app.databinding.ActivityCartBinding

class CartActivity : AppCompatActivity() {
    private lateinit var binding: ActivityCartBinding
    /**
     * Its callback runs only from row button presses, and rows exist only once onCreate has set up
     * the list, so binding is ready by then.
     */
    private val adapter = CartAdapter { showCart() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCartBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.cartRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.cartRecyclerView.adapter = adapter
        binding.checkoutButton.setOnClickListener {
            startActivity(Intent(this, CheckoutActivity::class.java))
        }
    }

    // The cart may have changed on another screen, so it is shown again whenever this one returns.
    override fun onResume() {
        super.onResume()
        showCart()
    }

    private fun showCart() {
        val items = CartManager.getItems()
        adapter.updateData(items)
        binding.totalPriceText.text = formatPrice(this, CartManager.getTotalPrice())
        // With an empty cart, the list and the checkout button hide and the empty message shows,
        // so checkout cannot start without items.
        val empty = items.isEmpty()
        binding.emptyCartText.visibility = if (empty) View.VISIBLE else View.GONE
        binding.cartRecyclerView.visibility = if (empty) View.GONE else View.VISIBLE
        binding.checkoutButton.visibility = if (empty) View.GONE else View.VISIBLE
    }
}
