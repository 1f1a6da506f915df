/*
 * Binds the fragment_password_login layout, whose root is a RelativeLayout, to five typed view
 * fields. inflate creates the tree without letting the inflater attach it, optionally adds it to
 * the parent, and passes it to bind. bind checks backBtnIV, etPasswordLayout, forgetPasswordTV,
 * headingCodeTV and passwordET in that order. It throws naming the first one missing, so a
 * returned instance never holds a null field.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanvaria.conference463383.R;

/**
 * Only bind constructs instances, since the constructor is private.
 */
public final class FragmentPasswordLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtnIV;

  @NonNull
  public final TextInputLayout etPasswordLayout;

  @NonNull
  public final TextView forgetPasswordTV;

  @NonNull
  public final TextView headingCodeTV;

  @NonNull
  public final TextInputEditText passwordET;

  private FragmentPasswordLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backBtnIV, @NonNull TextInputLayout etPasswordLayout,
      @NonNull TextView forgetPasswordTV, @NonNull TextView headingCodeTV,
      @NonNull TextInputEditText passwordET) {
    this.rootView = rootView;
    this.backBtnIV = backBtnIV;
    this.etPasswordLayout = etPasswordLayout;
    this.forgetPasswordTV = forgetPasswordTV;
    this.headingCodeTV = headingCodeTV;
    this.passwordET = passwordET;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater call always gets false, and the root is added to parent by hand only when asked.
   * In that case parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static FragmentPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_password_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The passed view must be a RelativeLayout that holds all five ids. For example, if both
   * etPasswordLayout and passwordET are missing, etPasswordLayout is named because it is checked
   * first.
   */
  @NonNull
  public static FragmentPasswordLoginBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.backBtnIV;
      ImageView backBtnIV = ViewBindings.findChildViewById(rootView, id);
      if (backBtnIV == null) {
        break missingId;
      }

      id = R.id.etPasswordLayout;
      TextInputLayout etPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordLayout == null) {
        break missingId;
      }

      id = R.id.forgetPasswordTV;
      TextView forgetPasswordTV = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordTV == null) {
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

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new FragmentPasswordLoginBinding((RelativeLayout) rootView, backBtnIV,
          etPasswordLayout, forgetPasswordTV, headingCodeTV, passwordET);
    }
    // Reached only by a break, with id set to the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
