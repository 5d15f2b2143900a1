/*
 * Binds the RelativeLayout from R.layout.share_options_layout and exposes its two ImageViews,
 * img_share_btn and text_share_btn, as public fields. bind looks them up in that order and builds
 * the binding only when both are found. Otherwise a single exception names the first ID that was
 * missing.
 */
package com.example.quotesandstatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.quotesandstatus.R;

public final class ShareOptionsLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgShareBtn;

    @NonNull
    public final ImageView textShareBtn;

    private ShareOptionsLayoutBinding(@NonNull RelativeLayout rootView,
                                      @NonNull ImageView imgShareBtn, @NonNull ImageView textShareBtn) {
        this.rootView = rootView;
        this.imgShareBtn = imgShareBtn;
        this.textShareBtn = textShareBtn;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShareOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShareOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching is done separately, so
        // attachToParent true with a null parent throws.
        View root = inflater.inflate(R.layout.share_options_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShareOptionsLayoutBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so after a failure it names the view that was not
        // found.
        int id;
        missingId:
        {
            id = R.id.img_share_btn;
            ImageView imgShareBtn = ViewBindings.findChildViewById(rootView, id);
            if (imgShareBtn != null) {
                // This line is reached only when the first lookup succeeded. For example, if
                // img_share_btn exists but text_share_btn does not, id stays R.id.text_share_btn
                // and the message names that view.
                id = R.id.text_share_btn;
                ImageView textShareBtn = ViewBindings.findChildViewById(rootView, id);
                if (textShareBtn != null) {
                    return new ShareOptionsLayoutBinding((RelativeLayout) rootView, imgShareBtn,
                            textShareBtn);
                }
                break missingId;
            }
        }
        // If img_share_btn is missing, control falls off the end of the block with id still set to
        // R.id.img_share_btn.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
