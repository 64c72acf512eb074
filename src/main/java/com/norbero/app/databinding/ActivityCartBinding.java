/*
 * Wraps the inflated cart layout in one object whose final fields hold the cart list, checkout
 * button, empty-cart label, toolbar and total-price label, so callers reach them without repeated
 * lookups. Both inflate overloads inflate the layout and pass its root to bind, which finds each
 * child by id and is the only caller of the private constructor. A binding is returned only when
 * all five views are found; otherwise bind throws an exception naming the first missing id.
 */
package com.norbero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbero.app.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityCartBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns the concrete LinearLayout type
     * rather than a plain View.
     */
    private final LinearLayout rootView;
    public final RecyclerView cartRecyclerView;
    public final Button checkoutButton;
    public final TextView emptyCartText;
    public final MaterialToolbar toolbar;
    public final TextView totalPriceText;

    private ActivityCartBinding(LinearLayout rootView, RecyclerView cartRecyclerView, Button checkoutButton, TextView emptyCartText, MaterialToolbar toolbar, TextView totalPriceText) {
        this.rootView = rootView;
        this.cartRecyclerView = cartRecyclerView;
        this.checkoutButton = checkoutButton;
        this.emptyCartText = emptyCartText;
        this.toolbar = toolbar;
        this.totalPriceText = totalPriceText;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityCartBinding inflate(LayoutInflater inflater) {
        // With no parent, no parent layout params are applied, and attachToParent is false so the
        // addView call below is skipped.
        return inflate(inflater, null, false);
    }

    public static ActivityCartBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than the parent, while a
        // non-null parent still supplies layout params; attaching is then done separately, and it
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_cart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is set before each lookup, so it still holds the failing id when a search returns null.
     * For example, if the list and button are found but emptyCartText is not, the message names
     * the emptyCartText resource. The final cast requires rootView to be a LinearLayout.
     */
    public static ActivityCartBinding bind(View rootView) {
        int id = R.id.cartRecyclerView;
        RecyclerView cartRecyclerView = ViewBindings.findChildViewById(rootView, id);
        if (cartRecyclerView != null) {
            id = R.id.checkoutButton;
            Button checkoutButton = ViewBindings.findChildViewById(rootView, id);
            if (checkoutButton != null) {
                id = R.id.emptyCartText;
                TextView emptyCartText = ViewBindings.findChildViewById(rootView, id);
                if (emptyCartText != null) {
                    id = R.id.toolbar;
                    MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                    if (toolbar != null) {
                        id = R.id.totalPriceText;
                        TextView totalPriceText = ViewBindings.findChildViewById(rootView, id);
                        if (totalPriceText != null) {
                            return new ActivityCartBinding((LinearLayout) rootView, cartRecyclerView, checkoutButton, emptyCartText, toolbar, totalPriceText);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
