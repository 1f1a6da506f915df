/*
 * Binds the views of the activity_car_list_a_c layout to typed fields, so callers reach them
 * without their own lookups. inflate builds the view tree and hands its root to bind. bind looks
 * up twelve child views by id in a fixed order and, only when all are found, passes them to the
 * private constructor. A missing view ends binding with a NullPointerException that names the
 * first absent id, so a finished instance holds only non-null references to one inflated tree.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

public final class ActivityCarListACBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView carRV;

  @NonNull
  public final CardView cityLayout;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final RadioButton driver;

  @NonNull
  public final RadioButton kmDrive;

  @NonNull
  public final ImageView locationIV;

  @NonNull
  public final RadioGroup locationtypeRG;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatSpinner rentingSP;

  @NonNull
  public final RadioButton self;

  @NonNull
  public final TextView textView12;

  private ActivityCarListACBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView carRV, @NonNull CardView cityLayout, @NonNull ImageView closeBtn,
      @NonNull ConstraintLayout constraintLayout2, @NonNull RadioButton driver,
      @NonNull RadioButton kmDrive, @NonNull ImageView locationIV,
      @NonNull RadioGroup locationtypeRG, @NonNull ProgressBar progressBar,
      @NonNull AppCompatSpinner rentingSP, @NonNull RadioButton self, @NonNull TextView textView12) {
    this.rootView = rootView;
    this.carRV = carRV;
    this.cityLayout = cityLayout;
    this.closeBtn = closeBtn;
    this.constraintLayout2 = constraintLayout2;
    this.driver = driver;
    this.kmDrive = kmDrive;
    this.locationIV = locationIV;
    this.locationtypeRG = locationtypeRG;
    this.progressBar = progressBar;
    this.rentingSP = rentingSP;
    this.self = self;
    this.textView12 = textView12;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityCarListACBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarListACBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout params and the
    // view is added by hand below; with attachToParent true a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_car_list_a_c, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whatever the parent handling, binding always goes through bind, so both inflate paths fail
    // the same way on a missing view.
    return bind(root);
  }

  @NonNull
  public static ActivityCarListACBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block to the throw below; only a run where
    // every view is found reaches the return inside it.
    missingId: {
      id = R.id.carRV;
      // findChildViewById returns null instead of throwing when no view with the id exists, which
      // is why each result is checked before moving on.
      RecyclerView carRV = ViewBindings.findChildViewById(rootView, id);
      if (carRV == null) {
        break missingId;
      }

      id = R.id.cityLayout;
      CardView cityLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityLayout == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.driver;
      RadioButton driver = ViewBindings.findChildViewById(rootView, id);
      if (driver == null) {
        break missingId;
      }

      id = R.id.kmDrive;
      RadioButton kmDrive = ViewBindings.findChildViewById(rootView, id);
      if (kmDrive == null) {
        break missingId;
      }

      id = R.id.locationIV;
      ImageView locationIV = ViewBindings.findChildViewById(rootView, id);
      if (locationIV == null) {
        break missingId;
      }

      id = R.id.locationtypeRG;
      RadioGroup locationtypeRG = ViewBindings.findChildViewById(rootView, id);
      if (locationtypeRG == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rentingSP;
      AppCompatSpinner rentingSP = ViewBindings.findChildViewById(rootView, id);
      if (rentingSP == null) {
        break missingId;
      }

      id = R.id.self;
      RadioButton self = ViewBindings.findChildViewById(rootView, id);
      if (self == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityCarListACBinding((ConstraintLayout) rootView, carRV, cityLayout, closeBtn,
          constraintLayout2, driver, kmDrive, locationIV, locationtypeRG, progressBar, rentingSP,
          self, textView12);
    }
    // id still holds the last id tried, which is the first one missing: with carRV and textView12
    // both absent, the message names carRV because it is checked first. getResourceName gives the
    // full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
