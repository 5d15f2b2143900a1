/*
 * Maps the panel_back_filter layout, a RelativeLayout with one LineColorPicker, onto the
 * filterColorBar field. Either inflate overload produces the tree and passes the root to bind.
 * bind searches the root for filter_color_bar and wraps both views in a new instance. If the
 * picker is missing it throws a NullPointerException carrying the id's resource name, instead of
 * returning a binding with a null field.
 */
package com.example.quotesandstatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.quotesandstatus.R;

import uz.shift.colorpicker.LineColorPicker;

public final class PanelBackFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LineColorPicker filterColorBar;

  private PanelBackFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull LineColorPicker filterColorBar) {
    this.rootView = rootView;
    this.filterColorBar = filterColorBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelBackFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelBackFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while telling the inflater not to attach lets the root receive the right
    // layout params. A true attachToParent then adds the root explicitly and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.panel_back_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelBackFilterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is named in the exception.
    int id;
    // Breaking out of this block skips the return and lands on the error lines with id set to
    // R.id.filter_color_bar.
    missingId: {
      id = R.id.filter_color_bar;
      LineColorPicker filterColorBar = ViewBindings.findChildViewById(rootView, id);
      if (filterColorBar == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new PanelBackFilterBinding((RelativeLayout) rootView, filterColorBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
