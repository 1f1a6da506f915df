/*
 * Turns the layout activity_booking_history_detail_ac_refector into an object that holds its root
 * RelativeLayout and nineteen child views found by id. inflate builds the tree and hands its root
 * to bind; bind checks every id in turn and constructs the object only if none is missing,
 * otherwise it throws. The resulting references are final and non-null, and getRoot returns the
 * RelativeLayout that contains them.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lanvaria.conference463383.R;

public final class ActivityBookingHistoryDetailAcRefectorBinding implements ViewBinding {
  /**
   * The root's type is RelativeLayout, so getRoot returns that type and bind casts the root to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView addonsDetailsRV;

  @NonNull
  public final CardView bookingHistoryItem;

  @NonNull
  public final TextView bookingIDTV;

  @NonNull
  public final ImageView chatIV;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final LinearLayout dates;

  /**
   * Typed as LottieAnimationView from the Lottie library, so calls on it use that view's own API;
   * ProgressBar methods are not available on it.
   */
  @NonNull
  public final LottieAnimationView historyProgress;

  @NonNull
  public final ImageView line;

  /**
   * Bound from the layout id nav_menu, which differs from the field name in case and underscore.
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
   * Bound from seperator_line3 and held only as a View.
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

  /**
   * Private, so an instance can only come from bind, which passes all nineteen views only after
   * checking each one.
   */
  private ActivityBookingHistoryDetailAcRefectorBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView addonsDetailsRV, @NonNull CardView bookingHistoryItem,
      @NonNull TextView bookingIDTV, @NonNull ImageView chatIV,
      @NonNull ConstraintLayout constraintLayout2, @NonNull LinearLayout dates,
      @NonNull LottieAnimationView historyProgress, @NonNull ImageView line,
      @NonNull ImageView navMenu, @NonNull TextView newReturnDateTV, @NonNull AppCompatButton okBtn,
      @NonNull TextView previousReturnDateTV, @NonNull ScrollView scrollView,
      @NonNull View seperatorLine3, @NonNull Button shiftDetailBtn, @NonNull TextView summary,
      @NonNull TextView textView12, @NonNull TextView textView14, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.addonsDetailsRV = addonsDetailsRV;
    this.bookingHistoryItem = bookingHistoryItem;
    this.bookingIDTV = bookingIDTV;
    this.chatIV = chatIV;
    this.constraintLayout2 = constraintLayout2;
    this.dates = dates;
    this.historyProgress = historyProgress;
    this.line = line;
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
  }

  /**
   * Returns the RelativeLayout stored by the constructor.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root carries no layout parameters from a container until it is
   * added somewhere.
   */
  @NonNull
  public static ActivityBookingHistoryDetailAcRefectorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookingHistoryDetailAcRefectorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent lets the root take layout parameters from it without being
    // attached; attachToParent alone decides whether it is attached.
    View root = inflater.inflate(R.layout.activity_booking_history_detail_ac_refector, parent, false);
    // When attachToParent is true, parent cannot be null, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing id makes bind throw, so this method returns either a fully bound object or
    // nothing.
    return bind(root);
  }

  /**
   * Each lookup writes its id into id before searching, so when a lookup returns null and breaks
   * out of the labelled block, id names exactly the view that was not found. The order of the
   * lookups below therefore decides which missing view gets reported when several are absent.
   */
  @NonNull
  public static ActivityBookingHistoryDetailAcRefectorBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing id is reported.
    int id;
    // Leaving this block by break skips the return and falls through to the exception below.
    missingId: {
      id = R.id.addonsDetailsRV;
      // Searches only beneath rootView, and returns null when the id is absent.
      RecyclerView addonsDetailsRV = ViewBindings.findChildViewById(rootView, id);
      if (addonsDetailsRV == null) {
        break missingId;
      }

      id = R.id.bookingHistoryItem;
      CardView bookingHistoryItem = ViewBindings.findChildViewById(rootView, id);
      if (bookingHistoryItem == null) {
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

      id = R.id.dates;
      LinearLayout dates = ViewBindings.findChildViewById(rootView, id);
      if (dates == null) {
        break missingId;
      }

      id = R.id.historyProgress;
      LottieAnimationView historyProgress = ViewBindings.findChildViewById(rootView, id);
      if (historyProgress == null) {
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

      // Succeeds only if rootView really is a RelativeLayout; otherwise it throws
      // ClassCastException after every child lookup has already passed.
      return new ActivityBookingHistoryDetailAcRefectorBinding((RelativeLayout) rootView,
          addonsDetailsRV, bookingHistoryItem, bookingIDTV, chatIV, constraintLayout2, dates,
          historyProgress, line, navMenu, newReturnDateTV, okBtn, previousReturnDateTV, scrollView,
          seperatorLine3, shiftDetailBtn, summary, textView12, textView14, textView3);
    }
    // Turns the failed numeric id back into its resource name. For example, if only dates is
    // missing, the first five lookups pass and the message names the dates id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
