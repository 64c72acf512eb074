/*
 * Wraps an inflated item_cart layout so callers reach its two buttons, image and three text views
 * through fields instead of repeated lookups. Both inflate overloads build the view tree and pass
 * it to bind, which resolves every child by ID, rejects the tree if any one is absent, and creates
 * the holder through the private constructor. References are fixed at bind time, so the per-view
 * lookup cost is paid once.
 */
package com.norbero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbero.app.R;

public final class ItemCartBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Button decreaseButton;
    public final Button increaseButton;
    public final ImageView itemImage;
    public final TextView itemName;
    public final TextView itemPrice;
    public final TextView itemQuantity;

    private ItemCartBinding(LinearLayout rootView, Button decreaseButton, Button increaseButton, ImageView itemImage, TextView itemName,
                             TextView itemPrice, TextView itemQuantity) {
        this.rootView = rootView;
        this.decreaseButton = decreaseButton;
        this.increaseButton = increaseButton;
        this.itemImage = itemImage;
        this.itemName = itemName;
        this.itemPrice = itemPrice;
        this.itemQuantity = itemQuantity;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no container layout params and is never attached
     * anywhere.
     */
    public static ItemCartBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemCartBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always passes false here and attaches by hand below; the parent is still supplied so the
        // inflater can build layout params suited to that container. When attachToParent is true,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.item_cart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCartBinding bind(View rootView) {
        // The single id variable is reassigned before each lookup, so a failure message always
        // names the ID just searched; the first missing view stops binding, e.g. a layout lacking
        // itemPrice fails on that ID even though the three earlier lookups succeeded.
        int id;
        id = R.id.decreaseButton;
        Button decreaseButton = ViewBindings.findChildViewById(rootView, id);
        if (decreaseButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.increaseButton;
        Button increaseButton = ViewBindings.findChildViewById(rootView, id);
        if (increaseButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.itemImage;
        ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
        if (itemImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.itemName;
        TextView itemName = ViewBindings.findChildViewById(rootView, id);
        if (itemName == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.itemPrice;
        TextView itemPrice = ViewBindings.findChildViewById(rootView, id);
        if (itemPrice == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.itemQuantity;
        TextView itemQuantity = ViewBindings.findChildViewById(rootView, id);
        if (itemQuantity == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // Requires the root itself to be a LinearLayout; any other view type fails here with a
        // ClassCastException, after all six children were already found.
        return new ItemCartBinding((LinearLayout) rootView, decreaseButton, increaseButton, itemImage, itemName, itemPrice, itemQuantity);
    }
}
