/*
 * Binds CartManager's items to cart rows showing name, line total, quantity and image. The list
 * arrives only through updateData, which redraws every row. A plus or minus press writes the new
 * quantity to CartManager and then calls onChange; CartActivity's onChange reads the cart again
 * and passes it back through updateData.
 */
package com.norbero.app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.norbero.app.cart.CartItem
import com.norbero.app.cart.CartManager
import com.norbero.app.databinding.ItemCartBinding

/** One row per cart item; + and - change its quantity in CartManager, then onChange runs. */
class CartAdapter(
    private val onChange: () -> Unit
) : RecyclerView.Adapter<CartAdapter.CartViewHolder>() {
    /**
     * Stays empty until updateData is called; the rows don't change it themselves.
     */
    private var items: List<CartItem> = emptyList()

    class CartViewHolder(val binding: ItemCartBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartViewHolder =
        CartViewHolder(ItemCartBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: CartViewHolder, position: Int) {
        val item = items[position]
        val binding = holder.binding
        binding.itemName.text = item.product.name
        binding.itemPrice.text = formatPrice(holder.itemView.context, item.lineTotal)
        binding.itemQuantity.text = item.quantity.toString()
        Glide.with(holder.itemView.context)
            .load(item.product.imageUrl)
            .centerCrop()
            .into(binding.itemImage)
        // Decreasing from 1 sets 0, which removes the item.
        binding.increaseButton.setOnClickListener { change(item, item.quantity + 1) }
        binding.decreaseButton.setOnClickListener { change(item, item.quantity - 1) }
    }

    /**
     * The adapter's own list isn't edited here; the row only updates once onChange leads back to
     * updateData.
     */
    private fun change(item: CartItem, quantity: Int) {
        CartManager.updateQuantity(item.product.id, quantity)
        onChange()
    }

    override fun getItemCount(): Int = items.size

    fun updateData(newItems: List<CartItem>) {
        items = newItems
        notifyDataSetChanged()
    }
}
