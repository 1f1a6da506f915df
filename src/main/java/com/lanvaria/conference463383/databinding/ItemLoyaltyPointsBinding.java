/*
 * Binds an item_loyalty_points layout to typed fields for its nine child views, which are text
 * views, two linear layouts and a plain divider view, under a ConstraintLayout root. Inflate
 * creates the tree without attaching it, optionally adds it to the given parent, then calls bind.
 * Bind looks up the ids one by one in declaration order. It returns a fully populated instance or
 * throws NullPointerException naming the first missing id.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

public final class ItemLoyaltyPointsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountTV;

  @NonNull
  public final TextView bookingNoTV;

  /**
   * Filled from the id buttons_layout2; bind uses the resource id spelling, not this field name.
   */
  @NonNull
  public final LinearLayout buttonsLayout2;

  @NonNull
  public final TextView dhsTV;

  /**
   * Typed only as View, so any widget with this id passes the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView expireDateTV;

  @NonNull
  public final TextView pointSTV;

  /**
   * Filled from the id pts_layout.
   */
  @NonNull
  public final LinearLayout ptsLayout;

  @NonNull
  public final TextView ptsTV;

  /**
   * Every parameter is a view that bind has already found, so all fields are non-null once
   * construction finishes.
   */
  private ItemLoyaltyPointsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amountTV,
      @NonNull TextView bookingNoTV, @NonNull LinearLayout buttonsLayout2, @NonNull TextView dhsTV,
      @NonNull View divider, @NonNull TextView expireDateTV, @NonNull TextView pointSTV,
      @NonNull LinearLayout ptsLayout, @NonNull TextView ptsTV) {
    this.rootView = rootView;
    this.amountTV = amountTV;
    this.bookingNoTV = bookingNoTV;
    this.buttonsLayout2 = buttonsLayout2;
    this.dhsTV = dhsTV;
    this.divider = divider;
    this.expireDateTV = expireDateTV;
    this.pointSTV = pointSTV;
    this.ptsLayout = ptsLayout;
    this.ptsTV = ptsTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoyaltyPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoyaltyPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself. If attachToParent is true
    // and parent is null, the addView call below throws.
    View root = inflater.inflate(R.layout.item_loyalty_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoyaltyPointsBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Each lookup stores its id first, so a break leaves id set to the view that failed. With
    // amountTV present and bookingNoTV missing, the error names bookingNoTV.
    missingId: {
      id = R.id.amountTV;
      TextView amountTV = ViewBindings.findChildViewById(rootView, id);
      if (amountTV == null) {
        break missingId;
      }

      id = R.id.bookingNoTV;
      TextView bookingNoTV = ViewBindings.findChildViewById(rootView, id);
      if (bookingNoTV == null) {
        break missingId;
      }

      id = R.id.buttons_layout2;
      LinearLayout buttonsLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout2 == null) {
        break missingId;
      }

      id = R.id.dhsTV;
      TextView dhsTV = ViewBindings.findChildViewById(rootView, id);
      if (dhsTV == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.expireDateTV;
      TextView expireDateTV = ViewBindings.findChildViewById(rootView, id);
      if (expireDateTV == null) {
        break missingId;
      }

      id = R.id.pointSTV;
      TextView pointSTV = ViewBindings.findChildViewById(rootView, id);
      if (pointSTV == null) {
        break missingId;
      }

      id = R.id.pts_layout;
      LinearLayout ptsLayout = ViewBindings.findChildViewById(rootView, id);
      if (ptsLayout == null) {
        break missingId;
      }

      id = R.id.ptsTV;
      TextView ptsTV = ViewBindings.findChildViewById(rootView, id);
      if (ptsTV == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ItemLoyaltyPointsBinding((ConstraintLayout) rootView, amountTV, bookingNoTV,
          buttonsLayout2, dhsTV, divider, expireDateTV, pointSTV, ptsLayout, ptsTV);
    }
    // Builds the error message from the resource name of the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
