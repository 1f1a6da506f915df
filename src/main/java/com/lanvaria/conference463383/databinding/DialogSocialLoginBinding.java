/*
 * Binds the dialog_social_login layout to typed fields: three RelativeLayout containers, three
 * images, a heading text, a guideline view and an embedded Facebook SDK LoginButton. bind resolves
 * nine IDs in order and either returns a binding with every field set or throws, naming the first
 * ID it could not find. Both inflate methods end in bind, and getRoot returns the root
 * ConstraintLayout that bind received.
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

import com.facebook.login.widget.LoginButton;
import com.lanvaria.conference463383.R;

public final class DialogSocialLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the Facebook SDK LoginButton, so the layout must declare that widget class under
   * R.id.FbLogin; any other view class there makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final LoginButton FbLogin;

  @NonNull
  public final RelativeLayout appleLogin;

  @NonNull
  public final ImageView appleLogo;

  @NonNull
  public final RelativeLayout facebookLogin;

  @NonNull
  public final ImageView facebookLogo;

  @NonNull
  public final RelativeLayout googleBtn;

  @NonNull
  public final ImageView googleLogo;

  /**
   * Held as a plain View, so any view class under R.id.guideline3 fits. It is still required, and
   * if it is absent, bind throws.
   */
  @NonNull
  public final View guideline3;

  @NonNull
  public final TextView heading;

  /**
   * Several arguments share a type (three RelativeLayouts, three ImageViews), so swapping two of
   * them would still compile but would bind the wrong views; the order must match the call at the
   * end of bind.
   */
  private DialogSocialLoginBinding(@NonNull ConstraintLayout rootView, @NonNull LoginButton FbLogin,
      @NonNull RelativeLayout appleLogin, @NonNull ImageView appleLogo,
      @NonNull RelativeLayout facebookLogin, @NonNull ImageView facebookLogo,
      @NonNull RelativeLayout googleBtn, @NonNull ImageView googleLogo, @NonNull View guideline3,
      @NonNull TextView heading) {
    this.rootView = rootView;
    this.FbLogin = FbLogin;
    this.appleLogin = appleLogin;
    this.appleLogo = appleLogo;
    this.facebookLogin = facebookLogin;
    this.facebookLogo = facebookLogo;
    this.googleBtn = googleBtn;
    this.googleLogo = googleLogo;
    this.guideline3 = guideline3;
    this.heading = heading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSocialLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSocialLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_social_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSocialLoginBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Resource names mix styles (FbLogin, apple_login, appleLogo), and each field is found by the
    // exact name used in its lookup. Checks run in field order, so a layout missing both appleLogo
    // and heading reports appleLogo.
    missingId: {
      id = R.id.FbLogin;
      LoginButton FbLogin = ViewBindings.findChildViewById(rootView, id);
      if (FbLogin == null) {
        break missingId;
      }

      id = R.id.apple_login;
      RelativeLayout appleLogin = ViewBindings.findChildViewById(rootView, id);
      if (appleLogin == null) {
        break missingId;
      }

      id = R.id.appleLogo;
      ImageView appleLogo = ViewBindings.findChildViewById(rootView, id);
      if (appleLogo == null) {
        break missingId;
      }

      id = R.id.facebook_login;
      RelativeLayout facebookLogin = ViewBindings.findChildViewById(rootView, id);
      if (facebookLogin == null) {
        break missingId;
      }

      id = R.id.facebookLogo;
      ImageView facebookLogo = ViewBindings.findChildViewById(rootView, id);
      if (facebookLogo == null) {
        break missingId;
      }

      id = R.id.google_btn;
      RelativeLayout googleBtn = ViewBindings.findChildViewById(rootView, id);
      if (googleBtn == null) {
        break missingId;
      }

      id = R.id.googleLogo;
      ImageView googleLogo = ViewBindings.findChildViewById(rootView, id);
      if (googleLogo == null) {
        break missingId;
      }

      id = R.id.guideline3;
      View guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      return new DialogSocialLoginBinding((ConstraintLayout) rootView, FbLogin, appleLogin,
          appleLogo, facebookLogin, facebookLogo, googleBtn, googleLogo, guideline3, heading);
    }
    // The message carries the full package:type/name resource name of the first missing view,
    // which points straight at the layout entry to fix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
