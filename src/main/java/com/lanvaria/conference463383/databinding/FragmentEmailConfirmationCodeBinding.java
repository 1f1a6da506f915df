/*
 * Binds the fragment_email_confirmation_code layout, whose RelativeLayout root holds a back image,
 * a PinEntryEditText for the code and three text views. Callers get an instance from inflate,
 * which inflates the layout and passes its root to bind, or they call bind directly on an existing
 * view. bind resolves the five children by id in declaration order and throws, naming the first
 * one it cannot find. The fields are then fixed for the life of the instance.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;
import com.lanvaria.conference463383.customviews.PinEntryEditText;

public final class FragmentEmailConfirmationCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtnIV;

  /**
   * Declared as TextView despite its name, so only TextView methods are reachable without a cast.
   */
  @NonNull
  public final TextView customerEmailAddressET;

  /**
   * The lookup result is assigned to this app-specific type, so a view of another class under this
   * id raises ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final PinEntryEditText emailPINCodeET;

  @NonNull
  public final TextView headingCodeTV;

  @NonNull
  public final TextView resendCodeEmail;

  private FragmentEmailConfirmationCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backBtnIV, @NonNull TextView customerEmailAddressET,
      @NonNull PinEntryEditText emailPINCodeET, @NonNull TextView headingCodeTV,
      @NonNull TextView resendCodeEmail) {
    this.rootView = rootView;
    this.backBtnIV = backBtnIV;
    this.customerEmailAddressET = customerEmailAddressET;
    this.emailPINCodeET = emailPINCodeET;
    this.headingCodeTV = headingCodeTV;
    this.resendCodeEmail = resendCodeEmail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailConfirmationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailConfirmationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens in the next step, so
    // bind gets the layout root.
    View root = inflater.inflate(R.layout.fragment_email_confirmation_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailConfirmationCodeBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the return and leaves id naming the failed lookup; for
    // example, if emailPINCodeET is missing, the message ends in id/emailPINCodeET.
    missingId: {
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

      id = R.id.resendCodeEmail;
      TextView resendCodeEmail = ViewBindings.findChildViewById(rootView, id);
      if (resendCodeEmail == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout; any other type throws ClassCastException.
      return new FragmentEmailConfirmationCodeBinding((RelativeLayout) rootView, backBtnIV,
          customerEmailAddressET, emailPINCodeET, headingCodeTV, resendCodeEmail);
    }
    // Converts the int id to its resource name, so the error identifies the view by name rather
    // than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
