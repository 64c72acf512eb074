/*
 * Binds the home screen layout: a WebView, a SwipeRefreshLayout, and a loading RelativeLayout plus
 * three dot views, all under a RelativeLayout root. inflate hands the inflated root to bind, which
 * needs all six views. The first one it cannot find ends binding with an exception that names that
 * id.
 */
package com.norbero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbero.app.R;

public final class ActivityMainBinding implements ViewBinding {
    private final RelativeLayout rootView;
    /**
     * The three dots are typed only as View, so bind checks that they exist but not which widget
     * class they are.
     */
    public final View dot1;
    public final View dot2;
    public final View dot3;
    /**
     * A separate RelativeLayout field, not the root, which is also a RelativeLayout but is only
     * reachable through getRoot.
     */
    public final RelativeLayout loadingLayout;
    public final SwipeRefreshLayout swipeRefresh;
    public final WebView webView;

    private ActivityMainBinding(RelativeLayout rootView, View dot1, View dot2, View dot3, RelativeLayout loadingLayout, SwipeRefreshLayout swipeRefresh, WebView webView) {
        this.rootView = rootView;
        this.dot1 = dot1;
        this.dot2 = dot2;
        this.dot3 = dot3;
        this.loadingLayout = loadingLayout;
        this.swipeRefresh = swipeRefresh;
        this.webView = webView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the layout's root, not the parent, comes back; attaching
        // happens by hand below.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checked in order: dot1, dot2, dot3, loadingLayout, swipeRefresh, then webView. A missing
     * webView is reported only after the other five are found, because id was last set to
     * R.id.webView. A missing dot1 stops the search at once.
     */
    public static ActivityMainBinding bind(View rootView) {
        int id = R.id.dot1;
        View dot1 = ViewBindings.findChildViewById(rootView, id);
        if (dot1 != null) {
            id = R.id.dot2;
            View dot2 = ViewBindings.findChildViewById(rootView, id);
            if (dot2 != null) {
                id = R.id.dot3;
                View dot3 = ViewBindings.findChildViewById(rootView, id);
                if (dot3 != null) {
                    id = R.id.loadingLayout;
                    RelativeLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
                    if (loadingLayout != null) {
                        id = R.id.swipeRefresh;
                        SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
                        if (swipeRefresh != null) {
                            id = R.id.webView;
                            WebView webView = ViewBindings.findChildViewById(rootView, id);
                            if (webView != null) {
                                return new ActivityMainBinding((RelativeLayout) rootView, dot1, dot2, dot3, loadingLayout, swipeRefresh, webView);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the numeric id to its package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
