/*
 * Binds the views of the fragment_time_location layout to typed fields. The layout has a
 * LinearLayout root holding a CalendarCustomView, IndicatorStayLayout and IndicatorSeekBar views,
 * several text views and nested layouts. Both inflate overloads create the layout and pass its
 * root to bind. bind looks up sixteen children by id in a fixed order and passes them to the
 * private constructor. Any missing child stops the lookups and raises an exception naming that id,
 * so a returned binding always has every field set. The root must be a LinearLayout, unlike the
 * ConstraintLayout or CoordinatorLayout roots of the sibling bindings.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;
import com.selvalio.customcalanderview.CalendarCustomView;
import com.selvalio.customindicatorv2.IndicatorSeekBar;
import com.selvalio.customindicatorv2.IndicatorStayLayout;

public final class FragmentTimeLocationBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because this layout's root is one, and getRoot returns it with that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The calendar and both indicator classes come from the com.selvalio libraries, and bind
   * requires views of exactly these classes at their ids.
   */
  @NonNull
  public final CalendarCustomView cdrvCalendar;

  @NonNull
  public final TextView chargeNoteTV;

  @NonNull
  public final ConstraintLayout collection;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout daysLayout;

  @NonNull
  public final TextView daysv;

  @NonNull
  public final TextView deliverDateTV;

  /**
   * Typed IndicatorStayLayout, not IndicatorSeekBar, so seek bar methods are not available through
   * this field. The IndicatorSeekBar views are seekbarUI and seekbarUI4.
   */
  @NonNull
  public final IndicatorStayLayout deliverTimeSeekbar;

  @NonNull
  public final TextView monthlySubscriptionText;

  @NonNull
  public final TextView rateTV;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView returnDateTV;

  /**
   * Shares deliverTimeSeekbar's IndicatorStayLayout type, despite the name.
   */
  @NonNull
  public final IndicatorStayLayout returnTimeSeekbar;

  @NonNull
  public final IndicatorSeekBar seekbarUI;

  @NonNull
  public final IndicatorSeekBar seekbarUI4;

  @NonNull
  public final TextView totalamount;

  /**
   * Takes the sixteen children in the same order bind finds them, and is called only after all of
   * them are non-null.
   */
  private FragmentTimeLocationBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarCustomView cdrvCalendar, @NonNull TextView chargeNoteTV,
      @NonNull ConstraintLayout collection, @NonNull ConstraintLayout constraintLayout,
      @NonNull LinearLayout daysLayout, @NonNull TextView daysv,
      @NonNull TextView deliverDateTV, @NonNull IndicatorStayLayout deliverTimeSeekbar,
      @NonNull TextView monthlySubscriptionText, @NonNull TextView rateTV,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView returnDateTV,
      @NonNull IndicatorStayLayout returnTimeSeekbar, @NonNull IndicatorSeekBar seekbarUI,
      @NonNull IndicatorSeekBar seekbarUI4, @NonNull TextView totalamount) {
    this.rootView = rootView;
    this.cdrvCalendar = cdrvCalendar;
    this.chargeNoteTV = chargeNoteTV;
    this.collection = collection;
    this.constraintLayout = constraintLayout;
    this.daysLayout = daysLayout;
    this.daysv = daysv;
    this.deliverDateTV = deliverDateTV;
    this.deliverTimeSeekbar = deliverTimeSeekbar;
    this.monthlySubscriptionText = monthlySubscriptionText;
    this.rateTV = rateTV;
    this.relativeLayout = relativeLayout;
    this.returnDateTV = returnDateTV;
    this.returnTimeSeekbar = returnTimeSeekbar;
    this.seekbarUI = seekbarUI;
    this.seekbarUI4 = seekbarUI4;
    this.totalamount = totalamount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimeLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root carries no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimeLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the LinearLayout root that bind must
    // cast. The parent is still passed so the root's layout params suit it.
    View root = inflater.inflate(R.layout.fragment_time_location, parent, false);
    // When attachToParent is true, the root is added to the parent here, which gives the same tree
    // as attaching during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimeLocationBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // id is updated before every search, so a break leaves it naming the view that failed. For
      // example, if the first eight views through deliverTimeSeekbar are found but
      // monthlySubscriptionText is not, id is R.id.monthlySubscriptionText and the remaining seven
      // lookups never run.
      id = R.id.cdrvCalendar;
      // findChildViewById is generic, so the cast happens at this assignment. A view with this id
      // but another class throws ClassCastException here rather than leading to the missing-view
      // branch.
      CalendarCustomView cdrvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (cdrvCalendar == null) {
        break missingId;
      }

      id = R.id.chargeNoteTV;
      TextView chargeNoteTV = ViewBindings.findChildViewById(rootView, id);
      if (chargeNoteTV == null) {
        break missingId;
      }

      id = R.id.collection;
      ConstraintLayout collection = ViewBindings.findChildViewById(rootView, id);
      if (collection == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.daysLayout;
      LinearLayout daysLayout = ViewBindings.findChildViewById(rootView, id);
      if (daysLayout == null) {
        break missingId;
      }

      id = R.id.daysv;
      TextView daysv = ViewBindings.findChildViewById(rootView, id);
      if (daysv == null) {
        break missingId;
      }

      id = R.id.deliverDateTV;
      TextView deliverDateTV = ViewBindings.findChildViewById(rootView, id);
      if (deliverDateTV == null) {
        break missingId;
      }

      id = R.id.deliverTimeSeekbar;
      IndicatorStayLayout deliverTimeSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (deliverTimeSeekbar == null) {
        break missingId;
      }

      id = R.id.monthlySubscriptionText;
      TextView monthlySubscriptionText = ViewBindings.findChildViewById(rootView, id);
      if (monthlySubscriptionText == null) {
        break missingId;
      }

      id = R.id.rateTV;
      TextView rateTV = ViewBindings.findChildViewById(rootView, id);
      if (rateTV == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.returnDateTV;
      TextView returnDateTV = ViewBindings.findChildViewById(rootView, id);
      if (returnDateTV == null) {
        break missingId;
      }

      id = R.id.returnTimeSeekbar;
      IndicatorStayLayout returnTimeSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (returnTimeSeekbar == null) {
        break missingId;
      }

      id = R.id.seekbarUI;
      IndicatorSeekBar seekbarUI = ViewBindings.findChildViewById(rootView, id);
      if (seekbarUI == null) {
        break missingId;
      }

      id = R.id.seekbarUI4;
      IndicatorSeekBar seekbarUI4 = ViewBindings.findChildViewById(rootView, id);
      if (seekbarUI4 == null) {
        break missingId;
      }

      id = R.id.totalamount;
      TextView totalamount = ViewBindings.findChildViewById(rootView, id);
      if (totalamount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, because only the
      // children were checked above.
      return new FragmentTimeLocationBinding((LinearLayout) rootView, cdrvCalendar, chargeNoteTV,
          collection, constraintLayout, daysLayout, daysv, deliverDateTV, deliverTimeSeekbar,
          monthlySubscriptionText, rateTV, relativeLayout, returnDateTV, returnTimeSeekbar,
          seekbarUI, seekbarUI4, totalamount);
    }
    // Converts the stored id to its package:type/entry resource name so the exception names the
    // missing layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
