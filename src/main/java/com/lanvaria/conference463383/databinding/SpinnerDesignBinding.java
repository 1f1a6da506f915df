/*
 * Binds the spinner_design layout: a ConstraintLayout root with one ImageView and one TextView,
 * both required. inflate loads the layout and defers to bind, which returns the holder only when
 * both children are found.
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

public final class SpinnerDesignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView spinnerImg;

  @NonNull
  public final TextView spinnerText;

  private SpinnerDesignBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView spinnerImg,
      @NonNull TextView spinnerText) {
    this.rootView = rootView;
    this.spinnerImg = spinnerImg;
    this.spinnerText = spinnerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root that parent's layout params. If
    // attachToParent is true, the root is then added, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.spinner_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerDesignBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // The spinner_img lookup runs first, so if both views are missing the error names
    // R.id.spinner_img. If only the text view is missing, id has moved on to R.id.spinner_text.
    missingId: {
      id = R.id.spinner_img;
      ImageView spinnerImg = ViewBindings.findChildViewById(rootView, id);
      if (spinnerImg == null) {
        break missingId;
      }

      id = R.id.spinner_text;
      TextView spinnerText = ViewBindings.findChildViewById(rootView, id);
      if (spinnerText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new SpinnerDesignBinding((ConstraintLayout) rootView, spinnerImg, spinnerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
