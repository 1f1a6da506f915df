/*
 * Gives typed access to the single cvv text view of the flash_card_layout_back layout. Both
 * inflate methods hand the inflated root to bind. bind looks the view up by id and throws a
 * NullPointerException naming the id when the view is absent. The root itself must be a
 * ConstraintLayout.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

/**
 * View binding for flash_card_layout_back.
 */
public final class FlashCardLayoutBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cvv;

  private FlashCardLayoutBackBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cvv) {
    this.rootView = rootView;
    this.cvv = cvv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlashCardLayoutBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlashCardLayoutBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the layout root and not the parent; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.flash_card_layout_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlashCardLayoutBackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cvv;
      TextView cvv = ViewBindings.findChildViewById(rootView, id);
      if (cvv == null) {
        break missingId;
      }

      // Reached only when cvv was found; the cast needs a ConstraintLayout root.
      return new FlashCardLayoutBackBinding((ConstraintLayout) rootView, cvv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
