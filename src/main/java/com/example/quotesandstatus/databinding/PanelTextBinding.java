/*
 * Binds the panel_text layout, whose root is a CardView holding a TextView (editTextBtn) and a
 * ViewFlipper (textPanelContainer). The inflate overloads create the tree and call bind. bind
 * resolves edit_text_btn and then text_panel_container, and returns the binding only once both are
 * non-null. Otherwise it throws a NullPointerException that carries the resource name of the view
 * not found.
 */
package com.example.quotesandstatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.quotesandstatus.R;

public final class PanelTextBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView editTextBtn;

  @NonNull
  public final ViewFlipper textPanelContainer;

  private PanelTextBinding(@NonNull CardView rootView, @NonNull TextView editTextBtn,
      @NonNull ViewFlipper textPanelContainer) {
    this.rootView = rootView;
    this.editTextBtn = editTextBtn;
    this.textPanelContainer = textPanelContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToParent false applies the parent's layout params and
    // defers attachment to the line below, so a null parent is valid only when the flag is false.
    View root = inflater.inflate(R.layout.panel_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelTextBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is named in the exception.
    int id;
    // If edit_text_btn is missing, control breaks out before text_panel_container is searched,
    // leaving id equal to R.id.edit_text_btn for the message below.
    missingId: {
      id = R.id.edit_text_btn;
      TextView editTextBtn = ViewBindings.findChildViewById(rootView, id);
      if (editTextBtn == null) {
        break missingId;
      }

      id = R.id.text_panel_container;
      ViewFlipper textPanelContainer = ViewBindings.findChildViewById(rootView, id);
      if (textPanelContainer == null) {
        break missingId;
      }

      // The root has to be a CardView; another type fails this cast with ClassCastException.
      return new PanelTextBinding((CardView) rootView, editTextBtn, textPanelContainer);
    }
    // The numeric id becomes its resource name, so the exception points at the exact view entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
