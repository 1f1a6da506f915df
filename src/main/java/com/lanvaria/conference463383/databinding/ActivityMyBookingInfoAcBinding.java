/*
 * Binds activity_my_booking_info_ac: forty-five views under a ConstraintLayout root, among them
 * nested ConstraintLayouts, CardViews, a RecyclerView, a RatingBar, buttons and many TextViews.
 * inflate builds the tree and passes it to bind. bind resolves every id in field declaration order
 * and constructs the binding only if all forty-five are present; otherwise it throws with the name
 * of the first missing id. The binding stores final references only; showing, hiding or filling
 * these views is done by its callers.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

/**
 * View binding for activity_my_booking_info_ac.
 */
public final class ActivityMyBookingInfoAcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bookingChargesView, driverInfo, driverView and etaLayout are nested ConstraintLayouts located
   * by id under the root; each is a distinct object from rootView.
   */
  @NonNull
  public final ConstraintLayout bookingChargesView;

  @NonNull
  public final TextView bookingIDTV;

  @NonNull
  public final TextView bookingTotalAmountTV;

  /**
   * bookingStatusRV is only referenced here; it gets no adapter or layout manager from this class.
   */
  @NonNull
  public final RecyclerView bookingStatusRV;

  /**
   * Despite the TV suffix, cancelBookingTV is bound as an AppCompatButton, while navigateBtn below
   * is a TextView. The declared types, not the names, decide which methods are available.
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
  public final TextView carNumberPlatTitle;

  @NonNull
  public final TextView carNumberPlate;

  @NonNull
  public final TextView carTitleTV;

  /**
   * chat and chatIV are two distinct ImageViews with separate ids.
   */
  @NonNull
  public final ImageView chat;

  @NonNull
  public final ImageView chatIV;

  @NonNull
  public final TextView contactVendor;

  @NonNull
  public final TextView contractTV;

  /**
   * currencyTV is a separate TextView from bookingTotalAmountTV and totalRentalTV; this class
   * stores the references and sets no text on any of them.
   */
  @NonNull
  public final TextView currencyTV;

  /**
   * deliverCardView, mapViewCard, paymentInfoView and returnCardView are CardViews, so each is a
   * container found by id, not a leaf view.
   */
  @NonNull
  public final CardView deliverCardView;

  @NonNull
  public final TextView deliveryAddressTV;

  @NonNull
  public final TextView deliveryDateTimeTV;

  /**
   * deliveryEdit and returnEdit are ImageViews; any edit action is attached by callers, not here.
   */
  @NonNull
  public final ImageView deliveryEdit;

  @NonNull
  public final ImageView driverIV;

  @NonNull
  public final ConstraintLayout driverInfo;

  @NonNull
  public final TextView driverName;

  @NonNull
  public final TextView driverNumber;

  /**
   * driverView is a ConstraintLayout distinct from driverInfo. Both are required, so a layout that
   * has only one of them fails bind.
   */
  @NonNull
  public final ConstraintLayout driverView;

  @NonNull
  public final ConstraintLayout etaLayout;

  @NonNull
  public final TextView etaTV;

  @NonNull
  public final TextView etaTitle;

  @NonNull
  public final CardView mapViewCard;

  @NonNull
  public final ImageView navMenu;

  @NonNull
  public final TextView navigateBtn;

  @NonNull
  public final CardView paymentInfoView;

  @NonNull
  public final RatingBar ratingBarBkInfo;

  @NonNull
  public final TextView rentalInfoTV;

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

  /**
   * sendRequest has the same id name as the button in ActivityDeleteAccountACBinding, but each
   * binding looks it up only within its own inflated tree.
   */
  @NonNull
  public final AppCompatButton sendRequest;

  /**
   * seperatorLine and seperatorLine1 are typed as plain View, so only View methods such as
   * setVisibility apply without a cast.
   */
  @NonNull
  public final View seperatorLine;

  @NonNull
  public final View seperatorLine1;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final TextView totalRentalTV;

  @NonNull
  public final TextView viewDetailsTV;

  /**
   * Takes forty-six parameters in the same order as the fields, root first. Many neighbouring
   * parameters share a type, such as runs of TextViews, so a misplaced argument still compiles and
   * silently binds the wrong view.
   */
  private ActivityMyBookingInfoAcBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout bookingChargesView, @NonNull TextView bookingIDTV, @NonNull TextView bookingTotalAmountTV, @NonNull RecyclerView bookingStatusRV, @NonNull AppCompatButton cancelBookingTV, @NonNull ImageView car, @NonNull TextView carColorTV, @NonNull TextView carColorTitle, @NonNull TextView carNumberPlatTitle, @NonNull TextView carNumberPlate, @NonNull TextView carTitleTV, @NonNull ImageView chat, @NonNull ImageView chatIV, @NonNull TextView contactVendor, @NonNull TextView contractTV, @NonNull TextView currencyTV, @NonNull CardView deliverCardView, @NonNull TextView deliveryAddressTV, @NonNull TextView deliveryDateTimeTV, @NonNull ImageView deliveryEdit, @NonNull ImageView driverIV, @NonNull ConstraintLayout driverInfo, @NonNull TextView driverName, @NonNull TextView driverNumber, @NonNull ConstraintLayout driverView, @NonNull ConstraintLayout etaLayout, @NonNull TextView etaTV, @NonNull TextView etaTitle, @NonNull CardView mapViewCard, @NonNull ImageView navMenu, @NonNull TextView navigateBtn, @NonNull CardView paymentInfoView, @NonNull RatingBar ratingBarBkInfo, @NonNull TextView rentalInfoTV, @NonNull TextView returnAddressTV, @NonNull CardView returnCardView, @NonNull TextView returnDateTimeTV, @NonNull ImageView returnEdit, @NonNull TextView selfPickupTV, @NonNull AppCompatButton sendRequest, @NonNull View seperatorLine, @NonNull View seperatorLine1, @NonNull TextView titleTV, @NonNull TextView totalRentalTV, @NonNull TextView viewDetailsTV) {
    // Assignments only; no view is modified, so constructing the binding has no visible effect on
    // the UI.
    this.rootView = rootView;
    this.bookingChargesView = bookingChargesView;
    this.bookingIDTV = bookingIDTV;
    this.bookingTotalAmountTV = bookingTotalAmountTV;
    this.bookingStatusRV = bookingStatusRV;
    this.cancelBookingTV = cancelBookingTV;
    this.car = car;
    this.carColorTV = carColorTV;
    this.carColorTitle = carColorTitle;
    this.carNumberPlatTitle = carNumberPlatTitle;
    this.carNumberPlate = carNumberPlate;
    this.carTitleTV = carTitleTV;
    this.chat = chat;
    this.chatIV = chatIV;
    this.contactVendor = contactVendor;
    this.contractTV = contractTV;
    this.currencyTV = currencyTV;
    this.deliverCardView = deliverCardView;
    this.deliveryAddressTV = deliveryAddressTV;
    this.deliveryDateTimeTV = deliveryDateTimeTV;
    this.deliveryEdit = deliveryEdit;
    this.driverIV = driverIV;
    this.driverInfo = driverInfo;
    this.driverName = driverName;
    this.driverNumber = driverNumber;
    this.driverView = driverView;
    this.etaLayout = etaLayout;
    this.etaTV = etaTV;
    this.etaTitle = etaTitle;
    this.mapViewCard = mapViewCard;
    this.navMenu = navMenu;
    this.navigateBtn = navigateBtn;
    this.paymentInfoView = paymentInfoView;
    this.ratingBarBkInfo = ratingBarBkInfo;
    this.rentalInfoTV = rentalInfoTV;
    this.returnAddressTV = returnAddressTV;
    this.returnCardView = returnCardView;
    this.returnDateTimeTV = returnDateTimeTV;
    this.returnEdit = returnEdit;
    this.selfPickupTV = selfPickupTV;
    this.sendRequest = sendRequest;
    this.seperatorLine = seperatorLine;
    this.seperatorLine1 = seperatorLine1;
    this.titleTV = titleTV;
    this.totalRentalTV = totalRentalTV;
    this.viewDetailsTV = viewDetailsTV;
  }

  /**
   * Returns the outer ConstraintLayout, not bookingChargesView or any other nested
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBookingInfoAcBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is created without parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBookingInfoAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the call returns the layout root. Attaching, when
    // asked, happens in the addView below and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_booking_info_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBookingInfoAcBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. With forty-five lookups in one block, it is the only
    // record of which one failed once the block is left.
    int id;
    missingId: {
      // The block returns from inside on success; every null check breaks out to the code after
      // it, which builds the error.
      id = R.id.bookingChargesView;
      ConstraintLayout bookingChargesView = ViewBindings.findChildViewById(rootView, id);
      if (bookingChargesView == null) {
        break missingId;
      }

      id = R.id.bookingIDTV;
      TextView bookingIDTV = ViewBindings.findChildViewById(rootView, id);
      if (bookingIDTV == null) {
        break missingId;
      }

      id = R.id.bookingTotalAmountTV;
      TextView bookingTotalAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (bookingTotalAmountTV == null) {
        break missingId;
      }

      // bookingStatusRV is looked up after bookingTotalAmountTV, following field order rather than
      // alphabetical order. This sequence decides which id is reported when several are absent.
      id = R.id.bookingStatusRV;
      RecyclerView bookingStatusRV = ViewBindings.findChildViewById(rootView, id);
      if (bookingStatusRV == null) {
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

      // chat and chatIV are resolved separately and each must exist on its own. For example, a
      // layout that has chatIV but no chat fails here with chat's id.
      id = R.id.chat;
      ImageView chat = ViewBindings.findChildViewById(rootView, id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.chatIV;
      ImageView chatIV = ViewBindings.findChildViewById(rootView, id);
      if (chatIV == null) {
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

      // Each block repeats the same three steps: set id, look it up, break on null. A new view
      // needs one such block in the matching position.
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

      id = R.id.deliveryEdit;
      ImageView deliveryEdit = ViewBindings.findChildViewById(rootView, id);
      if (deliveryEdit == null) {
        break missingId;
      }

      id = R.id.driverIV;
      ImageView driverIV = ViewBindings.findChildViewById(rootView, id);
      if (driverIV == null) {
        break missingId;
      }

      // driverInfo is looked up from rootView like every other view, not from driverView or
      // another container, so its place in the hierarchy does not matter as long as it lies below
      // the root.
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

      // mapViewCard is only the CardView container; nothing in this class places a map inside it.
      id = R.id.mapViewCard;
      CardView mapViewCard = ViewBindings.findChildViewById(rootView, id);
      if (mapViewCard == null) {
        break missingId;
      }

      id = R.id.navMenu;
      ImageView navMenu = ViewBindings.findChildViewById(rootView, id);
      if (navMenu == null) {
        break missingId;
      }

      // navigateBtn is resolved as a TextView. If the layout declared a different view type under
      // this id, the lookup's generic result would fail its cast on this assignment.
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

      // Found by R.id.ratingBarBkInfo, so it is independent of ratingBar in the feedback layout
      // even though both are RatingBars.
      id = R.id.ratingBarBkInfo;
      RatingBar ratingBarBkInfo = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarBkInfo == null) {
        break missingId;
      }

      id = R.id.rentalInfoTV;
      TextView rentalInfoTV = ViewBindings.findChildViewById(rootView, id);
      if (rentalInfoTV == null) {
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

      // Resolved as an AppCompatButton. Because it sits near the end, most other views must
      // already be present for this check to run.
      id = R.id.sendRequest;
      AppCompatButton sendRequest = ViewBindings.findChildViewById(rootView, id);
      if (sendRequest == null) {
        break missingId;
      }

      // seperatorLine and seperatorLine1 are required like every other view even though they are
      // plain Views; removing either from the layout makes bind throw.
      id = R.id.seperatorLine;
      View seperatorLine = ViewBindings.findChildViewById(rootView, id);
      if (seperatorLine == null) {
        break missingId;
      }

      id = R.id.seperatorLine1;
      View seperatorLine1 = ViewBindings.findChildViewById(rootView, id);
      if (seperatorLine1 == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.totalRentalTV;
      TextView totalRentalTV = ViewBindings.findChildViewById(rootView, id);
      if (totalRentalTV == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all forty-five views were found.
      id = R.id.viewDetailsTV;
      TextView viewDetailsTV = ViewBindings.findChildViewById(rootView, id);
      if (viewDetailsTV == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly, and the root cast requires the
      // layout's outermost element to be a ConstraintLayout.
      return new ActivityMyBookingInfoAcBinding((ConstraintLayout) rootView, bookingChargesView, bookingIDTV, bookingTotalAmountTV, bookingStatusRV, cancelBookingTV, car, carColorTV, carColorTitle, carNumberPlatTitle, carNumberPlate, carTitleTV, chat, chatIV, contactVendor, contractTV, currencyTV, deliverCardView, deliveryAddressTV, deliveryDateTimeTV, deliveryEdit, driverIV, driverInfo, driverName, driverNumber, driverView, etaLayout, etaTV, etaTitle, mapViewCard, navMenu, navigateBtn, paymentInfoView, ratingBarBkInfo, rentalInfoTV, returnAddressTV, returnCardView, returnDateTimeTV, returnEdit, selfPickupTV, sendRequest, seperatorLine, seperatorLine1, titleTV, totalRentalTV, viewDetailsTV);
    }
    // For example, a layout missing only seperatorLine1 passes forty-one checks and lands here
    // with id equal to R.id.seperatorLine1.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is "Missing required view with ID: " plus the resource name, and the type is
    // NullPointerException rather than a resource exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
