/*
 * Wraps the activity_chat2 layout, exposing only its root ConstraintLayout; bind looks up no
 * children, so it fails only on a null or non-ConstraintLayout root.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvaria.conference463383.R;

public final class ActivityChat2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityChat2Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChat2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChat2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the inflated ConstraintLayout, not the parent; attaching
    // happens through addView below.
    View root = inflater.inflate(R.layout.activity_chat2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChat2Binding bind(@NonNull View rootView) {
    // This explicit check matters here: with no child lookup, a null root would pass the cast and
    // be stored, since casting null succeeds. The message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityChat2Binding((ConstraintLayout) rootView);
  }
}
