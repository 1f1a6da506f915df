/*
 * Holds typed references to the fifteen child views of the activity_subscription_payment_ac
 * layout, together with its ConstraintLayout root. The inflate overloads build the view tree from
 * that layout and pass its root to bind. bind resolves each id in turn. It either builds the
 * binding with all fifteen views or throws a NullPointerException that names the first id it did
 * not find. Construction goes only through bind, so every public field holds a real view, and none
 * can be reassigned after the constructor runs.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

public final class ActivitySubscriptionPaymentAcBinding implements ViewBinding {
  /**
   * The view that bind received, kept as a ConstraintLayout; getRoot returns this exact object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout dates;

  /**
   * The view with this id must be an AppCompatTextView. ViewBindings.findChildViewById casts to
   * whatever type the local variable in bind declares, so a plain TextView there would fail with a
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView heading;

  @NonNull
  public final CardView layout1;

  @NonNull
  public final ImageView line;

  @NonNull
  public final ImageView navMenu;

  @NonNull
  public final TextView noRecordFoundTV;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Only the reference is kept here; this class sets no adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView rvSubPyment;

  @NonNull
  public final Button shiftDetailBtn;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView txtEndDate;

  @NonNull
  public final TextView txtStartDate;

  /**
   * Parameters come in the same order that bind passes them. Several share a type, so swapping two
   * of them, such as txtEndDate and txtStartDate, would still compile but would bind the wrong
   * views.
   */
  private ActivitySubscriptionPaymentAcBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout dates, @NonNull AppCompatTextView heading, @NonNull CardView layout1,
      @NonNull ImageView line, @NonNull ImageView navMenu, @NonNull TextView noRecordFoundTV,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvSubPyment,
      @NonNull Button shiftDetailBtn, @NonNull TextView textView12, @NonNull TextView textView14,
      @NonNull TextView textView3, @NonNull ConstraintLayout toolbar, @NonNull TextView txtEndDate,
      @NonNull TextView txtStartDate) {
    this.rootView = rootView;
    this.dates = dates;
    this.heading = heading;
    this.layout1 = layout1;
    this.line = line;
    this.navMenu = navMenu;
    this.noRecordFoundTV = noRecordFoundTV;
    this.progressBar = progressBar;
    this.rvSubPyment = rvSubPyment;
    this.shiftDetailBtn = shiftDetailBtn;
    this.textView12 = textView12;
    this.textView14 = textView14;
    this.textView3 = textView3;
    this.toolbar = toolbar;
    this.txtEndDate = txtEndDate;
    this.txtStartDate = txtStartDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached root: no parent, nothing added.
   */
  @NonNull
  public static ActivitySubscriptionPaymentAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionPaymentAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout parameters but false for attaching, so the root is
    // added at most once, by the addView call below.
    View root = inflater.inflate(R.layout.activity_subscription_payment_ac, parent, false);
    // When this is true, parent must be non-null, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails unless rootView is a ConstraintLayout containing every one of the fifteen ids. The
   * lookups search the views beneath rootView, not rootView itself.
   */
  @NonNull
  public static ActivitySubscriptionPaymentAcBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The first null lookup breaks out with id still set to that view's id. Example: if dates
    // through rv_sub_pyment are found but shiftDetailBtn is not, the remaining seven ids are
    // skipped and the message names shiftDetailBtn.
    missingId: {
      id = R.id.dates;
      LinearLayout dates = ViewBindings.findChildViewById(rootView, id);
      if (dates == null) {
        break missingId;
      }

      id = R.id.heading;
      AppCompatTextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.layout1;
      CardView layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.nav_menu;
      ImageView navMenu = ViewBindings.findChildViewById(rootView, id);
      if (navMenu == null) {
        break missingId;
      }

      id = R.id.noRecordFoundTV;
      TextView noRecordFoundTV = ViewBindings.findChildViewById(rootView, id);
      if (noRecordFoundTV == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_sub_pyment;
      RecyclerView rvSubPyment = ViewBindings.findChildViewById(rootView, id);
      if (rvSubPyment == null) {
        break missingId;
      }

      id = R.id.shiftDetailBtn;
      Button shiftDetailBtn = ViewBindings.findChildViewById(rootView, id);
      if (shiftDetailBtn == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtEndDate;
      TextView txtEndDate = ViewBindings.findChildViewById(rootView, id);
      if (txtEndDate == null) {
        break missingId;
      }

      id = R.id.txtStartDate;
      TextView txtStartDate = ViewBindings.findChildViewById(rootView, id);
      if (txtStartDate == null) {
        break missingId;
      }

      // Only reached after all fifteen lookups succeed; the cast ties the root type to the getRoot
      // return type.
      return new ActivitySubscriptionPaymentAcBinding((ConstraintLayout) rootView, dates, heading,
          layout1, line, navMenu, noRecordFoundTV, progressBar, rvSubPyment, shiftDetailBtn,
          textView12, textView14, textView3, toolbar, txtEndDate, txtStartDate);
    }
    // The numeric id is turned into its package:type/entry name so that the exception message
    // shows which layout id is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
