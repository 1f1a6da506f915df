/*
 * Holds a typed, final reference to each view this binding requires from the
 * activity_booking_detail_ac layout, so callers reach widgets through fields instead of repeated
 * ID lookups. Either inflate overload turns the layout resource into a view tree and hands its
 * root to bind. bind searches beneath that root for each required ID in a fixed order and throws a
 * NullPointerException naming the first ID it cannot find; otherwise it passes all the found
 * views, plus the root cast to CoordinatorLayout, to the private constructor. The constructor only
 * stores references, so every field points into the same tree that getRoot returns, and an
 * instance exists only after every lookup and the root cast have succeeded.
 */
package com.lanvaria.conference463383.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

/**
 * Implements androidx ViewBinding, whose contract is getRoot. Instances are immutable holders:
 * each public field is final, set once from bind's results, and refers to a view inside the tree
 * rooted at the private rootView.
 */
public final class ActivityBookingDetailAcBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Bound from R.id.PaiTitleTV, keeping the capital P of the ID. It is the first view bind checks,
   * so a root that lacks it fails before any other lookup runs.
   */
  @NonNull public final TextView PaiTitleTV;
  @NonNull public final TextView additionalDriver;
  /**
   * Both RecyclerView fields come out of bind as bare views; nothing in this class sets an adapter
   * or layout manager on them, so whatever they show is set up by the code that holds the binding.
   */
  @NonNull public final androidx.recyclerview.widget.RecyclerView addonsDetailsRV;
  @NonNull public final androidx.recyclerview.widget.RecyclerView addonsRV;
  @NonNull public final TextView addonsTitile;
  /**
   * Typed as the AppCompat button subclass rather than android.widget.Button, so the view under
   * R.id.applyPromoBtn must be an AppCompatButton or a subclass of it for bind's cast to succeed.
   */
  @NonNull public final androidx.appcompat.widget.AppCompatButton applyPromoBtn;
  @NonNull public final ImageView carIV;
  @NonNull public final TextView carTitleTV;
  /**
   * cardIcon and cardIcon2 come from two separate IDs, as do cardNumberTV/cardNumberTV2 and
   * changeCardBtn/changeCardBtn2; the trailing 2 is part of each ID, and each of the two must be
   * present on its own.
   */
  @NonNull public final ImageView cardIcon;
  @NonNull public final ImageView cardIcon2;
  @NonNull public final TextView cardNumberTV;
  @NonNull public final TextView cardNumberTV2;
  /**
   * cardRB and cashRB are stored as independent RadioButtons; bind does not check that either one
   * is a child of paymentTypeRG, so any grouping between them comes from the layout, not from this
   * class.
   */
  @NonNull public final RadioButton cardRB;
  @NonNull public final RadioButton cashRB;
  /**
   * Typed TextView even though its ID ends in Btn, so any click handling is attached to a
   * TextView; the same holds for changeCardBtn2.
   */
  @NonNull public final TextView changeCardBtn;
  @NonNull public final TextView changeCardBtn2;
  @NonNull public final ImageView chatIV;
  /**
   * An AppCompatCheckBox, so its state is read and set through the CompoundButton checked-state
   * methods, the same API used by intercitySwitch and walletSwitch.
   */
  @NonNull public final androidx.appcompat.widget.AppCompatCheckBox checkBoxTerm;
  /**
   * checkbox, checkbox2 and checkbox3 are ImageViews, not CompoundButtons: they carry no checked
   * state of their own, so any on/off look must come from images or state that callers set on
   * them.
   */
  @NonNull public final ImageView checkbox;
  @NonNull public final ImageView checkbox2;
  @NonNull public final ImageView checkbox3;
  /**
   * cityDropDown and citySP are bound independently; bind never checks that the spinner sits
   * inside that container, only that both IDs exist somewhere under the root.
   */
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout cityDropDown;
  /**
   * An AppCompatSpinner; it shows nothing until an adapter is set on it, and this class sets none.
   */
  @NonNull public final androidx.appcompat.widget.AppCompatSpinner citySP;
  @NonNull public final ImageView closeBtn;
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout commentLayout;
  @NonNull public final TextView commentTV;
  @NonNull public final TextView comprehensiveInsuranceTV;
  /**
   * Typed LinearLayout despite the Btn suffix, so a click listener set here covers the whole
   * layout and all its children; fullInsuranceBtn and paiBtn are LinearLayouts in the same way.
   */
  @NonNull public final LinearLayout comprenhensiveBtn;
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout comprenhensiveView;
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout2;
  @NonNull public final TextView currentBalanceHeading;
  @NonNull public final TextView currentBalanceTV;
  @NonNull public final TextView deliveryDateTimeTV;
  @NonNull public final LinearLayout deliveryDetails;
  @NonNull public final TextView deliveryLocationTV;
  @NonNull public final TextView deliveryTitleTV;
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout depositPaymentInfo;
  @NonNull public final TextView deposityCardHeading;
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout discount;
  @NonNull public final TextView discountAmountTV;
  @NonNull public final TextView earnPointTV;
  @NonNull public final LinearLayout earnPointsLV1;
  @NonNull public final ImageView editBtn;
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout firstMonth;
  @NonNull public final TextView firstMonthAmountTV;
  @NonNull public final TextView firstMonthtitle;
  @NonNull public final LinearLayout fullInsuranceBtn;
  @NonNull public final TextView fullInsuranceTV;
  @NonNull public final TextView fullInsuranceTitleTV;
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout fullInsuranceView;
  @NonNull public final TextView grandTotalTV;
  @NonNull public final TextView hintTV;
  @NonNull public final TextView howInsurance;
  /**
   * Holds the view whose ID is info_IV, with an underscore, not the view whose ID is infoIV; that
   * one is stored in infoIV1.
   */
  @NonNull public final ImageView infoIV;
  /**
   * Holds the view with ID infoIV. Because of the info_IV mapping above, the field named infoIV
   * and the ID named infoIV refer to two different views.
   */
  @NonNull public final ImageView infoIV1;
  @NonNull public final ImageView infoIV2;
  @NonNull public final TextView insurranceTitle;
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout insurrancedetails;
  /**
   * Declared as an AppCompatCheckBox even though its name ends in Switch, so bind requires a
   * checkbox-type view under R.id.intercitySwitch; an android.widget.Switch there would fail the
   * cast.
   */
  @NonNull public final androidx.appcompat.widget.AppCompatCheckBox intercitySwitch;
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout intercityView;
  @NonNull public final TextView invalidPromoCodeTV;
  /**
   * An ImageView under R.id.line, unlike the seperatorLine fields, which are typed as plain View.
   */
  @NonNull public final ImageView line;
  /**
   * loyaltyAmountTV, loyaltyCurrencyTV, loyaltyPointTV, pointTV, progressRatioTV, ptsTV and
   * redeemTV are AppCompatTextView, a narrower type than the plain TextView fields, so each of
   * those IDs must resolve to an AppCompatTextView or a subclass of it.
   */
  @NonNull public final androidx.appcompat.widget.AppCompatTextView loyaltyAmountTV;
  @NonNull public final androidx.appcompat.widget.AppCompatTextView loyaltyCurrencyTV;
  /**
   * Four containers with IDs loyaltyPointCL and loyaltyPointCL1 to loyaltyPointCL3; the numeric
   * suffix belongs to each ID, and bind checks them in that order.
   */
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout loyaltyPointCL;
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout loyaltyPointCL1;
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout loyaltyPointCL2;
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout loyaltyPointCL3;
  /**
   * A Material Components card; the layout must place a MaterialCardView or a subclass of it under
   * R.id.loyaltyPointCV, which is stricter than redeemCVBtn's androidx CardView type.
   */
  @NonNull public final com.google.android.material.card.MaterialCardView loyaltyPointCV;
  /**
   * A framework ProgressBar; its progress value is clamped by the widget to its own minimum and
   * maximum, so callers set both range and progress on this reference.
   */
  @NonNull public final ProgressBar loyaltyPointProgress;
  @NonNull public final androidx.appcompat.widget.AppCompatTextView loyaltyPointTV;
  @NonNull public final androidx.recyclerview.widget.RecyclerView millageCategoryRV;
  @NonNull public final androidx.recyclerview.widget.RecyclerView millageRV;
  @NonNull public final TextView millageTitle;
  @NonNull public final TextView millageTitle2;
  @NonNull public final LinearLayout millageView;
  @NonNull public final LinearLayout paiBtn;
  @NonNull public final TextView paiTV;
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout paiView;
  @NonNull public final TextView payment;
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout paymentInfo;
  @NonNull public final TextView paymentMethods;
  /**
   * A RadioGroup lets at most one RadioButton among its direct children be checked;
   * getCheckedRadioButtonId returns -1 when none is.
   */
  @NonNull public final RadioGroup paymentTypeRG;
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout paymentTypeView;
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout paymentView;
  @NonNull public final TextView paymentcard;
  @NonNull public final androidx.appcompat.widget.AppCompatTextView pointTV;
  @NonNull public final androidx.appcompat.widget.AppCompatTextView progressRatioTV;
  /**
   * Typed as the app's own PromoTextField from its utils package; whatever input handling that
   * class adds comes from it, and bind only checks that the view under R.id.promoET is of that
   * type.
   */
  @NonNull public final com.lanvaria.conference463383.utils.PromoTextField promoET;
  @NonNull public final androidx.appcompat.widget.AppCompatTextView ptsTV;
  @NonNull public final TextView recommnended;
  /**
   * An androidx CardView under an ID ending in Btn; any click behaviour is attached to the card
   * itself.
   */
  @NonNull public final androidx.cardview.widget.CardView redeemCVBtn;
  @NonNull public final androidx.appcompat.widget.AppCompatTextView redeemTV;
  /**
   * The ID is registration_tv; the field name is that ID with its underscore removed and the next
   * letter capitalised.
   */
  @NonNull public final TextView registrationTv;
  @NonNull public final TextView removeTV;
  @NonNull public final TextView returnAddressTV;
  @NonNull public final TextView returnDateTimeTV;
  @NonNull public final LinearLayout returnLocationView;
  @NonNull public final TextView returnTitleTV;
  @NonNull public final ImageView rewardIV;
  @NonNull public final androidx.appcompat.widget.AppCompatButton saveBookingBtn;
  /**
   * A NestedScrollView can hold only one direct child, but bind's lookups still reach views inside
   * it, since they search every descendant of the root.
   */
  @NonNull public final androidx.core.widget.NestedScrollView scrollview;
  /**
   * Each seperatorLine field is typed as plain View, so the cast never restricts the widget class.
   * The IDs are seperator_line and seperator_line2, 3, 5, 6, 9 and 99; the numbers are part of the
   * IDs, not positions in a sequence.
   */
  @NonNull public final View seperatorLine;
  @NonNull public final View seperatorLine2;
  @NonNull public final View seperatorLine3;
  @NonNull public final View seperatorLine5;
  @NonNull public final View seperatorLine6;
  @NonNull public final View seperatorLine9;
  @NonNull public final View seperatorLine99;
  @NonNull public final TextView similar;
  @NonNull public final TextView summary;
  @NonNull public final TextView termsTV;
  @NonNull public final TextView termsTitle;
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout termsView;
  @NonNull public final TextView textView11;
  @NonNull public final TextView textView15;
  @NonNull public final TextView tipTV;
  @NonNull public final TextView title1;
  @NonNull public final TextView titleView;
  /**
   * A ConstraintLayout whose ID is total1212; the digits are part of the ID.
   */
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout total1212;
  @NonNull public final TextView totalAmountTV;
  @NonNull public final TextView viewmore;
  @NonNull public final TextView walletCreditAmountTV;
  @NonNull public final TextView walletCreditTV;
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout walletCreditView;
  /**
   * android.widget.Switch, the framework class, not an AppCompat or Material subclass;
   * intercitySwitch, despite its name, is a checkbox.
   */
  @NonNull public final Switch walletSwitch;
  @NonNull public final TextView walletTV;
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout walletViewBooking;
  /**
   * The layout's root, cast to CoordinatorLayout in bind and kept private, so callers reach it
   * only through getRoot.
   */
  @NonNull private final CoordinatorLayout rootView;

  /**
   * Private, so the only path to an instance is bind, which calls this after every lookup has
   * succeeded. The parameters follow the field order, and bind passes them positionally; since
   * many share a type such as TextView or ConstraintLayout, two arguments swapped in either list
   * still compile but bind each field to the other view.
   */
  private ActivityBookingDetailAcBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView PaiTitleTV,
      @NonNull TextView additionalDriver, @NonNull androidx.recyclerview.widget.RecyclerView addonsDetailsRV,
      @NonNull androidx.recyclerview.widget.RecyclerView addonsRV, @NonNull TextView addonsTitile,
      @NonNull androidx.appcompat.widget.AppCompatButton applyPromoBtn, @NonNull ImageView carIV,
      @NonNull TextView carTitleTV, @NonNull ImageView cardIcon, @NonNull ImageView cardIcon2,
      @NonNull TextView cardNumberTV, @NonNull TextView cardNumberTV2, @NonNull RadioButton cardRB,
      @NonNull RadioButton cashRB, @NonNull TextView changeCardBtn, @NonNull TextView changeCardBtn2,
      @NonNull ImageView chatIV, @NonNull androidx.appcompat.widget.AppCompatCheckBox checkBoxTerm,
      @NonNull ImageView checkbox, @NonNull ImageView checkbox2, @NonNull ImageView checkbox3,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout cityDropDown,
      @NonNull androidx.appcompat.widget.AppCompatSpinner citySP, @NonNull ImageView closeBtn,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout commentLayout, @NonNull TextView commentTV,
      @NonNull TextView comprehensiveInsuranceTV, @NonNull LinearLayout comprenhensiveBtn,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout comprenhensiveView,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout constraintLayout2,
      @NonNull TextView currentBalanceHeading, @NonNull TextView currentBalanceTV,
      @NonNull TextView deliveryDateTimeTV, @NonNull LinearLayout deliveryDetails,
      @NonNull TextView deliveryLocationTV, @NonNull TextView deliveryTitleTV,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout depositPaymentInfo,
      @NonNull TextView deposityCardHeading, @NonNull androidx.constraintlayout.widget.ConstraintLayout discount,
      @NonNull TextView discountAmountTV, @NonNull TextView earnPointTV,
      @NonNull LinearLayout earnPointsLV1, @NonNull ImageView editBtn,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout firstMonth,
      @NonNull TextView firstMonthAmountTV, @NonNull TextView firstMonthtitle,
      @NonNull LinearLayout fullInsuranceBtn, @NonNull TextView fullInsuranceTV,
      @NonNull TextView fullInsuranceTitleTV,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout fullInsuranceView,
      @NonNull TextView grandTotalTV, @NonNull TextView hintTV, @NonNull TextView howInsurance,
      @NonNull ImageView infoIV, @NonNull ImageView infoIV1, @NonNull ImageView infoIV2,
      @NonNull TextView insurranceTitle, @NonNull androidx.constraintlayout.widget.ConstraintLayout insurrancedetails,
      @NonNull androidx.appcompat.widget.AppCompatCheckBox intercitySwitch,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout intercityView,
      @NonNull TextView invalidPromoCodeTV, @NonNull ImageView line,
      @NonNull androidx.appcompat.widget.AppCompatTextView loyaltyAmountTV,
      @NonNull androidx.appcompat.widget.AppCompatTextView loyaltyCurrencyTV,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout loyaltyPointCL,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout loyaltyPointCL1,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout loyaltyPointCL2,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout loyaltyPointCL3,
      @NonNull com.google.android.material.card.MaterialCardView loyaltyPointCV,
      @NonNull ProgressBar loyaltyPointProgress,
      @NonNull androidx.appcompat.widget.AppCompatTextView loyaltyPointTV,
      @NonNull androidx.recyclerview.widget.RecyclerView millageCategoryRV,
      @NonNull androidx.recyclerview.widget.RecyclerView millageRV, @NonNull TextView millageTitle,
      @NonNull TextView millageTitle2, @NonNull LinearLayout millageView,
      @NonNull LinearLayout paiBtn, @NonNull TextView paiTV,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout paiView, @NonNull TextView payment,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout paymentInfo,
      @NonNull TextView paymentMethods, @NonNull RadioGroup paymentTypeRG,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout paymentTypeView,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout paymentView,
      @NonNull TextView paymentcard, @NonNull androidx.appcompat.widget.AppCompatTextView pointTV,
      @NonNull androidx.appcompat.widget.AppCompatTextView progressRatioTV,
      @NonNull com.lanvaria.conference463383.utils.PromoTextField promoET,
      @NonNull androidx.appcompat.widget.AppCompatTextView ptsTV,
      @NonNull TextView recommnended, @NonNull androidx.cardview.widget.CardView redeemCVBtn,
      @NonNull androidx.appcompat.widget.AppCompatTextView redeemTV,
      @NonNull TextView registrationTv, @NonNull TextView removeTV,
      @NonNull TextView returnAddressTV, @NonNull TextView returnDateTimeTV,
      @NonNull LinearLayout returnLocationView, @NonNull TextView returnTitleTV,
      @NonNull ImageView rewardIV, @NonNull androidx.appcompat.widget.AppCompatButton saveBookingBtn,
      @NonNull androidx.core.widget.NestedScrollView scrollview, @NonNull View seperatorLine,
      @NonNull View seperatorLine2, @NonNull View seperatorLine3, @NonNull View seperatorLine5,
      @NonNull View seperatorLine6, @NonNull View seperatorLine9, @NonNull View seperatorLine99,
      @NonNull TextView similar, @NonNull TextView summary, @NonNull TextView termsTV,
      @NonNull TextView termsTitle, @NonNull androidx.constraintlayout.widget.ConstraintLayout termsView,
      @NonNull TextView textView11, @NonNull TextView textView15, @NonNull TextView tipTV,
      @NonNull TextView title1, @NonNull TextView titleView,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout total1212,
      @NonNull TextView totalAmountTV, @NonNull TextView viewmore,
      @NonNull TextView walletCreditAmountTV, @NonNull TextView walletCreditTV,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout walletCreditView,
      @NonNull Switch walletSwitch, @NonNull TextView walletTV,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout walletViewBooking) {
    // The constructor only stores references: it checks nothing, changes no view and copies
    // nothing, so the order of these assignments has no effect.
    this.rootView = rootView;
    this.PaiTitleTV = PaiTitleTV;
    this.additionalDriver = additionalDriver;
    this.addonsDetailsRV = addonsDetailsRV;
    this.addonsRV = addonsRV;
    this.addonsTitile = addonsTitile;
    this.applyPromoBtn = applyPromoBtn;
    this.carIV = carIV;
    this.carTitleTV = carTitleTV;
    this.cardIcon = cardIcon;
    this.cardIcon2 = cardIcon2;
    this.cardNumberTV = cardNumberTV;
    this.cardNumberTV2 = cardNumberTV2;
    this.cardRB = cardRB;
    this.cashRB = cashRB;
    this.changeCardBtn = changeCardBtn;
    this.changeCardBtn2 = changeCardBtn2;
    this.chatIV = chatIV;
    this.checkBoxTerm = checkBoxTerm;
    this.checkbox = checkbox;
    this.checkbox2 = checkbox2;
    this.checkbox3 = checkbox3;
    this.cityDropDown = cityDropDown;
    this.citySP = citySP;
    this.closeBtn = closeBtn;
    this.commentLayout = commentLayout;
    this.commentTV = commentTV;
    this.comprehensiveInsuranceTV = comprehensiveInsuranceTV;
    this.comprenhensiveBtn = comprenhensiveBtn;
    this.comprenhensiveView = comprenhensiveView;
    this.constraintLayout2 = constraintLayout2;
    this.currentBalanceHeading = currentBalanceHeading;
    this.currentBalanceTV = currentBalanceTV;
    this.deliveryDateTimeTV = deliveryDateTimeTV;
    this.deliveryDetails = deliveryDetails;
    this.deliveryLocationTV = deliveryLocationTV;
    this.deliveryTitleTV = deliveryTitleTV;
    this.depositPaymentInfo = depositPaymentInfo;
    this.deposityCardHeading = deposityCardHeading;
    this.discount = discount;
    this.discountAmountTV = discountAmountTV;
    this.earnPointTV = earnPointTV;
    this.earnPointsLV1 = earnPointsLV1;
    this.editBtn = editBtn;
    this.firstMonth = firstMonth;
    this.firstMonthAmountTV = firstMonthAmountTV;
    this.firstMonthtitle = firstMonthtitle;
    this.fullInsuranceBtn = fullInsuranceBtn;
    this.fullInsuranceTV = fullInsuranceTV;
    this.fullInsuranceTitleTV = fullInsuranceTitleTV;
    this.fullInsuranceView = fullInsuranceView;
    this.grandTotalTV = grandTotalTV;
    this.hintTV = hintTV;
    this.howInsurance = howInsurance;
    this.infoIV = infoIV;
    this.infoIV1 = infoIV1;
    this.infoIV2 = infoIV2;
    this.insurranceTitle = insurranceTitle;
    this.insurrancedetails = insurrancedetails;
    this.intercitySwitch = intercitySwitch;
    this.intercityView = intercityView;
    this.invalidPromoCodeTV = invalidPromoCodeTV;
    this.line = line;
    this.loyaltyAmountTV = loyaltyAmountTV;
    this.loyaltyCurrencyTV = loyaltyCurrencyTV;
    this.loyaltyPointCL = loyaltyPointCL;
    this.loyaltyPointCL1 = loyaltyPointCL1;
    this.loyaltyPointCL2 = loyaltyPointCL2;
    this.loyaltyPointCL3 = loyaltyPointCL3;
    this.loyaltyPointCV = loyaltyPointCV;
    this.loyaltyPointProgress = loyaltyPointProgress;
    this.loyaltyPointTV = loyaltyPointTV;
    this.millageCategoryRV = millageCategoryRV;
    this.millageRV = millageRV;
    this.millageTitle = millageTitle;
    this.millageTitle2 = millageTitle2;
    this.millageView = millageView;
    this.paiBtn = paiBtn;
    this.paiTV = paiTV;
    this.paiView = paiView;
    this.payment = payment;
    this.paymentInfo = paymentInfo;
    this.paymentMethods = paymentMethods;
    this.paymentTypeRG = paymentTypeRG;
    this.paymentTypeView = paymentTypeView;
    this.paymentView = paymentView;
    this.paymentcard = paymentcard;
    this.pointTV = pointTV;
    this.progressRatioTV = progressRatioTV;
    this.promoET = promoET;
    this.ptsTV = ptsTV;
    this.recommnended = recommnended;
    this.redeemCVBtn = redeemCVBtn;
    this.redeemTV = redeemTV;
    this.registrationTv = registrationTv;
    this.removeTV = removeTV;
    this.returnAddressTV = returnAddressTV;
    this.returnDateTimeTV = returnDateTimeTV;
    this.returnLocationView = returnLocationView;
    this.returnTitleTV = returnTitleTV;
    this.rewardIV = rewardIV;
    this.saveBookingBtn = saveBookingBtn;
    this.scrollview = scrollview;
    this.seperatorLine = seperatorLine;
    this.seperatorLine2 = seperatorLine2;
    this.seperatorLine3 = seperatorLine3;
    this.seperatorLine5 = seperatorLine5;
    this.seperatorLine6 = seperatorLine6;
    this.seperatorLine9 = seperatorLine9;
    this.seperatorLine99 = seperatorLine99;
    this.similar = similar;
    this.summary = summary;
    this.termsTV = termsTV;
    this.termsTitle = termsTitle;
    this.termsView = termsView;
    this.textView11 = textView11;
    this.textView15 = textView15;
    this.tipTV = tipTV;
    this.title1 = title1;
    this.titleView = titleView;
    this.total1212 = total1212;
    this.totalAmountTV = totalAmountTV;
    this.viewmore = viewmore;
    this.walletCreditAmountTV = walletCreditAmountTV;
    this.walletCreditTV = walletCreditTV;
    this.walletCreditView = walletCreditView;
    this.walletSwitch = walletSwitch;
    this.walletTV = walletTV;
    this.walletViewBooking = walletViewBooking;
  }

  /**
   * Returns the exact CoordinatorLayout passed to bind, not a copy; every field refers to a view
   * inside it. Whether it is attached to a parent depends on how the binding was created.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Single-argument form for callers with no parent: delegates with a null parent and no
   * attachment, so the root gets no LayoutParams from a parent and the caller must place getRoot()
   * into a hierarchy itself.
   */
  @NonNull
  public static ActivityBookingDetailAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally attaches the root to parent, then binds. With attachToParent
   * false, parent may be null; with attachToParent true, parent must be non-null.
   */
  @NonNull
  public static ActivityBookingDetailAcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams for the root from the parent's type,
    // while passing false stops the inflater from attaching. The inflater would otherwise return
    // the parent instead of the layout root, and bind needs the layout root, a CoordinatorLayout.
    View root = inflater.inflate(R.layout.activity_booking_detail_ac, parent, false);
    // Attachment happens here, at most once; with attachToParent true and a null parent, the call
    // on parent throws a NullPointerException before any binding happens.
    if (attachToParent) parent.addView(root);
    // bind runs after the attach, so if a lookup fails the exception propagates but the root
    // already added to parent stays attached.
    return bind(root);
  }

  /**
   * Builds a binding from an already-inflated tree: one lookup per required ID, in a fixed order,
   * then construction. The first ID that cannot be found stops the method with a
   * NullPointerException naming it; if several are absent, only the earliest in this order is
   * reported. rootView must itself be a CoordinatorLayout, or the cast at the end fails.
   */
  @NonNull
  @SuppressLint("MissingId")
  public static ActivityBookingDetailAcBinding bind(@NonNull View rootView) {
    // id stays 0 on the success path and is read only inside a failing branch, where the line just
    // before the throw sets it to the ID that was not found.
    int id = 0;
    // findChildViewById searches rootView's descendants; on a root that is not a ViewGroup it
    // finds nothing, so the very first check fails and the message names PaiTitleTV.
    TextView PaiTitleTV_ = ViewBindings.findChildViewById(rootView, R.id.PaiTitleTV);
    if (PaiTitleTV_ == null) {
      id = R.id.PaiTitleTV;
      // getResourceName gives the full resource name in the form package:id/entry, so the message
      // for this case ends in id/PaiTitleTV; if the ID were not a known resource, getResourceName
      // would throw Resources.NotFoundException instead.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    // The cast cannot fail here: the declared type of the lookup already checked the class, and
    // null was ruled out just above.
    TextView PaiTitleTV = (TextView) PaiTitleTV_;

    // Every block repeats three steps: look up, record the ID and throw if nothing was found, then
    // store the typed reference. Changing a block's ID means changing both the lookup and the id
    // assignment, or the error names a different view from the one that was looked up.
    TextView additionalDriver_ = ViewBindings.findChildViewById(rootView, R.id.additionalDriver);
    if (additionalDriver_ == null) {
      id = R.id.additionalDriver;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    TextView additionalDriver = (TextView) additionalDriver_;

    // findChildViewById is generic, so the cast to RecyclerView happens at this assignment; a view
    // of another class under this ID throws ClassCastException here, before the null check is
    // reached.
    androidx.recyclerview.widget.RecyclerView addonsDetailsRV_ = ViewBindings.findChildViewById(rootView, R.id.addonsDetailsRV);
    if (addonsDetailsRV_ == null) {
      id = R.id.addonsDetailsRV;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    androidx.recyclerview.widget.RecyclerView addonsDetailsRV = (androidx.recyclerview.widget.RecyclerView) addonsDetailsRV_;

    // addonsRV is looked up separately from addonsDetailsRV; with both absent, the exception names
    // addonsDetailsRV because it is checked first.
    androidx.recyclerview.widget.RecyclerView addonsRV_ = ViewBindings.findChildViewById(rootView, R.id.addonsRV);
    if (addonsRV_ == null) {
      id = R.id.addonsRV;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    androidx.recyclerview.widget.RecyclerView addonsRV = (androidx.recyclerview.widget.RecyclerView) addonsRV_;

    // The lookup uses the R constant for addonsTitile, so the layout's ID must be spelled exactly
    // that way. If no resource anywhere declares the ID, this line stops compiling; if only
    // another layout declares it, compilation succeeds and the lookup returns null here.
    TextView addonsTitile_ = ViewBindings.findChildViewById(rootView, R.id.addonsTitile);
    if (addonsTitile_ == null) {
      id = R.id.addonsTitile;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    TextView addonsTitile = (TextView) addonsTitile_;

    // Requires an AppCompatButton under applyPromoBtn; a plain framework Button would not pass the
    // cast at this assignment.
    androidx.appcompat.widget.AppCompatButton applyPromoBtn_ = ViewBindings.findChildViewById(rootView, R.id.applyPromoBtn);
    if (applyPromoBtn_ == null) {
      id = R.id.applyPromoBtn;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    androidx.appcompat.widget.AppCompatButton applyPromoBtn = (androidx.appcompat.widget.AppCompatButton) applyPromoBtn_;

    // Each ID is searched in the whole tree below the root, so a view placed through an include is
    // found here just like one declared directly in the layout.
    ImageView carIV_ = ViewBindings.findChildViewById(rootView, R.id.carIV);
    if (carIV_ == null) {
      id = R.id.carIV;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    ImageView carIV = (ImageView) carIV_;

    TextView carTitleTV_ = ViewBindings.findChildViewById(rootView, R.id.carTitleTV);
    if (carTitleTV_ == null) {
      id = R.id.carTitleTV;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    TextView carTitleTV = (TextView) carTitleTV_;

    // A descendant search returns the first match it meets, so if the tree held the same ID twice,
    // this field would get whichever copy the traversal reaches first.
    ImageView cardIcon_ = ViewBindings.findChildViewById(rootView, R.id.cardIcon);
    if (cardIcon_ == null) {
      id = R.id.cardIcon;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    ImageView cardIcon = (ImageView) cardIcon_;

    // cardIcon2 is an independent ID: having cardIcon present does not satisfy this check.
    ImageView cardIcon2_ = ViewBindings.findChildViewById(rootView, R.id.cardIcon2);
    if (cardIcon2_ == null) {
      id = R.id.cardIcon2;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    ImageView cardIcon2 = (ImageView) cardIcon2_;

    TextView cardNumberTV_ = ViewBindings.findChildViewById(rootView, R.id.cardNumberTV);
    if (cardNumberTV_ == null) {
      id = R.id.cardNumberTV;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    TextView cardNumberTV = (TextView) cardNumberTV_;

    TextView cardNumberTV2_ = ViewBindings.findChildViewById(rootView, R.id.cardNumberTV2);
    if (cardNumberTV2_ == null) {
      id = R.id.cardNumberTV2;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    TextView cardNumberTV2 = (TextView) cardNumberTV2_;

    // The lookup ignores parentage: cardRB is found wherever it sits below the root, inside
    // paymentTypeRG or not.
    RadioButton cardRB_ = ViewBindings.findChildViewById(rootView, R.id.cardRB);
    if (cardRB_ == null) {
      id = R.id.cardRB;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    RadioButton cardRB = (RadioButton) cardRB_;

    // If both payment radio buttons were absent, the error would name cardRB, since it is looked
    // up first.
    RadioButton cashRB_ = ViewBindings.findChildViewById(rootView, R.id.cashRB);
    if (cashRB_ == null) {
      id = R.id.cashRB;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    RadioButton cashRB = (RadioButton) cashRB_;

    TextView changeCardBtn_ = ViewBindings.findChildViewById(rootView, R.id.changeCardBtn);
    if (changeCardBtn_ == null) {
      id = R.id.changeCardBtn;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    TextView changeCardBtn = (TextView) changeCardBtn_;

    TextView changeCardBtn2_ = ViewBindings.findChildViewById(rootView, R.id.changeCardBtn2);
    if (changeCardBtn2_ == null) {
      id = R.id.changeCardBtn2;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    TextView changeCardBtn2 = (TextView) changeCardBtn2_;

    ImageView chatIV_ = ViewBindings.findChildViewById(rootView, R.id.chatIV);
    if (chatIV_ == null) {
      id = R.id.chatIV;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    ImageView chatIV = (ImageView) chatIV_;

    // The checkbox under R.id.checkBoxTerm must be an AppCompatCheckBox; a framework CheckBox
    // would fail the cast at this assignment.
    androidx.appcompat.widget.AppCompatCheckBox checkBoxTerm_ = ViewBindings.findChildViewById(rootView, R.id.checkBoxTerm);
    if (checkBoxTerm_ == null) {
      id = R.id.checkBoxTerm;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    androidx.appcompat.widget.AppCompatCheckBox checkBoxTerm = (androidx.appcompat.widget.AppCompatCheckBox) checkBoxTerm_;

    // The view under R.id.checkbox must be an ImageView or a subclass of it; a CheckBox placed
    // there would fail this lookup's cast.
    ImageView checkbox_ = ViewBindings.findChildViewById(rootView, R.id.checkbox);
    if (checkbox_ == null) {
      id = R.id.checkbox;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    ImageView checkbox = (ImageView) checkbox_;

    ImageView checkbox2_ = ViewBindings.findChildViewById(rootView, R.id.checkbox2);
    if (checkbox2_ == null) {
      id = R.id.checkbox2;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    ImageView checkbox2 = (ImageView) checkbox2_;

    ImageView checkbox3_ = ViewBindings.findChildViewById(rootView, R.id.checkbox3);
    if (checkbox3_ == null) {
      id = R.id.checkbox3;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    ImageView checkbox3 = (ImageView) checkbox3_;

    // Containers and their contents are checked as separate IDs; removing cityDropDown together
    // with its children would make this block fail first, since it is looked up before citySP.
    androidx.constraintlayout.widget.ConstraintLayout cityDropDown_ = ViewBindings.findChildViewById(rootView, R.id.cityDropDown);
    if (cityDropDown_ == null) {
      id = R.id.cityDropDown;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    androidx.constraintlayout.widget.ConstraintLayout cityDropDown = (androidx.constraintlayout.widget.ConstraintLayout) cityDropDown_;

    // Requires the AppCompat spinner class under citySP; a framework Spinner would fail the cast
    // at this assignment.
    androidx.appcompat.widget.AppCompatSpinner citySP_ = ViewBindings.findChildViewById(rootView, R.id.citySP);
    if (citySP_ == null) {
      id = R.id.citySP;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    androidx.appcompat.widget.AppCompatSpinner citySP = (androidx.appcompat.widget.AppCompatSpinner) citySP_;

    ImageView closeBtn_ = ViewBindings.findChildViewById(rootView, R.id.closeBtn);
    if (closeBtn_ == null) {
      id = R.id.closeBtn;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    ImageView closeBtn = (ImageView) closeBtn_;

    androidx.constraintlayout.widget.ConstraintLayout commentLayout_ = ViewBindings.findChildViewById(rootView, R.id.commentLayout);
    if (commentLayout_ == null) {
      id = R.id.commentLayout;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    androidx.constraintlayout.widget.ConstraintLayout commentLayout = (androidx.constraintlayout.widget.ConstraintLayout) commentLayout_;

    TextView commentTV_ = ViewBindings.findChildViewById(rootView, R.id.commentTV);
    if (commentTV_ == null) {
      id = R.id.commentTV;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    TextView commentTV = (TextView) commentTV_;

    TextView comprehensiveInsuranceTV_ = ViewBindings.findChildViewById(rootView, R.id.comprehensiveInsuranceTV);
    if (comprehensiveInsuranceTV_ == null) {
      id = R.id.comprehensiveInsuranceTV;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    TextView comprehensiveInsuranceTV = (TextView) comprehensiveInsuranceTV_;

    // A LinearLayout used under an ID ending in Btn; the cast accepts only LinearLayout or a
    // subclass of it, not a ConstraintLayout.
    LinearLayout comprenhensiveBtn_ = ViewBindings.findChildViewById(rootView, R.id.comprenhensiveBtn);
    if (comprenhensiveBtn_ == null) {
      id = R.id.comprenhensiveBtn;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    LinearLayout comprenhensiveBtn = (LinearLayout) comprenhensiveBtn_;

    androidx.constraintlayout.widget.ConstraintLayout comprenhensiveView_ = ViewBindings.findChildViewById(rootView, R.id.comprenhensiveView);
    if (comprenhensiveView_ == null) {
      id = R.id.comprenhensiveView;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    androidx.constraintlayout.widget.ConstraintLayout comprenhensiveView = (androidx.constraintlayout.widget.ConstraintLayout) comprenhensiveView_;

    // constraintLayout2 is an ID like any other here; a missing one fails with its own name even
    // though nothing else in this class refers to it.
    androidx.constraintlayout.widget.ConstraintLayout constraintLayout2_ = ViewBindings.findChildViewById(rootView, R.id.constraintLayout2);
    if (constraintLayout2_ == null) {
      id = R.id.constraintLayout2;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    androidx.constraintlayout.widget.ConstraintLayout constraintLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) constraintLayout2_;

    TextView currentBalanceHeading_ = ViewBindings.findChildViewById(rootView, R.id.currentBalanceHeading);
    if (currentBalanceHeading_ == null) {
      id = R.id.currentBalanceHeading;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    TextView currentBalanceHeading = (TextView) currentBalanceHeading_;

    TextView currentBalanceTV_ = ViewBindings.findChildViewById(rootView, R.id.currentBalanceTV);
    if (currentBalanceTV_ == null) {
      id = R.id.currentBalanceTV;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    TextView currentBalanceTV = (TextView) currentBalanceTV_;

    TextView deliveryDateTimeTV_ = ViewBindings.findChildViewById(rootView, R.id.deliveryDateTimeTV);
    if (deliveryDateTimeTV_ == null) {
      id = R.id.deliveryDateTimeTV;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    TextView deliveryDateTimeTV = (TextView) deliveryDateTimeTV_;

    // deliveryDetails must be a LinearLayout, while deliveryTitleTV, deliveryLocationTV and
    // deliveryDateTimeTV are looked up as separate TextViews by their own IDs.
    LinearLayout deliveryDetails_ = ViewBindings.findChildViewById(rootView, R.id.deliveryDetails);
    if (deliveryDetails_ == null) {
      id = R.id.deliveryDetails;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    LinearLayout deliveryDetails = (LinearLayout) deliveryDetails_;

    TextView deliveryLocationTV_ = ViewBindings.findChildViewById(rootView, R.id.deliveryLocationTV);
    if (deliveryLocationTV_ == null) {
      id = R.id.deliveryLocationTV;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    TextView deliveryLocationTV = (TextView) deliveryLocationTV_;

    TextView deliveryTitleTV_ = ViewBindings.findChildViewById(rootView, R.id.deliveryTitleTV);
    if (deliveryTitleTV_ == null) {
      id = R.id.deliveryTitleTV;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    TextView deliveryTitleTV = (TextView) deliveryTitleTV_;

    androidx.constraintlayout.widget.ConstraintLayout depositPaymentInfo_ = ViewBindings.findChildViewById(rootView, R.id.depositPaymentInfo);
    if (depositPaymentInfo_ == null) {
      id = R.id.depositPaymentInfo;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    androidx.constraintlayout.widget.ConstraintLayout depositPaymentInfo = (androidx.constraintlayout.widget.ConstraintLayout) depositPaymentInfo_;

    TextView deposityCardHeading_ = ViewBindings.findChildViewById(rootView, R.id.deposityCardHeading);
    if (deposityCardHeading_ == null) {
      id = R.id.deposityCardHeading;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    TextView deposityCardHeading = (TextView) deposityCardHeading_;

    // The ID discount names a ConstraintLayout; the amount text is discountAmountTV, found by the
    // next lookup.
    androidx.constraintlayout.widget.ConstraintLayout discount_ = ViewBindings.findChildViewById(rootView, R.id.discount);
    if (discount_ == null) {
      id = R.id.discount;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    androidx.constraintlayout.widget.ConstraintLayout discount = (androidx.constraintlayout.widget.ConstraintLayout) discount_;

    TextView discountAmountTV_ = ViewBindings.findChildViewById(rootView, R.id.discountAmountTV);
    if (discountAmountTV_ == null) {
      id = R.id.discountAmountTV;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    TextView discountAmountTV = (TextView) discountAmountTV_;

    TextView earnPointTV_ = ViewBindings.findChildViewById(rootView, R.id.earnPointTV);
    if (earnPointTV_ == null) {
      id = R.id.earnPointTV;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    TextView earnPointTV = (TextView) earnPointTV_;

    // earnPointsLV1 must be a LinearLayout even though its name ends in LV1; a ListView under this
    // ID would fail the cast.
    LinearLayout earnPointsLV1_ = ViewBindings.findChildViewById(rootView, R.id.earnPointsLV1);
    if (earnPointsLV1_ == null) {
      id = R.id.earnPointsLV1;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    LinearLayout earnPointsLV1 = (LinearLayout) earnPointsLV1_;

    ImageView editBtn_ = ViewBindings.findChildViewById(rootView, R.id.editBtn);
    if (editBtn_ == null) {
      id = R.id.editBtn;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    ImageView editBtn = (ImageView) editBtn_;

    // firstMonth is a container; firstMonthAmountTV and firstMonthtitle, with a lowercase t, are
    // the TextViews looked up next.
    androidx.constraintlayout.widget.ConstraintLayout firstMonth_ = ViewBindings.findChildViewById(rootView, R.id.firstMonth);
    if (firstMonth_ == null) {
      id = R.id.firstMonth;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    androidx.constraintlayout.widget.ConstraintLayout firstMonth = (androidx.constraintlayout.widget.ConstraintLayout) firstMonth_;

    TextView firstMonthAmountTV_ = ViewBindings.findChildViewById(rootView, R.id.firstMonthAmountTV);
    if (firstMonthAmountTV_ == null) {
      id = R.id.firstMonthAmountTV;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    TextView firstMonthAmountTV = (TextView) firstMonthAmountTV_;

    TextView firstMonthtitle_ = ViewBindings.findChildViewById(rootView, R.id.firstMonthtitle);
    if (firstMonthtitle_ == null) {
      id = R.id.firstMonthtitle;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    TextView firstMonthtitle = (TextView) firstMonthtitle_;

    // fullInsuranceBtn, fullInsuranceTV, fullInsuranceTitleTV and fullInsuranceView are four
    // distinct IDs checked in that order.
    LinearLayout fullInsuranceBtn_ = ViewBindings.findChildViewById(rootView, R.id.fullInsuranceBtn);
    if (fullInsuranceBtn_ == null) {
      id = R.id.fullInsuranceBtn;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    LinearLayout fullInsuranceBtn = (LinearLayout) fullInsuranceBtn_;

    TextView fullInsuranceTV_ = ViewBindings.findChildViewById(rootView, R.id.fullInsuranceTV);
    if (fullInsuranceTV_ == null) {
      id = R.id.fullInsuranceTV;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    TextView fullInsuranceTV = (TextView) fullInsuranceTV_;

    TextView fullInsuranceTitleTV_ = ViewBindings.findChildViewById(rootView, R.id.fullInsuranceTitleTV);
    if (fullInsuranceTitleTV_ == null) {
      id = R.id.fullInsuranceTitleTV;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    TextView fullInsuranceTitleTV = (TextView) fullInsuranceTitleTV_;

    androidx.constraintlayout.widget.ConstraintLayout fullInsuranceView_ = ViewBindings.findChildViewById(rootView, R.id.fullInsuranceView);
    if (fullInsuranceView_ == null) {
      id = R.id.fullInsuranceView;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    androidx.constraintlayout.widget.ConstraintLayout fullInsuranceView = (androidx.constraintlayout.widget.ConstraintLayout) fullInsuranceView_;

    // grandTotalTV and totalAmountTV are separate TextViews under separate IDs; bind sets neither
    // text, and their contents come from the code holding the binding.
    TextView grandTotalTV_ = ViewBindings.findChildViewById(rootView, R.id.grandTotalTV);
    if (grandTotalTV_ == null) {
      id = R.id.grandTotalTV;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    TextView grandTotalTV = (TextView) grandTotalTV_;

    TextView hintTV_ = ViewBindings.findChildViewById(rootView, R.id.hintTV);
    if (hintTV_ == null) {
      id = R.id.hintTV;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    TextView hintTV = (TextView) hintTV_;

    TextView howInsurance_ = ViewBindings.findChildViewById(rootView, R.id.howInsurance);
    if (howInsurance_ == null) {
      id = R.id.howInsurance;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    TextView howInsurance = (TextView) howInsurance_;

    // This looks up R.id.info_IV and stores the result in the field named infoIV; renaming or
    // removing info_IV changes which view that field receives.
    ImageView infoIV_ = ViewBindings.findChildViewById(rootView, R.id.info_IV);
    if (infoIV_ == null) {
      id = R.id.info_IV;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    ImageView infoIV = (ImageView) infoIV_;

    // This looks up R.id.infoIV and stores it in infoIV1, so the error text for this block names
    // infoIV even though the field is infoIV1.
    ImageView infoIV1_ = ViewBindings.findChildViewById(rootView, R.id.infoIV);
    if (infoIV1_ == null) {
      id = R.id.infoIV;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    ImageView infoIV1 = (ImageView) infoIV1_;

    ImageView infoIV2_ = ViewBindings.findChildViewById(rootView, R.id.infoIV2);
    if (infoIV2_ == null) {
      id = R.id.infoIV2;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    ImageView infoIV2 = (ImageView) infoIV2_;

    TextView insurranceTitle_ = ViewBindings.findChildViewById(rootView, R.id.insurranceTitle);
    if (insurranceTitle_ == null) {
      id = R.id.insurranceTitle;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    TextView insurranceTitle = (TextView) insurranceTitle_;

    androidx.constraintlayout.widget.ConstraintLayout insurrancedetails_ = ViewBindings.findChildViewById(rootView, R.id.insurrancedetails);
    if (insurrancedetails_ == null) {
      id = R.id.insurrancedetails;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    androidx.constraintlayout.widget.ConstraintLayout insurrancedetails = (androidx.constraintlayout.widget.ConstraintLayout) insurrancedetails_;

    // The view under R.id.intercitySwitch must be an AppCompatCheckBox; a framework Switch or
    // SwitchCompat there would fail this cast, even though walletSwitch accepts a framework
    // Switch.
    androidx.appcompat.widget.AppCompatCheckBox intercitySwitch_ = ViewBindings.findChildViewById(rootView, R.id.intercitySwitch);
    if (intercitySwitch_ == null) {
      id = R.id.intercitySwitch;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    androidx.appcompat.widget.AppCompatCheckBox intercitySwitch = (androidx.appcompat.widget.AppCompatCheckBox) intercitySwitch_;

    androidx.constraintlayout.widget.ConstraintLayout intercityView_ = ViewBindings.findChildViewById(rootView, R.id.intercityView);
    if (intercityView_ == null) {
      id = R.id.intercityView;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    androidx.constraintlayout.widget.ConstraintLayout intercityView = (androidx.constraintlayout.widget.ConstraintLayout) intercityView_;

    TextView invalidPromoCodeTV_ = ViewBindings.findChildViewById(rootView, R.id.invalidPromoCodeTV);
    if (invalidPromoCodeTV_ == null) {
      id = R.id.invalidPromoCodeTV;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    TextView invalidPromoCodeTV = (TextView) invalidPromoCodeTV_;

    // R.id.line must resolve to an ImageView; a plain View used as a divider would fail this cast,
    // unlike the seperator_line IDs.
    ImageView line_ = ViewBindings.findChildViewById(rootView, R.id.line);
    if (line_ == null) {
      id = R.id.line;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    ImageView line = (ImageView) line_;

    // loyaltyAmountTV and loyaltyCurrencyTV are looked up as AppCompatTextView, so a plain
    // TextView under either ID fails the cast here.
    androidx.appcompat.widget.AppCompatTextView loyaltyAmountTV_ = ViewBindings.findChildViewById(rootView, R.id.loyaltyAmountTV);
    if (loyaltyAmountTV_ == null) {
      id = R.id.loyaltyAmountTV;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    androidx.appcompat.widget.AppCompatTextView loyaltyAmountTV = (androidx.appcompat.widget.AppCompatTextView) loyaltyAmountTV_;

    androidx.appcompat.widget.AppCompatTextView loyaltyCurrencyTV_ = ViewBindings.findChildViewById(rootView, R.id.loyaltyCurrencyTV);
    if (loyaltyCurrencyTV_ == null) {
      id = R.id.loyaltyCurrencyTV;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    androidx.appcompat.widget.AppCompatTextView loyaltyCurrencyTV = (androidx.appcompat.widget.AppCompatTextView) loyaltyCurrencyTV_;

    // The four loyaltyPointCL containers are checked in order CL, CL1, CL2, CL3; if CL2 and CL3
    // were both absent, the exception would name loyaltyPointCL2.
    androidx.constraintlayout.widget.ConstraintLayout loyaltyPointCL_ = ViewBindings.findChildViewById(rootView, R.id.loyaltyPointCL);
    if (loyaltyPointCL_ == null) {
      id = R.id.loyaltyPointCL;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    androidx.constraintlayout.widget.ConstraintLayout loyaltyPointCL = (androidx.constraintlayout.widget.ConstraintLayout) loyaltyPointCL_;

    androidx.constraintlayout.widget.ConstraintLayout loyaltyPointCL1_ = ViewBindings.findChildViewById(rootView, R.id.loyaltyPointCL1);
    if (loyaltyPointCL1_ == null) {
      id = R.id.loyaltyPointCL1;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    androidx.constraintlayout.widget.ConstraintLayout loyaltyPointCL1 = (androidx.constraintlayout.widget.ConstraintLayout) loyaltyPointCL1_;

    androidx.constraintlayout.widget.ConstraintLayout loyaltyPointCL2_ = ViewBindings.findChildViewById(rootView, R.id.loyaltyPointCL2);
    if (loyaltyPointCL2_ == null) {
      id = R.id.loyaltyPointCL2;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    androidx.constraintlayout.widget.ConstraintLayout loyaltyPointCL2 = (androidx.constraintlayout.widget.ConstraintLayout) loyaltyPointCL2_;

    androidx.constraintlayout.widget.ConstraintLayout loyaltyPointCL3_ = ViewBindings.findChildViewById(rootView, R.id.loyaltyPointCL3);
    if (loyaltyPointCL3_ == null) {
      id = R.id.loyaltyPointCL3;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    androidx.constraintlayout.widget.ConstraintLayout loyaltyPointCL3 = (androidx.constraintlayout.widget.ConstraintLayout) loyaltyPointCL3_;

    // Needs a MaterialCardView under loyaltyPointCV; a plain androidx CardView would fail here
    // even though redeemCVBtn accepts one.
    com.google.android.material.card.MaterialCardView loyaltyPointCV_ = ViewBindings.findChildViewById(rootView, R.id.loyaltyPointCV);
    if (loyaltyPointCV_ == null) {
      id = R.id.loyaltyPointCV;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    com.google.android.material.card.MaterialCardView loyaltyPointCV = (com.google.android.material.card.MaterialCardView) loyaltyPointCV_;

    // loyaltyPointProgress must be a ProgressBar or a subclass of it, such as a SeekBar.
    ProgressBar loyaltyPointProgress_ = ViewBindings.findChildViewById(rootView, R.id.loyaltyPointProgress);
    if (loyaltyPointProgress_ == null) {
      id = R.id.loyaltyPointProgress;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    ProgressBar loyaltyPointProgress = (ProgressBar) loyaltyPointProgress_;

    androidx.appcompat.widget.AppCompatTextView loyaltyPointTV_ = ViewBindings.findChildViewById(rootView, R.id.loyaltyPointTV);
    if (loyaltyPointTV_ == null) {
      id = R.id.loyaltyPointTV;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    androidx.appcompat.widget.AppCompatTextView loyaltyPointTV = (androidx.appcompat.widget.AppCompatTextView) loyaltyPointTV_;

    // millageCategoryRV and millageRV are separate RecyclerViews; with both absent, the error
    // names millageCategoryRV.
    androidx.recyclerview.widget.RecyclerView millageCategoryRV_ = ViewBindings.findChildViewById(rootView, R.id.millageCategoryRV);
    if (millageCategoryRV_ == null) {
      id = R.id.millageCategoryRV;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    androidx.recyclerview.widget.RecyclerView millageCategoryRV = (androidx.recyclerview.widget.RecyclerView) millageCategoryRV_;

    androidx.recyclerview.widget.RecyclerView millageRV_ = ViewBindings.findChildViewById(rootView, R.id.millageRV);
    if (millageRV_ == null) {
      id = R.id.millageRV;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    androidx.recyclerview.widget.RecyclerView millageRV = (androidx.recyclerview.widget.RecyclerView) millageRV_;

    TextView millageTitle_ = ViewBindings.findChildViewById(rootView, R.id.millageTitle);
    if (millageTitle_ == null) {
      id = R.id.millageTitle;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    TextView millageTitle = (TextView) millageTitle_;

    TextView millageTitle2_ = ViewBindings.findChildViewById(rootView, R.id.millageTitle2);
    if (millageTitle2_ == null) {
      id = R.id.millageTitle2;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    TextView millageTitle2 = (TextView) millageTitle2_;

    // millageView must be a LinearLayout, while millageTitle and millageTitle2 above are plain
    // TextViews.
    LinearLayout millageView_ = ViewBindings.findChildViewById(rootView, R.id.millageView);
    if (millageView_ == null) {
      id = R.id.millageView;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    LinearLayout millageView = (LinearLayout) millageView_;

    // paiBtn is a LinearLayout; paiTV and paiView follow, and PaiTitleTV, with a capital P, was
    // looked up first of all.
    LinearLayout paiBtn_ = ViewBindings.findChildViewById(rootView, R.id.paiBtn);
    if (paiBtn_ == null) {
      id = R.id.paiBtn;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    LinearLayout paiBtn = (LinearLayout) paiBtn_;

    TextView paiTV_ = ViewBindings.findChildViewById(rootView, R.id.paiTV);
    if (paiTV_ == null) {
      id = R.id.paiTV;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    TextView paiTV = (TextView) paiTV_;

    androidx.constraintlayout.widget.ConstraintLayout paiView_ = ViewBindings.findChildViewById(rootView, R.id.paiView);
    if (paiView_ == null) {
      id = R.id.paiView;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    androidx.constraintlayout.widget.ConstraintLayout paiView = (androidx.constraintlayout.widget.ConstraintLayout) paiView_;

    // The ID here is simply payment; paymentInfo, paymentMethods, paymentTypeRG, paymentTypeView,
    // paymentView and paymentcard follow as separate IDs.
    TextView payment_ = ViewBindings.findChildViewById(rootView, R.id.payment);
    if (payment_ == null) {
      id = R.id.payment;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    TextView payment = (TextView) payment_;

    androidx.constraintlayout.widget.ConstraintLayout paymentInfo_ = ViewBindings.findChildViewById(rootView, R.id.paymentInfo);
    if (paymentInfo_ == null) {
      id = R.id.paymentInfo;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    androidx.constraintlayout.widget.ConstraintLayout paymentInfo = (androidx.constraintlayout.widget.ConstraintLayout) paymentInfo_;

    TextView paymentMethods_ = ViewBindings.findChildViewById(rootView, R.id.paymentMethods);
    if (paymentMethods_ == null) {
      id = R.id.paymentMethods;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    TextView paymentMethods = (TextView) paymentMethods_;

    // Needs a RadioGroup under paymentTypeRG; because lookups ignore nesting, this succeeds
    // whether or not cardRB and cashRB are its children.
    RadioGroup paymentTypeRG_ = ViewBindings.findChildViewById(rootView, R.id.paymentTypeRG);
    if (paymentTypeRG_ == null) {
      id = R.id.paymentTypeRG;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    RadioGroup paymentTypeRG = (RadioGroup) paymentTypeRG_;

    androidx.constraintlayout.widget.ConstraintLayout paymentTypeView_ = ViewBindings.findChildViewById(rootView, R.id.paymentTypeView);
    if (paymentTypeView_ == null) {
      id = R.id.paymentTypeView;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    androidx.constraintlayout.widget.ConstraintLayout paymentTypeView = (androidx.constraintlayout.widget.ConstraintLayout) paymentTypeView_;

    androidx.constraintlayout.widget.ConstraintLayout paymentView_ = ViewBindings.findChildViewById(rootView, R.id.paymentView);
    if (paymentView_ == null) {
      id = R.id.paymentView;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    androidx.constraintlayout.widget.ConstraintLayout paymentView = (androidx.constraintlayout.widget.ConstraintLayout) paymentView_;

    TextView paymentcard_ = ViewBindings.findChildViewById(rootView, R.id.paymentcard);
    if (paymentcard_ == null) {
      id = R.id.paymentcard;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    TextView paymentcard = (TextView) paymentcard_;

    androidx.appcompat.widget.AppCompatTextView pointTV_ = ViewBindings.findChildViewById(rootView, R.id.pointTV);
    if (pointTV_ == null) {
      id = R.id.pointTV;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    androidx.appcompat.widget.AppCompatTextView pointTV = (androidx.appcompat.widget.AppCompatTextView) pointTV_;

    androidx.appcompat.widget.AppCompatTextView progressRatioTV_ = ViewBindings.findChildViewById(rootView, R.id.progressRatioTV);
    if (progressRatioTV_ == null) {
      id = R.id.progressRatioTV;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    androidx.appcompat.widget.AppCompatTextView progressRatioTV = (androidx.appcompat.widget.AppCompatTextView) progressRatioTV_;

    // The expected class is PromoTextField from the app's utils package; if the layout places a
    // plain EditText under promoET, the cast at this assignment throws ClassCastException.
    com.lanvaria.conference463383.utils.PromoTextField promoET_ = ViewBindings.findChildViewById(rootView, R.id.promoET);
    if (promoET_ == null) {
      id = R.id.promoET;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    com.lanvaria.conference463383.utils.PromoTextField promoET = (com.lanvaria.conference463383.utils.PromoTextField) promoET_;

    androidx.appcompat.widget.AppCompatTextView ptsTV_ = ViewBindings.findChildViewById(rootView, R.id.ptsTV);
    if (ptsTV_ == null) {
      id = R.id.ptsTV;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    androidx.appcompat.widget.AppCompatTextView ptsTV = (androidx.appcompat.widget.AppCompatTextView) ptsTV_;

    TextView recommnended_ = ViewBindings.findChildViewById(rootView, R.id.recommnended);
    if (recommnended_ == null) {
      id = R.id.recommnended;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    TextView recommnended = (TextView) recommnended_;

    // redeemCVBtn is looked up as androidx CardView, so a MaterialCardView, being a subclass, also
    // passes here, but a plain FrameLayout does not.
    androidx.cardview.widget.CardView redeemCVBtn_ = ViewBindings.findChildViewById(rootView, R.id.redeemCVBtn);
    if (redeemCVBtn_ == null) {
      id = R.id.redeemCVBtn;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    androidx.cardview.widget.CardView redeemCVBtn = (androidx.cardview.widget.CardView) redeemCVBtn_;

    androidx.appcompat.widget.AppCompatTextView redeemTV_ = ViewBindings.findChildViewById(rootView, R.id.redeemTV);
    if (redeemTV_ == null) {
      id = R.id.redeemTV;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    androidx.appcompat.widget.AppCompatTextView redeemTV = (androidx.appcompat.widget.AppCompatTextView) redeemTV_;

    // The lookup uses the snake_case ID registration_tv, and the failure message names
    // registration_tv, not the camelCase field name.
    TextView registrationTv_ = ViewBindings.findChildViewById(rootView, R.id.registration_tv);
    if (registrationTv_ == null) {
      id = R.id.registration_tv;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    TextView registrationTv = (TextView) registrationTv_;

    TextView removeTV_ = ViewBindings.findChildViewById(rootView, R.id.removeTV);
    if (removeTV_ == null) {
      id = R.id.removeTV;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    TextView removeTV = (TextView) removeTV_;

    TextView returnAddressTV_ = ViewBindings.findChildViewById(rootView, R.id.returnAddressTV);
    if (returnAddressTV_ == null) {
      id = R.id.returnAddressTV;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    TextView returnAddressTV = (TextView) returnAddressTV_;

    TextView returnDateTimeTV_ = ViewBindings.findChildViewById(rootView, R.id.returnDateTimeTV);
    if (returnDateTimeTV_ == null) {
      id = R.id.returnDateTimeTV;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    TextView returnDateTimeTV = (TextView) returnDateTimeTV_;

    // returnLocationView must be a LinearLayout; returnAddressTV, returnDateTimeTV and
    // returnTitleTV are plain TextViews looked up separately.
    LinearLayout returnLocationView_ = ViewBindings.findChildViewById(rootView, R.id.returnLocationView);
    if (returnLocationView_ == null) {
      id = R.id.returnLocationView;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    LinearLayout returnLocationView = (LinearLayout) returnLocationView_;

    TextView returnTitleTV_ = ViewBindings.findChildViewById(rootView, R.id.returnTitleTV);
    if (returnTitleTV_ == null) {
      id = R.id.returnTitleTV;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    TextView returnTitleTV = (TextView) returnTitleTV_;

    ImageView rewardIV_ = ViewBindings.findChildViewById(rootView, R.id.rewardIV);
    if (rewardIV_ == null) {
      id = R.id.rewardIV;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    ImageView rewardIV = (ImageView) rewardIV_;

    // saveBookingBtn, like applyPromoBtn, must be an AppCompatButton.
    androidx.appcompat.widget.AppCompatButton saveBookingBtn_ = ViewBindings.findChildViewById(rootView, R.id.saveBookingBtn);
    if (saveBookingBtn_ == null) {
      id = R.id.saveBookingBtn;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    androidx.appcompat.widget.AppCompatButton saveBookingBtn = (androidx.appcompat.widget.AppCompatButton) saveBookingBtn_;

    // Requires a NestedScrollView under R.id.scrollview; a framework ScrollView would fail the
    // cast at this assignment.
    androidx.core.widget.NestedScrollView scrollview_ = ViewBindings.findChildViewById(rootView, R.id.scrollview);
    if (scrollview_ == null) {
      id = R.id.scrollview;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    androidx.core.widget.NestedScrollView scrollview = (androidx.core.widget.NestedScrollView) scrollview_;

    // The plain View type accepts any widget, so for the seperator_line IDs only absence can make
    // bind fail, never class.
    View seperatorLine_ = ViewBindings.findChildViewById(rootView, R.id.seperator_line);
    if (seperatorLine_ == null) {
      id = R.id.seperator_line;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    View seperatorLine = (View) seperatorLine_;

    View seperatorLine2_ = ViewBindings.findChildViewById(rootView, R.id.seperator_line2);
    if (seperatorLine2_ == null) {
      id = R.id.seperator_line2;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    View seperatorLine2 = (View) seperatorLine2_;

    View seperatorLine3_ = ViewBindings.findChildViewById(rootView, R.id.seperator_line3);
    if (seperatorLine3_ == null) {
      id = R.id.seperator_line3;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    View seperatorLine3 = (View) seperatorLine3_;

    View seperatorLine5_ = ViewBindings.findChildViewById(rootView, R.id.seperator_line5);
    if (seperatorLine5_ == null) {
      id = R.id.seperator_line5;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    View seperatorLine5 = (View) seperatorLine5_;

    View seperatorLine6_ = ViewBindings.findChildViewById(rootView, R.id.seperator_line6);
    if (seperatorLine6_ == null) {
      id = R.id.seperator_line6;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    View seperatorLine6 = (View) seperatorLine6_;

    View seperatorLine9_ = ViewBindings.findChildViewById(rootView, R.id.seperator_line9);
    if (seperatorLine9_ == null) {
      id = R.id.seperator_line9;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    View seperatorLine9 = (View) seperatorLine9_;

    // seperator_line99 is the last of seven separator lookups; the ID numbers skip several values,
    // and only these seven are required.
    View seperatorLine99_ = ViewBindings.findChildViewById(rootView, R.id.seperator_line99);
    if (seperatorLine99_ == null) {
      id = R.id.seperator_line99;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    View seperatorLine99 = (View) seperatorLine99_;

    // similar, summary and the terms views that follow are looked up by IDs that are bare words;
    // spelling in the layout must match exactly.
    TextView similar_ = ViewBindings.findChildViewById(rootView, R.id.similar);
    if (similar_ == null) {
      id = R.id.similar;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    TextView similar = (TextView) similar_;

    TextView summary_ = ViewBindings.findChildViewById(rootView, R.id.summary);
    if (summary_ == null) {
      id = R.id.summary;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    TextView summary = (TextView) summary_;

    // termsTV and termsTitle are TextViews and termsView is their ConstraintLayout; bind checks
    // each one separately and does not require the TextViews to sit inside termsView.
    TextView termsTV_ = ViewBindings.findChildViewById(rootView, R.id.termsTV);
    if (termsTV_ == null) {
      id = R.id.termsTV;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    TextView termsTV = (TextView) termsTV_;

    TextView termsTitle_ = ViewBindings.findChildViewById(rootView, R.id.termsTitle);
    if (termsTitle_ == null) {
      id = R.id.termsTitle;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    TextView termsTitle = (TextView) termsTitle_;

    androidx.constraintlayout.widget.ConstraintLayout termsView_ = ViewBindings.findChildViewById(rootView, R.id.termsView);
    if (termsView_ == null) {
      id = R.id.termsView;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    androidx.constraintlayout.widget.ConstraintLayout termsView = (androidx.constraintlayout.widget.ConstraintLayout) termsView_;

    // textView11 and textView15 are IDs that end in numbers; the lookup depends only on those
    // exact names.
    TextView textView11_ = ViewBindings.findChildViewById(rootView, R.id.textView11);
    if (textView11_ == null) {
      id = R.id.textView11;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    TextView textView11 = (TextView) textView11_;

    TextView textView15_ = ViewBindings.findChildViewById(rootView, R.id.textView15);
    if (textView15_ == null) {
      id = R.id.textView15;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    TextView textView15 = (TextView) textView15_;

    TextView tipTV_ = ViewBindings.findChildViewById(rootView, R.id.tipTV);
    if (tipTV_ == null) {
      id = R.id.tipTV;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    TextView tipTV = (TextView) tipTV_;

    TextView title1_ = ViewBindings.findChildViewById(rootView, R.id.title1);
    if (title1_ == null) {
      id = R.id.title1;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    TextView title1 = (TextView) title1_;

    TextView titleView_ = ViewBindings.findChildViewById(rootView, R.id.titleView);
    if (titleView_ == null) {
      id = R.id.titleView;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    TextView titleView = (TextView) titleView_;

    // The ID total1212 must resolve to a ConstraintLayout; its digits are part of the ID.
    androidx.constraintlayout.widget.ConstraintLayout total1212_ = ViewBindings.findChildViewById(rootView, R.id.total1212);
    if (total1212_ == null) {
      id = R.id.total1212;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    androidx.constraintlayout.widget.ConstraintLayout total1212 = (androidx.constraintlayout.widget.ConstraintLayout) total1212_;

    TextView totalAmountTV_ = ViewBindings.findChildViewById(rootView, R.id.totalAmountTV);
    if (totalAmountTV_ == null) {
      id = R.id.totalAmountTV;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    TextView totalAmountTV = (TextView) totalAmountTV_;

    TextView viewmore_ = ViewBindings.findChildViewById(rootView, R.id.viewmore);
    if (viewmore_ == null) {
      id = R.id.viewmore;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    TextView viewmore = (TextView) viewmore_;

    // walletCreditAmountTV, walletCreditTV and walletCreditView are checked in that order, before
    // walletSwitch, walletTV and walletViewBooking.
    TextView walletCreditAmountTV_ = ViewBindings.findChildViewById(rootView, R.id.walletCreditAmountTV);
    if (walletCreditAmountTV_ == null) {
      id = R.id.walletCreditAmountTV;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    TextView walletCreditAmountTV = (TextView) walletCreditAmountTV_;

    TextView walletCreditTV_ = ViewBindings.findChildViewById(rootView, R.id.walletCreditTV);
    if (walletCreditTV_ == null) {
      id = R.id.walletCreditTV;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    TextView walletCreditTV = (TextView) walletCreditTV_;

    androidx.constraintlayout.widget.ConstraintLayout walletCreditView_ = ViewBindings.findChildViewById(rootView, R.id.walletCreditView);
    if (walletCreditView_ == null) {
      id = R.id.walletCreditView;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    androidx.constraintlayout.widget.ConstraintLayout walletCreditView = (androidx.constraintlayout.widget.ConstraintLayout) walletCreditView_;

    // Needs a framework Switch or a subclass under walletSwitch; SwitchCompat and SwitchMaterial
    // do not extend android.widget.Switch, so either one here fails the cast.
    Switch walletSwitch_ = ViewBindings.findChildViewById(rootView, R.id.walletSwitch);
    if (walletSwitch_ == null) {
      id = R.id.walletSwitch;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    Switch walletSwitch = (Switch) walletSwitch_;

    TextView walletTV_ = ViewBindings.findChildViewById(rootView, R.id.walletTV);
    if (walletTV_ == null) {
      id = R.id.walletTV;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    TextView walletTV = (TextView) walletTV_;

    // Last lookup: reaching the line after this block means every required ID was found with a
    // matching class.
    androidx.constraintlayout.widget.ConstraintLayout walletViewBooking_ = ViewBindings.findChildViewById(rootView, R.id.walletViewBooking);
    if (walletViewBooking_ == null) {
      id = R.id.walletViewBooking;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    androidx.constraintlayout.widget.ConstraintLayout walletViewBooking = (androidx.constraintlayout.widget.ConstraintLayout) walletViewBooking_;

    // The root is cast to CoordinatorLayout only after all lookups pass, so a root of another
    // ViewGroup type holding every ID still fails, here with ClassCastException rather than
    // NullPointerException. The argument order must match the constructor's parameters one by one.
    return new ActivityBookingDetailAcBinding((CoordinatorLayout) rootView, PaiTitleTV, additionalDriver,
        addonsDetailsRV, addonsRV, addonsTitile, applyPromoBtn, carIV, carTitleTV, cardIcon, cardIcon2,
        cardNumberTV, cardNumberTV2, cardRB, cashRB, changeCardBtn, changeCardBtn2, chatIV, checkBoxTerm,
        checkbox, checkbox2, checkbox3, cityDropDown, citySP, closeBtn, commentLayout, commentTV,
        comprehensiveInsuranceTV, comprenhensiveBtn, comprenhensiveView, constraintLayout2,
        currentBalanceHeading, currentBalanceTV, deliveryDateTimeTV, deliveryDetails, deliveryLocationTV,
        deliveryTitleTV, depositPaymentInfo, deposityCardHeading, discount, discountAmountTV,
        earnPointTV, earnPointsLV1, editBtn, firstMonth, firstMonthAmountTV, firstMonthtitle,
        fullInsuranceBtn, fullInsuranceTV, fullInsuranceTitleTV, fullInsuranceView, grandTotalTV,
        hintTV, howInsurance, infoIV, infoIV1, infoIV2, insurranceTitle, insurrancedetails,
        intercitySwitch, intercityView, invalidPromoCodeTV, line, loyaltyAmountTV, loyaltyCurrencyTV,
        loyaltyPointCL, loyaltyPointCL1, loyaltyPointCL2, loyaltyPointCL3, loyaltyPointCV,
        loyaltyPointProgress, loyaltyPointTV, millageCategoryRV, millageRV, millageTitle,
        millageTitle2, millageView, paiBtn, paiTV, paiView, payment, paymentInfo, paymentMethods,
        paymentTypeRG, paymentTypeView, paymentView, paymentcard, pointTV, progressRatioTV, promoET,
        ptsTV, recommnended, redeemCVBtn, redeemTV, registrationTv, removeTV, returnAddressTV,
        returnDateTimeTV, returnLocationView, returnTitleTV, rewardIV, saveBookingBtn, scrollview,
        seperatorLine, seperatorLine2, seperatorLine3, seperatorLine5, seperatorLine6, seperatorLine9,
        seperatorLine99, similar, summary, termsTV, termsTitle, termsView, textView11, textView15,
        tipTV, title1, titleView, total1212, totalAmountTV, viewmore, walletCreditAmountTV,
        walletCreditTV, walletCreditView, walletSwitch, walletTV, walletViewBooking);
  }
}
