/*
 * Wraps the views of the dialog_layout_v2 layout in one object whose final fields give callers the
 * two buttons, two text views, icon and inner layout without repeated lookups. Both inflate
 * overloads end in bind. bind resolves every view once, in a fixed order, and either returns a
 * complete binding or throws an exception naming the first id it could not find. The root
 * RelativeLayout appears twice: once as getRoot() and once as dialogLayout.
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

public final class DialogLayoutV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancelBtn;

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
   * Every argument must be non-null; only bind calls this, and only after each lookup has
   * succeeded.
   */
  private DialogLayoutV2Binding(@NonNull RelativeLayout rootView, @NonNull Button cancelBtn,
      @NonNull TextView dialogDescTv, @NonNull TextView dialogHeadingTv,
      @NonNull ImageView dialogIconIv, @NonNull RelativeLayout dialogLayout,
      @NonNull RelativeLayout infoLayout, @NonNull Button okBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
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
  public static DialogLayoutV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while leaving the attach to the next step; attachToParent true therefore requires a non-null
    // parent, or addView fails.
    View root = inflater.inflate(R.layout.dialog_layout_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutV2Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      // findChildViewById searches below rootView, and a null here means the view is absent, which
      // jumps straight past the constructor call to the throw.
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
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

      // Taken from the root rather than searched, so dialogLayout and getRoot() are the same
      // object; a root that is not a RelativeLayout fails this cast only after the first four
      // lookups have passed.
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

      return new DialogLayoutV2Binding((RelativeLayout) rootView, cancelBtn, dialogDescTv,
          dialogHeadingTv, dialogIconIv, dialogLayout, infoLayout, okBtn);
    }
    // id still holds the last value assigned, so the message names the first missing view in
    // lookup order; with both cancel_btn and ok_btn absent it ends in id/cancel_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
