/*
 * Exposes the views of the panel_items layout, a RelativeLayout root with a RecyclerView
 * (stickerRv) and a TextView (stk1), as typed final fields. The inflate overloads inflate the
 * layout and pass the root to bind. bind looks up sticker_rv and then stk_1 and returns a binding
 * only when both exist. Otherwise it throws a NullPointerException naming the missing id.
 */
package com.example.quotesandstatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.quotesandstatus.R;

public final class PanelItemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView stickerRv;

  @NonNull
  public final TextView stk1;

  private PanelItemsBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView stickerRv,
      @NonNull TextView stk1) {
    this.rootView = rootView;
    this.stickerRv = stickerRv;
    this.stk1 = stk1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the inflater sizes the root using the parent's layout params
    // without adding it; the explicit addView below does the attaching and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.panel_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelItemsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is named in the exception.
    int id;
    // Lookups run in declaration order, and a missing sticker_rv breaks out before stk_1 is tried,
    // so only the first gap is reported.
    missingId: {
      id = R.id.sticker_rv;
      RecyclerView stickerRv = ViewBindings.findChildViewById(rootView, id);
      if (stickerRv == null) {
        break missingId;
      }

      id = R.id.stk_1;
      TextView stk1 = ViewBindings.findChildViewById(rootView, id);
      if (stk1 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of another type throws ClassCastException
      // here.
      return new PanelItemsBinding((RelativeLayout) rootView, stickerRv, stk1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
