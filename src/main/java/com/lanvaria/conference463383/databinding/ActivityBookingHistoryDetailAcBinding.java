/*
 * Turns the layout activity_booking_history_detail_ac into an object that holds its root
 * ConstraintLayout and twenty child views found by id. The two inflate methods build the view tree
 * and pass its root to bind, and bind can also be called on a tree built elsewhere. Both paths end
 * in the private constructor, which runs only after all twenty lookups have returned a view, so no
 * field is ever null. Every field is final, and getRoot returns the outer layout that contains the
 * rest.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

public final class ActivityBookingHistoryDetailAcBinding implements ViewBinding {
  /**
   * The outer layout itself, kept private and reached through getRoot, while each child view below
   * is a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView addonsDetailsRV;

  @NonNull
  public final TextView bookingIDTV;

  @NonNull
  public final ImageView chatIV;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ProgressBar historyProgress;

  /**
   * Bound from the layout id nav_menu; the field uses the camel-case form, so search the layout
   * for nav_menu rather than navMenu.
   */
  @NonNull
  public final ImageView navMenu;

  @NonNull
  public final TextView newReturnDateTV;

  @NonNull
  public final AppCompatButton okBtn;

  @NonNull
  public final TextView previousReturnDateTV;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Bound from seperator_line3 and typed as plain View, so only View methods such as setVisibility
   * apply to it without a cast.
   */
  @NonNull
  public final View seperatorLine3;

  @NonNull
  public final Button shiftDetailBtn;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout total;

  @NonNull
  public final TextView totalAmountTV;

  /**
   * Called only from bind, after every lookup has succeeded; it stores each argument in the field
   * of the same name.
   */
  private ActivityBookingHistoryDetailAcBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView addonsDetailsRV, @NonNull TextView bookingIDTV,
      @NonNull ImageView chatIV, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ConstraintLayout constraintLayout5, @NonNull ProgressBar historyProgress,
      @NonNull ImageView navMenu, @NonNull TextView newReturnDateTV, @NonNull AppCompatButton okBtn,
      @NonNull TextView previousReturnDateTV, @NonNull ScrollView scrollView,
      @NonNull View seperatorLine3, @NonNull Button shiftDetailBtn, @NonNull TextView summary,
      @NonNull TextView textView12, @NonNull TextView textView14, @NonNull TextView textView3,
      @NonNull TextView title, @NonNull ConstraintLayout total, @NonNull TextView totalAmountTV) {
    this.rootView = rootView;
    this.addonsDetailsRV = addonsDetailsRV;
    this.bookingIDTV = bookingIDTV;
    this.chatIV = chatIV;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout5 = constraintLayout5;
    this.historyProgress = historyProgress;
    this.navMenu = navMenu;
    this.newReturnDateTV = newReturnDateTV;
    this.okBtn = okBtn;
    this.previousReturnDateTV = previousReturnDateTV;
    this.scrollView = scrollView;
    this.seperatorLine3 = seperatorLine3;
    this.shiftDetailBtn = shiftDetailBtn;
    this.summary = summary;
    this.textView12 = textView12;
    this.textView14 = textView14;
    this.textView3 = textView3;
    this.title = title;
    this.total = total;
    this.totalAmountTV = totalAmountTV;
  }

  /**
   * Returns the same ConstraintLayout object that bind received as rootView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * unattached.
   */
  @NonNull
  public static ActivityBookingHistoryDetailAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookingHistoryDetailAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies the layout parameters for the root, while false keeps the inflater
    // from attaching it; attaching is done by hand below, so it happens at most once.
    View root = inflater.inflate(R.layout.activity_booking_history_detail_ac, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly; the root is added as parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // If any id is absent, the exception from bind propagates to the caller, and when
    // attachToParent was true the root is already in parent by then.
    return bind(root);
  }

  /**
   * Looks up each id beneath rootView in a fixed order and keeps each result in a local of the
   * matching type. The labelled block lets a failed lookup jump straight to the error code while
   * id still holds the id that failed; control reaches the return inside the block only when all
   * twenty lookups succeed.
   */
  @NonNull
  public static ActivityBookingHistoryDetailAcBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.addonsDetailsRV;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when no view has this id.
      RecyclerView addonsDetailsRV = ViewBindings.findChildViewById(rootView, id);
      if (addonsDetailsRV == null) {
        break missingId;
      }

      id = R.id.bookingIDTV;
      TextView bookingIDTV = ViewBindings.findChildViewById(rootView, id);
      if (bookingIDTV == null) {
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

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.historyProgress;
      ProgressBar historyProgress = ViewBindings.findChildViewById(rootView, id);
      if (historyProgress == null) {
        break missingId;
      }

      id = R.id.nav_menu;
      ImageView navMenu = ViewBindings.findChildViewById(rootView, id);
      if (navMenu == null) {
        break missingId;
      }

      id = R.id.newReturnDateTV;
      TextView newReturnDateTV = ViewBindings.findChildViewById(rootView, id);
      if (newReturnDateTV == null) {
        break missingId;
      }

      id = R.id.okBtn;
      AppCompatButton okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.previousReturnDateTV;
      TextView previousReturnDateTV = ViewBindings.findChildViewById(rootView, id);
      if (previousReturnDateTV == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.seperator_line3;
      View seperatorLine3 = ViewBindings.findChildViewById(rootView, id);
      if (seperatorLine3 == null) {
        break missingId;
      }

      id = R.id.shiftDetailBtn;
      Button shiftDetailBtn = ViewBindings.findChildViewById(rootView, id);
      if (shiftDetailBtn == null) {
        break missingId;
      }

      id = R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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

      // The cast means a root of any type other than ConstraintLayout fails here with
      // ClassCastException.
      return new ActivityBookingHistoryDetailAcBinding((ConstraintLayout) rootView,
          addonsDetailsRV, bookingIDTV, chatIV, constraintLayout2, constraintLayout5,
          historyProgress, navMenu, newReturnDateTV, okBtn, previousReturnDateTV, scrollView,
          seperatorLine3, shiftDetailBtn, summary, textView12, textView14, textView3, title, total,
          totalAmountTV);
    }
    // Reached only by a break. For example, if chatIV is absent, the lookups for addonsDetailsRV
    // and bookingIDTV succeed, id then holds the chatIV id, and that id's resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
