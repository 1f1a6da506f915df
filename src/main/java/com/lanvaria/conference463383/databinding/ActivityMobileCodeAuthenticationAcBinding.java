/*
 * Binds the views of the mobile code authentication layout to typed fields so callers need no ID
 * lookups. The inflate overloads inflate the layout, optionally add it to a parent, then hand the
 * root to bind. Bind looks up each child by ID in a fixed order and throws if any one is absent.
 * The root ConstraintLayout is both what getRoot returns and the mobileNoCodeVerificationLayout
 * field.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanvaria.conference463383.R;
import com.lanvaria.conference463383.customviews.PinEntryEditText;

public final class ActivityMobileCodeAuthenticationAcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtnIV;

  @NonNull
  public final TextView errorTV;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final TextView headingCodeTV;

  @NonNull
  public final ConstraintLayout mobileNoCodeVerificationLayout;

  @NonNull
  public final TextView mobileNoTV;

  @NonNull
  public final PinEntryEditText pinET;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView timeTV;

  /**
   * Only stores references; because this is private, instances come only from bind, which checks
   * every view is non-null first.
   */
  private ActivityMobileCodeAuthenticationAcBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtnIV, @NonNull TextView errorTV,
      @NonNull FloatingActionButton fab, @NonNull TextView headingCodeTV,
      @NonNull ConstraintLayout mobileNoCodeVerificationLayout, @NonNull TextView mobileNoTV,
      @NonNull PinEntryEditText pinET, @NonNull ProgressBar progressBar, @NonNull TextView timeTV) {
    this.rootView = rootView;
    this.backBtnIV = backBtnIV;
    this.errorTV = errorTV;
    this.fab = fab;
    this.headingCodeTV = headingCodeTV;
    this.mobileNoCodeVerificationLayout = mobileNoCodeVerificationLayout;
    this.mobileNoTV = mobileNoTV;
    this.pinET = pinET;
    this.progressBar = progressBar;
    this.timeTV = timeTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMobileCodeAuthenticationAcBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root comes back detached with no layout params
    // taken from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobileCodeAuthenticationAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params, and attaching is done separately below;
    // with attachToParent true the parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_mobile_code_authentication_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMobileCodeAuthenticationAcBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any missing view breaks out of this block with id still holding the ID that failed, so the
    // error names the first missing view in lookup order; for example, if backBtnIV is found but
    // errorTV is not, id is R.id.errorTV.
    missingId: {
      id = R.id.backBtnIV;
      ImageView backBtnIV = ViewBindings.findChildViewById(rootView, id);
      if (backBtnIV == null) {
        break missingId;
      }

      id = R.id.errorTV;
      TextView errorTV = ViewBindings.findChildViewById(rootView, id);
      if (errorTV == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.headingCodeTV;
      TextView headingCodeTV = ViewBindings.findChildViewById(rootView, id);
      if (headingCodeTV == null) {
        break missingId;
      }

      // No lookup here: the root itself is cast, so this field and rootView are the same object,
      // and a root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout mobileNoCodeVerificationLayout = (ConstraintLayout) rootView;

      id = R.id.mobileNoTV;
      TextView mobileNoTV = ViewBindings.findChildViewById(rootView, id);
      if (mobileNoTV == null) {
        break missingId;
      }

      id = R.id.pinET;
      PinEntryEditText pinET = ViewBindings.findChildViewById(rootView, id);
      if (pinET == null) {
        break missingId;
      }

      // The resource ID is progress_bar, while the field is named progressBar.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.timeTV;
      TextView timeTV = ViewBindings.findChildViewById(rootView, id);
      if (timeTV == null) {
        break missingId;
      }

      return new ActivityMobileCodeAuthenticationAcBinding((ConstraintLayout) rootView, backBtnIV,
          errorTV, fab, headingCodeTV, mobileNoCodeVerificationLayout, mobileNoTV, pinET,
          progressBar, timeTV);
    }
    // Reached only through a break; getResourceName turns the int ID into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
