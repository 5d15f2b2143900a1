/*
 * Wraps the panel_back_border layout, a LinearLayout root holding one LineColorPicker and two
 * SeekBars, in an object with a public final field for each control. The inflate overloads create
 * the tree and hand the root to bind. bind looks up the three children in a fixed order and builds
 * the binding only if all three are present; otherwise it throws, naming the first one missing.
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

public final class PanelBackBorderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineColorPicker bgBorderColor;

  @NonNull
  public final SeekBar strokeRadiusSb;

  @NonNull
  public final SeekBar strokeWidthSb;

  private PanelBackBorderBinding(@NonNull LinearLayout rootView,
      @NonNull LineColorPicker bgBorderColor, @NonNull SeekBar strokeRadiusSb,
      @NonNull SeekBar strokeWidthSb) {
    this.rootView = rootView;
    this.bgBorderColor = bgBorderColor;
    this.strokeRadiusSb = strokeRadiusSb;
    this.strokeWidthSb = strokeWidthSb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelBackBorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelBackBorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the parent's layout params while leaving
    // attachment to the explicit addView below, which needs a non-null parent when the flag is
    // true.
    View root = inflater.inflate(R.layout.panel_back_border, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelBackBorderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is named in the exception.
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's id, and
    // only a complete set of three reaches the return. For example, if stroke_radius_sb is absent,
    // id equals R.id.stroke_radius_sb at the break, the message names that view, and
    // stroke_width_sb is never searched for.
    missingId: {
      id = R.id.bg_border_color;
      LineColorPicker bgBorderColor = ViewBindings.findChildViewById(rootView, id);
      if (bgBorderColor == null) {
        break missingId;
      }

      id = R.id.stroke_radius_sb;
      SeekBar strokeRadiusSb = ViewBindings.findChildViewById(rootView, id);
      if (strokeRadiusSb == null) {
        break missingId;
      }

      id = R.id.stroke_width_sb;
      SeekBar strokeWidthSb = ViewBindings.findChildViewById(rootView, id);
      if (strokeWidthSb == null) {
        break missingId;
      }

      return new PanelBackBorderBinding((LinearLayout) rootView, bgBorderColor, strokeRadiusSb,
          strokeWidthSb);
    }
    // getResourceName turns the numeric id into its readable resource name, so the exception text
    // identifies the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
