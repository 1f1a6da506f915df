/*
 * Binds the change-location layout: an address EditText, a search LinearLayout, a title, an update
 * button and two image views under a ConstraintLayout root. Creation always goes through bind,
 * either directly on an existing tree or through inflate. bind either returns an object whose six
 * view fields are all non-null or throws on the first id it cannot resolve.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

/**
 * View binding for activity_request_change_location.
 */
public final class ActivityRequestChangeLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText addressET;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView iconForMap;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatButton updateBtn;

  /**
   * Private; only bind calls it, after every argument has been checked for null.
   */
  private ActivityRequestChangeLocationBinding(@NonNull ConstraintLayout rootView, @NonNull EditText addressET, @NonNull ImageView closeBtn, @NonNull ImageView iconForMap, @NonNull LinearLayout searchLayout, @NonNull TextView title, @NonNull AppCompatButton updateBtn) {
    this.rootView = rootView;
    this.addressET = addressET;
    this.closeBtn = closeBtn;
    this.iconForMap = iconForMap;
    this.searchLayout = searchLayout;
    this.title = title;
    this.updateBtn = updateBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRequestChangeLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false yields a detached root whose XML layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestChangeLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only shapes LayoutParams here. Because attach is false, root is the
    // inflated ConstraintLayout that bind expects rather than the parent.
    View root = inflater.inflate(R.layout.activity_request_change_location, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRequestChangeLocationBinding bind(@NonNull View rootView) {
    int id;
    // Each check sets id before searching, so a break carries out the id that failed. With
    // addressET present but closeBtn absent, the message names closeBtn.
    missingId: {
      id = R.id.addressET;
      EditText addressET = ViewBindings.findChildViewById(rootView, id);
      if (addressET == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.iconForMap;
      ImageView iconForMap = ViewBindings.findChildViewById(rootView, id);
      if (iconForMap == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.updateBtn;
      AppCompatButton updateBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the view given to bind is a ConstraintLayout.
      return new ActivityRequestChangeLocationBinding((ConstraintLayout) rootView, addressET, closeBtn, iconForMap, searchLayout, title, updateBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
