/*
 * Binds the CardView inflated from R.layout.retry_dialog_layout and exposes its user_info TextView
 * as a public field. Every inflate path goes through bind, which throws a NullPointerException
 * naming the ID when that text view cannot be found.
 */
package com.example.quotesandstatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.quotesandstatus.R;

public final class RetryDialogLayoutBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Set only by bind after a successful lookup, so it is never null in a built binding.
     */
    @NonNull
    public final TextView userInfo;

    private RetryDialogLayoutBinding(@NonNull CardView rootView, @NonNull TextView userInfo) {
        this.rootView = rootView;
        this.userInfo = userInfo;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RetryDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RetryDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.retry_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RetryDialogLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup skip the return and reach the shared error path,
        // with id still holding the ID that was searched, here R.id.user_info.
        missingId:
        {
            id = R.id.user_info;
            TextView userInfo = ViewBindings.findChildViewById(rootView, id);
            if (userInfo != null) {
                return new RetryDialogLayoutBinding((CardView) rootView, userInfo);
            }
            break missingId;
        }
        // getResourceName turns the int ID into its full resource name, so the exception says
        // which view was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
