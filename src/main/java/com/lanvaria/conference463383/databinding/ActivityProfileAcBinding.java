/*
 * Binds the activity_profile_ac layout's views to typed final fields. Both inflate overloads
 * inflate without attaching, optionally add the root to the parent, and pass it to bind. bind
 * looks up nine ids in order and builds the instance only when all are present; at the first miss
 * it throws a NullPointerException naming that id. Apart from the framework views, one field uses
 * the app's own CustomViewPager type.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;
import com.lanvaria.conference463383.customviews.CustomViewPager;

@SuppressWarnings("all")
public final class ActivityProfileAcBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout in the constructor call; any other root type
   * fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * Declared as the app's CustomViewPager, so the layout must place that class or a subclass under
   * the id container.
   */
  @NonNull
  public final CustomViewPager container;

  /**
   * Looked up under the id layoutToast and declared as LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutToast;

  /**
   * Looked up under the id progress_bar; buttonsLayout likewise comes from buttons_layout.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView subCat1;

  @NonNull
  public final TextView subCat3;

  @NonNull
  public final TextView textView12;

  /**
   * Private, so instances come only from bind, which passes only views it has already found.
   */
  private ActivityProfileAcBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonsLayout, @NonNull ImageView closeBtn,
      @NonNull ConstraintLayout constraintLayout2, @NonNull CustomViewPager container,
      @NonNull LinearLayout layoutToast, @NonNull ProgressBar progressBar,
      @NonNull TextView subCat1, @NonNull TextView subCat3, @NonNull TextView textView12) {
    this.rootView = rootView;
    this.buttonsLayout = buttonsLayout;
    this.closeBtn = closeBtn;
    this.constraintLayout2 = constraintLayout2;
    this.container = container;
    this.layoutToast = layoutToast;
    this.progressBar = progressBar;
    this.subCat1 = subCat1;
    this.subCat3 = subCat3;
    this.textView12 = textView12;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the inflater returns the layout's own root; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_profile_ac, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileAcBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: each null result breaks out with id still holding the failed id; lookups
    // after the first miss are not tried.
    missingId: {
      id = R.id.buttons_layout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.container;
      // The search returns the found view as the declared type, so a non-CustomViewPager view
      // under this id would fail with ClassCastException.
      CustomViewPager container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.layoutToast;
      LinearLayout layoutToast = ViewBindings.findChildViewById(rootView, id);
      if (layoutToast == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.subCat1;
      TextView subCat1 = ViewBindings.findChildViewById(rootView, id);
      if (subCat1 == null) {
        break missingId;
      }

      id = R.id.subCat3;
      TextView subCat3 = ViewBindings.findChildViewById(rootView, id);
      if (subCat3 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded, so all nine fields are non-null.
      return new ActivityProfileAcBinding((ConstraintLayout) rootView, buttonsLayout, closeBtn,
          constraintLayout2, container, layoutToast, progressBar, subCat1, subCat3, textView12);
    }
    // For example, a missing progress bar leaves id equal to R.id.progress_bar, and the message
    // ends with a name of the form package:id/progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
