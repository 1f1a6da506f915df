/*
 * Binds the activity_check_out_payment_ac layout, whose root is a NestedScrollView, to
 * twenty-three typed child fields, among them four AppCompatEditText fields, a PaymentForm, an
 * EasyFlipView and a check box. Either inflate method builds the tree without attaching it, adds
 * it to the parent only on request, and hands the root to bind. bind finds each child by id in a
 * fixed order and builds the binding only if every one is present; the first absent id ends it
 * with a NullPointerException. The fields are final, so a binding keeps referring to the same
 * views for its lifetime.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.checkout.android_sdk.PaymentForm;
import com.lanvaria.conference463383.R;
import com.wajahatkarim3.easyflipview.EasyFlipView;

public final class ActivityCheckOutPaymentAcBinding implements ViewBinding {
  /**
   * Held as NestedScrollView, the type bind casts the root to, and returned unchanged by getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field is set once from a successful lookup in bind and stays non-null for the
   * binding's lifetime.
   */
  @NonNull
  public final AppCompatButton addCardBtn;

  @NonNull
  public final ConstraintLayout addform;

  @NonNull
  public final AppCompatEditText cardCvvET;

  @NonNull
  public final AppCompatEditText cardExpiryData;

  @NonNull
  public final AppCompatEditText cardHolderNameET;

  @NonNull
  public final AppCompatEditText cardNumberET;

  /**
   * EasyFlipView and PaymentForm are library classes; the layout must declare these exact classes
   * under their ids, or bind fails with a ClassCastException.
   */
  @NonNull
  public final EasyFlipView cardViewFlip;

  @NonNull
  public final View cardViewLeft;

  @NonNull
  public final View cardViewRight;

  @NonNull
  public final PaymentForm checkoutCardForm;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ConstraintLayout constraintLayout11;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout document1;

  @NonNull
  public final AppCompatCheckBox dontShowAgain;

  @NonNull
  public final ImageView fileUpload1;

  @NonNull
  public final ImageView infoIV;

  @NonNull
  public final ImageView infoIV2;

  @NonNull
  public final ImageView pictureDelete1;

  @NonNull
  public final RelativeLayout sign;

  @NonNull
  public final ImageView signCheckOut;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView38;

  /**
   * Private so that only bind creates instances, after every argument has been found.
   */
  private ActivityCheckOutPaymentAcBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton addCardBtn, @NonNull ConstraintLayout addform,
      @NonNull AppCompatEditText cardCvvET, @NonNull AppCompatEditText cardExpiryData,
      @NonNull AppCompatEditText cardHolderNameET, @NonNull AppCompatEditText cardNumberET,
      @NonNull EasyFlipView cardViewFlip, @NonNull View cardViewLeft, @NonNull View cardViewRight,
      @NonNull PaymentForm checkoutCardForm, @NonNull ImageView closeBtn,
      @NonNull ConstraintLayout constraintLayout11, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ConstraintLayout document1, @NonNull AppCompatCheckBox dontShowAgain,
      @NonNull ImageView fileUpload1, @NonNull ImageView infoIV, @NonNull ImageView infoIV2,
      @NonNull ImageView pictureDelete1, @NonNull RelativeLayout sign,
      @NonNull ImageView signCheckOut, @NonNull TextView textView12, @NonNull TextView textView38) {
    this.rootView = rootView;
    this.addCardBtn = addCardBtn;
    this.addform = addform;
    this.cardCvvET = cardCvvET;
    this.cardExpiryData = cardExpiryData;
    this.cardHolderNameET = cardHolderNameET;
    this.cardNumberET = cardNumberET;
    this.cardViewFlip = cardViewFlip;
    this.cardViewLeft = cardViewLeft;
    this.cardViewRight = cardViewRight;
    this.checkoutCardForm = checkoutCardForm;
    this.closeBtn = closeBtn;
    this.constraintLayout11 = constraintLayout11;
    this.constraintLayout2 = constraintLayout2;
    this.document1 = document1;
    this.dontShowAgain = dontShowAgain;
    this.fileUpload1 = fileUpload1;
    this.infoIV = infoIV;
    this.infoIV2 = infoIV2;
    this.pictureDelete1 = pictureDelete1;
    this.sign = sign;
    this.signCheckOut = signCheckOut;
    this.textView12 = textView12;
    this.textView38 = textView38;
  }

  /**
   * Narrows ViewBinding's return type to NestedScrollView.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckOutPaymentAcBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckOutPaymentAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own NestedScrollView, which bind
    // casts; with true it would return the parent. Attaching, when asked, is done by addView on a
    // parent that must then be non-null.
    View root = inflater.inflate(R.layout.activity_check_out_payment_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root whose tree has these ids. Lookups stop at the first miss: if both
   * cardNumberET and closeBtn are absent, only cardNumberET is reported, as it is looked up sixth
   * and closeBtn eleventh.
   */
  @NonNull
  public static ActivityCheckOutPaymentAcBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break jumps past the return below to the code that throws; the block cannot end any
    // other way, since it ends in that return.
    missingId: {
      id = R.id.addCardBtn;
      // findChildViewById searches below rootView, not the root itself, and yields null when
      // rootView is not a ViewGroup; a found view of another class fails this assignment with
      // ClassCastException.
      AppCompatButton addCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (addCardBtn == null) {
        break missingId;
      }

      id = R.id.addform;
      ConstraintLayout addform = ViewBindings.findChildViewById(rootView, id);
      if (addform == null) {
        break missingId;
      }

      id = R.id.cardCvvET;
      AppCompatEditText cardCvvET = ViewBindings.findChildViewById(rootView, id);
      if (cardCvvET == null) {
        break missingId;
      }

      id = R.id.cardExpiryData;
      AppCompatEditText cardExpiryData = ViewBindings.findChildViewById(rootView, id);
      if (cardExpiryData == null) {
        break missingId;
      }

      id = R.id.cardHolderNameET;
      AppCompatEditText cardHolderNameET = ViewBindings.findChildViewById(rootView, id);
      if (cardHolderNameET == null) {
        break missingId;
      }

      id = R.id.cardNumberET;
      AppCompatEditText cardNumberET = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberET == null) {
        break missingId;
      }

      id = R.id.cardViewFlip;
      EasyFlipView cardViewFlip = ViewBindings.findChildViewById(rootView, id);
      if (cardViewFlip == null) {
        break missingId;
      }

      id = R.id.cardViewLeft;
      // cardViewLeft and cardViewRight are typed as plain View, so any widget class with these ids
      // is accepted.
      View cardViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (cardViewLeft == null) {
        break missingId;
      }

      id = R.id.cardViewRight;
      View cardViewRight = ViewBindings.findChildViewById(rootView, id);
      if (cardViewRight == null) {
        break missingId;
      }

      // Underscored ids such as checkout_card_form, file_upload1 and picture_delete1 map to
      // camel-case fields; failure messages keep the underscore form.
      id = R.id.checkout_card_form;
      PaymentForm checkoutCardForm = ViewBindings.findChildViewById(rootView, id);
      if (checkoutCardForm == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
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

      id = R.id.document1;
      ConstraintLayout document1 = ViewBindings.findChildViewById(rootView, id);
      if (document1 == null) {
        break missingId;
      }

      id = R.id.dontShowAgain;
      // A missing or wrongly typed check box stops binding before the later image and text views
      // are checked.
      AppCompatCheckBox dontShowAgain = ViewBindings.findChildViewById(rootView, id);
      if (dontShowAgain == null) {
        break missingId;
      }

      id = R.id.file_upload1;
      ImageView fileUpload1 = ViewBindings.findChildViewById(rootView, id);
      if (fileUpload1 == null) {
        break missingId;
      }

      id = R.id.infoIV;
      ImageView infoIV = ViewBindings.findChildViewById(rootView, id);
      if (infoIV == null) {
        break missingId;
      }

      id = R.id.infoIV2;
      ImageView infoIV2 = ViewBindings.findChildViewById(rootView, id);
      if (infoIV2 == null) {
        break missingId;
      }

      id = R.id.picture_delete1;
      ImageView pictureDelete1 = ViewBindings.findChildViewById(rootView, id);
      if (pictureDelete1 == null) {
        break missingId;
      }

      id = R.id.sign;
      RelativeLayout sign = ViewBindings.findChildViewById(rootView, id);
      if (sign == null) {
        break missingId;
      }

      id = R.id.signCheckOut;
      ImageView signCheckOut = ViewBindings.findChildViewById(rootView, id);
      if (signCheckOut == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = ViewBindings.findChildViewById(rootView, id);
      if (textView38 == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeed; a root that is not a NestedScrollView
      // throws ClassCastException here.
      return new ActivityCheckOutPaymentAcBinding((NestedScrollView) rootView, addCardBtn, addform,
          cardCvvET, cardExpiryData, cardHolderNameET, cardNumberET, cardViewFlip, cardViewLeft,
          cardViewRight, checkoutCardForm, closeBtn, constraintLayout11, constraintLayout2,
          document1, dontShowAgain, fileUpload1, infoIV, infoIV2, pictureDelete1, sign, signCheckOut,
          textView12, textView38);
    }
    // id holds the id of the failed lookup. A missing infoIV2, for example, is reported as
    // "Missing required view with ID: com.lanvaria.conference463383:id/infoIV2".
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this exception, so the caller of inflate or bind receives it and no
    // partly bound object is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
