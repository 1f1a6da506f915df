/*
 * Binds the block dialog layout: a RelativeLayout root holding heading and description text, an
 * icon, an inner info layout and an OK button. Both inflate overloads build the tree from that
 * layout and pass it to bind. bind resolves the children one at a time, uses the root itself for
 * dialogLayout, and throws NullPointerException with the first absent id. All fields are final, so
 * a binding keeps pointing at the tree it was built from, and a newly inflated tree needs a new
 * binding.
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

public final class BlockDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogDescTv;

  @NonNull
  public final TextView dialogHeadingTv;

  @NonNull
  public final ImageView dialogIconIv;

  /**
   * Alias of rootView, filled by casting the root in bind rather than by a lookup.
   */
  @NonNull
  public final RelativeLayout dialogLayout;

  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final Button okBtn;

  private BlockDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView dialogDescTv,
      @NonNull TextView dialogHeadingTv, @NonNull ImageView dialogIconIv,
      @NonNull RelativeLayout dialogLayout, @NonNull RelativeLayout infoLayout,
      @NonNull Button okBtn) {
    this.rootView = rootView;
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
  public static BlockDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.block_dialog, parent, false);
    // When this is true, parent must be non-null; the layout was inflated without attaching, so
    // this addView is the only place the root joins the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Each id is stored just before its lookup so the failure path knows which one missed;
      // reordering these blocks changes which id is reported when several are absent.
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

      // Cast from the root, so it can never trigger the missing-id path.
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

      return new BlockDialogBinding((RelativeLayout) rootView, dialogDescTv, dialogHeadingTv,
          dialogIconIv, dialogLayout, infoLayout, okBtn);
    }
    // getResourceName gives the package:type/entry form. For example, a missing ok button yields
    // "com.lanvaria.conference463383:id/ok_btn" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
