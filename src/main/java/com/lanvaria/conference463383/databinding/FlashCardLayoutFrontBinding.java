/*
 * Gives typed access to the cardNumber, expiry and name text views of the flash_card_layout_front
 * layout. Either inflate method, or an existing root, leads to bind. bind looks up the three views
 * in that order and builds the object only when all of them are found. The first missing one ends
 * the lookup with a NullPointerException naming its id, and the root must be a ConstraintLayout
 * for the cast in bind to succeed.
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
 * View binding for flash_card_layout_front.
 */
public final class FlashCardLayoutFrontBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final TextView expiry;

  @NonNull
  public final TextView name;

  private FlashCardLayoutFrontBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cardNumber, @NonNull TextView expiry, @NonNull TextView name) {
    this.rootView = rootView;
    this.cardNumber = cardNumber;
    this.expiry = expiry;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlashCardLayoutFrontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlashCardLayoutFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root rather than the parent;
    // attaching is then done by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.flash_card_layout_front, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlashCardLayoutFrontBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.cardNumber;
      TextView cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.expiry;
      TextView expiry = ViewBindings.findChildViewById(rootView, id);
      if (expiry == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new FlashCardLayoutFrontBinding((ConstraintLayout) rootView, cardNumber, expiry, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
