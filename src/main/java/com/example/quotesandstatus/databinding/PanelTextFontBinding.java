/*
 * Binds the panel_text_font layout, a RelativeLayout containing one RecyclerView exposed as
 * fontRv. The inflate overloads build the tree and pass the root to bind. bind finds font_rv and
 * wraps the root and list in a new instance. When the list is missing, it throws a
 * NullPointerException naming font_rv.
 */
package com.example.quotesandstatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.quotesandstatus.R;

public final class PanelTextFontBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView fontRv;

  private PanelTextFontBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView fontRv) {
    this.rootView = rootView;
    this.fontRv = fontRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelTextFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelTextFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from the parent without being attached by the inflater; the
    // addView below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.panel_text_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelTextFontBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is named in the exception.
    int id;
    // Breaking here skips construction, and id still equals R.id.font_rv for the message.
    missingId: {
      id = R.id.font_rv;
      RecyclerView fontRv = ViewBindings.findChildViewById(rootView, id);
      if (fontRv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new PanelTextFontBinding((RelativeLayout) rootView, fontRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
