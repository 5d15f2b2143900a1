/*
 * Binds the LinearLayout from R.layout.splash and exposes its icon ImageView, along with the root
 * again under the name splash. bind searches only for icon and throws a NullPointerException
 * naming that ID if it is absent. There is no lookup for splash.
 */
package com.example.quotesandstatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.quotesandstatus.R;

public final class SplashBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView icon;

    /**
     * This is the same object that getRoot returns; bind assigns it by casting rootView, not by
     * searching for an ID.
     */
    @NonNull
    public final LinearLayout splash;

    private SplashBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
                          @NonNull LinearLayout splash) {
        this.rootView = rootView;
        this.icon = icon;
        this.splash = splash;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                        boolean attachToParent) {
        View root = inflater.inflate(R.layout.splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplashBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id is set before the lookup so that the error path after the block can report
            // R.id.icon by name if the ImageView is not found.
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon != null) {
                // Both splash and the root argument come from this same cast of rootView, which
                // throws ClassCastException if the layout's root is not a LinearLayout.
                LinearLayout splash = (LinearLayout) rootView;

                return new SplashBinding((LinearLayout) rootView, icon, splash);
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
