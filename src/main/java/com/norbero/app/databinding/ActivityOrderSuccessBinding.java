/*
 * Binds the order-confirmation layout, whose only required child is the back-to-home button under
 * a LinearLayout root, using the same inflate-then-bind path as the other bindings.
 */
package com.norbero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbero.app.R;

public final class ActivityOrderSuccessBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Button backToHomeButton;

    private ActivityOrderSuccessBinding(LinearLayout rootView, Button backToHomeButton) {
        this.rootView = rootView;
        this.backToHomeButton = backToHomeButton;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityOrderSuccessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityOrderSuccessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false keeps the inflated root as the return value; when attachToParent is true, the
        // parent must be non-null for addView.
        View root = inflater.inflate(R.layout.activity_order_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With a single view to check, no running id variable is needed: the int backToHomeButton
     * holds the resource id used for both the lookup and the error message. The root must be a
     * LinearLayout for the cast below.
     */
    public static ActivityOrderSuccessBinding bind(View rootView) {
        int backToHomeButton = R.id.backToHomeButton;
        Button button = ViewBindings.findChildViewById(rootView, backToHomeButton);
        if (button == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(backToHomeButton));
        }
        return new ActivityOrderSuccessBinding((LinearLayout) rootView, button);
    }
}
