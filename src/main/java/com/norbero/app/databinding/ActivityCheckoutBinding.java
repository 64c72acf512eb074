/*
 * Gives typed access to the checkout form under a ScrollView root: name, phone and address inputs,
 * an order summary label, the place-order button and a toolbar. The one-argument inflate delegates
 * with no parent. The three-argument form inflates and may attach the result, and both end in
 * bind, the only path to the private constructor. bind checks six ids in a fixed order and stops
 * at the first absent view, so a returned binding never holds a null field.
 */
package com.norbero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbero.app.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityCheckoutBinding implements ViewBinding {
    /**
     * Comes from the cast in bind, so a layout whose root is not a ScrollView fails there with a
     * ClassCastException.
     */
    private final ScrollView rootView;
    public final EditText addressInput;
    public final EditText fullNameInput;
    public final TextView orderSummaryText;
    public final EditText phoneInput;
    public final Button placeOrderButton;
    public final MaterialToolbar toolbar;

    private ActivityCheckoutBinding(ScrollView rootView, EditText addressInput, EditText fullNameInput, TextView orderSummaryText, EditText phoneInput, Button placeOrderButton, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.addressInput = addressInput;
        this.fullNameInput = fullNameInput;
        this.orderSummaryText = orderSummaryText;
        this.phoneInput = phoneInput;
        this.placeOrderButton = placeOrderButton;
        this.toolbar = toolbar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ScrollView getRoot() {
        return rootView;
    }

    public static ActivityCheckoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCheckoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflated root as the return value; attaching is a separate step,
        // and it requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_checkout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run addressInput, fullNameInput, orderSummaryText, phoneInput, placeOrderButton,
     * then toolbar. If only the toolbar is absent, the first five are found, id was last set to
     * R.id.toolbar, and the message names that id. If addressInput is absent, nothing else is
     * searched.
     */
    public static ActivityCheckoutBinding bind(View rootView) {
        int id = R.id.addressInput;
        EditText addressInput = ViewBindings.findChildViewById(rootView, id);
        if (addressInput != null) {
            id = R.id.fullNameInput;
            EditText fullNameInput = ViewBindings.findChildViewById(rootView, id);
            if (fullNameInput != null) {
                id = R.id.orderSummaryText;
                TextView orderSummaryText = ViewBindings.findChildViewById(rootView, id);
                if (orderSummaryText != null) {
                    id = R.id.phoneInput;
                    EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
                    if (phoneInput != null) {
                        id = R.id.placeOrderButton;
                        Button placeOrderButton = ViewBindings.findChildViewById(rootView, id);
                        if (placeOrderButton != null) {
                            id = R.id.toolbar;
                            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                            if (toolbar != null) {
                                return new ActivityCheckoutBinding((ScrollView) rootView, addressInput, fullNameInput, orderSummaryText, phoneInput, placeOrderButton, toolbar);
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed check. getResourceName turns the numeric id into its
        // package:type/entry name, so the message is readable.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
