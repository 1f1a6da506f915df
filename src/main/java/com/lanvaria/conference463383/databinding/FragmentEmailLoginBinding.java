/*
 * Binds the fragment_email_login layout, whose RelativeLayout root contains two ConstraintLayout
 * sections, Otpemail and emaillayout. One holds an email TextInputEditText and the other a
 * PinEntryEditText with a resend text, and each section has its own back image and heading.
 * Nothing here sets visibility or switches between the sections, so callers manage that through
 * the exposed fields. Instances come from inflate, which inflates the layout and passes its root
 * to bind, or from bind directly. bind resolves ten children in declaration order and throws
 * naming the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.lanvaria.conference463383.R;
import com.lanvaria.conference463383.customviews.PinEntryEditText;

public final class FragmentEmailLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A container inside the root; its child views are also bound below as separate fields, so both
   * the section and its parts can be reached directly.
   */
  @NonNull
  public final ConstraintLayout Otpemail;

  @NonNull
  public final ImageView backBtnIV;

  /**
   * A second back image, distinct from backBtnIV; each is looked up by its own id, and both must
   * exist.
   */
  @NonNull
  public final ImageView backBtnv2;

  /**
   * Typed as TextView, so the typed email text comes from emailET, not from this field.
   */
  @NonNull
  public final TextView customerEmailAddressET;

  /**
   * Material TextInputEditText; getText() on it returns an Editable and not a String.
   */
  @NonNull
  public final TextInputEditText emailET;

  @NonNull
  public final PinEntryEditText emailPINCodeET;

  /**
   * The second ConstraintLayout section, sibling to Otpemail within the RelativeLayout root.
   */
  @NonNull
  public final ConstraintLayout emaillayout;

  @NonNull
  public final TextView headingCodeTV;

  @NonNull
  public final TextView headingCodeV2;

  @NonNull
  public final TextView resendCodeEmail;

  /**
   * Private; only bind calls it, and only after all ten lookups have returned non-null views.
   */
  private FragmentEmailLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout Otpemail, @NonNull ImageView backBtnIV,
      @NonNull ImageView backBtnv2, @NonNull TextView customerEmailAddressET,
      @NonNull TextInputEditText emailET, @NonNull PinEntryEditText emailPINCodeET,
      @NonNull ConstraintLayout emaillayout, @NonNull TextView headingCodeTV,
      @NonNull TextView headingCodeV2, @NonNull TextView resendCodeEmail) {
    this.rootView = rootView;
    this.Otpemail = Otpemail;
    this.backBtnIV = backBtnIV;
    this.backBtnv2 = backBtnv2;
    this.customerEmailAddressET = customerEmailAddressET;
    this.emailET = emailET;
    this.emailPINCodeET = emailPINCodeET;
    this.emaillayout = emaillayout;
    this.headingCodeTV = headingCodeTV;
    this.headingCodeV2 = headingCodeV2;
    this.resendCodeEmail = resendCodeEmail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add getRoot() to a container before it is
    // shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind always receives the layout's own root; adding to the
    // parent is done separately below when requested.
    View root = inflater.inflate(R.layout.fragment_email_login, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run top to bottom; for example, if Otpemail and backBtnIV exist but backBtnv2 is
      // missing, id is left as R.id.backBtnv2 and the remaining seven lookups are skipped.
      id = R.id.Otpemail;
      ConstraintLayout Otpemail = ViewBindings.findChildViewById(rootView, id);
      if (Otpemail == null) {
        break missingId;
      }

      id = R.id.backBtnIV;
      ImageView backBtnIV = ViewBindings.findChildViewById(rootView, id);
      if (backBtnIV == null) {
        break missingId;
      }

      id = R.id.backBtnv2;
      ImageView backBtnv2 = ViewBindings.findChildViewById(rootView, id);
      if (backBtnv2 == null) {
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

      id = R.id.emaillayout;
      ConstraintLayout emaillayout = ViewBindings.findChildViewById(rootView, id);
      if (emaillayout == null) {
        break missingId;
      }

      id = R.id.headingCodeTV;
      TextView headingCodeTV = ViewBindings.findChildViewById(rootView, id);
      if (headingCodeTV == null) {
        break missingId;
      }

      id = R.id.headingCodeV2;
      TextView headingCodeV2 = ViewBindings.findChildViewById(rootView, id);
      if (headingCodeV2 == null) {
        break missingId;
      }

      id = R.id.resendCodeEmail;
      TextView resendCodeEmail = ViewBindings.findChildViewById(rootView, id);
      if (resendCodeEmail == null) {
        break missingId;
      }

      // Requires the inflated root to be a RelativeLayout; any other root type throws
      // ClassCastException at this cast.
      return new FragmentEmailLoginBinding((RelativeLayout) rootView, Otpemail, backBtnIV, backBtnv2,
          customerEmailAddressET, emailET, emailPINCodeET, emaillayout, headingCodeTV, headingCodeV2,
          resendCodeEmail);
    }
    // Reached only after a break; the id is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
