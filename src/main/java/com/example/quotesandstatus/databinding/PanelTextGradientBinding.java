/*
 * Holds the LinearLayout inflated from R.layout.panel_text_gradient and hands it back through
 * getRoot. Both inflate methods end in bind, which looks up no child views and only checks for
 * null and casts.
 */
package com.example.quotesandstatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.quotesandstatus.R;

public final class PanelTextGradientBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private PanelTextGradientBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PanelTextGradientBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PanelTextGradientBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params from it.
        // Attaching happens in the next step, so attachToParent true with a null parent makes
        // addView throw.
        View root = inflater.inflate(R.layout.panel_text_gradient, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PanelTextGradientBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the view passed in is not a LinearLayout.
        return new PanelTextGradientBinding((LinearLayout) rootView);
    }
}
