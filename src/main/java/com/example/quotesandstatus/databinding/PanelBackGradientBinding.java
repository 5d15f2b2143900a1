/*
 * Binds the panel_back_gradient layout, a LinearLayout root holding two LineColorPickers and two
 * RadioButtons, to public final fields. inflate builds the tree and calls bind. bind resolves the
 * four children in the order first_picker, linear_radio, radial_radio, second_picker, and creates
 * the binding only when every lookup succeeds. A missing child stops the lookups and raises a
 * NullPointerException that names it.
 */
package com.example.quotesandstatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.quotesandstatus.R;

import uz.shift.colorpicker.LineColorPicker;

public final class PanelBackGradientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineColorPicker firstPicker;

  @NonNull
  public final RadioButton linearRadio;

  @NonNull
  public final RadioButton radialRadio;

  @NonNull
  public final LineColorPicker secondPicker;

  private PanelBackGradientBinding(@NonNull LinearLayout rootView,
      @NonNull LineColorPicker firstPicker, @NonNull RadioButton linearRadio,
      @NonNull RadioButton radialRadio, @NonNull LineColorPicker secondPicker) {
    this.rootView = rootView;
    this.firstPicker = firstPicker;
    this.linearRadio = linearRadio;
    this.radialRadio = radialRadio;
    this.secondPicker = secondPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelBackGradientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelBackGradientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation, and the root is added to it
    // explicitly below. attachToParent true therefore demands a non-null parent.
    View root = inflater.inflate(R.layout.panel_back_gradient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelBackGradientBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is named in the exception.
    int id;
    // id is overwritten before each lookup, so at any break it holds the id of the view that was
    // not found. Example: if both first_picker and second_picker are missing, the first lookup
    // breaks with id equal to R.id.first_picker, and the message names only that view. The two
    // radio buttons and second_picker are then never searched for.
    missingId: {
      id = R.id.first_picker;
      LineColorPicker firstPicker = ViewBindings.findChildViewById(rootView, id);
      if (firstPicker == null) {
        break missingId;
      }

      id = R.id.linear_radio;
      RadioButton linearRadio = ViewBindings.findChildViewById(rootView, id);
      if (linearRadio == null) {
        break missingId;
      }

      id = R.id.radial_radio;
      RadioButton radialRadio = ViewBindings.findChildViewById(rootView, id);
      if (radialRadio == null) {
        break missingId;
      }

      id = R.id.second_picker;
      LineColorPicker secondPicker = ViewBindings.findChildViewById(rootView, id);
      if (secondPicker == null) {
        break missingId;
      }

      // The constructor arguments follow the field order, with both pickers and both radio buttons
      // already checked non-null. The root must be a LinearLayout or the cast throws.
      return new PanelBackGradientBinding((LinearLayout) rootView, firstPicker, linearRadio,
          radialRadio, secondPicker);
    }
    // The id is turned into its resource name so the exception says which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
