/*
 * Binds the categories dialog layout, a LinearLayout holding one RecyclerView, through the same
 * inflate-then-bind path as the other bindings.
 */
package com.norbero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbero.app.R;

public final class DialogCategoriesBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final RecyclerView rvCategoriesMenu;

    private DialogCategoriesBinding(LinearLayout rootView, RecyclerView rvCategoriesMenu) {
        this.rootView = rootView;
        this.rvCategoriesMenu = rvCategoriesMenu;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogCategoriesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogCategoriesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the dialog layout root is returned. When attachToParent is true,
        // parent must be non-null for addView.
        View root = inflater.inflate(R.layout.dialog_categories, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Only one required view, so the local int rvCategoriesMenu serves as both the lookup id and
     * the name source if the RecyclerView is missing. The cast below needs a LinearLayout root.
     */
    public static DialogCategoriesBinding bind(View rootView) {
        int rvCategoriesMenu = R.id.rvCategoriesMenu;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, rvCategoriesMenu);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(rvCategoriesMenu));
        }
        return new DialogCategoriesBinding((LinearLayout) rootView, recyclerView);
    }
}
