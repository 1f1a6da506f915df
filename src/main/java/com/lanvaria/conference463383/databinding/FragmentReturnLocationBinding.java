/*
 * Holds typed references to the views of the return-location layout: a CoordinatorLayout root with
 * text views, cards, radio buttons in a RadioGroup, progress bars, relative layouts, a spinner and
 * an included bottom sheet. inflate builds the view tree and passes it to bind, which finds each
 * required view in a fixed order, wraps the bottom sheet in its own nested binding and constructs
 * the instance. If any id is absent, bind throws instead. All fields are final, so the binding
 * reflects the tree as it was at bind time.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

public final class FragmentReturnLocationBinding implements ViewBinding {
  /**
   * The same object is also stored in rootLayout, because bind fills rootLayout from the root
   * itself rather than from a lookup.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView addressET;

  /**
   * A nested binding rather than a View; the included sheet's own children are reached through
   * this object.
   */
  @NonNull
  public final BottomSheetLayoutBinding bottomSheet;

  @NonNull
  public final CardView chnageLocation;

  @NonNull
  public final TextView cityWiseText;

  @NonNull
  public final ConstraintLayout constraintLayout11;

  @NonNull
  public final CardView contactUs;

  @NonNull
  public final RadioButton deliveredRB;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView header1;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView line2;

  @NonNull
  public final RadioGroup locationtypeRG;

  @NonNull
  public final ProgressBar loginProgress;

  @NonNull
  public final RelativeLayout mapLayout;

  @NonNull
  public final RelativeLayout newwPopup;

  @NonNull
  public final RelativeLayout noGoAreaLayoutR;

  @NonNull
  public final TextView nooBtn;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AppCompatSpinner rentingSP;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final ImageView searchIV;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final RadioButton selfRB;

  @NonNull
  public final View tempView;

  @NonNull
  public final View view1;

  @NonNull
  public final TextView yessBtn;

  /**
   * Private; bind is the only caller and passes views it has already found, so nothing is checked
   * here.
   */
  private FragmentReturnLocationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView addressET, @NonNull BottomSheetLayoutBinding bottomSheet,
      @NonNull CardView chnageLocation, @NonNull TextView cityWiseText,
      @NonNull ConstraintLayout constraintLayout11, @NonNull CardView contactUs,
      @NonNull RadioButton deliveredRB, @NonNull TextView header, @NonNull TextView header1,
      @NonNull TextView line, @NonNull TextView line2, @NonNull RadioGroup locationtypeRG,
      @NonNull ProgressBar loginProgress, @NonNull RelativeLayout mapLayout,
      @NonNull RelativeLayout newwPopup, @NonNull RelativeLayout noGoAreaLayoutR,
      @NonNull TextView nooBtn, @NonNull ProgressBar progress, @NonNull AppCompatSpinner rentingSP,
      @NonNull CoordinatorLayout rootLayout, @NonNull ImageView searchIV,
      @NonNull LinearLayout searchLayout, @NonNull RadioButton selfRB, @NonNull View tempView,
      @NonNull View view1, @NonNull TextView yessBtn) {
    this.rootView = rootView;
    this.addressET = addressET;
    this.bottomSheet = bottomSheet;
    this.chnageLocation = chnageLocation;
    this.cityWiseText = cityWiseText;
    this.constraintLayout11 = constraintLayout11;
    this.contactUs = contactUs;
    this.deliveredRB = deliveredRB;
    this.header = header;
    this.header1 = header1;
    this.line = line;
    this.line2 = line2;
    this.locationtypeRG = locationtypeRG;
    this.loginProgress = loginProgress;
    this.mapLayout = mapLayout;
    this.newwPopup = newwPopup;
    this.noGoAreaLayoutR = noGoAreaLayoutR;
    this.nooBtn = nooBtn;
    this.progress = progress;
    this.rentingSP = rentingSP;
    this.rootLayout = rootLayout;
    this.searchIV = searchIV;
    this.searchLayout = searchLayout;
    this.selfRB = selfRB;
    this.tempView = tempView;
    this.view1 = view1;
    this.yessBtn = yessBtn;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReturnLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and left detached;
    // attach getRoot yourself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReturnLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so inflate returns the layout's own root instead of the parent.
    // The parent, if given, only supplies layout params, and the addView below does the attaching.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_return_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReturnLocationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is updated before every lookup, so after a break it still names the view that was not
      // found. Lookups run in this order, so if several views are absent, only the first is
      // reported.
      id = R.id.addressET;
      TextView addressET = ViewBindings.findChildViewById(rootView, id);
      if (addressET == null) {
        break missingId;
      }

      id = R.id.bottom_sheet;
      // Looked up as a plain View, because its children are resolved by its own binding class; if
      // the sheet itself is missing, the break happens here before any nested bind runs.
      View bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }
      // Runs only once the sheet view exists. No try surrounds it, so any exception it raises
      // leaves this method as is, without being turned into the missing-id message below.
      BottomSheetLayoutBinding binding_bottomSheet = BottomSheetLayoutBinding.bind(bottomSheet);

      id = R.id.chnageLocation;
      CardView chnageLocation = ViewBindings.findChildViewById(rootView, id);
      if (chnageLocation == null) {
        break missingId;
      }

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

      id = R.id.contactUs;
      CardView contactUs = ViewBindings.findChildViewById(rootView, id);
      if (contactUs == null) {
        break missingId;
      }

      id = R.id.deliveredRB;
      // Each lookup casts to the declared type, so a view of another class under the id throws
      // ClassCastException here rather than taking the missing-id path.
      RadioButton deliveredRB = ViewBindings.findChildViewById(rootView, id);
      if (deliveredRB == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header1;
      TextView header1 = ViewBindings.findChildViewById(rootView, id);
      if (header1 == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      TextView line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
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

      id = R.id.newwPopup;
      RelativeLayout newwPopup = ViewBindings.findChildViewById(rootView, id);
      if (newwPopup == null) {
        break missingId;
      }

      id = R.id.noGoAreaLayoutR;
      RelativeLayout noGoAreaLayoutR = ViewBindings.findChildViewById(rootView, id);
      if (noGoAreaLayoutR == null) {
        break missingId;
      }

      id = R.id.nooBtn;
      TextView nooBtn = ViewBindings.findChildViewById(rootView, id);
      if (nooBtn == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rentingSP;
      AppCompatSpinner rentingSP = ViewBindings.findChildViewById(rootView, id);
      if (rentingSP == null) {
        break missingId;
      }

      // No lookup here: the root itself fills rootLayout. A root of another type fails with
      // ClassCastException at this cast, before the remaining lookups run.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.searchIV;
      ImageView searchIV = ViewBindings.findChildViewById(rootView, id);
      if (searchIV == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.selfRB;
      RadioButton selfRB = ViewBindings.findChildViewById(rootView, id);
      if (selfRB == null) {
        break missingId;
      }

      id = R.id.tempView;
      // tempView and view1 are typed only as View, so any widget class under those ids passes the
      // lookup.
      View tempView = ViewBindings.findChildViewById(rootView, id);
      if (tempView == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.yessBtn;
      TextView yessBtn = ViewBindings.findChildViewById(rootView, id);
      if (yessBtn == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast again for the private field, so
      // getRoot and rootLayout return the same object.
      return new FragmentReturnLocationBinding((CoordinatorLayout) rootView, addressET,
          binding_bottomSheet, chnageLocation, cityWiseText, constraintLayout11, contactUs,
          deliveredRB, header, header1, line, line2, locationtypeRG, loginProgress, mapLayout,
          newwPopup, noGoAreaLayoutR, nooBtn, progress, rentingSP, rootLayout, searchIV,
          searchLayout, selfRB, tempView, view1, yessBtn);
    }
    // Turns the recorded id into its resource name, for example a package-qualified
    // id/login_progress if the progress bar was absent, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means inflate and bind either return a complete binding
    // or raise an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
