/*
 * Binds every view of the editor layout to a typed field in one step, so a caller gets all ten
 * views plus the root, or an exception. Both inflate overloads build the view tree and hand its
 * root to bind. bind looks up each view by id, stops at the first one that is absent and throws a
 * NullPointerException naming it. Otherwise it passes the root and the found views to the private
 * constructor. Every field is final and set once there, so the binding never changes after it is
 * built.
 */
package com.example.quotesandstatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.quotesandstatus.R;
import com.gcssloop.widget.RCRelativeLayout;
import com.xiaopo.flying.sticker.StickerLayout;

/**
 * Holds the card, the panel flipper and the top buttons of R.layout.activity_editor under a
 * RelativeLayout root.
 */
public final class ActivityEditorBinding implements ViewBinding {
  /**
   * Kept private so the root is reached only through getRoot, the ViewBinding accessor.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView backBtn;

  @NonNull
  public final ImageView backgroundView;

  @NonNull
  public final TextView itemBtn;

  @NonNull
  public final RelativeLayout mainCanvasView;

  @NonNull
  public final ViewFlipper panelContainer;

  @NonNull
  public final RCRelativeLayout roundedLayout;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final StickerLayout stickerLayout;

  @NonNull
  public final TextView textBtn;

  @NonNull
  public final TextView textView;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ActivityEditorBinding(@NonNull RelativeLayout rootView, @NonNull TextView backBtn,
      @NonNull ImageView backgroundView, @NonNull TextView itemBtn,
      @NonNull RelativeLayout mainCanvasView, @NonNull ViewFlipper panelContainer,
      @NonNull RCRelativeLayout roundedLayout, @NonNull TextView saveBtn,
      @NonNull StickerLayout stickerLayout, @NonNull TextView textBtn, @NonNull TextView textView) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.backgroundView = backgroundView;
    this.itemBtn = itemBtn;
    this.mainCanvasView = mainCanvasView;
    this.panelContainer = panelContainer;
    this.roundedLayout = roundedLayout;
    this.saveBtn = saveBtn;
    this.stickerLayout = stickerLayout;
    this.textBtn = textBtn;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The same root view that bind received, cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ActivityEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent build the root's layout params
    // from the XML attributes, while attaching is left to the next step.
    View root = inflater.inflate(R.layout.activity_editor, parent, false);
    // When attachToParent is true, parent must be non-null; the root is added only after inflation
    // and is then bound like any other root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is named in the exception.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding that view's id,
    // which skips the constructor. Lookups run in a fixed order, back_btn first and textView last,
    // so when several views are absent the earliest one in that order is reported.
    missingId: {
      id = R.id.back_btn;
      TextView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.background_view;
      ImageView backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.item_btn;
      TextView itemBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemBtn == null) {
        break missingId;
      }

      id = R.id.main_canvas_view;
      RelativeLayout mainCanvasView = ViewBindings.findChildViewById(rootView, id);
      if (mainCanvasView == null) {
        break missingId;
      }

      id = R.id.panel_container;
      ViewFlipper panelContainer = ViewBindings.findChildViewById(rootView, id);
      if (panelContainer == null) {
        break missingId;
      }

      id = R.id.rounded_layout;
      RCRelativeLayout roundedLayout = ViewBindings.findChildViewById(rootView, id);
      if (roundedLayout == null) {
        break missingId;
      }

      id = R.id.save_btn;
      TextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.sticker_layout;
      StickerLayout stickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (stickerLayout == null) {
        break missingId;
      }

      id = R.id.text_btn;
      TextView textBtn = ViewBindings.findChildViewById(rootView, id);
      if (textBtn == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when all ten lookups found their view; the cast throws ClassCastException if
      // the root passed to bind is not a RelativeLayout.
      return new ActivityEditorBinding((RelativeLayout) rootView, backBtn, backgroundView, itemBtn,
          mainCanvasView, panelContainer, roundedLayout, saveBtn, stickerLayout, textBtn, textView);
    }
    // getResourceName gives the full name in the form package:id/save_btn, so the message names
    // the layout id itself rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
