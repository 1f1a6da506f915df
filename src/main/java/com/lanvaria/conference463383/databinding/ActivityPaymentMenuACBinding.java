/*
 * Binds the activity_payment_menu_a_c layout to typed fields in the same way. Both inflate
 * overloads inflate the layout without attaching it, optionally add it to the parent, and hand the
 * root to bind. bind checks nine ids in order, stops at the first missing one and throws with its
 * resource name. A complete instance exists only when all nine are found.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

@SuppressWarnings("all")
public final class ActivityPaymentMenuACBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout in the constructor call; a root of another
   * type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * A plain android.widget.GridLayout, not an androidx variant, so the layout must use the
   * framework class for the assignment to succeed.
   */
  @NonNull
  public final GridLayout gridlayout;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout5;

  /**
   * Looked up under the id nav_menu; the other fields here share their ids' exact names.
   */
  @NonNull
  public final ImageView navMenu;

  /**
   * Declared as LinearLayout, as is paymentsBtn, so the layout must give these ids a LinearLayout
   * or a subclass of it.
   */
  @NonNull
  public final LinearLayout paymentCardsBtn;

  @NonNull
  public final LinearLayout paymentsBtn;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final ImageView whatsapp;

  /**
   * Private; only bind calls it, after every argument has been checked for null.
   */
  private ActivityPaymentMenuACBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull GridLayout gridlayout,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout5,
      @NonNull ImageView navMenu, @NonNull LinearLayout paymentCardsBtn,
      @NonNull LinearLayout paymentsBtn, @NonNull TextView textView12, @NonNull ImageView whatsapp) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.gridlayout = gridlayout;
    this.linearLayout3 = linearLayout3;
    this.linearLayout5 = linearLayout5;
    this.navMenu = navMenu;
    this.paymentCardsBtn = paymentCardsBtn;
    this.paymentsBtn = paymentsBtn;
    this.textView12 = textView12;
    this.whatsapp = whatsapp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentMenuACBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentMenuACBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the inflater returns the layout's own root, which bind
    // expects; the parent, when given, only shapes the layout params.
    View root = inflater.inflate(R.layout.activity_payment_menu_a_c, parent, false);
    // Needs a non-null parent whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentMenuACBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each miss breaks out with id left at the id just tried, which the code after the block turns
    // into a resource name for the error.
    missingId: {
      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.gridlayout;
      GridLayout gridlayout = ViewBindings.findChildViewById(rootView, id);
      if (gridlayout == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.nav_menu;
      ImageView navMenu = ViewBindings.findChildViewById(rootView, id);
      if (navMenu == null) {
        break missingId;
      }

      id = R.id.paymentCardsBtn;
      LinearLayout paymentCardsBtn = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardsBtn == null) {
        break missingId;
      }

      id = R.id.paymentsBtn;
      LinearLayout paymentsBtn = ViewBindings.findChildViewById(rootView, id);
      if (paymentsBtn == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.whatsapp;
      ImageView whatsapp = ViewBindings.findChildViewById(rootView, id);
      if (whatsapp == null) {
        break missingId;
      }

      // Only reached when no lookup broke out of the block.
      return new ActivityPaymentMenuACBinding((ConstraintLayout) rootView, constraintLayout2,
          gridlayout, linearLayout3, linearLayout5, navMenu, paymentCardsBtn, paymentsBtn,
          textView12, whatsapp);
    }
    // For example, a missing nav_menu leaves id equal to R.id.nav_menu, and the exception message
    // ends with a name of the form package:id/nav_menu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
