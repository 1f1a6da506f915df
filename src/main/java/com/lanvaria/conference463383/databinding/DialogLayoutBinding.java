/*
 * Binds the general dialog layout: a RelativeLayout root with a heading text, a description text,
 * an icon, an inner RelativeLayout and an OK button. The inflate overloads produce the root view
 * and pass it to bind, which collects the children by id and constructs the object or throws.
 * dialogLayout is not searched for; it is the root itself. As a result, dialogLayout and getRoot()
 * always return the same object.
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

public final class DialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogDescTv;

  @NonNull
  public final TextView dialogHeadingTv;

  @NonNull
  public final ImageView dialogIconIv;

  /**
   * Assigned from the root view by bind rather than found by id, so it is identical to rootView.
   */
  @NonNull
  public final RelativeLayout dialogLayout;

  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final Button okBtn;

  private DialogLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView dialogDescTv,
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
  public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is kept false for the inflater so that root is the layout's RelativeLayout. When
   * attachToParent is true, addView then attaches it to a parent that must be non-null.
   */
  @NonNull
  public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches dialog_desc_tv, dialog_heading_tv and dialog_icon_iv, then takes the root as
   * dialogLayout, then searches info_layout and ok_btn. The first id not found is the one
   * reported.
   */
  @NonNull
  public static DialogLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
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

      // This cast runs before info_layout and ok_btn are looked up. A root that is not a
      // RelativeLayout therefore throws ClassCastException here, even when later views are also
      // missing. No id is assigned first because the root needs no search.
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

      // Reached only when all five searched views were found. rootView and dialogLayout are passed
      // as the same object.
      return new DialogLayoutBinding((RelativeLayout) rootView, dialogDescTv, dialogHeadingTv,
          dialogIconIv, dialogLayout, infoLayout, okBtn);
    }
    // Resolves the failing int id into a readable resource name for the exception message, only
    // when a view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
