/*
 * Binds the views of the activity_subscription_bookings_ac layout to typed final fields, so
 * callers can use them without their own findViewById calls. Either inflate overload builds the
 * layout and hands its root to bind. bind looks up eight child views by id in a fixed order and
 * builds the object only when every one is found. A binding never exists with a missing view: bind
 * throws instead and names the first id it could not find. The private constructor sets each field
 * once, and none can change afterwards.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lanvaria.conference463383.R;

public final class ActivitySubscriptionBookingsAcBinding implements ViewBinding {
  /**
   * The layout's outermost view, which is the same object given to bind, cast to ConstraintLayout;
   * getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chatIV;

  @NonNull
  public final ImageView navMenu;

  @NonNull
  public final TextView noRecordFoundTV;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TabLayout tabMode;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivitySubscriptionBookingsAcBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chatIV, @NonNull ImageView navMenu, @NonNull TextView noRecordFoundTV,
      @NonNull ProgressBar progressBar, @NonNull TabLayout tabMode, @NonNull TextView textView12,
      @NonNull ConstraintLayout toolbar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.chatIV = chatIV;
    this.navMenu = navMenu;
    this.noRecordFoundTV = noRecordFoundTV;
    this.progressBar = progressBar;
    this.tabMode = tabMode;
    this.textView12 = textView12;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivitySubscriptionBookingsAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionBookingsAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed here as false even when the caller asked for true: the parent only
    // supplies layout parameters for the root, and the view is added by hand below.
    View root = inflater.inflate(R.layout.activity_subscription_bookings_ac, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout that holds all eight ids below; a root of another type
   * fails with a ClassCastException at the cast in the return.
   */
  @NonNull
  public static ActivitySubscriptionBookingsAcBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step stores the id before the lookup, so id still holds that view's id when a null
    // result breaks out of the block. Example: chatIV is found but nav_menu is absent, so the
    // error names nav_menu and the ids after it are never searched.
    missingId: {
      id = R.id.chatIV;
      ImageView chatIV = ViewBindings.findChildViewById(rootView, id);
      if (chatIV == null) {
        break missingId;
      }

      id = R.id.nav_menu;
      ImageView navMenu = ViewBindings.findChildViewById(rootView, id);
      if (navMenu == null) {
        break missingId;
      }

      id = R.id.noRecordFoundTV;
      TextView noRecordFoundTV = ViewBindings.findChildViewById(rootView, id);
      if (noRecordFoundTV == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tabMode;
      TabLayout tabMode = ViewBindings.findChildViewById(rootView, id);
      if (tabMode == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view.
      return new ActivitySubscriptionBookingsAcBinding((ConstraintLayout) rootView, chatIV, navMenu,
          noRecordFoundTV, progressBar, tabMode, textView12, toolbar, viewPager);
    }
    // getResourceName gives the full package:type/entry form of the id, so the message names the
    // exact resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
