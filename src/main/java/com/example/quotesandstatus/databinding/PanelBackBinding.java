/*
 * Binds the panel_back layout, whose root is a CardView holding one ViewFlipper, to typed fields
 * so callers skip repeated findViewById calls. Both inflate overloads build the view tree and pass
 * its root to bind, which looks up the flipper and creates the instance. Calling bind directly
 * wraps a view tree that was already inflated elsewhere. An instance holds only final references
 * to the views it was built from.
 */
package com.example.quotesandstatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.quotesandstatus.R;

public final class PanelBackBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ViewFlipper backPanelContainer;

  private PanelBackBinding(@NonNull CardView rootView,
      @NonNull ViewFlipper backPanelContainer) {
    this.rootView = rootView;
    this.backPanelContainer = backPanelContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root, with
    // attachment done by hand below; a true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.panel_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelBackBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is named in the exception.
    int id;
    // The labeled block gives the single lookup a jump target, so a missing flipper falls through
    // to the error lines with id still set to its resource id.
    missingId: {
      id = R.id.back_panel_container;
      ViewFlipper backPanelContainer = ViewBindings.findChildViewById(rootView, id);
      if (backPanelContainer == null) {
        break missingId;
      }

      // The root must itself be a CardView; any other root type fails this cast with
      // ClassCastException.
      return new PanelBackBinding((CardView) rootView, backPanelContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
