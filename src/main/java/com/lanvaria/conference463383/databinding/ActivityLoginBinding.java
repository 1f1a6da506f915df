/*
 * Gives typed access to the four id'd children of the activity_login layout and to its
 * CoordinatorLayout root. inflate creates the layout detached, attaches it only on request, and
 * hands the root to bind. bind returns a binding only when all four ids resolve; otherwise it
 * throws a NullPointerException naming the first missing one.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanvaria.conference463383.R;
import com.lanvaria.conference463383.customviews.CustomViewPager;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CustomViewPager containerLogin;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ProgressBar loginProgress;

  @NonNull
  public final LottieAnimationView progressBar;

  /**
   * Set to the root itself rather than found by id, so it and getRoot() return the same
   * CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout view;

  private ActivityLoginBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CustomViewPager containerLogin, @NonNull FloatingActionButton fab,
      @NonNull ProgressBar loginProgress, @NonNull LottieAnimationView progressBar,
      @NonNull CoordinatorLayout view) {
    this.rootView = rootView;
    this.containerLogin = containerLogin;
    this.fab = fab;
    this.loginProgress = loginProgress;
    this.progressBar = progressBar;
    this.view = view;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout's own root and not the parent. Any
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Requires a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by name.
    int id;
    // Lookups run in the order container_login, fab, login_progress, progress_bar. If fab and
    // progress_bar are both absent, the error names fab.
    missingId: {
      id = R.id.container_login;
      CustomViewPager containerLogin = ViewBindings.findChildViewById(rootView, id);
      if (containerLogin == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.login_progress;
      ProgressBar loginProgress = ViewBindings.findChildViewById(rootView, id);
      if (loginProgress == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // The found view is cast to LottieAnimationView, so the progress_bar id must name that type.
      // A platform ProgressBar under this id throws a ClassCastException.
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // If the root is not a CoordinatorLayout, this cast fails, but only after all four lookups
      // pass.
      CoordinatorLayout view = (CoordinatorLayout) rootView;

      return new ActivityLoginBinding((CoordinatorLayout) rootView, containerLogin, fab,
          loginProgress, progressBar, view);
    }
    // Uses the id left by whichever lookup broke out, expanded to its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
