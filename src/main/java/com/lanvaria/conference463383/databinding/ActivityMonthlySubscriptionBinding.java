/*
 * Connects the views of the activity_monthly_subscription layout to typed, final fields so callers
 * can reach them without their own findViewById calls. A caller either inflates the layout through
 * one of the inflate methods or passes an already inflated root to bind. Both paths end in bind,
 * which looks up each child by its resource ID in a fixed order, stops at the first one that is
 * absent, and otherwise hands all of them, with the root, to the private constructor. An instance
 * is immutable once built, and getRoot exposes the outer RelativeLayout. No state is shared
 * between instances: each call to bind builds a new binding around the tree it is given.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

/**
 * A view binding for the view {@code activity_monthly_subscription.xml}.
 */
public final class ActivityMonthlySubscriptionBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot. Unlike the public fields, it is not
   * looked up by ID: bind receives it directly and casts it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field below is final and non-null once an instance exists. bind returns a binding
   * only after each lookup has found its view, so callers can use these fields without null
   * checks.
   */
  @NonNull
  public final RecyclerView addonsDetailsRV;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView bookingIDTV;

  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final TextView cardNumberTV;

  /**
   * changeCardBtn is typed TextView, so any TextView or subclass under that ID passes the lookup,
   * and callers see only TextView methods on it.
   */
  @NonNull
  public final TextView changeCardBtn;

  @NonNull
  public final ImageView chatIV;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final LinearLayout controlbtn;

  @NonNull
  public final TextView countTV;

  @NonNull
  public final TextView currentBalanceHeading;

  @NonNull
  public final TextView currentBalanceTV;

  @NonNull
  public final LinearLayout deliveryDetails;

  @NonNull
  public final TextView deliveryLocationTV;

  @NonNull
  public final TextView deliveryLocationTimeTV;

  @NonNull
  public final TextView deliveryTitleTV;

  @NonNull
  public final TextView descriptionText;

  /**
   * Layout-typed fields such as discount are containers. Setting visibility on one hides or shows
   * all of its children in a single call, which the separate text fields inside it cannot do.
   */
  @NonNull
  public final ConstraintLayout discount;

  @NonNull
  public final TextView discountAmountTV;

  @NonNull
  public final ImageView editBtn;

  @NonNull
  public final TextView errorTV;

  /**
   * extendRantalBtn is typed AppCompatButton. The generic lookup result is cast to the variable's
   * type on assignment, so a view of an unrelated class under this ID makes bind throw a
   * ClassCastException rather than the missing-view NullPointerException.
   */
  @NonNull
  public final AppCompatButton extendRantalBtn;

  @NonNull
  public final ConstraintLayout grandTotalLayout;

  @NonNull
  public final TextView grandTotalTV;

  @NonNull
  public final ImageView info;

  /**
   * lineSeparator1 and lineSeparator2 are typed as plain View. Any view class under their IDs
   * therefore passes the lookup, and only View methods such as setVisibility are available through
   * them.
   */
  @NonNull
  public final View lineSeparator1;

  @NonNull
  public final View lineSeparator2;

  /**
   * This class gives the RecyclerView references no adapter or layout manager. Whoever uses the
   * binding must set both before these lists can show rows.
   */
  @NonNull
  public final RecyclerView millageCategoryRV;

  @NonNull
  public final RecyclerView millageRV;

  @NonNull
  public final TextView millageTitle;

  @NonNull
  public final TextView millageTitle2;

  @NonNull
  public final LinearLayout millageView;

  @NonNull
  public final ImageView minusIV;

  @NonNull
  public final TextView newReturnDateTV;

  @NonNull
  public final TextView payment;

  @NonNull
  public final ConstraintLayout paymentInfo;

  @NonNull
  public final ConstraintLayout paymentView;

  @NonNull
  public final ImageView plusIV;

  @NonNull
  public final TextView previousReturnDateTV;

  @NonNull
  public final TextView returnAddressTV;

  @NonNull
  public final TextView returnAddressTimeTV;

  @NonNull
  public final LinearLayout returnLocationView;

  @NonNull
  public final TextView returnTitleTV;

  @NonNull
  public final View seperatorLine3;

  @NonNull
  public final View seperatorLine6;

  @NonNull
  public final View seperatorLine9;

  @NonNull
  public final TextView showBookingID;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tipTV;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title1;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final ConstraintLayout total;

  @NonNull
  public final TextView totalAmountTV;

  @NonNull
  public final TextView walletCreditAmountTV;

  @NonNull
  public final TextView walletCreditTV;

  @NonNull
  public final ConstraintLayout walletCreditView;

  /**
   * walletSwitch is the framework android.widget.Switch. The view under that ID must be a Switch
   * or a subclass of it, or the cast in bind fails with a ClassCastException.
   */
  @NonNull
  public final Switch walletSwitch;

  @NonNull
  public final TextView walletTV;

  @NonNull
  public final ConstraintLayout walletView;

  /**
   * The constructor is private, so instances come only from bind, which calls it after every
   * lookup has succeeded. Parameters are positional, and many share a type (TextView,
   * ConstraintLayout, View). Swapping two same-typed arguments in the call in bind would still
   * compile but wire a field to the wrong widget, so the argument list, this parameter list and
   * the field list must stay in step.
   */
  private ActivityMonthlySubscriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView addonsDetailsRV, @NonNull ImageView backButton,
      @NonNull TextView bookingIDTV, @NonNull ImageView cardIcon, @NonNull TextView cardNumberTV,
      @NonNull TextView changeCardBtn, @NonNull ImageView chatIV,
      @NonNull ConstraintLayout constraintLayout5, @NonNull LinearLayout controlbtn,
      @NonNull TextView countTV, @NonNull TextView currentBalanceHeading,
      @NonNull TextView currentBalanceTV, @NonNull LinearLayout deliveryDetails,
      @NonNull TextView deliveryLocationTV, @NonNull TextView deliveryLocationTimeTV,
      @NonNull TextView deliveryTitleTV, @NonNull TextView descriptionText,
      @NonNull ConstraintLayout discount, @NonNull TextView discountAmountTV,
      @NonNull ImageView editBtn, @NonNull TextView errorTV,
      @NonNull AppCompatButton extendRantalBtn, @NonNull ConstraintLayout grandTotalLayout,
      @NonNull TextView grandTotalTV, @NonNull ImageView info, @NonNull View lineSeparator1,
      @NonNull View lineSeparator2, @NonNull RecyclerView millageCategoryRV,
      @NonNull RecyclerView millageRV, @NonNull TextView millageTitle,
      @NonNull TextView millageTitle2, @NonNull LinearLayout millageView, @NonNull ImageView minusIV,
      @NonNull TextView newReturnDateTV, @NonNull TextView payment,
      @NonNull ConstraintLayout paymentInfo, @NonNull ConstraintLayout paymentView,
      @NonNull ImageView plusIV, @NonNull TextView previousReturnDateTV,
      @NonNull TextView returnAddressTV, @NonNull TextView returnAddressTimeTV,
      @NonNull LinearLayout returnLocationView, @NonNull TextView returnTitleTV,
      @NonNull View seperatorLine3, @NonNull View seperatorLine6, @NonNull View seperatorLine9,
      @NonNull TextView showBookingID, @NonNull TextView summary, @NonNull TextView textView14,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView tipTV,
      @NonNull TextView title, @NonNull TextView title1, @NonNull ConstraintLayout toolbar,
      @NonNull ConstraintLayout total, @NonNull TextView totalAmountTV,
      @NonNull TextView walletCreditAmountTV, @NonNull TextView walletCreditTV,
      @NonNull ConstraintLayout walletCreditView, @NonNull Switch walletSwitch,
      @NonNull TextView walletTV, @NonNull ConstraintLayout walletView) {
    // Each parameter is stored as given, with no checking here. Non-null values are guaranteed by
    // bind, not by this constructor.
    this.rootView = rootView;
    this.addonsDetailsRV = addonsDetailsRV;
    this.backButton = backButton;
    this.bookingIDTV = bookingIDTV;
    this.cardIcon = cardIcon;
    this.cardNumberTV = cardNumberTV;
    this.changeCardBtn = changeCardBtn;
    this.chatIV = chatIV;
    this.constraintLayout5 = constraintLayout5;
    this.controlbtn = controlbtn;
    this.countTV = countTV;
    this.currentBalanceHeading = currentBalanceHeading;
    this.currentBalanceTV = currentBalanceTV;
    this.deliveryDetails = deliveryDetails;
    this.deliveryLocationTV = deliveryLocationTV;
    this.deliveryLocationTimeTV = deliveryLocationTimeTV;
    this.deliveryTitleTV = deliveryTitleTV;
    this.descriptionText = descriptionText;
    this.discount = discount;
    this.discountAmountTV = discountAmountTV;
    this.editBtn = editBtn;
    this.errorTV = errorTV;
    this.extendRantalBtn = extendRantalBtn;
    this.grandTotalLayout = grandTotalLayout;
    this.grandTotalTV = grandTotalTV;
    this.info = info;
    this.lineSeparator1 = lineSeparator1;
    this.lineSeparator2 = lineSeparator2;
    this.millageCategoryRV = millageCategoryRV;
    this.millageRV = millageRV;
    this.millageTitle = millageTitle;
    this.millageTitle2 = millageTitle2;
    this.millageView = millageView;
    this.minusIV = minusIV;
    this.newReturnDateTV = newReturnDateTV;
    this.payment = payment;
    this.paymentInfo = paymentInfo;
    this.paymentView = paymentView;
    this.plusIV = plusIV;
    this.previousReturnDateTV = previousReturnDateTV;
    this.returnAddressTV = returnAddressTV;
    this.returnAddressTimeTV = returnAddressTimeTV;
    this.returnLocationView = returnLocationView;
    this.returnTitleTV = returnTitleTV;
    this.seperatorLine3 = seperatorLine3;
    this.seperatorLine6 = seperatorLine6;
    this.seperatorLine9 = seperatorLine9;
    this.showBookingID = showBookingID;
    this.summary = summary;
    this.textView14 = textView14;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.tipTV = tipTV;
    this.title = title;
    this.title1 = title1;
    this.toolbar = toolbar;
    this.total = total;
    this.totalAmountTV = totalAmountTV;
    this.walletCreditAmountTV = walletCreditAmountTV;
    this.walletCreditTV = walletCreditTV;
    this.walletCreditView = walletCreditView;
    this.walletSwitch = walletSwitch;
    this.walletTV = walletTV;
    this.walletView = walletView;
  }

  /**
   * getRoot returns the same object that bind received. Its return type is narrowed from the View
   * declared by ViewBinding, so callers get RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonthlySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML have no parent to build
    // LayoutParams from, so they are dropped. Use the three-argument form with a real parent when
    // those attributes matter.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the inflated root is added to it
   * with addView. When it is false, parent only supplies layout params for the root, and the root
   * stays detached for the caller to place.
   */
  @NonNull
  public static ActivityMonthlySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater.inflate is given false here whatever attachToParent says. With true it would
    // return the parent rather than the inflated view, and bind needs the layout's own root to
    // cast to RelativeLayout and search under.
    View root = inflater.inflate(R.layout.activity_monthly_subscription, parent, false);
    if (attachToParent) {
      // The view is added before bind runs. If bind then throws for a missing view, the inflated
      // tree is already a child of parent.
      parent.addView(root);
    }
    // Both inflate methods funnel into bind, so the missing-view check and the RelativeLayout cast
    // apply equally to freshly inflated trees and to ones built elsewhere.
    return bind(root);
  }

  /**
   * bind inflates nothing: rootView must already hold this layout, for instance one set through
   * setContentView. Lookups run in a fixed order and give up at the first absent ID, so when
   * several views are missing, only the earliest in this order is named in the exception.
   */
  @NonNull
  public static ActivityMonthlySubscriptionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name below.
    int id;
    // The labeled block lets each failed lookup jump with break missingId to the code after the
    // block, skipping the constructor call. The label shares its name with the String declared
    // further down, but Java keeps labels and local variables in separate namespaces, so the two
    // do not clash.
    missingId: {
      // Example: if addonsDetailsRV is found but backButton is not, the second check breaks out
      // while id holds R.id.backButton. The message then names backButton, and no later view is
      // searched.
      id = R.id.addonsDetailsRV;
      // findChildViewById searches the views under rootView for the ID. Its generic result is cast
      // to the declared local type, so a view that has the right ID but an incompatible class
      // throws a ClassCastException here instead of breaking out.
      RecyclerView addonsDetailsRV = ViewBindings.findChildViewById(rootView, id);
      if (addonsDetailsRV == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bookingIDTV;
      TextView bookingIDTV = ViewBindings.findChildViewById(rootView, id);
      if (bookingIDTV == null) {
        break missingId;
      }

      id = R.id.cardIcon;
      ImageView cardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.cardNumberTV;
      TextView cardNumberTV = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberTV == null) {
        break missingId;
      }

      id = R.id.changeCardBtn;
      TextView changeCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeCardBtn == null) {
        break missingId;
      }

      id = R.id.chatIV;
      ImageView chatIV = ViewBindings.findChildViewById(rootView, id);
      if (chatIV == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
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

      id = R.id.currentBalanceHeading;
      TextView currentBalanceHeading = ViewBindings.findChildViewById(rootView, id);
      if (currentBalanceHeading == null) {
        break missingId;
      }

      id = R.id.currentBalanceTV;
      TextView currentBalanceTV = ViewBindings.findChildViewById(rootView, id);
      if (currentBalanceTV == null) {
        break missingId;
      }

      id = R.id.deliveryDetails;
      LinearLayout deliveryDetails = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDetails == null) {
        break missingId;
      }

      id = R.id.deliveryLocationTV;
      TextView deliveryLocationTV = ViewBindings.findChildViewById(rootView, id);
      if (deliveryLocationTV == null) {
        break missingId;
      }

      id = R.id.deliveryLocationTimeTV;
      TextView deliveryLocationTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (deliveryLocationTimeTV == null) {
        break missingId;
      }

      id = R.id.deliveryTitleTV;
      TextView deliveryTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTitleTV == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.discount;
      ConstraintLayout discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.discountAmountTV;
      TextView discountAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (discountAmountTV == null) {
        break missingId;
      }

      id = R.id.editBtn;
      ImageView editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.errorTV;
      TextView errorTV = ViewBindings.findChildViewById(rootView, id);
      if (errorTV == null) {
        break missingId;
      }

      id = R.id.extendRantalBtn;
      AppCompatButton extendRantalBtn = ViewBindings.findChildViewById(rootView, id);
      if (extendRantalBtn == null) {
        break missingId;
      }

      id = R.id.grandTotalLayout;
      ConstraintLayout grandTotalLayout = ViewBindings.findChildViewById(rootView, id);
      if (grandTotalLayout == null) {
        break missingId;
      }

      id = R.id.grandTotalTV;
      TextView grandTotalTV = ViewBindings.findChildViewById(rootView, id);
      if (grandTotalTV == null) {
        break missingId;
      }

      id = R.id.info;
      ImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      // Plain View lookups like this one cannot fail on type; they fail only when the ID is
      // absent.
      id = R.id.lineSeparator1;
      View lineSeparator1 = ViewBindings.findChildViewById(rootView, id);
      if (lineSeparator1 == null) {
        break missingId;
      }

      id = R.id.lineSeparator2;
      View lineSeparator2 = ViewBindings.findChildViewById(rootView, id);
      if (lineSeparator2 == null) {
        break missingId;
      }

      id = R.id.millageCategoryRV;
      RecyclerView millageCategoryRV = ViewBindings.findChildViewById(rootView, id);
      if (millageCategoryRV == null) {
        break missingId;
      }

      id = R.id.millageRV;
      RecyclerView millageRV = ViewBindings.findChildViewById(rootView, id);
      if (millageRV == null) {
        break missingId;
      }

      id = R.id.millageTitle;
      TextView millageTitle = ViewBindings.findChildViewById(rootView, id);
      if (millageTitle == null) {
        break missingId;
      }

      id = R.id.millageTitle2;
      TextView millageTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (millageTitle2 == null) {
        break missingId;
      }

      id = R.id.millageView;
      LinearLayout millageView = ViewBindings.findChildViewById(rootView, id);
      if (millageView == null) {
        break missingId;
      }

      id = R.id.minusIV;
      ImageView minusIV = ViewBindings.findChildViewById(rootView, id);
      if (minusIV == null) {
        break missingId;
      }

      id = R.id.newReturnDateTV;
      TextView newReturnDateTV = ViewBindings.findChildViewById(rootView, id);
      if (newReturnDateTV == null) {
        break missingId;
      }

      id = R.id.payment;
      TextView payment = ViewBindings.findChildViewById(rootView, id);
      if (payment == null) {
        break missingId;
      }

      id = R.id.paymentInfo;
      ConstraintLayout paymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfo == null) {
        break missingId;
      }

      id = R.id.paymentView;
      ConstraintLayout paymentView = ViewBindings.findChildViewById(rootView, id);
      if (paymentView == null) {
        break missingId;
      }

      id = R.id.plusIV;
      ImageView plusIV = ViewBindings.findChildViewById(rootView, id);
      if (plusIV == null) {
        break missingId;
      }

      id = R.id.previousReturnDateTV;
      TextView previousReturnDateTV = ViewBindings.findChildViewById(rootView, id);
      if (previousReturnDateTV == null) {
        break missingId;
      }

      id = R.id.returnAddressTV;
      TextView returnAddressTV = ViewBindings.findChildViewById(rootView, id);
      if (returnAddressTV == null) {
        break missingId;
      }

      id = R.id.returnAddressTimeTV;
      TextView returnAddressTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (returnAddressTimeTV == null) {
        break missingId;
      }

      id = R.id.returnLocationView;
      LinearLayout returnLocationView = ViewBindings.findChildViewById(rootView, id);
      if (returnLocationView == null) {
        break missingId;
      }

      id = R.id.returnTitleTV;
      TextView returnTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (returnTitleTV == null) {
        break missingId;
      }

      // The resource IDs here contain underscores (seperator_line3, seperator_line6,
      // seperator_line9), while the locals and fields do not. Only the R.id constant drives the
      // lookup, so a field name may differ from its XML ID. Changing the ID in the layout removes
      // the constant that this line refers to.
      id = R.id.seperator_line3;
      View seperatorLine3 = ViewBindings.findChildViewById(rootView, id);
      if (seperatorLine3 == null) {
        break missingId;
      }

      id = R.id.seperator_line6;
      View seperatorLine6 = ViewBindings.findChildViewById(rootView, id);
      if (seperatorLine6 == null) {
        break missingId;
      }

      id = R.id.seperator_line9;
      View seperatorLine9 = ViewBindings.findChildViewById(rootView, id);
      if (seperatorLine9 == null) {
        break missingId;
      }

      id = R.id.showBookingID;
      TextView showBookingID = ViewBindings.findChildViewById(rootView, id);
      if (showBookingID == null) {
        break missingId;
      }

      id = R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tipTV;
      TextView tipTV = ViewBindings.findChildViewById(rootView, id);
      if (tipTV == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.total;
      ConstraintLayout total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.totalAmountTV;
      TextView totalAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountTV == null) {
        break missingId;
      }

      id = R.id.walletCreditAmountTV;
      TextView walletCreditAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (walletCreditAmountTV == null) {
        break missingId;
      }

      id = R.id.walletCreditTV;
      TextView walletCreditTV = ViewBindings.findChildViewById(rootView, id);
      if (walletCreditTV == null) {
        break missingId;
      }

      id = R.id.walletCreditView;
      ConstraintLayout walletCreditView = ViewBindings.findChildViewById(rootView, id);
      if (walletCreditView == null) {
        break missingId;
      }

      id = R.id.walletSwitch;
      Switch walletSwitch = ViewBindings.findChildViewById(rootView, id);
      if (walletSwitch == null) {
        break missingId;
      }

      id = R.id.walletTV;
      TextView walletTV = ViewBindings.findChildViewById(rootView, id);
      if (walletTV == null) {
        break missingId;
      }

      // This is the last lookup. Adding a view to the binding means adding a lookup in this block,
      // a constructor parameter, an assignment and a field, each in the same relative position.
      id = R.id.walletView;
      ConstraintLayout walletView = ViewBindings.findChildViewById(rootView, id);
      if (walletView == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so every argument is non-null. The labeled block
      // does not check the RelativeLayout cast: if the given root is another class, the method
      // throws a ClassCastException, not the missing-view NullPointerException.
      return new ActivityMonthlySubscriptionBinding((RelativeLayout) rootView, addonsDetailsRV,
          backButton, bookingIDTV, cardIcon, cardNumberTV, changeCardBtn, chatIV, constraintLayout5,
          controlbtn, countTV, currentBalanceHeading, currentBalanceTV, deliveryDetails,
          deliveryLocationTV, deliveryLocationTimeTV, deliveryTitleTV, descriptionText, discount,
          discountAmountTV, editBtn, errorTV, extendRantalBtn, grandTotalLayout, grandTotalTV,
          info, lineSeparator1, lineSeparator2, millageCategoryRV, millageRV, millageTitle,
          millageTitle2, millageView, minusIV, newReturnDateTV, payment, paymentInfo, paymentView,
          plusIV, previousReturnDateTV, returnAddressTV, returnAddressTimeTV, returnLocationView,
          returnTitleTV, seperatorLine3, seperatorLine6, seperatorLine9, showBookingID, summary,
          textView14, textView2, textView3, tipTV, title, title1, toolbar, total, totalAmountTV,
          walletCreditAmountTV, walletCreditTV, walletCreditView, walletSwitch, walletTV,
          walletView);
    }
    // This is reached only when a lookup returned null. At that point id still holds the ID of the
    // missing view. The resource name has the form package:type/entry, for example
    // "com.lanvaria.conference463383:id/backButton" when the back button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing, rather than returning null, means callers of bind and inflate never receive a
    // partly filled binding. One failure is reported per call, so fixing one missing ID can reveal
    // the next one in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
