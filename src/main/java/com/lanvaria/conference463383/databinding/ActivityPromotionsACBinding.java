/*
 * Wraps the promotions layout's root and its four required child views in one immutable object.
 * Both inflate overloads build the view tree and hand its root to bind. bind looks up every child
 * by id and either returns a fully populated binding or throws, naming the first id it could not
 * find.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import com.lanvaria.conference463383.R;

/**
 * View binding for activity_promotions_a_c: the promotions screen with its tabs and pages.
 */
public final class ActivityPromotionsACBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chatIV;

  @NonNull
  public final ImageView navMenu;

  @NonNull
  public final TabLayout tabMode;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityPromotionsACBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView chatIV, @NonNull ImageView navMenu, @NonNull TabLayout tabMode, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.chatIV = chatIV;
    this.navMenu = navMenu;
    this.tabMode = tabMode;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromotionsACBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromotionsACBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is the layout root rather than the
    // parent, which is what bind needs; the parent only supplies LayoutParams. With attachToParent
    // true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_promotions_a_c, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromotionsACBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the id just tried, which skips
    // the return. For example, if nav_menu were absent, id stays R.id.nav_menu and the exception
    // carries that resource's full name.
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

      id = R.id.tabMode;
      TabLayout tabMode = ViewBindings.findChildViewById(rootView, id);
      if (tabMode == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException when the view given to bind is not a ConstraintLayout.
      return new ActivityPromotionsACBinding((ConstraintLayout) rootView, chatIV, navMenu, tabMode, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
