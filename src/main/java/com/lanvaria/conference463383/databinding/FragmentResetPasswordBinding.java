/*
 * Wraps the inflated reset-password layout and exposes its seven child views as typed final
 * fields, so callers reach them without repeated id lookups. Both inflate overloads end in bind,
 * which finds every required child under the root and either builds the instance or throws, naming
 * the first id it could not find. Fields are set once and never change, and getRoot returns the
 * top RelativeLayout to place on screen.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanvaria.conference463383.R;

public final class FragmentResetPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtnIV;

  @NonNull
  public final TextInputEditText confirmpasswordET;

  @NonNull
  public final TextInputLayout etPasswordConformLayout;

  @NonNull
  public final TextInputLayout etPasswordLayout;

  @NonNull
  public final TextView headingCodeTV;

  @NonNull
  public final TextInputEditText passwordET;

  @NonNull
  public final Button resetPasswordBtn;

  /**
   * Private, so bind is the only caller; it stores the references unchecked because bind has
   * already confirmed each one is non-null.
   */
  private FragmentResetPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backBtnIV, @NonNull TextInputEditText confirmpasswordET,
      @NonNull TextInputLayout etPasswordConformLayout, @NonNull TextInputLayout etPasswordLayout,
      @NonNull TextView headingCodeTV, @NonNull TextInputEditText passwordET,
      @NonNull Button resetPasswordBtn) {
    this.rootView = rootView;
    this.backBtnIV = backBtnIV;
    this.confirmpasswordET = confirmpasswordET;
    this.etPasswordConformLayout = etPasswordConformLayout;
    this.etPasswordLayout = etPasswordLayout;
    this.headingCodeTV = headingCodeTV;
    this.passwordET = passwordET;
    this.resetPasswordBtn = resetPasswordBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached; the
    // caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach forced to false, so the returned view is the layout's own root rather
    // than the parent; the parent only supplies layout params. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that came back null;
      // lookups run in this order, so only the first missing view is reported.
      id = R.id.backBtnIV;
      ImageView backBtnIV = ViewBindings.findChildViewById(rootView, id);
      if (backBtnIV == null) {
        break missingId;
      }

      id = R.id.confirmpasswordET;
      TextInputEditText confirmpasswordET = ViewBindings.findChildViewById(rootView, id);
      if (confirmpasswordET == null) {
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

      id = R.id.passwordET;
      TextInputEditText passwordET = ViewBindings.findChildViewById(rootView, id);
      if (passwordET == null) {
        break missingId;
      }

      id = R.id.resetPasswordBtn;
      Button resetPasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordBtn == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new FragmentResetPasswordBinding((RelativeLayout) rootView, backBtnIV,
          confirmpasswordET, etPasswordConformLayout, etPasswordLayout, headingCodeTV, passwordET,
          resetPasswordBtn);
    }
    // Converts the numeric id to its full resource name, such as a package-qualified
    // id/passwordET, so the message shows a readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
