/*
 * Binds the five buttons of the home layout to typed fields, the same way as the editor binding.
 * inflate builds the tree, then bind finds each button by id under the root. It either builds the
 * binding or throws a NullPointerException naming the first absent id. Every field is final and
 * set once by the private constructor.
 */
package com.example.quotesandstatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.quotesandstatus.R;

/**
 * Holds the five home buttons of R.layout.activity_main under a RelativeLayout root.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button createBtn;

  @NonNull
  public final Button createQuote;

  @NonNull
  public final Button mtQuoteBtn;

  @NonNull
  public final Button savedQuote;

  @NonNull
  public final Button shareAppBtn;

  /**
   * Called only from bind, after every button has been found.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull Button createBtn,
      @NonNull Button createQuote, @NonNull Button mtQuoteBtn, @NonNull Button savedQuote,
      @NonNull Button shareAppBtn) {
    this.rootView = rootView;
    this.createBtn = createBtn;
    this.createQuote = createQuote;
    this.mtQuoteBtn = mtQuoteBtn;
    this.savedQuote = savedQuote;
    this.shareAppBtn = shareAppBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is left detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is named in the exception.
    int id;
    // A missing button breaks out with id still set to it. create_btn is checked first and
    // share_app_btn last, so the earliest absent button in that order is the one reported.
    missingId: {
      id = R.id.create_btn;
      Button createBtn = ViewBindings.findChildViewById(rootView, id);
      if (createBtn == null) {
        break missingId;
      }

      id = R.id.create_quote;
      Button createQuote = ViewBindings.findChildViewById(rootView, id);
      if (createQuote == null) {
        break missingId;
      }

      id = R.id.mt_quote_btn;
      Button mtQuoteBtn = ViewBindings.findChildViewById(rootView, id);
      if (mtQuoteBtn == null) {
        break missingId;
      }

      id = R.id.saved_quote;
      Button savedQuote = ViewBindings.findChildViewById(rootView, id);
      if (savedQuote == null) {
        break missingId;
      }

      id = R.id.share_app_btn;
      Button shareAppBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareAppBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a RelativeLayout.
      return new ActivityMainBinding((RelativeLayout) rootView, createBtn, createQuote, mtQuoteBtn,
          savedQuote, shareAppBtn);
    }
    // Yields a name such as package:id/mt_quote_btn when that button is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
