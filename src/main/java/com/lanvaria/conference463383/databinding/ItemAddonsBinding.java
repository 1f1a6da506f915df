/*
 * Binds the item_addons layout, a LinearLayout row, to typed fields for its texts, an icon, a
 * Switch with its container, and a plus/minus control group with a count label. Callers inflate it
 * or hand an existing root to bind. bind resolves the eleven children in a fixed order and
 * constructs the binding only once all are present, otherwise throwing with the first missing id's
 * name. Both the switchView and plusMinusView containers are required; the binding holds
 * references to both and chooses between neither.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

public final class ItemAddonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addonAmount;

  @NonNull
  public final TextView addonsRate;

  @NonNull
  public final TextView addonsTitle;

  @NonNull
  public final LinearLayout controlbtn;

  @NonNull
  public final TextView countTV;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView minusIV;

  @NonNull
  public final ImageView plusIV;

  @NonNull
  public final RelativeLayout plusMinusView;

  /**
   * Uses the framework android.widget.Switch rather than an AndroidX or Material switch, so
   * styling and listeners follow that class's API.
   */
  @NonNull
  public final Switch switchBtn;

  @NonNull
  public final RelativeLayout switchView;

  /**
   * Stores the references as given; since every field is final, the set of views a binding points
   * to cannot change after bind returns.
   */
  private ItemAddonsBinding(@NonNull LinearLayout rootView, @NonNull TextView addonAmount,
      @NonNull TextView addonsRate, @NonNull TextView addonsTitle,
      @NonNull LinearLayout controlbtn, @NonNull TextView countTV, @NonNull ImageView icon,
      @NonNull ImageView minusIV, @NonNull ImageView plusIV, @NonNull RelativeLayout plusMinusView,
      @NonNull Switch switchBtn, @NonNull RelativeLayout switchView) {
    this.rootView = rootView;
    this.addonAmount = addonAmount;
    this.addonsRate = addonsRate;
    this.addonsTitle = addonsTitle;
    this.controlbtn = controlbtn;
    this.countTV = countTV;
    this.icon = icon;
    this.minusIV = minusIV;
    this.plusIV = plusIV;
    this.plusMinusView = plusMinusView;
    this.switchBtn = switchBtn;
    this.switchView = switchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets LayoutInflater apply the parent's layout
    // params to the row while leaving attachment to the addView call below.
    View root = inflater.inflate(R.layout.item_addons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddonsBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // Because id is overwritten before each lookup, a break at the plusIV check leaves id at
    // R.id.plusIV even though addonAmount through minusIV were already found.
    missingId: {
      id = R.id.addonAmount;
      TextView addonAmount = ViewBindings.findChildViewById(rootView, id);
      if (addonAmount == null) {
        break missingId;
      }

      id = R.id.addonsRate;
      TextView addonsRate = ViewBindings.findChildViewById(rootView, id);
      if (addonsRate == null) {
        break missingId;
      }

      id = R.id.addonsTitle;
      TextView addonsTitle = ViewBindings.findChildViewById(rootView, id);
      if (addonsTitle == null) {
        break missingId;
      }

      id = R.id.controlbtn;
      LinearLayout controlbtn = ViewBindings.findChildViewById(rootView, id);
      if (controlbtn == null) {
        break missingId;
      }

      id = R.id.countTV;
      TextView countTV = ViewBindings.findChildViewById(rootView, id);
      if (countTV == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.minusIV;
      ImageView minusIV = ViewBindings.findChildViewById(rootView, id);
      if (minusIV == null) {
        break missingId;
      }

      id = R.id.plusIV;
      ImageView plusIV = ViewBindings.findChildViewById(rootView, id);
      if (plusIV == null) {
        break missingId;
      }

      id = R.id.plusMinusView;
      RelativeLayout plusMinusView = ViewBindings.findChildViewById(rootView, id);
      if (plusMinusView == null) {
        break missingId;
      }

      id = R.id.switchBtn;
      // The generic result is cast to Switch at this assignment, so a view of another class
      // registered under switchBtn fails with ClassCastException here.
      Switch switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.switchView;
      RelativeLayout switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      return new ItemAddonsBinding((LinearLayout) rootView, addonAmount, addonsRate, addonsTitle,
          controlbtn, countTV, icon, minusIV, plusIV, plusMinusView, switchBtn, switchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
