/*
 * Wraps an inflated card-registration layout so callers reach each of its views through a typed
 * final field instead of repeated lookups. Callers create an instance through the inflate methods,
 * which build the layout and hand its root to bind, or call bind directly on an existing root
 * view. bind resolves every required child id in a fixed order and fails on the first one it
 * cannot find, so an instance only ever exists with all fields filled. The root itself is not
 * looked up: it is cast to ConstraintLayout and stored twice, as rootView and as
 * constraintLayout12.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.lanvaria.conference463383.R;

public final class FragmentCardRegistrationBinding implements ViewBinding {
  /**
   * Same object that bind received and getRoot returns; constraintLayout12 refers to this same
   * view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addCard;

  @NonNull
  public final AppCompatEditText cardExpiryMonthET;

  @NonNull
  public final TextView cardExpiryTV;

  @NonNull
  public final AppCompatEditText cardExpiryYearET;

  @NonNull
  public final AppCompatEditText cardHolderNameET;

  @NonNull
  public final CardView cardInfo;

  @NonNull
  public final AppCompatEditText cardNumberET;

  @NonNull
  public final TextView cardNumberTV;

  @NonNull
  public final ConstraintLayout cardOtherCharges;

  @NonNull
  public final TextView cardType;

  @NonNull
  public final RadioGroup cardtyperg;

  @NonNull
  public final ConstraintLayout checkboxOption;

  /**
   * Not a child lookup: bind fills this with the root view itself, so it is identical to rootView
   * rather than a separate container.
   */
  @NonNull
  public final ConstraintLayout constraintLayout12;

  @NonNull
  public final MaterialRadioButton creditcardrb;

  @NonNull
  public final MaterialRadioButton debitcardrb;

  @NonNull
  public final TextView depositCardTV;

  @NonNull
  public final LinearLayout depositCardView;

  @NonNull
  public final TextView depositTitle;

  @NonNull
  public final ImageView detailsIv2;

  @NonNull
  public final TextView documentTitle;

  @NonNull
  public final TextView errorTV;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView infoIV2;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView paymentCardTV;

  @NonNull
  public final LinearLayout scanBtn;

  @NonNull
  public final TextView skip;

  @NonNull
  public final ConstraintLayout subheadinglayout;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView8;

  /**
   * Private, so bind is the only way in; it passes the views in field order, each already checked
   * for null.
   */
  private FragmentCardRegistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addCard, @NonNull AppCompatEditText cardExpiryMonthET,
      @NonNull TextView cardExpiryTV, @NonNull AppCompatEditText cardExpiryYearET,
      @NonNull AppCompatEditText cardHolderNameET, @NonNull CardView cardInfo,
      @NonNull AppCompatEditText cardNumberET, @NonNull TextView cardNumberTV,
      @NonNull ConstraintLayout cardOtherCharges, @NonNull TextView cardType,
      @NonNull RadioGroup cardtyperg, @NonNull ConstraintLayout checkboxOption,
      @NonNull ConstraintLayout constraintLayout12, @NonNull MaterialRadioButton creditcardrb,
      @NonNull MaterialRadioButton debitcardrb, @NonNull TextView depositCardTV,
      @NonNull LinearLayout depositCardView, @NonNull TextView depositTitle,
      @NonNull ImageView detailsIv2, @NonNull TextView documentTitle, @NonNull TextView errorTV,
      @NonNull ImageView imageView4, @NonNull ImageView imageView8, @NonNull ImageView imageView9,
      @NonNull ImageView infoIV2, @NonNull ConstraintLayout itemLayout, @NonNull View line1,
      @NonNull TextView paymentCardTV, @NonNull LinearLayout scanBtn, @NonNull TextView skip,
      @NonNull ConstraintLayout subheadinglayout, @NonNull TextView textView30,
      @NonNull TextView textView31, @NonNull TextView textView32, @NonNull TextView textView34,
      @NonNull TextView textView8) {
    this.rootView = rootView;
    this.addCard = addCard;
    this.cardExpiryMonthET = cardExpiryMonthET;
    this.cardExpiryTV = cardExpiryTV;
    this.cardExpiryYearET = cardExpiryYearET;
    this.cardHolderNameET = cardHolderNameET;
    this.cardInfo = cardInfo;
    this.cardNumberET = cardNumberET;
    this.cardNumberTV = cardNumberTV;
    this.cardOtherCharges = cardOtherCharges;
    this.cardType = cardType;
    this.cardtyperg = cardtyperg;
    this.checkboxOption = checkboxOption;
    this.constraintLayout12 = constraintLayout12;
    this.creditcardrb = creditcardrb;
    this.debitcardrb = debitcardrb;
    this.depositCardTV = depositCardTV;
    this.depositCardView = depositCardView;
    this.depositTitle = depositTitle;
    this.detailsIv2 = detailsIv2;
    this.documentTitle = documentTitle;
    this.errorTV = errorTV;
    this.imageView4 = imageView4;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.infoIV2 = infoIV2;
    this.itemLayout = itemLayout;
    this.line1 = line1;
    this.paymentCardTV = paymentCardTV;
    this.scanBtn = scanBtn;
    this.skip = skip;
    this.subheadinglayout = subheadinglayout;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.textView34 = textView34;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has no container from which to build layout params for the root,
   * so the root's layout size attributes are not turned into params; use the three-argument form
   * when the container is known.
   */
  @NonNull
  public static FragmentCardRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent is passed only so the root gets matching
    // layout params, and with attachToRoot true the inflater would return the parent instead of
    // the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_card_registration, parent, false);
    // parent.addView is called directly, so passing true also requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding wraps only the new root; attaching it to the parent does not change what bind
    // receives.
    return bind(root);
  }

  @NonNull
  public static FragmentCardRegistrationBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // Every lookup that returns null breaks out of this block to the throw below; the return
    // inside is reached only when all lookups succeed.
    missingId: {
      id = R.id.addCard;
      // Lookups run in this order and stop at the first null. If addCard is found but
      // cardExpiryMonthET is not, id equals R.id.cardExpiryMonthET at the break and only that id
      // is reported, even when later ids are also absent.
      LinearLayout addCard = ViewBindings.findChildViewById(rootView, id);
      if (addCard == null) {
        break missingId;
      }

      id = R.id.cardExpiryMonthET;
      AppCompatEditText cardExpiryMonthET = ViewBindings.findChildViewById(rootView, id);
      if (cardExpiryMonthET == null) {
        break missingId;
      }

      id = R.id.cardExpiryTV;
      TextView cardExpiryTV = ViewBindings.findChildViewById(rootView, id);
      if (cardExpiryTV == null) {
        break missingId;
      }

      id = R.id.cardExpiryYearET;
      AppCompatEditText cardExpiryYearET = ViewBindings.findChildViewById(rootView, id);
      if (cardExpiryYearET == null) {
        break missingId;
      }

      id = R.id.cardHolderNameET;
      AppCompatEditText cardHolderNameET = ViewBindings.findChildViewById(rootView, id);
      if (cardHolderNameET == null) {
        break missingId;
      }

      id = R.id.cardInfo;
      CardView cardInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardInfo == null) {
        break missingId;
      }

      id = R.id.cardNumberET;
      AppCompatEditText cardNumberET = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberET == null) {
        break missingId;
      }

      id = R.id.cardNumberTV;
      TextView cardNumberTV = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberTV == null) {
        break missingId;
      }

      id = R.id.cardOtherCharges;
      ConstraintLayout cardOtherCharges = ViewBindings.findChildViewById(rootView, id);
      if (cardOtherCharges == null) {
        break missingId;
      }

      id = R.id.cardType;
      TextView cardType = ViewBindings.findChildViewById(rootView, id);
      if (cardType == null) {
        break missingId;
      }

      id = R.id.cardtyperg;
      RadioGroup cardtyperg = ViewBindings.findChildViewById(rootView, id);
      if (cardtyperg == null) {
        break missingId;
      }

      id = R.id.checkboxOption;
      ConstraintLayout checkboxOption = ViewBindings.findChildViewById(rootView, id);
      if (checkboxOption == null) {
        break missingId;
      }

      // The root is cast, not found by id, so it must be a ConstraintLayout or this cast throws
      // ClassCastException before any later lookup runs.
      ConstraintLayout constraintLayout12 = (ConstraintLayout) rootView;

      id = R.id.creditcardrb;
      MaterialRadioButton creditcardrb = ViewBindings.findChildViewById(rootView, id);
      if (creditcardrb == null) {
        break missingId;
      }

      id = R.id.debitcardrb;
      MaterialRadioButton debitcardrb = ViewBindings.findChildViewById(rootView, id);
      if (debitcardrb == null) {
        break missingId;
      }

      id = R.id.depositCardTV;
      TextView depositCardTV = ViewBindings.findChildViewById(rootView, id);
      if (depositCardTV == null) {
        break missingId;
      }

      id = R.id.depositCardView;
      LinearLayout depositCardView = ViewBindings.findChildViewById(rootView, id);
      if (depositCardView == null) {
        break missingId;
      }

      // Ids written in snake case map to camel-case fields: deposit_title becomes depositTitle,
      // and the same holds for details_iv2, item_layout and line_1 below.
      id = R.id.deposit_title;
      TextView depositTitle = ViewBindings.findChildViewById(rootView, id);
      if (depositTitle == null) {
        break missingId;
      }

      id = R.id.details_iv2;
      ImageView detailsIv2 = ViewBindings.findChildViewById(rootView, id);
      if (detailsIv2 == null) {
        break missingId;
      }

      id = R.id.documentTitle;
      TextView documentTitle = ViewBindings.findChildViewById(rootView, id);
      if (documentTitle == null) {
        break missingId;
      }

      id = R.id.errorTV;
      TextView errorTV = ViewBindings.findChildViewById(rootView, id);
      if (errorTV == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.infoIV2;
      ImageView infoIV2 = ViewBindings.findChildViewById(rootView, id);
      if (infoIV2 == null) {
        break missingId;
      }

      id = R.id.item_layout;
      ConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.line_1;
      // Typed as plain View, so any view class in the layout under this id satisfies the lookup.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.paymentCardTV;
      TextView paymentCardTV = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardTV == null) {
        break missingId;
      }

      id = R.id.scanBtn;
      LinearLayout scanBtn = ViewBindings.findChildViewById(rootView, id);
      if (scanBtn == null) {
        break missingId;
      }

      id = R.id.skip;
      TextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.subheadinglayout;
      ConstraintLayout subheadinglayout = ViewBindings.findChildViewById(rootView, id);
      if (subheadinglayout == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      // rootView is cast again here, so the first argument and constraintLayout12 are the same
      // object.
      return new FragmentCardRegistrationBinding((ConstraintLayout) rootView, addCard,
          cardExpiryMonthET, cardExpiryTV, cardExpiryYearET, cardHolderNameET, cardInfo,
          cardNumberET, cardNumberTV, cardOtherCharges, cardType, cardtyperg, checkboxOption,
          constraintLayout12, creditcardrb, debitcardrb, depositCardTV, depositCardView,
          depositTitle, detailsIv2, documentTitle, errorTV, imageView4, imageView8, imageView9,
          infoIV2, itemLayout, line1, paymentCardTV, scanBtn, skip, subheadinglayout, textView30,
          textView31, textView32, textView34, textView8);
    }
    // The id still holds the failed lookup, and getResourceName turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a layout that lacks a required id fails at bind or inflate time rather than on
    // later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
