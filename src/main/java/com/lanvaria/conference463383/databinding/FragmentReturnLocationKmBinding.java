/*
 * Binds the fragment_return_location_km layout: a CoordinatorLayout root plus thirteen required
 * views, including a RadioGroup with two radio buttons, a spinner, a progress bar and an included
 * bottom sheet. Both inflate overloads pass the inflated tree to bind. bind looks up each id in
 * field order, wraps the bottom-sheet view in its own nested binding, and either builds the
 * immutable instance or throws, naming the first id it could not find. Unlike some layouts, the
 * root is exposed only through getRoot; no field duplicates it.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

public final class FragmentReturnLocationKmBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView addressET;

  /**
   * A nested binding over the included sheet; use it to reach the sheet's own children.
   */
  @NonNull
  public final BottomSheetLayoutBinding bottomSheet;

  @NonNull
  public final TextView cityWiseText;

  @NonNull
  public final ConstraintLayout constraintLayout11;

  @NonNull
  public final RadioButton deliveredRB;

  @NonNull
  public final RadioGroup locationtypeRG;

  @NonNull
  public final ProgressBar loginProgress;

  @NonNull
  public final RelativeLayout mapLayout;

  @NonNull
  public final AppCompatSpinner rentingSP;

  @NonNull
  public final ImageView searchIV;

  /**
   * Declared as RelativeLayout, so the view under this id must be one; bind's lookup casts to this
   * type and throws ClassCastException otherwise.
   */
  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final RadioButton selfRB;

  @NonNull
  public final View tempView;

  /**
   * Private; only bind calls it, after every reference has been found non-null.
   */
  private FragmentReturnLocationKmBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView addressET, @NonNull BottomSheetLayoutBinding bottomSheet,
      @NonNull TextView cityWiseText, @NonNull ConstraintLayout constraintLayout11,
      @NonNull RadioButton deliveredRB, @NonNull RadioGroup locationtypeRG,
      @NonNull ProgressBar loginProgress, @NonNull RelativeLayout mapLayout,
      @NonNull AppCompatSpinner rentingSP, @NonNull ImageView searchIV,
      @NonNull RelativeLayout searchLayout, @NonNull RadioButton selfRB, @NonNull View tempView) {
    this.rootView = rootView;
    this.addressET = addressET;
    this.bottomSheet = bottomSheet;
    this.cityWiseText = cityWiseText;
    this.constraintLayout11 = constraintLayout11;
    this.deliveredRB = deliveredRB;
    this.locationtypeRG = locationtypeRG;
    this.loginProgress = loginProgress;
    this.mapLayout = mapLayout;
    this.rentingSP = rentingSP;
    this.searchIV = searchIV;
    this.searchLayout = searchLayout;
    this.selfRB = selfRB;
    this.tempView = tempView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReturnLocationKmBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and is not attached; add
    // getRoot to a hierarchy yourself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReturnLocationKmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the layout root rather than the parent, which only
    // supplies layout params; the manual addView then attaches it. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_return_location_km, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReturnLocationKmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before each lookup, so when a null result breaks out of the block, id identifies
      // the missing view; the first absent one in this order wins.
      id = R.id.addressET;
      TextView addressET = ViewBindings.findChildViewById(rootView, id);
      if (addressET == null) {
        break missingId;
      }

      id = R.id.bottom_sheet;
      // Fetched as a plain View because its contents belong to the nested binding; if it is
      // absent, the break happens before the nested bind.
      View bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }
      // Not inside any try, so an exception from the nested bind propagates unchanged instead of
      // producing the missing-id message.
      BottomSheetLayoutBinding binding_bottomSheet = BottomSheetLayoutBinding.bind(bottomSheet);

      id = R.id.cityWiseText;
      TextView cityWiseText = ViewBindings.findChildViewById(rootView, id);
      if (cityWiseText == null) {
        break missingId;
      }

      id = R.id.constraintLayout11;
      ConstraintLayout constraintLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout11 == null) {
        break missingId;
      }

      id = R.id.deliveredRB;
      RadioButton deliveredRB = ViewBindings.findChildViewById(rootView, id);
      if (deliveredRB == null) {
        break missingId;
      }

      id = R.id.locationtypeRG;
      RadioGroup locationtypeRG = ViewBindings.findChildViewById(rootView, id);
      if (locationtypeRG == null) {
        break missingId;
      }

      id = R.id.login_progress;
      ProgressBar loginProgress = ViewBindings.findChildViewById(rootView, id);
      if (loginProgress == null) {
        break missingId;
      }

      id = R.id.mapLayout;
      RelativeLayout mapLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.rentingSP;
      AppCompatSpinner rentingSP = ViewBindings.findChildViewById(rootView, id);
      if (rentingSP == null) {
        break missingId;
      }

      id = R.id.searchIV;
      ImageView searchIV = ViewBindings.findChildViewById(rootView, id);
      if (searchIV == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.selfRB;
      RadioButton selfRB = ViewBindings.findChildViewById(rootView, id);
      if (selfRB == null) {
        break missingId;
      }

      id = R.id.tempView;
      View tempView = ViewBindings.findChildViewById(rootView, id);
      if (tempView == null) {
        break missingId;
      }

      // All thirteen lookups succeeded here; the cast throws ClassCastException if the root is not
      // a CoordinatorLayout.
      return new FragmentReturnLocationKmBinding((CoordinatorLayout) rootView, addressET,
          binding_bottomSheet, cityWiseText, constraintLayout11, deliveredRB, locationtypeRG,
          loginProgress, mapLayout, rentingSP, searchIV, searchLayout, selfRB, tempView);
    }
    // Maps the recorded integer id to its resource name, such as a package-qualified id/rentingSP,
    // so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
