/*
 * Holds the root and single text view of an item_category layout, built by inflating that layout
 * or by binding an existing view tree. Both inflate overloads route through bind, the only path to
 * an instance.
 */
package com.norbero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbero.app.R;

public final class ItemCategoryBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView categoryNameText;

    private ItemCategoryBinding(LinearLayout rootView, TextView categoryNameText) {
        this.rootView = rootView;
        this.categoryNameText = categoryNameText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemCategoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached, then adds the view only when attachToParent is true, which requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCategoryBinding bind(View rootView) {
        int id;
        id = R.id.categoryNameText;
        TextView categoryNameText = ViewBindings.findChildViewById(rootView, id);
        // A missing categoryNameText aborts with its resource name; the cast below then requires
        // the root to be a LinearLayout.
        if (categoryNameText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return new ItemCategoryBinding((LinearLayout) rootView, categoryNameText);
    }
}
