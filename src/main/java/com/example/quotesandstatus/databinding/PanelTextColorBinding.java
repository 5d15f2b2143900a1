/*
 * Provides typed access to the panel_text_color layout, a RelativeLayout root with one
 * LineColorPicker bound as textColorBar. inflate creates the tree and delegates to bind. bind
 * looks up text_color_bar among the root's children and returns the binding, or throws a
 * NullPointerException carrying the id's resource name when the picker is absent.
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

public final class PanelTextColorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LineColorPicker textColorBar;

  private PanelTextColorBinding(@NonNull RelativeLayout rootView,
      @NonNull LineColorPicker textColorBar) {
    this.rootView = rootView;
    this.textColorBar = textColorBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelTextColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelTextColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is needed only for layout params here, since attachToParent true triggers a
    // separate addView that fails on a null parent.
    View root = inflater.inflate(R.layout.panel_text_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelTextColorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is named in the exception.
    int id;
    // The lone lookup shares the labeled-block pattern, so a missing picker jumps to the error
    // lines with id still holding R.id.text_color_bar.
    missingId: {
      id = R.id.text_color_bar;
      LineColorPicker textColorBar = ViewBindings.findChildViewById(rootView, id);
      if (textColorBar == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException at this cast.
      return new PanelTextColorBinding((RelativeLayout) rootView, textColorBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
