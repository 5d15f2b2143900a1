/*
 * Maps the panel_text_border layout, a LinearLayout root with a LineColorPicker and a SeekBar, to
 * textBorderColorBar and textBorderWidthBar. Both inflate overloads inflate the layout and then
 * run bind on the root. bind checks the two children in that order and constructs the binding only
 * when both are present. Otherwise it throws a NullPointerException that identifies the first
 * absent one.
 */
package com.example.quotesandstatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.quotesandstatus.R;

import uz.shift.colorpicker.LineColorPicker;

public final class PanelTextBorderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineColorPicker textBorderColorBar;

  @NonNull
  public final SeekBar textBorderWidthBar;

  private PanelTextBorderBinding(@NonNull LinearLayout rootView,
      @NonNull LineColorPicker textBorderColorBar, @NonNull SeekBar textBorderWidthBar) {
    this.rootView = rootView;
    this.textBorderColorBar = textBorderColorBar;
    this.textBorderWidthBar = textBorderWidthBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelTextBorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelTextBorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching is left to the explicit addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.panel_text_border, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelTextBorderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is named in the exception.
    int id;
    // Each lookup is preceded by assigning id, so a break leaves id naming exactly the view that
    // failed. Example: a layout lacking only text_border_width_bar passes the first check, then
    // breaks with id equal to R.id.text_border_width_bar.
    missingId: {
      id = R.id.text_border_color_bar;
      LineColorPicker textBorderColorBar = ViewBindings.findChildViewById(rootView, id);
      if (textBorderColorBar == null) {
        break missingId;
      }

      id = R.id.text_border_width_bar;
      SeekBar textBorderWidthBar = ViewBindings.findChildViewById(rootView, id);
      if (textBorderWidthBar == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException for any other type.
      return new PanelTextBorderBinding((LinearLayout) rootView, textBorderColorBar,
          textBorderWidthBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
