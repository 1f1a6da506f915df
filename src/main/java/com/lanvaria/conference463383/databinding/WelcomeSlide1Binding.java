/*
 * Wraps an inflated welcome_slide1 layout, holding its root ConstraintLayout plus one ImageView
 * and two TextViews found by id. Both inflate overloads end in bind, which looks up each child
 * under the root and either builds the holder or throws naming the first missing id, so a built
 * binding never holds a null view.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

public final class WelcomeSlide1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView slideDesc;

  @NonNull
  public final TextView slideTitle;

  private WelcomeSlide1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView slideDesc, @NonNull TextView slideTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.slideDesc = slideDesc;
    this.slideTitle = slideTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeSlide1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root comes back detached and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeSlide1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching is done by hand below, so attachToParent true
    // needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.welcome_slide1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeSlide1Binding bind(@NonNull View rootView) {
    // id holds the view id that was looked up last, for the error message
    int id;
    // Each failed lookup breaks out of this block to the throw, with id still set to the view that
    // was missing.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.slideDesc;
      TextView slideDesc = ViewBindings.findChildViewById(rootView, id);
      if (slideDesc == null) {
        break missingId;
      }

      id = R.id.slideTitle;
      TextView slideTitle = ViewBindings.findChildViewById(rootView, id);
      if (slideTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new WelcomeSlide1Binding((ConstraintLayout) rootView, imageView, slideDesc,
          slideTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
