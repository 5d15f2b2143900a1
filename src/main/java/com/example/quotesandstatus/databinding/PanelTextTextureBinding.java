/*
 * Wraps the LinearLayout inflated from R.layout.panel_text_texture and returns it from getRoot.
 * The one-argument inflate delegates to the three-argument form, which always ends in bind; bind
 * exposes no child views, only the root.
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

public final class PanelTextTextureBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private PanelTextTextureBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PanelTextTextureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PanelTextTextureBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only shapes the layout params here; adding to it is a separate
        // step, so asking to attach without a parent fails in addView.
        View root = inflater.inflate(R.layout.panel_text_texture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PanelTextTextureBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException unless the layout's root is a LinearLayout.
        return new PanelTextTextureBinding((LinearLayout) rootView);
    }
}
