/*
 * Holds direct references to the views of the activity_driver_status_info_ac layout, so callers
 * reach each view through a field instead of searching the tree. Callers get an instance from
 * inflate, which builds the view tree from that layout and hands its root to bind, or they call
 * bind on a root that is already inflated. bind looks up every required id in a fixed order and
 * passes the views it found to the private constructor, which only stores them. If any id cannot
 * be found, bind throws a NullPointerException naming it and builds no instance. Once built, the
 * object keeps no other state, and getRoot returns the ConstraintLayout at the top of the tree.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

/**
 * Implements the ViewBinding contract, whose only method is getRoot. Every field is final and set
 * once in the constructor, so an instance always describes the one view tree it was bound to;
 * binding another tree produces a separate object.
 */
public final class ActivityDriverStatusInfoAcBinding implements ViewBinding {
  /**
   * Not public, so callers reach it only through getRoot. It is the same view passed to bind, cast
   * to ConstraintLayout. That cast runs only after every child lookup has succeeded, so a layout
   * whose top element is another class still gets all its ids checked first, then fails with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field from here on is final and non-null, because bind reaches the constructor
   * only after each lookup has returned a view. Code that reads these fields therefore needs no
   * null checks, as long as the instance came from bind or inflate.
   */
  @NonNull
  public final ConstraintLayout bookingChargesView;

  @NonNull
  public final TextView bookingIDTV;

  /**
   * The binding only finds this RecyclerView. It sets no adapter and no layout manager, so the
   * caller must supply both before the list can show any rows.
   */
  @NonNull
  public final RecyclerView bookingStatusRV;

  @NonNull
  public final TextView bookingTotalAmountTV;

  /**
   * Typed as AppCompatButton, so the binding exposes button methods here. A view with this id that
   * is not that class fails the cast inside bind.
   */
  @NonNull
  public final AppCompatButton cancelBookingTV;

  @NonNull
  public final ImageView car;

  @NonNull
  public final TextView carColorTV;

  @NonNull
  public final TextView carColorTitle;

  @NonNull
  public final ConstraintLayout carInfo;

  @NonNull
  public final TextView carNumberPlatTitle;

  @NonNull
  public final TextView carNumberPlate;

  @NonNull
  public final TextView carTitleTV;

  @NonNull
  public final TextView changeDateTime;

  @NonNull
  public final TextView changeVehicle;

  @NonNull
  public final AppCompatButton chatDriver;

  @NonNull
  public final ImageView chatIV;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final TextView contactVendor;

  @NonNull
  public final TextView contractTV;

  @NonNull
  public final TextView currencyTV;

  @NonNull
  public final CardView deliverCardView;

  @NonNull
  public final TextView deliveryAddressTV;

  @NonNull
  public final TextView deliveryDateTimeTV;

  @NonNull
  public final LinearLayout deliveryDetails;

  @NonNull
  public final ImageView deliveryEdit;

  /**
   * Typed as the base View class, so any kind of view carrying this id passes the lookup in bind.
   * Callers get only View methods here unless they cast.
   */
  @NonNull
  public final View divider3;

  @NonNull
  public final TextView driverArrivedTV;

  @NonNull
  public final ImageView driverIV;

  @NonNull
  public final ConstraintLayout driverInfo;

  @NonNull
  public final TextView driverName;

  @NonNull
  public final LinearLayout driverNameLayout;

  @NonNull
  public final TextView driverNumber;

  @NonNull
  public final ConstraintLayout driverView;

  @NonNull
  public final ConstraintLayout etaLayout;

  @NonNull
  public final TextView etaTV;

  @NonNull
  public final TextView etaTitle;

  /**
   * Guideline is a ConstraintLayout helper that is not drawn. Changing its position with
   * setGuidelineBegin, setGuidelineEnd or setGuidelinePercent moves every view constrained to it.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView locationTiming;

  @NonNull
  public final ImageView mapIV;

  @NonNull
  public final CardView mapViewCard;

  /**
   * Bound from the resource id nav_menu rather than an id spelled like the field. Renaming that id
   * in the layout means updating the R.id reference in bind, or the project will not compile.
   */
  @NonNull
  public final ImageView navMenu;

  @NonNull
  public final TextView navigateBtn;

  @NonNull
  public final CardView paymentInfoView;

  @NonNull
  public final TextView returnAddressTV;

  @NonNull
  public final CardView returnCardView;

  @NonNull
  public final TextView returnDateTimeTV;

  @NonNull
  public final ImageView returnEdit;

  @NonNull
  public final TextView selfPickupTV;

  @NonNull
  public final AppCompatButton sendRequest;

  /**
   * This field and the next two are bound from the ids seperator_line, seperator_line1 and
   * seperator_line4, and typed as plain View.
   */
  @NonNull
  public final View seperatorLine;

  @NonNull
  public final View seperatorLine1;

  @NonNull
  public final View seperatorLine4;

  @NonNull
  public final LinearLayout tel;

  @NonNull
  public final ConstraintLayout tempView;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView timerTv;

  @NonNull
  public final CardView timersLayout;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final CardView totalRental;

  @NonNull
  public final TextView totalRentalTV;

  @NonNull
  public final TextView viewDetailsTV;

  /**
   * Private, so instances come only through bind. Arguments are matched by position, and many of
   * them share the TextView type. Swapping two TextView arguments here or at the call in bind
   * would still compile, but each field would then point at the other view.
   */
  private ActivityDriverStatusInfoAcBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bookingChargesView, @NonNull TextView bookingIDTV,
      @NonNull RecyclerView bookingStatusRV, @NonNull TextView bookingTotalAmountTV,
      @NonNull AppCompatButton cancelBookingTV, @NonNull ImageView car,
      @NonNull TextView carColorTV, @NonNull TextView carColorTitle,
      @NonNull ConstraintLayout carInfo, @NonNull TextView carNumberPlatTitle,
      @NonNull TextView carNumberPlate, @NonNull TextView carTitleTV,
      @NonNull TextView changeDateTime, @NonNull TextView changeVehicle,
      @NonNull AppCompatButton chatDriver, @NonNull ImageView chatIV,
      @NonNull ConstraintLayout constraintLayout2, @NonNull TextView contactVendor,
      @NonNull TextView contractTV, @NonNull TextView currencyTV,
      @NonNull CardView deliverCardView, @NonNull TextView deliveryAddressTV,
      @NonNull TextView deliveryDateTimeTV, @NonNull LinearLayout deliveryDetails,
      @NonNull ImageView deliveryEdit, @NonNull View divider3, @NonNull TextView driverArrivedTV,
      @NonNull ImageView driverIV, @NonNull ConstraintLayout driverInfo,
      @NonNull TextView driverName, @NonNull LinearLayout driverNameLayout,
      @NonNull TextView driverNumber, @NonNull ConstraintLayout driverView,
      @NonNull ConstraintLayout etaLayout, @NonNull TextView etaTV, @NonNull TextView etaTitle,
      @NonNull Guideline guideline2, @NonNull ImageView imageView7, @NonNull LinearLayout layout,
      @NonNull TextView locationTiming, @NonNull ImageView mapIV, @NonNull CardView mapViewCard,
      @NonNull ImageView navMenu, @NonNull TextView navigateBtn, @NonNull CardView paymentInfoView,
      @NonNull TextView returnAddressTV, @NonNull CardView returnCardView,
      @NonNull TextView returnDateTimeTV, @NonNull ImageView returnEdit,
      @NonNull TextView selfPickupTV, @NonNull AppCompatButton sendRequest,
      @NonNull View seperatorLine, @NonNull View seperatorLine1, @NonNull View seperatorLine4,
      @NonNull LinearLayout tel, @NonNull ConstraintLayout tempView, @NonNull TextView textView13,
      @NonNull TextView textView29, @NonNull TextView timerTv, @NonNull CardView timersLayout,
      @NonNull TextView titleTV, @NonNull CardView totalRental, @NonNull TextView totalRentalTV,
      @NonNull TextView viewDetailsTV) {
    // The assignments only store references: no view is changed, measured or given a listener.
    // Every rendering choice stays with the layout file and the caller.
    this.rootView = rootView;
    this.bookingChargesView = bookingChargesView;
    this.bookingIDTV = bookingIDTV;
    this.bookingStatusRV = bookingStatusRV;
    this.bookingTotalAmountTV = bookingTotalAmountTV;
    this.cancelBookingTV = cancelBookingTV;
    this.car = car;
    this.carColorTV = carColorTV;
    this.carColorTitle = carColorTitle;
    this.carInfo = carInfo;
    this.carNumberPlatTitle = carNumberPlatTitle;
    this.carNumberPlate = carNumberPlate;
    this.carTitleTV = carTitleTV;
    this.changeDateTime = changeDateTime;
    this.changeVehicle = changeVehicle;
    this.chatDriver = chatDriver;
    this.chatIV = chatIV;
    this.constraintLayout2 = constraintLayout2;
    this.contactVendor = contactVendor;
    this.contractTV = contractTV;
    this.currencyTV = currencyTV;
    this.deliverCardView = deliverCardView;
    this.deliveryAddressTV = deliveryAddressTV;
    this.deliveryDateTimeTV = deliveryDateTimeTV;
    this.deliveryDetails = deliveryDetails;
    this.deliveryEdit = deliveryEdit;
    this.divider3 = divider3;
    this.driverArrivedTV = driverArrivedTV;
    this.driverIV = driverIV;
    this.driverInfo = driverInfo;
    this.driverName = driverName;
    this.driverNameLayout = driverNameLayout;
    this.driverNumber = driverNumber;
    this.driverView = driverView;
    this.etaLayout = etaLayout;
    this.etaTV = etaTV;
    this.etaTitle = etaTitle;
    this.guideline2 = guideline2;
    this.imageView7 = imageView7;
    this.layout = layout;
    this.locationTiming = locationTiming;
    this.mapIV = mapIV;
    this.mapViewCard = mapViewCard;
    this.navMenu = navMenu;
    this.navigateBtn = navigateBtn;
    this.paymentInfoView = paymentInfoView;
    this.returnAddressTV = returnAddressTV;
    this.returnCardView = returnCardView;
    this.returnDateTimeTV = returnDateTimeTV;
    this.returnEdit = returnEdit;
    this.selfPickupTV = selfPickupTV;
    this.sendRequest = sendRequest;
    this.seperatorLine = seperatorLine;
    this.seperatorLine1 = seperatorLine1;
    this.seperatorLine4 = seperatorLine4;
    this.tel = tel;
    this.tempView = tempView;
    this.textView13 = textView13;
    this.textView29 = textView29;
    this.timerTv = timerTv;
    this.timersLayout = timersLayout;
    this.titleTV = titleTV;
    this.totalRental = totalRental;
    this.totalRentalTV = totalRentalTV;
    this.viewDetailsTV = viewDetailsTV;
  }

  /**
   * Returns the exact object passed to bind. After the one-argument inflate, this root has no
   * parent until the caller attaches it, for example with an activity's setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so LayoutInflater has no parent to build LayoutParams from. The layout_
   * attributes on the root element are then dropped until the root is added to a container that
   * supplies its own LayoutParams.
   */
  @NonNull
  public static ActivityDriverStatusInfoAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the root get LayoutParams of the parent's type even when attachToParent
   * is false. When attachToParent is true, parent must be non-null, because addView is then called
   * on it.
   */
  @NonNull
  public static ActivityDriverStatusInfoAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater. With true, inflate would return the parent rather
    // than the inflated root, and bind would then search the wrong view. Attaching is instead done
    // by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_driver_status_info_ac, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, using the LayoutParams created during
      // inflation.
      parent.addView(root);
    }
    // The view is added to parent before bind runs. If a required id is missing, the exception
    // leaves the root already attached to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants hold every required id, including a tree inflated
   * elsewhere. Throws NullPointerException for the first id it cannot find, ClassCastException if
   * a found view has an incompatible class, and ClassCastException if the root itself is not a
   * ConstraintLayout.
   */
  @NonNull
  public static ActivityDriverStatusInfoAcBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break inside this labeled block jumps straight past the return to the error code after it.
    // Reaching that code therefore means a lookup failed, and id still holds that lookup's id.
    missingId: {
      // Lookups run in this fixed order, and the first failure stops the search. If both carInfo
      // and etaTV were absent, the message would name carInfo, because its lookup runs earlier.
      id = R.id.bookingChargesView;
      // The lookup returns a generic type, so the cast to ConstraintLayout happens at this
      // assignment. A view with this id but another class throws ClassCastException here, not the
      // missing-view exception. The search covers the children of rootView and their descendants.
      ConstraintLayout bookingChargesView = ViewBindings.findChildViewById(rootView, id);
      // A null result means no descendant carries this id. Breaking out skips every later lookup
      // and the constructor.
      if (bookingChargesView == null) {
        break missingId;
      }

      id = R.id.bookingIDTV;
      TextView bookingIDTV = ViewBindings.findChildViewById(rootView, id);
      if (bookingIDTV == null) {
        break missingId;
      }

      // If the layout holds two views with the same id, the search returns the first one it meets,
      // and only that view is bound.
      id = R.id.bookingStatusRV;
      RecyclerView bookingStatusRV = ViewBindings.findChildViewById(rootView, id);
      if (bookingStatusRV == null) {
        break missingId;
      }

      id = R.id.bookingTotalAmountTV;
      TextView bookingTotalAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (bookingTotalAmountTV == null) {
        break missingId;
      }

      id = R.id.cancelBookingTV;
      AppCompatButton cancelBookingTV = ViewBindings.findChildViewById(rootView, id);
      if (cancelBookingTV == null) {
        break missingId;
      }

      id = R.id.car;
      ImageView car = ViewBindings.findChildViewById(rootView, id);
      if (car == null) {
        break missingId;
      }

      id = R.id.carColorTV;
      TextView carColorTV = ViewBindings.findChildViewById(rootView, id);
      if (carColorTV == null) {
        break missingId;
      }

      id = R.id.carColorTitle;
      TextView carColorTitle = ViewBindings.findChildViewById(rootView, id);
      if (carColorTitle == null) {
        break missingId;
      }

      id = R.id.carInfo;
      ConstraintLayout carInfo = ViewBindings.findChildViewById(rootView, id);
      if (carInfo == null) {
        break missingId;
      }

      id = R.id.carNumberPlatTitle;
      TextView carNumberPlatTitle = ViewBindings.findChildViewById(rootView, id);
      if (carNumberPlatTitle == null) {
        break missingId;
      }

      id = R.id.carNumberPlate;
      TextView carNumberPlate = ViewBindings.findChildViewById(rootView, id);
      if (carNumberPlate == null) {
        break missingId;
      }

      id = R.id.carTitleTV;
      TextView carTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (carTitleTV == null) {
        break missingId;
      }

      id = R.id.changeDateTime;
      TextView changeDateTime = ViewBindings.findChildViewById(rootView, id);
      if (changeDateTime == null) {
        break missingId;
      }

      id = R.id.changeVehicle;
      TextView changeVehicle = ViewBindings.findChildViewById(rootView, id);
      if (changeVehicle == null) {
        break missingId;
      }

      id = R.id.chatDriver;
      AppCompatButton chatDriver = ViewBindings.findChildViewById(rootView, id);
      if (chatDriver == null) {
        break missingId;
      }

      id = R.id.chatIV;
      ImageView chatIV = ViewBindings.findChildViewById(rootView, id);
      if (chatIV == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.contactVendor;
      TextView contactVendor = ViewBindings.findChildViewById(rootView, id);
      if (contactVendor == null) {
        break missingId;
      }

      id = R.id.contractTV;
      TextView contractTV = ViewBindings.findChildViewById(rootView, id);
      if (contractTV == null) {
        break missingId;
      }

      id = R.id.currencyTV;
      TextView currencyTV = ViewBindings.findChildViewById(rootView, id);
      if (currencyTV == null) {
        break missingId;
      }

      id = R.id.deliverCardView;
      CardView deliverCardView = ViewBindings.findChildViewById(rootView, id);
      if (deliverCardView == null) {
        break missingId;
      }

      id = R.id.deliveryAddressTV;
      TextView deliveryAddressTV = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressTV == null) {
        break missingId;
      }

      id = R.id.deliveryDateTimeTV;
      TextView deliveryDateTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDateTimeTV == null) {
        break missingId;
      }

      id = R.id.deliveryDetails;
      LinearLayout deliveryDetails = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDetails == null) {
        break missingId;
      }

      id = R.id.deliveryEdit;
      ImageView deliveryEdit = ViewBindings.findChildViewById(rootView, id);
      if (deliveryEdit == null) {
        break missingId;
      }

      // Asks for a plain View, so any view with the divider3 id satisfies this check, whatever its
      // class.
      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.driverArrivedTV;
      TextView driverArrivedTV = ViewBindings.findChildViewById(rootView, id);
      if (driverArrivedTV == null) {
        break missingId;
      }

      id = R.id.driverIV;
      ImageView driverIV = ViewBindings.findChildViewById(rootView, id);
      if (driverIV == null) {
        break missingId;
      }

      id = R.id.driverInfo;
      ConstraintLayout driverInfo = ViewBindings.findChildViewById(rootView, id);
      if (driverInfo == null) {
        break missingId;
      }

      id = R.id.driverName;
      TextView driverName = ViewBindings.findChildViewById(rootView, id);
      if (driverName == null) {
        break missingId;
      }

      id = R.id.driverNameLayout;
      LinearLayout driverNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (driverNameLayout == null) {
        break missingId;
      }

      id = R.id.driverNumber;
      TextView driverNumber = ViewBindings.findChildViewById(rootView, id);
      if (driverNumber == null) {
        break missingId;
      }

      id = R.id.driverView;
      ConstraintLayout driverView = ViewBindings.findChildViewById(rootView, id);
      if (driverView == null) {
        break missingId;
      }

      id = R.id.etaLayout;
      ConstraintLayout etaLayout = ViewBindings.findChildViewById(rootView, id);
      if (etaLayout == null) {
        break missingId;
      }

      id = R.id.etaTV;
      TextView etaTV = ViewBindings.findChildViewById(rootView, id);
      if (etaTV == null) {
        break missingId;
      }

      id = R.id.etaTitle;
      TextView etaTitle = ViewBindings.findChildViewById(rootView, id);
      if (etaTitle == null) {
        break missingId;
      }

      // Guideline counts as a child view of its ConstraintLayout, so it is found and checked like
      // any other view, even though it is never drawn.
      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.locationTiming;
      TextView locationTiming = ViewBindings.findChildViewById(rootView, id);
      if (locationTiming == null) {
        break missingId;
      }

      id = R.id.mapIV;
      ImageView mapIV = ViewBindings.findChildViewById(rootView, id);
      if (mapIV == null) {
        break missingId;
      }

      id = R.id.mapViewCard;
      CardView mapViewCard = ViewBindings.findChildViewById(rootView, id);
      if (mapViewCard == null) {
        break missingId;
      }

      // Looks up nav_menu and stores the result in navMenu. This line is the only place that links
      // the field to its resource id.
      id = R.id.nav_menu;
      ImageView navMenu = ViewBindings.findChildViewById(rootView, id);
      if (navMenu == null) {
        break missingId;
      }

      id = R.id.navigateBtn;
      TextView navigateBtn = ViewBindings.findChildViewById(rootView, id);
      if (navigateBtn == null) {
        break missingId;
      }

      id = R.id.paymentInfoView;
      CardView paymentInfoView = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfoView == null) {
        break missingId;
      }

      id = R.id.returnAddressTV;
      TextView returnAddressTV = ViewBindings.findChildViewById(rootView, id);
      if (returnAddressTV == null) {
        break missingId;
      }

      id = R.id.returnCardView;
      CardView returnCardView = ViewBindings.findChildViewById(rootView, id);
      if (returnCardView == null) {
        break missingId;
      }

      id = R.id.returnDateTimeTV;
      TextView returnDateTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (returnDateTimeTV == null) {
        break missingId;
      }

      id = R.id.returnEdit;
      ImageView returnEdit = ViewBindings.findChildViewById(rootView, id);
      if (returnEdit == null) {
        break missingId;
      }

      id = R.id.selfPickupTV;
      TextView selfPickupTV = ViewBindings.findChildViewById(rootView, id);
      if (selfPickupTV == null) {
        break missingId;
      }

      id = R.id.sendRequest;
      AppCompatButton sendRequest = ViewBindings.findChildViewById(rootView, id);
      if (sendRequest == null) {
        break missingId;
      }

      // Looks up seperator_line, the first of three separator ids bound to fields of type View.
      id = R.id.seperator_line;
      View seperatorLine = ViewBindings.findChildViewById(rootView, id);
      if (seperatorLine == null) {
        break missingId;
      }

      id = R.id.seperator_line1;
      View seperatorLine1 = ViewBindings.findChildViewById(rootView, id);
      if (seperatorLine1 == null) {
        break missingId;
      }

      id = R.id.seperator_line4;
      View seperatorLine4 = ViewBindings.findChildViewById(rootView, id);
      if (seperatorLine4 == null) {
        break missingId;
      }

      id = R.id.tel;
      LinearLayout tel = ViewBindings.findChildViewById(rootView, id);
      if (tel == null) {
        break missingId;
      }

      id = R.id.tempView;
      ConstraintLayout tempView = ViewBindings.findChildViewById(rootView, id);
      if (tempView == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.timerTv;
      TextView timerTv = ViewBindings.findChildViewById(rootView, id);
      if (timerTv == null) {
        break missingId;
      }

      id = R.id.timersLayout;
      CardView timersLayout = ViewBindings.findChildViewById(rootView, id);
      if (timersLayout == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.totalRental;
      CardView totalRental = ViewBindings.findChildViewById(rootView, id);
      if (totalRental == null) {
        break missingId;
      }

      id = R.id.totalRentalTV;
      TextView totalRentalTV = ViewBindings.findChildViewById(rootView, id);
      if (totalRentalTV == null) {
        break missingId;
      }

      // This is the last lookup. Once it passes, every local is non-null, and the constructor call
      // below is reached.
      id = R.id.viewDetailsTV;
      TextView viewDetailsTV = ViewBindings.findChildViewById(rootView, id);
      if (viewDetailsTV == null) {
        break missingId;
      }

      // The cast of rootView runs only here, after every child was found. Arguments are positional
      // and must follow the constructor's parameter order exactly.
      return new ActivityDriverStatusInfoAcBinding((ConstraintLayout) rootView,
          bookingChargesView, bookingIDTV, bookingStatusRV, bookingTotalAmountTV,
          cancelBookingTV, car, carColorTV, carColorTitle, carInfo, carNumberPlatTitle,
          carNumberPlate, carTitleTV, changeDateTime, changeVehicle, chatDriver, chatIV,
          constraintLayout2, contactVendor, contractTV, currencyTV, deliverCardView,
          deliveryAddressTV, deliveryDateTimeTV, deliveryDetails, deliveryEdit, divider3,
          driverArrivedTV, driverIV, driverInfo, driverName, driverNameLayout, driverNumber,
          driverView, etaLayout, etaTV, etaTitle, guideline2, imageView7, layout,
          locationTiming, mapIV, mapViewCard, navMenu, navigateBtn, paymentInfoView,
          returnAddressTV, returnCardView, returnDateTimeTV, returnEdit, selfPickupTV,
          sendRequest, seperatorLine, seperatorLine1, seperatorLine4, tel, tempView,
          textView13, textView29, timerTv, timersLayout, titleTV, totalRental, totalRentalTV,
          viewDetailsTV);
    }
    // Only the failing lookup is reported, even if later ids are also absent. getResourceName
    // returns the full package:type/entry form, so a missing viewDetailsTV yields a name ending in
    // :id/viewDetailsTV, prefixed by the app's package.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException with the readable resource name added to the fixed prefix. No
    // instance is returned, so callers never receive a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
