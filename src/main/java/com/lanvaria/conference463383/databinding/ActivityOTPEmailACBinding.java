/*
 * Binds the nine required views of the activity_o_t_p_email_a_c layout to typed final fields,
 * alongside its ConstraintLayout root. Each inflate overload inflates that layout and hands the
 * result to bind. bind looks up each view under the root in declaration order and constructs the
 * binding only when every view is present. After that, callers reach the individual views through
 * the public fields and the whole screen through getRoot.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.lanvaria.conference463383.R;
import com.lanvaria.conference463383.customviews.PinEntryEditText;

public final class ActivityOTPEmailACBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtnIV;

  /**
   * customerEmailAddressET is held as a plain TextView while emailET is a TextInputEditText, so
   * the element types in the layout must match these field types for the lookups in bind to
   * succeed.
   */
  @NonNull
  public final TextView customerEmailAddressET;

  @NonNull
  public final TextInputEditText emailET;

  /**
   * Typed as the project's own PinEntryEditText. The generic result of findChildViewById is cast
   * to this type on assignment, so a different widget class at this ID would fail with
   * ClassCastException.
   */
  @NonNull
  public final PinEntryEditText emailPINCodeET;

  @NonNull
  public final TextView headingCodeTV;

  @NonNull
  public final TextView headingCodeTV1;

  @NonNull
  public final Button sendOTPBtn;

  @NonNull
  public final TextView timeTV;

  @NonNull
  public final Button verifyButton;

  private ActivityOTPEmailACBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtnIV,
      @NonNull TextView customerEmailAddressET, @NonNull TextInputEditText emailET,
      @NonNull PinEntryEditText emailPINCodeET, @NonNull TextView headingCodeTV,
      @NonNull TextView headingCodeTV1, @NonNull Button sendOTPBtn, @NonNull TextView timeTV,
      @NonNull Button verifyButton) {
    this.rootView = rootView;
    this.backBtnIV = backBtnIV;
    this.customerEmailAddressET = customerEmailAddressET;
    this.emailET = emailET;
    this.emailPINCodeET = emailPINCodeET;
    this.headingCodeTV = headingCodeTV;
    this.headingCodeTV1 = headingCodeTV1;
    this.sendOTPBtn = sendOTPBtn;
    this.timeTV = timeTV;
    this.verifyButton = verifyButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOTPEmailACBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach set to false yields a detached root that receives no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOTPEmailACBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand if requested, so bind always
    // receives the inflated view itself and never the parent.
    View root = inflater.inflate(R.layout.activity_o_t_p_email_a_c, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOTPEmailACBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order. If both backBtnIV and timeTV are absent, the exception names
      // backBtnIV, because the block is left at the earlier one.
      id = R.id.backBtnIV;
      ImageView backBtnIV = ViewBindings.findChildViewById(rootView, id);
      if (backBtnIV == null) {
        break missingId;
      }

      id = R.id.customerEmailAddressET;
      TextView customerEmailAddressET = ViewBindings.findChildViewById(rootView, id);
      if (customerEmailAddressET == null) {
        break missingId;
      }

      id = R.id.emailET;
      TextInputEditText emailET = ViewBindings.findChildViewById(rootView, id);
      if (emailET == null) {
        break missingId;
      }

      id = R.id.emailPINCodeET;
      PinEntryEditText emailPINCodeET = ViewBindings.findChildViewById(rootView, id);
      if (emailPINCodeET == null) {
        break missingId;
      }

      id = R.id.headingCodeTV;
      TextView headingCodeTV = ViewBindings.findChildViewById(rootView, id);
      if (headingCodeTV == null) {
        break missingId;
      }

      id = R.id.headingCodeTV1;
      TextView headingCodeTV1 = ViewBindings.findChildViewById(rootView, id);
      if (headingCodeTV1 == null) {
        break missingId;
      }

      id = R.id.sendOTPBtn;
      Button sendOTPBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendOTPBtn == null) {
        break missingId;
      }

      id = R.id.timeTV;
      TextView timeTV = ViewBindings.findChildViewById(rootView, id);
      if (timeTV == null) {
        break missingId;
      }

      id = R.id.verifyButton;
      Button verifyButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyButton == null) {
        break missingId;
      }

      // Reached only after all nine lookups have succeeded; the cast also requires the layout's
      // root to be a ConstraintLayout.
      return new ActivityOTPEmailACBinding((ConstraintLayout) rootView, backBtnIV,
          customerEmailAddressET, emailET, emailPINCodeET, headingCodeTV, headingCodeTV1,
          sendOTPBtn, timeTV, verifyButton);
    }
    // id still holds the integer of the failed lookup. getResourceName renders it in
    // package:id/name form for the message, and the failure is thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
