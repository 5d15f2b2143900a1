/*
 * Binds the panel_text_bg layout, a LinearLayout root with a LineColorPicker and a SeekBar, to
 * textBgColorBar and textBgSeekBar. inflate creates the tree and passes it to bind. bind looks up
 * text_bg_color_bar and then text_bg_seek_bar, builds the binding only when both are found, and
 * otherwise throws, naming the first missing view. No listeners or values are set on the controls
 * here.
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

public final class PanelTextBgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineColorPicker textBgColorBar;

  @NonNull
  public final SeekBar textBgSeekBar;

  private PanelTextBgBinding(@NonNull LinearLayout rootView,
      @NonNull LineColorPicker textBgColorBar, @NonNull SeekBar textBgSeekBar) {
    this.rootView = rootView;
    this.textBgColorBar = textBgColorBar;
    this.textBgSeekBar = textBgSeekBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelTextBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelTextBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from the parent without being attached. If attachToParent is
    // true, the addView below attaches it and fails on a null parent.
    View root = inflater.inflate(R.layout.panel_text_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelTextBgBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is named in the exception.
    int id;
    // The first failed lookup exits this block with id set to that view's id. A missing color bar
    // is therefore reported even when the seek bar is also absent, because the seek bar is never
    // looked up.
    missingId: {
      id = R.id.text_bg_color_bar;
      LineColorPicker textBgColorBar = ViewBindings.findChildViewById(rootView, id);
      if (textBgColorBar == null) {
        break missingId;
      }

      id = R.id.text_bg_seek_bar;
      SeekBar textBgSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (textBgSeekBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type throws ClassCastException.
      return new PanelTextBgBinding((LinearLayout) rootView, textBgColorBar, textBgSeekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
