/*
 * Binds the activity_change_password_ac layout to nineteen typed view fields and a
 * ConstraintLayout root. inflate creates the tree from the layout, attaches it to a parent only
 * when asked, then delegates to bind. bind fetches each child by id in declaration order, stopping
 * at the first one that is absent. The private constructor runs only once every lookup has
 * succeeded, so each public field is non-null for the life of the binding. Failure surfaces as a
 * NullPointerException naming the missing id rather than as a null field later on.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanvaria.conference463383.R;
import com.lanvaria.conference463383.customviews.PinEntryEditText;

public final class ActivityChangePasswordAcBinding implements ViewBinding {
  /**
   * Private root of the bound tree; getRoot is its only accessor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtnIV;

  @NonNull
  public final ImageView backBtnIV1;

  @NonNull
  public final ConstraintLayout codeLayout;

  /**
   * Typed as the Material TextInputEditText, so the layout must declare that class or a subclass
   * for this id or bind fails with ClassCastException.
   */
  @NonNull
  public final TextInputEditText confirmpasswordET;

  /**
   * Declared as a TextView despite its name, so only TextView methods are available on it without
   * a further cast.
   */
  @NonNull
  public final TextView customerEmailAddressET;

  /**
   * Uses the project's own PinEntryEditText type; the view with this id must be an instance of it
   * for the lookup to succeed.
   */
  @NonNull
  public final PinEntryEditText emailPINCodeET;

  @NonNull
  public final TextInputLayout etPasswordConformLayout;

  @NonNull
  public final TextInputLayout etPasswordLayout;

  @NonNull
  public final TextView headingCodeTV;

  @NonNull
  public final TextView headingCodeTV1;

  /**
   * nextBtn is an AppCompatButton while resetPasswordBtn is a plain Button, so code handling both
   * should use the Button type they share.
   */
  @NonNull
  public final AppCompatButton nextBtn;

  @NonNull
  public final TextView passStrengthTextView;

  @NonNull
  public final TextInputEditText passwordET;

  @NonNull
  public final RelativeLayout passwordRl;

  @NonNull
  public final ProgressBar passwordStrengthProgressBar;

  @NonNull
  public final TextView passwordStrengthTextView;

  @NonNull
  public final TextView resendCodeEmail;

  @NonNull
  public final Button resetPasswordBtn;

  @NonNull
  public final ConstraintLayout resetPasswordView;

  private ActivityChangePasswordAcBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtnIV, @NonNull ImageView backBtnIV1,
      @NonNull ConstraintLayout codeLayout, @NonNull TextInputEditText confirmpasswordET,
      @NonNull TextView customerEmailAddressET, @NonNull PinEntryEditText emailPINCodeET,
      @NonNull TextInputLayout etPasswordConformLayout, @NonNull TextInputLayout etPasswordLayout,
      @NonNull TextView headingCodeTV, @NonNull TextView headingCodeTV1,
      @NonNull AppCompatButton nextBtn, @NonNull TextView passStrengthTextView,
      @NonNull TextInputEditText passwordET, @NonNull RelativeLayout passwordRl,
      @NonNull ProgressBar passwordStrengthProgressBar,
      @NonNull TextView passwordStrengthTextView, @NonNull TextView resendCodeEmail,
      @NonNull Button resetPasswordBtn, @NonNull ConstraintLayout resetPasswordView) {
    this.rootView = rootView;
    this.backBtnIV = backBtnIV;
    this.backBtnIV1 = backBtnIV1;
    this.codeLayout = codeLayout;
    this.confirmpasswordET = confirmpasswordET;
    this.customerEmailAddressET = customerEmailAddressET;
    this.emailPINCodeET = emailPINCodeET;
    this.etPasswordConformLayout = etPasswordConformLayout;
    this.etPasswordLayout = etPasswordLayout;
    this.headingCodeTV = headingCodeTV;
    this.headingCodeTV1 = headingCodeTV1;
    this.nextBtn = nextBtn;
    this.passStrengthTextView = passStrengthTextView;
    this.passwordET = passwordET;
    this.passwordRl = passwordRl;
    this.passwordStrengthProgressBar = passwordStrengthProgressBar;
    this.passwordStrengthTextView = passwordStrengthTextView;
    this.resendCodeEmail = resendCodeEmail;
    this.resetPasswordBtn = resetPasswordBtn;
    this.resetPasswordView = resetPasswordView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root given to bind, not a newly looked-up view.
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordAcBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving placement of the returned root entirely to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params from the parent
    // without attaching it; attaching follows only when requested.
    View root = inflater.inflate(R.layout.activity_change_password_ac, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with null, this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // Always goes through bind, so both inflate forms share the same missing-view check.
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordAcBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every lookup below follows the same pattern: set id, fetch, break on null. Code after the
    // block runs only on failure.
    missingId: {
      id = R.id.backBtnIV;
      // findChildViewById yields null when nothing in the tree has the id, and its generic result
      // is cast to the declared type at this assignment.
      ImageView backBtnIV = ViewBindings.findChildViewById(rootView, id);
      if (backBtnIV == null) {
        break missingId;
      }

      id = R.id.backBtnIV1;
      ImageView backBtnIV1 = ViewBindings.findChildViewById(rootView, id);
      if (backBtnIV1 == null) {
        break missingId;
      }

      id = R.id.codeLayout;
      ConstraintLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }

      id = R.id.confirmpasswordET;
      TextInputEditText confirmpasswordET = ViewBindings.findChildViewById(rootView, id);
      if (confirmpasswordET == null) {
        break missingId;
      }

      id = R.id.customerEmailAddressET;
      TextView customerEmailAddressET = ViewBindings.findChildViewById(rootView, id);
      if (customerEmailAddressET == null) {
        break missingId;
      }

      id = R.id.emailPINCodeET;
      PinEntryEditText emailPINCodeET = ViewBindings.findChildViewById(rootView, id);
      if (emailPINCodeET == null) {
        break missingId;
      }

      id = R.id.etPasswordConformLayout;
      TextInputLayout etPasswordConformLayout = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordConformLayout == null) {
        break missingId;
      }

      id = R.id.etPasswordLayout;
      TextInputLayout etPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordLayout == null) {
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

      id = R.id.nextBtn;
      AppCompatButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.passStrengthTextView;
      TextView passStrengthTextView = ViewBindings.findChildViewById(rootView, id);
      if (passStrengthTextView == null) {
        break missingId;
      }

      id = R.id.passwordET;
      TextInputEditText passwordET = ViewBindings.findChildViewById(rootView, id);
      if (passwordET == null) {
        break missingId;
      }

      // The resource id password_rl maps to the field passwordRl; the lookup uses the id as
      // written in the layout.
      id = R.id.password_rl;
      RelativeLayout passwordRl = ViewBindings.findChildViewById(rootView, id);
      if (passwordRl == null) {
        break missingId;
      }

      id = R.id.passwordStrengthProgressBar;
      ProgressBar passwordStrengthProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (passwordStrengthProgressBar == null) {
        break missingId;
      }

      id = R.id.passwordStrengthTextView;
      TextView passwordStrengthTextView = ViewBindings.findChildViewById(rootView, id);
      if (passwordStrengthTextView == null) {
        break missingId;
      }

      id = R.id.resendCodeEmail;
      TextView resendCodeEmail = ViewBindings.findChildViewById(rootView, id);
      if (resendCodeEmail == null) {
        break missingId;
      }

      id = R.id.resetPasswordBtn;
      Button resetPasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordBtn == null) {
        break missingId;
      }

      id = R.id.resetPasswordView;
      ConstraintLayout resetPasswordView = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordView == null) {
        break missingId;
      }

      // The constructor has many same-typed neighbours (TextViews, ConstraintLayouts,
      // TextInputLayouts), so the argument order must match the parameter order exactly, since the
      // compiler cannot catch a swap.
      return new ActivityChangePasswordAcBinding((ConstraintLayout) rootView, backBtnIV,
          backBtnIV1, codeLayout, confirmpasswordET, customerEmailAddressET, emailPINCodeET,
          etPasswordConformLayout, etPasswordLayout, headingCodeTV, headingCodeTV1, nextBtn,
          passStrengthTextView, passwordET, passwordRl, passwordStrengthProgressBar,
          passwordStrengthTextView, resendCodeEmail, resetPasswordBtn, resetPasswordView);
    }
    // The id left from the failed lookup is reported. For example, if both resendCodeEmail and
    // resetPasswordView are absent, the message names resendCodeEmail, since it is checked
    // earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
