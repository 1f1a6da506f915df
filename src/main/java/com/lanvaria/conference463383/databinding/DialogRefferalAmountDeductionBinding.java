/*
 * Binds the dialog_refferal_amount_deduction layout to typed fields for two clickable texts, a
 * heading text, a description text and an inner container. bind looks up five IDs in order and
 * throws on the first one absent. The sixth field, dialogLayout, is not looked up but is the root
 * itself. Both inflate methods end in bind, so every way of creating the binding passes the same
 * checks.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

public final class DialogRefferalAmountDeductionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView cancelBtn;

  @NonNull
  public final TextView dialogDescTv;

  @NonNull
  public final TextView dialogHeadingTv;

  /**
   * Same object as rootView and the value of getRoot, since bind assigns the root to both.
   */
  @NonNull
  public final LinearLayoutCompat dialogLayout;

  @NonNull
  public final LinearLayoutCompat infoLayout;

  @NonNull
  public final AppCompatTextView okBtn;

  private DialogRefferalAmountDeductionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView cancelBtn, @NonNull TextView dialogDescTv,
      @NonNull TextView dialogHeadingTv, @NonNull LinearLayoutCompat dialogLayout,
      @NonNull LinearLayoutCompat infoLayout, @NonNull AppCompatTextView okBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.dialogDescTv = dialogDescTv;
    this.dialogHeadingTv = dialogHeadingTv;
    this.dialogLayout = dialogLayout;
    this.infoLayout = infoLayout;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRefferalAmountDeductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRefferalAmountDeductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps the returned view equal to the layout root. If
    // the inflater attached the view itself, it would return the parent, and the root cast in bind
    // would apply to the parent instead.
    View root = inflater.inflate(R.layout.dialog_refferal_amount_deduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRefferalAmountDeductionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      AppCompatTextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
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

      // dialogLayout is the root itself, so it needs no lookup and cannot be missing. If the root
      // is not a LinearLayoutCompat, this cast throws ClassCastException before info_layout or
      // ok_btn are checked.
      LinearLayoutCompat dialogLayout = (LinearLayoutCompat) rootView;

      id = R.id.info_layout;
      LinearLayoutCompat infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      AppCompatTextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      return new DialogRefferalAmountDeductionBinding((LinearLayoutCompat) rootView, cancelBtn,
          dialogDescTv, dialogHeadingTv, dialogLayout, infoLayout, okBtn);
    }
    // id holds the ID of the check that failed. dialogLayout never sets id, so it can never be the
    // view reported here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
