/*
 * Binds the activity_splash_ac layout, whose root ConstraintLayout holds one looked-up ImageView,
 * ezhireApp. inflate builds the tree and bind checks for that view, then either returns a binding
 * or throws NullPointerException naming the missing ID.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

public final class ActivitySplashAcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ezhireApp;

  /**
   * Always the same ConstraintLayout instance as rootView, so layout and getRoot() are
   * interchangeable.
   */
  @NonNull
  public final ConstraintLayout layout;

  private ActivitySplashAcBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ezhireApp,
      @NonNull ConstraintLayout layout) {
    this.rootView = rootView;
    this.ezhireApp = ezhireApp;
    this.layout = layout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashAcBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ezhireApp;
      // findChildViewById searches only views below the root, which is why layout comes from
      // casting the root rather than from a lookup by ID.
      ImageView ezhireApp = ViewBindings.findChildViewById(rootView, id);
      if (ezhireApp == null) {
        break missingId;
      }

      // The root view itself is the "layout" view.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      return new ActivitySplashAcBinding((ConstraintLayout) rootView, ezhireApp, layout);
    }
    // With a single lookup, the only ID this can ever report is ezhireApp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
