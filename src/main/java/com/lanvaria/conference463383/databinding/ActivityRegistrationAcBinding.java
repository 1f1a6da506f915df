/*
 * Holds typed references into the registration layout, whose root is a CoordinatorLayout holding a
 * CustomViewPager, a floating action button, a progress bar and a close image. inflate produces
 * the tree and delegates to bind. bind resolves each id in turn and constructs the binding only
 * when none is missing; otherwise it throws before any object exists.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanvaria.conference463383.R;
import com.lanvaria.conference463383.customviews.CustomViewPager;

/**
 * Binding for R.layout.activity_registration_ac: the sign-up pager, its next button, progress and
 * close button.
 */
public final class ActivityRegistrationAcBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout because bind casts the supplied root to that class; getRoot returns
   * it unchanged.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  /**
   * Typed as the app's CustomViewPager, so the view found for R.id.container must be that class,
   * or the assignment from findChildViewById fails with ClassCastException.
   */
  @NonNull
  public final CustomViewPager container;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ProgressBar progressBar;

  private ActivityRegistrationAcBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView closeBtn, @NonNull CustomViewPager container,
      @NonNull FloatingActionButton fab, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.container = container;
    this.fab = fab;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistrationAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistrationAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_registration_ac, parent, false);
    // When attachToParent is true, parent must be non-null. The view is added after inflation so
    // that root stays the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistrationAcBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup so that, after a break, it names the view that was
    // absent.
    missingId: {
      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.container;
      CustomViewPager container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root passed to bind is not a
      // CoordinatorLayout.
      return new ActivityRegistrationAcBinding((CoordinatorLayout) rootView, closeBtn, container,
          fab, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
