/*
 * Holds typed references to the twenty-one views of a layout rooted at a CoordinatorLayout, among
 * them four text inputs, a flip view, a radio group with two buttons, a floating action button and
 * a progress bar. Callers get an instance from inflate, which builds the layout and passes its
 * root to bind, or from bind on a view tree that is already inflated. bind looks up every child by
 * id in a fixed order and reaches the private constructor only when all of them are found. The
 * first absent view ends the lookup with a NullPointerException that names that view's resource
 * id.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.lanvaria.conference463383.R;
import com.wajahatkarim3.easyflipview.EasyFlipView;

/**
 * Every public field is final and set once in the constructor, so the references cannot be swapped
 * after binding.
 */
public final class ActivityAddCardAcBinding implements ViewBinding {
  /**
   * Outermost view of the layout, exposed only through getRoot; it is the same object bind
   * received, cast to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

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
   * Flip view type from the EasyFlipView library; bind fails with a ClassCastException if the view
   * under this id is of another type.
   */
  @NonNull
  public final EasyFlipView cardViewFlip;

  @NonNull
  public final View cardViewLeft;

  @NonNull
  public final View cardViewRight;

  @NonNull
  public final RadioGroup cardtyperg;

  @NonNull
  public final ConstraintLayout checkboxOption;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ConstraintLayout constraintLayout11;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final MaterialRadioButton creditcardrb;

  @NonNull
  public final MaterialRadioButton debitcardrb;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final TextView heading1;

  @NonNull
  public final ImageView infoIV2;

  /**
   * Looked up under the id progress_bar, so the field name and the id spelling differ.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView12;

  /**
   * Private, so bind is the only path in; because bind returns before this call on any missing
   * view, every field here is non-null.
   */
  private ActivityAddCardAcBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout addform, @NonNull AppCompatEditText cardCvvET,
      @NonNull AppCompatEditText cardExpiryData, @NonNull AppCompatEditText cardHolderNameET,
      @NonNull AppCompatEditText cardNumberET, @NonNull EasyFlipView cardViewFlip,
      @NonNull View cardViewLeft, @NonNull View cardViewRight, @NonNull RadioGroup cardtyperg,
      @NonNull ConstraintLayout checkboxOption, @NonNull ImageView closeBtn,
      @NonNull ConstraintLayout constraintLayout11, @NonNull ConstraintLayout constraintLayout2,
      @NonNull MaterialRadioButton creditcardrb, @NonNull MaterialRadioButton debitcardrb,
      @NonNull FloatingActionButton fab, @NonNull ConstraintLayout header,
      @NonNull TextView heading1, @NonNull ImageView infoIV2, @NonNull ProgressBar progressBar,
      @NonNull TextView textView12) {
    this.rootView = rootView;
    this.addform = addform;
    this.cardCvvET = cardCvvET;
    this.cardExpiryData = cardExpiryData;
    this.cardHolderNameET = cardHolderNameET;
    this.cardNumberET = cardNumberET;
    this.cardViewFlip = cardViewFlip;
    this.cardViewLeft = cardViewLeft;
    this.cardViewRight = cardViewRight;
    this.cardtyperg = cardtyperg;
    this.checkboxOption = checkboxOption;
    this.closeBtn = closeBtn;
    this.constraintLayout11 = constraintLayout11;
    this.constraintLayout2 = constraintLayout2;
    this.creditcardrb = creditcardrb;
    this.debitcardrb = debitcardrb;
    this.fab = fab;
    this.header = header;
    this.heading1 = heading1;
    this.infoIV2 = infoIV2;
    this.progressBar = progressBar;
    this.textView12 = textView12;
  }

  /**
   * Satisfies ViewBinding by returning the root passed to bind, typed as CoordinatorLayout instead
   * of plain View.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the returned root is detached and its layout
   * parameters are not resolved against any container.
   */
  @NonNull
  public static ActivityAddCardAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets the inflater use parent only to build layout
   * parameters for the root; attaching happens afterwards through addView. When attachToParent is
   * true, parent must be non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityAddCardAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_card_ac, parent, false);
    // The root is added only after inflation succeeds, and before bind runs, so a bind failure
    // still leaves the root inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a CoordinatorLayout containing every listed id among its
   * descendants. A wrong root type surfaces as a ClassCastException only at the constructor call,
   * after all lookups have succeeded.
   */
  @NonNull
  public static ActivityAddCardAcBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself.
      // Lookup order decides which id the error names: if both cardCvvET and fab are absent, the
      // loop stops at cardCvvET and the message names it.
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
      View cardViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (cardViewLeft == null) {
        break missingId;
      }

      id = R.id.cardViewRight;
      View cardViewRight = ViewBindings.findChildViewById(rootView, id);
      if (cardViewRight == null) {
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

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.heading1;
      TextView heading1 = ViewBindings.findChildViewById(rootView, id);
      if (heading1 == null) {
        break missingId;
      }

      id = R.id.infoIV2;
      ImageView infoIV2 = ViewBindings.findChildViewById(rootView, id);
      if (infoIV2 == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null; the cast to CoordinatorLayout
      // is the last check that can fail.
      return new ActivityAddCardAcBinding((CoordinatorLayout) rootView, addform, cardCvvET,
          cardExpiryData, cardHolderNameET, cardNumberET, cardViewFlip, cardViewLeft, cardViewRight,
          cardtyperg, checkboxOption, closeBtn, constraintLayout11, constraintLayout2,
          creditcardrb, debitcardrb, fab, header, heading1, infoIV2, progressBar, textView12);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message;
    // an id unknown to the resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
