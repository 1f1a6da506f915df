/*
 * Holds typed references to the views of the fragment_time_location_km layout, so callers can
 * reach them without repeated lookups. Both inflate overloads end in bind, and bind can also be
 * called on a root that is already inflated. bind looks up each required child by ID in a fixed
 * order. It builds the object only when every child is found; otherwise it throws, naming the
 * first absent ID. All fields are final, so the object keeps the views found at bind time.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class FragmentTimeLocationKmBinding implements ViewBinding {
  /**
   * This is the top-level view of the layout, returned by getRoot; every child field below was
   * found among its descendants in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CalendarCustomView calendar;

  @NonNull
  public final TextView chargeNoteTV;

  @NonNull
  public final ConstraintLayout chargesSummaryTV;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView days;

  @NonNull
  public final TextView deliverDateTV;

  @NonNull
  public final IndicatorStayLayout deliverTimeSeekbar;

  @NonNull
  public final ImageView infoIV;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final TextView rateTV;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView returnDateTV;

  @NonNull
  public final IndicatorStayLayout returnTimeSeekbar;

  /**
   * This field is looked up by its own ID under the root, separately from deliverTimeSeekbar and
   * returnTimeSeekbar, and bind does not check which container holds it.
   */
  @NonNull
  public final IndicatorSeekBar seekbarUI;

  @NonNull
  public final IndicatorSeekBar seekbarUI4;

  @NonNull
  public final TextView totalamount;

  /**
   * The constructor is private, so instances come only from bind, which has already confirmed that
   * every argument is non-null.
   */
  private FragmentTimeLocationKmBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarCustomView calendar, @NonNull TextView chargeNoteTV,
      @NonNull ConstraintLayout chargesSummaryTV, @NonNull ConstraintLayout constraintLayout,
      @NonNull TextView days, @NonNull TextView deliverDateTV,
      @NonNull IndicatorStayLayout deliverTimeSeekbar, @NonNull ImageView infoIV,
      @NonNull LinearLayout linearLayout8, @NonNull TextView rateTV,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView returnDateTV,
      @NonNull IndicatorStayLayout returnTimeSeekbar, @NonNull IndicatorSeekBar seekbarUI,
      @NonNull IndicatorSeekBar seekbarUI4, @NonNull TextView totalamount) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.chargeNoteTV = chargeNoteTV;
    this.chargesSummaryTV = chargesSummaryTV;
    this.constraintLayout = constraintLayout;
    this.days = days;
    this.deliverDateTV = deliverDateTV;
    this.deliverTimeSeekbar = deliverTimeSeekbar;
    this.infoIV = infoIV;
    this.linearLayout8 = linearLayout8;
    this.rateTV = rateTV;
    this.relativeLayout = relativeLayout;
    this.returnDateTV = returnDateTV;
    this.returnTimeSeekbar = returnTimeSeekbar;
    this.seekbarUI = seekbarUI;
    this.seekbarUI4 = seekbarUI4;
    this.totalamount = totalamount;
  }

  /**
   * Returns the same root passed to bind, typed as ConstraintLayout rather than plain View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, so layout parameters on the root element that
   * need a parent are not applied.
   */
  @NonNull
  public static FragmentTimeLocationKmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimeLocationKmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand below, so the returned view is the inflated layout itself
    // rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_time_location_km, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that contains every ID below, not only one from inflate; each lookup
   * searches the descendants of rootView.
   */
  @NonNull
  public static FragmentTimeLocationKmBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID kept for the error message.
    int id;
    // Example: if infoIV is absent, id is left at R.id.infoIV, and the seven views already found
    // before it are discarded.
    missingId: {
      id = R.id.calendar;
      CalendarCustomView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.chargeNoteTV;
      TextView chargeNoteTV = ViewBindings.findChildViewById(rootView, id);
      if (chargeNoteTV == null) {
        break missingId;
      }

      id = R.id.chargesSummaryTV;
      ConstraintLayout chargesSummaryTV = ViewBindings.findChildViewById(rootView, id);
      if (chargesSummaryTV == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.days;
      TextView days = ViewBindings.findChildViewById(rootView, id);
      if (days == null) {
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

      id = R.id.infoIV;
      ImageView infoIV = ViewBindings.findChildViewById(rootView, id);
      if (infoIV == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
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

      // This is reached only when all sixteen lookups succeed. The cast requires the layout's root
      // element to be a ConstraintLayout; otherwise a ClassCastException is thrown instead of
      // returning a binding.
      return new FragmentTimeLocationKmBinding((ConstraintLayout) rootView, calendar, chargeNoteTV,
          chargesSummaryTV, constraintLayout, days, deliverDateTV, deliverTimeSeekbar, infoIV,
          linearLayout8, rateTV, relativeLayout, returnDateTV, returnTimeSeekbar, seekbarUI,
          seekbarUI4, totalamount);
    }
    // Turns the numeric ID into its resource name, so the message shows a readable
    // package:type/entry name instead of a number. getResourceName throws if the ID is not known
    // to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // bind fails here rather than returning null, so callers never receive a binding with an
    // absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
