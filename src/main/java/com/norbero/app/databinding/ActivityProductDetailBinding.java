/*
 * Binds the product detail page under a ScrollView: product image, name, price, stock and
 * description labels, the add-to-cart button and a toolbar. Either inflate overload inflates the
 * layout and calls bind, which is the only path to the private constructor. bind checks seven ids
 * in a fixed nested order, and only the innermost branch builds the binding. Any missing view
 * falls through to a single exception that names the id last tried.
 */
package com.norbero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbero.app.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityProductDetailBinding implements ViewBinding {
    /**
     * Set from the cast in bind, so the layout's root must be a ScrollView or bind fails with a
     * ClassCastException.
     */
    private final ScrollView rootView;
    public final Button addToCartButton;
    public final TextView productDescription;
    /**
     * The only image field; the other content fields are TextViews, and the button and toolbar are
     * typed as their own widgets.
     */
    public final ImageView productImage;
    public final TextView productName;
    public final TextView productPrice;
    public final TextView productStock;
    public final MaterialToolbar toolbar;

    private ActivityProductDetailBinding(ScrollView rootView, Button addToCartButton, TextView productDescription, ImageView productImage, TextView productName, TextView productPrice, TextView productStock, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.addToCartButton = addToCartButton;
        this.productDescription = productDescription;
        this.productImage = productImage;
        this.productName = productName;
        this.productPrice = productPrice;
        this.productStock = productStock;
        this.toolbar = toolbar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ScrollView getRoot() {
        return rootView;
    }

    public static ActivityProductDetailBinding inflate(LayoutInflater inflater) {
        // Detached inflation: with a null parent, no parent layout params apply, and addView is
        // never reached.
        return inflate(inflater, null, false);
    }

    public static ActivityProductDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false returns the layout root itself; attachment is optional and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_product_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Order of lookups: addToCartButton, productDescription, productImage, productName,
     * productPrice, productStock, toolbar. For example, if productPrice is missing, four views
     * have been found, id holds R.id.productPrice, and neither productStock nor toolbar is
     * searched. This is why the message names the first gap, not every gap.
     */
    public static ActivityProductDetailBinding bind(View rootView) {
        int id = R.id.addToCartButton;
        Button addToCartButton = ViewBindings.findChildViewById(rootView, id);
        if (addToCartButton != null) {
            id = R.id.productDescription;
            TextView productDescription = ViewBindings.findChildViewById(rootView, id);
            if (productDescription != null) {
                id = R.id.productImage;
                ImageView productImage = ViewBindings.findChildViewById(rootView, id);
                if (productImage != null) {
                    id = R.id.productName;
                    TextView productName = ViewBindings.findChildViewById(rootView, id);
                    if (productName != null) {
                        id = R.id.productPrice;
                        TextView productPrice = ViewBindings.findChildViewById(rootView, id);
                        if (productPrice != null) {
                            id = R.id.productStock;
                            TextView productStock = ViewBindings.findChildViewById(rootView, id);
                            if (productStock != null) {
                                id = R.id.toolbar;
                                MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                                if (toolbar != null) {
                                    return new ActivityProductDetailBinding((ScrollView) rootView, addToCartButton, productDescription, productImage, productName, productPrice, productStock, toolbar);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Shared failure exit for all seven checks; getResourceName turns the id in id into its
        // package:type/entry name.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
