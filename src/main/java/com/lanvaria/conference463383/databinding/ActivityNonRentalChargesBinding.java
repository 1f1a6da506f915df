/*
 * Holds typed references to the views of the activity_non_rental_charges layout so callers do not
 * have to look them up one by one. Both inflate overloads inflate that layout and pass its root to
 * bind, and callers that already have an inflated root can call bind directly. bind finds seven
 * required views under the root in a fixed order and builds the instance only when all of them
 * exist. getRoot returns the top view, which must be a ConstraintLayout.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

/**
 * Every field is final and set once by the private constructor, so an instance can only come from
 * bind.
 */
public final class ActivityNonRentalChargesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView addonsDetailsRV;

  @NonNull
  public final TextView bookingIDTV;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final LinearLayout constraintLayout6;

  @NonNull
  public final ImageView navMenu;

  @NonNull
  public final AppCompatButton okBtn;

  @NonNull
  public final TextView textView12;

  private ActivityNonRentalChargesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView addonsDetailsRV, @NonNull TextView bookingIDTV,
      @NonNull ConstraintLayout constraintLayout2, @NonNull LinearLayout constraintLayout6,
      @NonNull ImageView navMenu, @NonNull AppCompatButton okBtn, @NonNull TextView textView12) {
    this.rootView = rootView;
    this.addonsDetailsRV = addonsDetailsRV;
    this.bookingIDTV = bookingIDTV;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout6 = constraintLayout6;
    this.navMenu = navMenu;
    this.okBtn = okBtn;
    this.textView12 = textView12;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNonRentalChargesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNonRentalChargesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned value the inflated root rather than
    // the parent, which is what bind needs. A non-null parent still supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.activity_non_rental_charges, parent, false);
    if (attachToParent) {
      // This line runs only when attachToParent is true, and then parent must be non-null because
      // addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNonRentalChargesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still names the view that was not found.
      id = R.id.addonsDetailsRV;
      RecyclerView addonsDetailsRV = ViewBindings.findChildViewById(rootView, id);
      if (addonsDetailsRV == null) {
        break missingId;
      }

      id = R.id.bookingIDTV;
      TextView bookingIDTV = ViewBindings.findChildViewById(rootView, id);
      if (bookingIDTV == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      LinearLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      // The resource ID nav_menu maps to the field navMenu.
      id = R.id.nav_menu;
      ImageView navMenu = ViewBindings.findChildViewById(rootView, id);
      if (navMenu == null) {
        break missingId;
      }

      id = R.id.okBtn;
      AppCompatButton okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other root type
      // fails here with ClassCastException.
      return new ActivityNonRentalChargesBinding((ConstraintLayout) rootView, addonsDetailsRV,
          bookingIDTV, constraintLayout2, constraintLayout6, navMenu, okBtn, textView12);
    }
    // getResourceName turns the stored integer into its full name, so a missing okBtn gives a
    // message ending in the package prefix followed by :id/okBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
