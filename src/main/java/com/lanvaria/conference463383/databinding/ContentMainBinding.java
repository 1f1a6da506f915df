/*
 * Binds the content_main layout, a ConstraintLayout root holding lists, image buttons, a calendar
 * view, a floating action button, a map container, an animation view and a shimmer container. Each
 * one reaches callers as a typed, non-null field. inflate creates the tree and passes its root to
 * bind. bind looks up twenty-two children in a fixed order, stops at the first absent one and
 * throws with its resource name, so a binding exists only when every child was found. linearLayout
 * is not a child but the root itself, so it and getRoot return the same object.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanvaria.conference463383.R;
import com.selvalio.customcalanderview.CalendarCustomView;

public final class ContentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final RecyclerView carCategoryRV;

  @NonNull
  public final ConstraintLayout carLayout;

  @NonNull
  public final RecyclerView carRV;

  @NonNull
  public final ImageView chatIV;

  @NonNull
  public final CardView cityLayout;

  @NonNull
  public final TextView cityNameTV;

  @NonNull
  public final CalendarCustomView customCalendarView;

  @NonNull
  public final ImageView dropdownMenu;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RelativeLayout fabLayout;

  @NonNull
  public final ImageView gift;

  /**
   * Holds the root ConstraintLayout rather than a separate child. bind fills it by casting
   * rootView, so it is the same reference getRoot returns.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final ImageView locationIV;

  @NonNull
  public final FrameLayout mapView;

  @NonNull
  public final ImageView navMenu;

  @NonNull
  public final TextView notFoundTV;

  @NonNull
  public final LottieAnimationView progressBar2;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView subCat1;

  @NonNull
  public final TextView subCat2;

  @NonNull
  public final TextView subCat3;

  /**
   * Only bind calls this, and only after every lookup succeeded, so each non-null annotation holds
   * for any instance. Several parameters share a type, such as the three subCat TextViews or the
   * two RecyclerViews. Swapping them in the call in bind would still compile but would wire the
   * wrong views to the fields.
   */
  private ContentMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonsLayout, @NonNull RecyclerView carCategoryRV,
      @NonNull ConstraintLayout carLayout, @NonNull RecyclerView carRV, @NonNull ImageView chatIV,
      @NonNull CardView cityLayout, @NonNull TextView cityNameTV,
      @NonNull CalendarCustomView customCalendarView, @NonNull ImageView dropdownMenu,
      @NonNull FloatingActionButton fab, @NonNull RelativeLayout fabLayout,
      @NonNull ImageView gift, @NonNull ConstraintLayout linearLayout,
      @NonNull ImageView locationIV, @NonNull FrameLayout mapView, @NonNull ImageView navMenu,
      @NonNull TextView notFoundTV, @NonNull LottieAnimationView progressBar2,
      @NonNull ConstraintLayout searchLayout, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull TextView subCat1, @NonNull TextView subCat2, @NonNull TextView subCat3) {
    this.rootView = rootView;
    this.buttonsLayout = buttonsLayout;
    this.carCategoryRV = carCategoryRV;
    this.carLayout = carLayout;
    this.carRV = carRV;
    this.chatIV = chatIV;
    this.cityLayout = cityLayout;
    this.cityNameTV = cityNameTV;
    this.customCalendarView = customCalendarView;
    this.dropdownMenu = dropdownMenu;
    this.fab = fab;
    this.fabLayout = fabLayout;
    this.gift = gift;
    this.linearLayout = linearLayout;
    this.locationIV = locationIV;
    this.mapView = mapView;
    this.navMenu = navMenu;
    this.notFoundTV = notFoundTV;
    this.progressBar2 = progressBar2;
    this.searchLayout = searchLayout;
    this.shimmerViewContainer = shimmerViewContainer;
    this.subCat1 = subCat1;
    this.subCat2 = subCat2;
    this.subCat3 = subCat3;
  }

  /**
   * Returns the same ConstraintLayout that linearLayout holds.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params for the root; attaching is done by
    // addView below. A call with attachToParent true and a null parent fails at that addView.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // Ids are tried in this order and the first absent one ends the search. For example, a
      // layout missing both buttons_layout and fab reports buttons_layout.
      id = R.id.buttons_layout;
      // The search covers the root's descendants. The result is assigned to the declared type, so
      // a view of another class under this id throws ClassCastException instead of the
      // missing-view message.
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.carCategoryRV;
      RecyclerView carCategoryRV = ViewBindings.findChildViewById(rootView, id);
      if (carCategoryRV == null) {
        break missingId;
      }

      id = R.id.carLayout;
      ConstraintLayout carLayout = ViewBindings.findChildViewById(rootView, id);
      if (carLayout == null) {
        break missingId;
      }

      id = R.id.carRV;
      RecyclerView carRV = ViewBindings.findChildViewById(rootView, id);
      if (carRV == null) {
        break missingId;
      }

      id = R.id.chatIV;
      ImageView chatIV = ViewBindings.findChildViewById(rootView, id);
      if (chatIV == null) {
        break missingId;
      }

      id = R.id.cityLayout;
      CardView cityLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityLayout == null) {
        break missingId;
      }

      id = R.id.cityNameTV;
      TextView cityNameTV = ViewBindings.findChildViewById(rootView, id);
      if (cityNameTV == null) {
        break missingId;
      }

      id = R.id.custom_calendar_view;
      CalendarCustomView customCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (customCalendarView == null) {
        break missingId;
      }

      id = R.id.dropdown_menu;
      ImageView dropdownMenu = ViewBindings.findChildViewById(rootView, id);
      if (dropdownMenu == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.fab_layout;
      RelativeLayout fabLayout = ViewBindings.findChildViewById(rootView, id);
      if (fabLayout == null) {
        break missingId;
      }

      id = R.id.gift;
      ImageView gift = ViewBindings.findChildViewById(rootView, id);
      if (gift == null) {
        break missingId;
      }

      // No lookup is needed for the root, so id keeps R.id.gift here. The cast throws
      // ClassCastException if the root is not a ConstraintLayout, even though the twelve lookups
      // before it have passed.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      id = R.id.locationIV;
      ImageView locationIV = ViewBindings.findChildViewById(rootView, id);
      if (locationIV == null) {
        break missingId;
      }

      id = R.id.mapView;
      FrameLayout mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.nav_menu;
      ImageView navMenu = ViewBindings.findChildViewById(rootView, id);
      if (navMenu == null) {
        break missingId;
      }

      id = R.id.notFoundTV;
      TextView notFoundTV = ViewBindings.findChildViewById(rootView, id);
      if (notFoundTV == null) {
        break missingId;
      }

      id = R.id.progress_bar2;
      LottieAnimationView progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.subCat1;
      TextView subCat1 = ViewBindings.findChildViewById(rootView, id);
      if (subCat1 == null) {
        break missingId;
      }

      id = R.id.subCat2;
      TextView subCat2 = ViewBindings.findChildViewById(rootView, id);
      if (subCat2 == null) {
        break missingId;
      }

      // subCat3 is the last required child. Passing this check is what lets the construction below
      // run.
      id = R.id.subCat3;
      TextView subCat3 = ViewBindings.findChildViewById(rootView, id);
      if (subCat3 == null) {
        break missingId;
      }

      // The root is cast again here for rootView, so rootView and linearLayout point to one view.
      // The argument order follows the constructor's parameter list exactly.
      return new ContentMainBinding((ConstraintLayout) rootView, buttonsLayout, carCategoryRV,
          carLayout, carRV, chatIV, cityLayout, cityNameTV, customCalendarView, dropdownMenu, fab,
          fabLayout, gift, linearLayout, locationIV, mapView, navMenu, notFoundTV, progressBar2,
          searchLayout, shimmerViewContainer, subCat1, subCat2, subCat3);
    }
    // Only reached through a break. The stored int id is converted to its full resource name for
    // the message; for example, a missing subCat2 gives a message ending in the subCat2 id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
