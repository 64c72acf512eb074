/*
 * Runs the catalog popup over the current screen. On creation it fetches the categories into one
 * RecyclerView, and pressing a category swaps that same list's adapter for the category's
 * products, fetched next. Both fetches go through load, which runs in the dialog's lifecycle scope
 * and hands a successful, non-null body to the given callback; any failure instead shows the error
 * toast.
 */
package com.norbero.app.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatDialog
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.norbero.app.R
import com.norbero.app.databinding.DialogCategoriesBinding
import com.norbero.app.model.Category
import com.norbero.app.network.RetrofitClient
import com.norbero.app.network.WooCommerceApi
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * The catalog: the store's categories, then the chosen category's products in the same list; a
 * product opens its page.
 */
class CatalogDialog(context: Context) : AppCompatDialog(context) {
    /**
     * Inflated at construction with the dialog's own inflater, so the views exist before onCreate
     * sets them as content.
     */
    private val binding = DialogCategoriesBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.rvCategoriesMenu.layoutManager = LinearLayoutManager(context)
        load({ getCategories() }) { categories ->
            binding.rvCategoriesMenu.adapter = CategoriesAdapter(categories) { showProducts(it) }
        }
    }

    private fun showProducts(category: Category) {
        // The empty adapter goes in first so the categories disappear at once; the products fill
        // in when the call returns.
        val adapter = ProductsAdapter(emptyList()) { product ->
            context.startActivity(Intent(context, ProductDetailActivity::class.java).putExtra("product_id", product.id))
        }
        binding.rvCategoriesMenu.adapter = adapter
        load({ getProducts(category.id) }) { adapter.updateData(it) }
    }

    /** Runs the call while the dialog is shown; a failed call shows the error toast. */
    private fun <T> load(call: suspend WooCommerceApi.() -> Response<T>, show: (T) -> Unit) {
        lifecycleScope.launch {
            try {
                val resp = RetrofitClient.getApi(context).call()
                val body = resp.body()
                // A 2xx status with a null body is treated as a failure, the same as an error
                // status or a thrown exception.
                if (resp.isSuccessful && body != null) {
                    show(body)
                } else {
                    Toast.makeText(context, context.getString(R.string.error_loading), Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                Toast.makeText(context, context.getString(R.string.error_loading), Toast.LENGTH_SHORT).show()
            }
        }
    }
}
