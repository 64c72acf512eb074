/*
 * Binds a list of products to RecyclerView rows showing each product's image, name and formatted
 * price. A tap on a row passes that row's product to the onClick callback. updateData replaces the
 * whole list and redraws every row.
 */
package com.norbero.app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.norbero.app.R
import com.norbero.app.model.Product
import android.view.View

class ProductsAdapter(
    private var products: List<Product>,
    private val onClick: (Product) -> Unit
) : RecyclerView.Adapter<ProductsAdapter.ProductViewHolder>() {

    inner class ProductViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.productImage)
        val name: TextView = view.findViewById(R.id.productName)
        val price: TextView = view.findViewById(R.id.productPrice)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_product, parent, false)
        return ProductViewHolder(view)
    }

    /**
     * Each bind sets a new click listener that captures the product at this position, so a
     * recycled view never reports the item it showed before.
     */
    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val product = products[position]
        holder.name.text = product.name
        // A missing price string, or one that cannot be parsed as a number, leaves the row's price
        // text empty.
        val priceValue = product.price?.toDoubleOrNull()
        holder.price.text = if (priceValue != null) {
            formatPrice(holder.itemView.context, priceValue)
        } else ""
        Glide.with(holder.itemView.context)
            .load(product.imageUrl)
            .centerCrop()
            .into(holder.image)
        holder.itemView.setOnClickListener { onClick(product) }
    }

    override fun getItemCount(): Int = products.size

    fun updateData(newProducts: List<Product>) {
        products = newProducts
        // Signals a full data change, so every visible row is rebound and no item-level diffing or
        // animation takes place.
        notifyDataSetChanged()
    }
}
