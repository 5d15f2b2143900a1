/*
 * Binds the panel_back_texture layout, a LinearLayout containing a RecyclerView and a SeekBar, to
 * the fields backTextureRv and textureSeek. inflate creates the tree and defers to bind. bind
 * checks back_texture_rv first and texture_seek second, and throws for the first one absent. The
 * binding keeps final references to these views and to the root.
 */
package com.example.quotesandstatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.quotesandstatus.R;

public final class PanelBackTextureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView backTextureRv;

  @NonNull
  public final SeekBar textureSeek;

  private PanelBackTextureBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView backTextureRv, @NonNull SeekBar textureSeek) {
    this.rootView = rootView;
    this.backTextureRv = backTextureRv;
    this.textureSeek = textureSeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelBackTextureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelBackTextureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation borrows the parent's layout params without attaching; attachment happens on the
    // next lines and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.panel_back_texture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelBackTextureBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is named in the exception.
    int id;
    // If back_texture_rv is missing, the break happens before texture_seek is searched, so the
    // error names back_texture_rv even when both views are absent.
    missingId: {
      id = R.id.back_texture_rv;
      RecyclerView backTextureRv = ViewBindings.findChildViewById(rootView, id);
      if (backTextureRv == null) {
        break missingId;
      }

      id = R.id.texture_seek;
      SeekBar textureSeek = ViewBindings.findChildViewById(rootView, id);
      if (textureSeek == null) {
        break missingId;
      }

      // Construction is reached only with both views found; the root must be a LinearLayout or the
      // cast throws ClassCastException.
      return new PanelBackTextureBinding((LinearLayout) rootView, backTextureRv, textureSeek);
    }
    // The readable resource name of the failing id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
