/*
 * Turns the layout activity_calander into an object that holds its root ConstraintLayout, two
 * Buttons, two EditTexts and a TextView, each found by id. inflate creates the tree and then calls
 * bind, which checks all five ids before it constructs the object. The references are final, so
 * reading text from mName or mPassword always goes through the same views for the life of the
 * object.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

public final class ActivityCalanderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button mChangeLang;

  @NonNull
  public final Button mLogin;

  /**
   * An EditText, so its current input is read with getText on this field.
   */
  @NonNull
  public final EditText mName;

  @NonNull
  public final EditText mPassword;

  @NonNull
  public final TextView textView;

  private ActivityCalanderBinding(@NonNull ConstraintLayout rootView, @NonNull Button mChangeLang,
      @NonNull Button mLogin, @NonNull EditText mName, @NonNull EditText mPassword,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.mChangeLang = mChangeLang;
    this.mLogin = mLogin;
    this.mName = mName;
    this.mPassword = mPassword;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalanderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent only to obtain layout parameters; the root is attached afterwards only
   * if attachToParent is true, and then parent must not be null.
   */
  @NonNull
  public static ActivityCalanderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_calander, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds mChangeLang, mLogin, mName, mPassword and textView in that order; the first null lookup
   * ends the labelled block with id still set to that view's id.
   */
  @NonNull
  public static ActivityCalanderBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.mChangeLang;
      Button mChangeLang = ViewBindings.findChildViewById(rootView, id);
      if (mChangeLang == null) {
        break missingId;
      }

      id = R.id.mLogin;
      Button mLogin = ViewBindings.findChildViewById(rootView, id);
      if (mLogin == null) {
        break missingId;
      }

      id = R.id.mName;
      EditText mName = ViewBindings.findChildViewById(rootView, id);
      if (mName == null) {
        break missingId;
      }

      id = R.id.mPassword;
      EditText mPassword = ViewBindings.findChildViewById(rootView, id);
      if (mPassword == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Returned only after all five lookups succeed; the cast fails if the root is not a
      // ConstraintLayout.
      return new ActivityCalanderBinding((ConstraintLayout) rootView, mChangeLang, mLogin, mName,
          mPassword, textView);
    }
    // For example, if mPassword is missing, three lookups pass and the exception names the
    // mPassword id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
