/*
 * Wraps the panel_text_alignment layout, whose LinearLayout root has no child views bound to
 * fields, so getRoot is the only accessor. Both inflate overloads produce the tree and pass it to
 * bind, which does no child lookups.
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

import java.util.Objects;

public final class PanelTextAlignmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PanelTextAlignmentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelTextAlignmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelTextAlignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; when attachToParent is true it must be non-null
    // for the addView that follows.
    View root = inflater.inflate(R.layout.panel_text_alignment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelTextAlignmentBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this check is the only validation: a null root throws
    // NullPointerException with the message "rootView" before the cast.
    Objects.requireNonNull(rootView, "rootView");

    // A non-null root that is not a LinearLayout makes this cast throw ClassCastException.
    return new PanelTextAlignmentBinding((LinearLayout) rootView);
  }
}
