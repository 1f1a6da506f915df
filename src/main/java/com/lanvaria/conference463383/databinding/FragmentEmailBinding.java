/*
 * Binds the fragment_email layout to typed fields, so callers reach its login buttons, heading
 * texts, guideline and divider views without repeated lookups. A caller gets an instance either
 * from one of the two inflate methods, which inflate the layout and end in bind, or by passing an
 * already inflated tree straight to bind. bind looks up twelve child views by id in a fixed order
 * and builds the instance only when every one is found; otherwise it throws, naming the first id
 * that was absent. The instance keeps no other state: every field is final and set once by the
 * private constructor.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.login.widget.LoginButton;
import com.lanvaria.conference463383.R;

public final class FragmentEmailBinding implements ViewBinding {
  /**
   * The view handed to bind, stored as the layout's outer ConstraintLayout and returned unchanged
   * by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Facebook SDK LoginButton, kept alongside the plain AppCompatButton facebookLogin; bind
   * requires both to be present.
   */
  @NonNull
  public final LoginButton FbLogin;

  /**
   * Field names follow the ids, with underscores dropped and camel case applied, so the view with
   * id apple_login lands here.
   */
  @NonNull
  public final AppCompatButton appleLogin;

  @NonNull
  public final ImageView backBtnIV;

  @NonNull
  public final AppCompatButton facebookLogin;

  @NonNull
  public final AppCompatButton googleBtn;

  /**
   * A ConstraintLayout Guideline positions other views and draws nothing, yet bind still treats it
   * as required.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView headingCodeTV;

  @NonNull
  public final Button loginWithEmailBtn;

  @NonNull
  public final TextView registerTV;

  @NonNull
  public final TextView textView;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * Private, so bind is the only way to create an instance, and it passes only views that were
   * found; every field is therefore non-null.
   */
  private FragmentEmailBinding(@NonNull ConstraintLayout rootView, @NonNull LoginButton FbLogin,
      @NonNull AppCompatButton appleLogin, @NonNull ImageView backBtnIV,
      @NonNull AppCompatButton facebookLogin, @NonNull AppCompatButton googleBtn,
      @NonNull Guideline guideline, @NonNull TextView headingCodeTV,
      @NonNull Button loginWithEmailBtn, @NonNull TextView registerTV, @NonNull TextView textView,
      @NonNull View view, @NonNull View view2) {
    this.rootView = rootView;
    this.FbLogin = FbLogin;
    this.appleLogin = appleLogin;
    this.backBtnIV = backBtnIV;
    this.facebookLogin = facebookLogin;
    this.googleBtn = googleBtn;
    this.guideline = guideline;
    this.headingCodeTV = headingCodeTV;
    this.loginWithEmailBtn = loginWithEmailBtn;
    this.registerTV = registerTV;
    this.textView = textView;
    this.view = view;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from a container, and the caller must
   * attach getRoot() itself.
   */
  @NonNull
  public static FragmentEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit the
    // parent's type, while attachment waits for the check below; bind therefore always receives
    // the layout root and never the parent.
    View root = inflater.inflate(R.layout.fragment_email, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block, so after any break it still holds the id whose lookup
    // failed.
    int id;
    missingId: {
      // Lookups run in this order, and only the first missing view is reported: if FbLogin is
      // found but apple_login is not, id is left as R.id.apple_login and the later checks never
      // run.
      id = R.id.FbLogin;
      LoginButton FbLogin = ViewBindings.findChildViewById(rootView, id);
      if (FbLogin == null) {
        break missingId;
      }

      id = R.id.apple_login;
      AppCompatButton appleLogin = ViewBindings.findChildViewById(rootView, id);
      if (appleLogin == null) {
        break missingId;
      }

      id = R.id.backBtnIV;
      ImageView backBtnIV = ViewBindings.findChildViewById(rootView, id);
      if (backBtnIV == null) {
        break missingId;
      }

      id = R.id.facebook_login;
      AppCompatButton facebookLogin = ViewBindings.findChildViewById(rootView, id);
      if (facebookLogin == null) {
        break missingId;
      }

      id = R.id.google_btn;
      AppCompatButton googleBtn = ViewBindings.findChildViewById(rootView, id);
      if (googleBtn == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.headingCodeTV;
      TextView headingCodeTV = ViewBindings.findChildViewById(rootView, id);
      if (headingCodeTV == null) {
        break missingId;
      }

      id = R.id.loginWithEmailBtn;
      Button loginWithEmailBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginWithEmailBtn == null) {
        break missingId;
      }

      id = R.id.registerTV;
      TextView registerTV = ViewBindings.findChildViewById(rootView, id);
      if (registerTV == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all twelve lookups have succeeded.
      return new FragmentEmailBinding((ConstraintLayout) rootView, FbLogin, appleLogin, backBtnIV,
          facebookLogin, googleBtn, guideline, headingCodeTV, loginWithEmailBtn, registerTV,
          textView, view, view2);
    }
    // Reached only through a break; getResourceName turns the int id back into its
    // package:type/entry name, so the message names id/apple_login rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
