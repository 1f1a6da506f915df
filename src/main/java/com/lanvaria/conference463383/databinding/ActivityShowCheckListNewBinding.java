/*
 * Wraps the inflated checklist screen layout and gives callers typed references to its views. A
 * caller either inflates the layout through one of the inflate overloads, both of which end in
 * bind, or passes an already inflated root straight to bind. bind looks up each of the
 * thirty-three child views by ID. It builds the object only when all of them exist, so every
 * public field is non-null once construction succeeds. The fields are final and set once in the
 * private constructor, and the root ConstraintLayout is handed out through getRoot.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

/**
 * Final, and instances come only from bind because the constructor is private, so code elsewhere
 * cannot build one with missing or substituted views.
 */
public final class ActivityShowCheckListNewBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, whose covariant return type lets callers use the
   * root as a ConstraintLayout without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView carImg;

  @NonNull
  public final ConstraintLayout constraintLayout11;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView dateOut;

  @NonNull
  public final ImageView download;

  @NonNull
  public final AppCompatTextView fuel;

  @NonNull
  public final AppCompatTextView fuelOut;

  @NonNull
  public final AppCompatTextView km;

  @NonNull
  public final AppCompatTextView kmOut;

  @NonNull
  public final LinearLayoutCompat layout;

  @NonNull
  public final LinearLayoutCompat layoutChecklist;

  @NonNull
  public final ImageView navMenu;

  @NonNull
  public final TextView noRecord;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView remarks;

  @NonNull
  public final AppCompatTextView remarksOut;

  @NonNull
  public final AppCompatSpinner rentingSP;

  /**
   * The RecyclerView fields come in plain and Out pairs, like the text fields above them; bind
   * looks up each of them separately, so each needs its own ID in the layout.
   */
  @NonNull
  public final RecyclerView rvdamages;

  @NonNull
  public final RecyclerView rvdamagesout;

  @NonNull
  public final RecyclerView rvitems;

  @NonNull
  public final RecyclerView rvitemsout;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView timeOut;

  @NonNull
  public final AppCompatTextView tvAgreeNo;

  @NonNull
  public final AppCompatTextView tvCustName;

  @NonNull
  public final AppCompatTextView tvMake;

  @NonNull
  public final AppCompatTextView tvRegistrationNo;

  @NonNull
  public final LinearLayoutCompat vehicleIn;

  @NonNull
  public final AppCompatTextView vehicleInTab;

  @NonNull
  public final LinearLayoutCompat vehicleOut;

  @NonNull
  public final AppCompatTextView vehicleOutTab;

  /**
   * Only bind calls this, after checking that every argument is non-null. The argument order must
   * match the call at the end of bind exactly: many neighbouring parameters share a type, so a
   * swap would still compile but wire the wrong view to a field.
   */
  private ActivityShowCheckListNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView carImg, @NonNull ConstraintLayout constraintLayout11,
      @NonNull ConstraintLayout constraintLayout2, @NonNull AppCompatTextView date,
      @NonNull AppCompatTextView dateOut, @NonNull ImageView download,
      @NonNull AppCompatTextView fuel, @NonNull AppCompatTextView fuelOut,
      @NonNull AppCompatTextView km, @NonNull AppCompatTextView kmOut,
      @NonNull LinearLayoutCompat layout, @NonNull LinearLayoutCompat layoutChecklist,
      @NonNull ImageView navMenu, @NonNull TextView noRecord, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView remarks, @NonNull AppCompatTextView remarksOut,
      @NonNull AppCompatSpinner rentingSP, @NonNull RecyclerView rvdamages,
      @NonNull RecyclerView rvdamagesout, @NonNull RecyclerView rvitems,
      @NonNull RecyclerView rvitemsout, @NonNull TextView textView12,
      @NonNull AppCompatTextView time, @NonNull AppCompatTextView timeOut,
      @NonNull AppCompatTextView tvAgreeNo, @NonNull AppCompatTextView tvCustName,
      @NonNull AppCompatTextView tvMake, @NonNull AppCompatTextView tvRegistrationNo,
      @NonNull LinearLayoutCompat vehicleIn, @NonNull AppCompatTextView vehicleInTab,
      @NonNull LinearLayoutCompat vehicleOut, @NonNull AppCompatTextView vehicleOutTab) {
    this.rootView = rootView;
    this.carImg = carImg;
    this.constraintLayout11 = constraintLayout11;
    this.constraintLayout2 = constraintLayout2;
    this.date = date;
    this.dateOut = dateOut;
    this.download = download;
    this.fuel = fuel;
    this.fuelOut = fuelOut;
    this.km = km;
    this.kmOut = kmOut;
    this.layout = layout;
    this.layoutChecklist = layoutChecklist;
    this.navMenu = navMenu;
    this.noRecord = noRecord;
    this.progressBar = progressBar;
    this.remarks = remarks;
    this.remarksOut = remarksOut;
    this.rentingSP = rentingSP;
    this.rvdamages = rvdamages;
    this.rvdamagesout = rvdamagesout;
    this.rvitems = rvitems;
    this.rvitemsout = rvitemsout;
    this.textView12 = textView12;
    this.time = time;
    this.timeOut = timeOut;
    this.tvAgreeNo = tvAgreeNo;
    this.tvCustName = tvCustName;
    this.tvMake = tvMake;
    this.tvRegistrationNo = tvRegistrationNo;
    this.vehicleIn = vehicleIn;
    this.vehicleInTab = vehicleInTab;
    this.vehicleOut = vehicleOut;
    this.vehicleOutTab = vehicleOutTab;
  }

  /**
   * Returns the same view that bind received, not a copy or a fresh inflation.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root takes no layout parameters from a container and is
   * attached nowhere; this is the same as calling the three-argument overload with null and false.
   */
  @NonNull
  public static ActivityShowCheckListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because it is dereferenced
   * for addView.
   */
  @NonNull
  public static ActivityShowCheckListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps the layout's own root as the returned view,
    // while parent still supplies its layout parameters.
    View root = inflater.inflate(R.layout.activity_show_check_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes bind throw, so a layout edit that drops an ID fails at inflation
    // rather than at first use of the field.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required IDs, for example one inflated elsewhere;
   * rootView itself must be a ConstraintLayout, or the cast in the final return throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityShowCheckListNewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // The labelled block serves as a single exit. Each failed lookup breaks out with id still
    // holding the ID just tried, so the code after the block knows which view was missing without
    // any extra flag.
    missingId: {
      id = R.id.carImg;
      // The found view is cast to the declared type on assignment, so if the layout gives this ID
      // a different view class, a ClassCastException is thrown instead of the missing-view error.
      ImageView carImg = ViewBindings.findChildViewById(rootView, id);
      if (carImg == null) {
        break missingId;
      }

      id = R.id.constraintLayout11;
      ConstraintLayout constraintLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout11 == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.dateOut;
      AppCompatTextView dateOut = ViewBindings.findChildViewById(rootView, id);
      if (dateOut == null) {
        break missingId;
      }

      id = R.id.download;
      ImageView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.fuel;
      AppCompatTextView fuel = ViewBindings.findChildViewById(rootView, id);
      if (fuel == null) {
        break missingId;
      }

      id = R.id.fuelOut;
      AppCompatTextView fuelOut = ViewBindings.findChildViewById(rootView, id);
      if (fuelOut == null) {
        break missingId;
      }

      id = R.id.km;
      AppCompatTextView km = ViewBindings.findChildViewById(rootView, id);
      if (km == null) {
        break missingId;
      }

      id = R.id.kmOut;
      AppCompatTextView kmOut = ViewBindings.findChildViewById(rootView, id);
      if (kmOut == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayoutCompat layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layoutChecklist;
      LinearLayoutCompat layoutChecklist = ViewBindings.findChildViewById(rootView, id);
      if (layoutChecklist == null) {
        break missingId;
      }

      // The resource ID is nav_menu while the field is navMenu, so renaming one side does not
      // rename the other.
      id = R.id.nav_menu;
      ImageView navMenu = ViewBindings.findChildViewById(rootView, id);
      if (navMenu == null) {
        break missingId;
      }

      id = R.id.noRecord;
      TextView noRecord = ViewBindings.findChildViewById(rootView, id);
      if (noRecord == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.remarks;
      AppCompatTextView remarks = ViewBindings.findChildViewById(rootView, id);
      if (remarks == null) {
        break missingId;
      }

      id = R.id.remarksOut;
      AppCompatTextView remarksOut = ViewBindings.findChildViewById(rootView, id);
      if (remarksOut == null) {
        break missingId;
      }

      id = R.id.rentingSP;
      AppCompatSpinner rentingSP = ViewBindings.findChildViewById(rootView, id);
      if (rentingSP == null) {
        break missingId;
      }

      id = R.id.rvdamages;
      RecyclerView rvdamages = ViewBindings.findChildViewById(rootView, id);
      if (rvdamages == null) {
        break missingId;
      }

      id = R.id.rvdamagesout;
      RecyclerView rvdamagesout = ViewBindings.findChildViewById(rootView, id);
      if (rvdamagesout == null) {
        break missingId;
      }

      id = R.id.rvitems;
      RecyclerView rvitems = ViewBindings.findChildViewById(rootView, id);
      if (rvitems == null) {
        break missingId;
      }

      id = R.id.rvitemsout;
      RecyclerView rvitemsout = ViewBindings.findChildViewById(rootView, id);
      if (rvitemsout == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.time;
      AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.timeOut;
      AppCompatTextView timeOut = ViewBindings.findChildViewById(rootView, id);
      if (timeOut == null) {
        break missingId;
      }

      id = R.id.tvAgreeNo;
      AppCompatTextView tvAgreeNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeNo == null) {
        break missingId;
      }

      id = R.id.tvCustName;
      AppCompatTextView tvCustName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustName == null) {
        break missingId;
      }

      id = R.id.tvMake;
      AppCompatTextView tvMake = ViewBindings.findChildViewById(rootView, id);
      if (tvMake == null) {
        break missingId;
      }

      id = R.id.tvRegistrationNo;
      AppCompatTextView tvRegistrationNo = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationNo == null) {
        break missingId;
      }

      id = R.id.vehicleIn;
      LinearLayoutCompat vehicleIn = ViewBindings.findChildViewById(rootView, id);
      if (vehicleIn == null) {
        break missingId;
      }

      id = R.id.vehicleInTab;
      AppCompatTextView vehicleInTab = ViewBindings.findChildViewById(rootView, id);
      if (vehicleInTab == null) {
        break missingId;
      }

      id = R.id.vehicleOut;
      LinearLayoutCompat vehicleOut = ViewBindings.findChildViewById(rootView, id);
      if (vehicleOut == null) {
        break missingId;
      }

      id = R.id.vehicleOutTab;
      AppCompatTextView vehicleOutTab = ViewBindings.findChildViewById(rootView, id);
      if (vehicleOutTab == null) {
        break missingId;
      }

      // Reached only when all thirty-three lookups succeeded.
      return new ActivityShowCheckListNewBinding((ConstraintLayout) rootView, carImg,
          constraintLayout11, constraintLayout2, date, dateOut, download, fuel, fuelOut, km, kmOut,
          layout, layoutChecklist, navMenu, noRecord, progressBar, remarks, remarksOut, rentingSP,
          rvdamages, rvdamagesout, rvitems, rvitemsout, textView12, time, timeOut, tvAgreeNo,
          tvCustName, tvMake, tvRegistrationNo, vehicleIn, vehicleInTab, vehicleOut, vehicleOutTab);
    }
    // Only reached after a break, so id names a real resource. The message carries its full name,
    // for example com.lanvaria.conference463383:id/carImg.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never hold a partly bound object. For
    // example, if tvMake is absent, every lookup before it succeeds, the block exits at tvMake,
    // and the message names that ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
