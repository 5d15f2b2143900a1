/*
 * Gives typed access to the panel_back_color layout: a RelativeLayout root containing one
 * LineColorPicker, exposed as bgColorBar. inflate creates the view tree from the layout and
 * delegates to bind. bind finds the picker among the root's children and returns the binding, or
 * throws a NullPointerException that names the missing id.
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

public final class PanelBackColorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LineColorPicker bgColorBar;

  private PanelBackColorBinding(@NonNull RelativeLayout rootView,
      @NonNull LineColorPicker bgColorBar) {
    this.rootView = rootView;
    this.bgColorBar = bgColorBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelBackColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelBackColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true the root is added
    // to the parent on the next line, so a null parent is not allowed in that case.
    View root = inflater.inflate(R.layout.panel_back_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelBackColorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is named in the exception.
    int id;
    // A single lookup still uses the labeled block, so the missing-view path below is shared and
    // id names bg_color_bar when the picker is absent.
    missingId: {
      id = R.id.bg_color_bar;
      LineColorPicker bgColorBar = ViewBindings.findChildViewById(rootView, id);
      if (bgColorBar == null) {
        break missingId;
      }

      // The root view must be a RelativeLayout, or this cast throws ClassCastException.
      return new PanelBackColorBinding((RelativeLayout) rootView, bgColorBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
