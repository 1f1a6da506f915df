/*
 * Binds the views of the activity_delete_account_a_c layout to typed fields, so callers need not
 * look ids up themselves. Callers either inflate, which builds the view tree and then binds it, or
 * call bind on a tree that already exists. Both paths end in bind, which resolves closeBtn,
 * issueRV, progressBar and sendRequest in that order and throws on the first one it cannot find.
 * The resulting object holds only final view references and no other state.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

/**
 * View binding for activity_delete_account_a_c.
 */
public final class ActivityDeleteAccountACBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot hands it out, for example to setContentView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final RecyclerView issueRV;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatButton sendRequest;

  /**
   * Private, so only bind constructs an instance, and only after every lookup has succeeded.
   */
  private ActivityDeleteAccountACBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeBtn, @NonNull RecyclerView issueRV, @NonNull ProgressBar progressBar, @NonNull AppCompatButton sendRequest) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.issueRV = issueRV;
    this.progressBar = progressBar;
    this.sendRequest = sendRequest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteAccountACBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteAccountACBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params and inflate returns
    // the layout's own root, which bind needs. Attaching is done below by addView, so
    // attachToParent true requires a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_delete_account_a_c, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteAccountACBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.issueRV;
      RecyclerView issueRV = ViewBindings.findChildViewById(rootView, id);
      if (issueRV == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sendRequest;
      AppCompatButton sendRequest = ViewBindings.findChildViewById(rootView, id);
      if (sendRequest == null) {
        break missingId;
      }

      return new ActivityDeleteAccountACBinding((ConstraintLayout) rootView, closeBtn, issueRV, progressBar, sendRequest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
