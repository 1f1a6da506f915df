/*
 * Binds the dialog_progressbar_view layout, rooted in a RelativeLayout, to its LinearLayout
 * container and a Lottie animation view. inflate builds the views and passes the root to bind,
 * which resolves both IDs and either returns a fully set binding or throws, naming the first ID
 * not found.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lanvaria.conference463383.R;

public final class DialogProgressbarViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llprogressbar;

  /**
   * Exposed as is; starting, stopping or changing the animation is left to whoever holds the
   * binding.
   */
  @NonNull
  public final LottieAnimationView progress;

  private DialogProgressbarViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llprogressbar, @NonNull LottieAnimationView progress) {
    this.rootView = rootView;
    this.llprogressbar = llprogressbar;
    this.progress = progress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressbarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressbarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here; the addView below does the attaching when
    // asked, which keeps the view handed to bind equal to the layout root.
    View root = inflater.inflate(R.layout.dialog_progressbar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressbarViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // llprogressbar is checked before progress, so if both are absent the error names
    // llprogressbar.
    missingId: {
      id = R.id.llprogressbar;
      LinearLayout llprogressbar = ViewBindings.findChildViewById(rootView, id);
      if (llprogressbar == null) {
        break missingId;
      }

      id = R.id.progress;
      LottieAnimationView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a RelativeLayout.
      return new DialogProgressbarViewBinding((RelativeLayout) rootView, llprogressbar, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
