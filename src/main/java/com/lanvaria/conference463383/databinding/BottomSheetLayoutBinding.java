/*
 * Holds the views of the bottom_sheet_layout layout in typed fields, so callers look each one up
 * by id only once. Both inflate overloads end in bind. bind finds each required child by id, uses
 * the root itself (cast to LinearLayout) as bottomSheet, and either builds the binding or throws
 * naming the first id it could not find. The root is always inflated unattached and then added to
 * the parent by hand, so bind receives the layout's own root even when attaching.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lanvaria.conference463383.R;

public final class BottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView airportBtn;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final TextView locationsBtn;

  @NonNull
  public final RecyclerView locationsRV;

  @NonNull
  public final TextView notFoundTV;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final LinearLayout titlesLayout;

  private BottomSheetLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView airportBtn,
      @NonNull LinearLayout bottomSheet, @NonNull LinearLayout buttonsLayout,
      @NonNull TextView locationsBtn, @NonNull RecyclerView locationsRV,
      @NonNull TextView notFoundTV, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull LinearLayout titlesLayout) {
    this.rootView = rootView;
    this.airportBtn = airportBtn;
    this.bottomSheet = bottomSheet;
    this.buttonsLayout = buttonsLayout;
    this.locationsBtn = locationsBtn;
    this.locationsRV = locationsRV;
    this.notFoundTV = notFoundTV;
    this.shimmerViewContainer = shimmerViewContainer;
    this.titlesLayout = titlesLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's root rather than the parent, while a
    // non-null parent still supplies matching layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, so attaching
      // requires a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.airportBtn;
      TextView airportBtn = ViewBindings.findChildViewById(rootView, id);
      if (airportBtn == null) {
        break missingId;
      }

      // bottomSheet is the root itself, so it needs no lookup and cannot be missing, but the cast
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout bottomSheet = (LinearLayout) rootView;

      id = R.id.buttons_layout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.locationsBtn;
      TextView locationsBtn = ViewBindings.findChildViewById(rootView, id);
      if (locationsBtn == null) {
        break missingId;
      }

      id = R.id.locationsRV;
      RecyclerView locationsRV = ViewBindings.findChildViewById(rootView, id);
      if (locationsRV == null) {
        break missingId;
      }

      id = R.id.notFoundTV;
      TextView notFoundTV = ViewBindings.findChildViewById(rootView, id);
      if (notFoundTV == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.titles_layout;
      LinearLayout titlesLayout = ViewBindings.findChildViewById(rootView, id);
      if (titlesLayout == null) {
        break missingId;
      }

      // rootView and bottomSheet end up as the same object, so either field can be used for the
      // sheet container.
      return new BottomSheetLayoutBinding((LinearLayout) rootView, airportBtn, bottomSheet,
          buttonsLayout, locationsBtn, locationsRV, notFoundTV, shimmerViewContainer,
          titlesLayout);
    }
    // getResourceName turns the numeric id into its package:id/name form, for example ending in
    // id/notFoundTV, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
