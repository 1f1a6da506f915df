/*
 * Binds the views of the dialog_layout_v4 layout to typed final fields: two buttons, a cross
 * ImageView, two text views, an icon and an inner layout. A caller either inflates the layout
 * through one of the inflate overloads or passes an existing root to bind. bind looks up each
 * child in a fixed sequence and stops at the first absent one. The root RelativeLayout is also
 * exposed as dialogLayout, so both references point at one view.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

public final class DialogLayoutV4Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final ImageView crossBtn;

  @NonNull
  public final TextView dialogDescTv;

  @NonNull
  public final TextView dialogHeadingTv;

  @NonNull
  public final ImageView dialogIconIv;

  @NonNull
  public final RelativeLayout dialogLayout;

  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final Button okBtn;

  /**
   * Private, so every instance comes from bind and holds only non-null views.
   */
  private DialogLayoutV4Binding(@NonNull RelativeLayout rootView, @NonNull Button cancelBtn,
      @NonNull ImageView crossBtn, @NonNull TextView dialogDescTv,
      @NonNull TextView dialogHeadingTv, @NonNull ImageView dialogIconIv,
      @NonNull RelativeLayout dialogLayout, @NonNull RelativeLayout infoLayout,
      @NonNull Button okBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.crossBtn = crossBtn;
    this.dialogDescTv = dialogDescTv;
    this.dialogHeadingTv = dialogHeadingTv;
    this.dialogIconIv = dialogIconIv;
    this.dialogLayout = dialogLayout;
    this.infoLayout = infoLayout;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutV4Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and no attach; the returned root is detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. The optional addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_layout_v4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutV4Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labelled block lets any failed lookup skip the constructor with a single break, leaving
    // id set to the view that was not found.
    missingId: {
      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.crossBtn;
      // A null result here, or for any later view, also aborts the whole binding; there is no
      // partial result with some fields left unset.
      ImageView crossBtn = ViewBindings.findChildViewById(rootView, id);
      if (crossBtn == null) {
        break missingId;
      }

      id = R.id.dialog_desc_tv;
      TextView dialogDescTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogDescTv == null) {
        break missingId;
      }

      id = R.id.dialog_heading_tv;
      TextView dialogHeadingTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogHeadingTv == null) {
        break missingId;
      }

      id = R.id.dialog_icon_iv;
      ImageView dialogIconIv = ViewBindings.findChildViewById(rootView, id);
      if (dialogIconIv == null) {
        break missingId;
      }

      // Reuses rootView instead of searching, since the search only covers descendants; the cast
      // throws if the layout root is not a RelativeLayout.
      RelativeLayout dialogLayout = (RelativeLayout) rootView;

      id = R.id.info_layout;
      RelativeLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      Button okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      return new DialogLayoutV4Binding((RelativeLayout) rootView, cancelBtn, crossBtn, dialogDescTv,
          dialogHeadingTv, dialogIconIv, dialogLayout, infoLayout, okBtn);
    }
    // The thrown message carries the resource name, not the raw integer. If the first missing view
    // was info_layout, the message ends in id/info_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
