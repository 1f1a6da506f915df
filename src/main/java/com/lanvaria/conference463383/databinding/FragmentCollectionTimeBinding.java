/*
 * Gives typed access to the views of the collection-time layout: a calendar, text fields, a
 * floating action button and seek-bar widgets. The inflate methods build the layout and pass its
 * root to bind, and bind can also wrap an already inflated root. bind checks the required child
 * ids one by one and throws on the first that is missing, so every field of a returned binding is
 * non-null. The root is cast to ConstraintLayout and kept as rootView, which getRoot returns.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanvaria.conference463383.R;
import com.selvalio.customindicatorv2.IndicatorSeekBar;
import com.selvalio.customindicatorv2.IndicatorStayLayout;

public final class FragmentCollectionTimeBinding implements ViewBinding {
  /**
   * The layout root passed to bind; unlike the child fields it is cast rather than looked up by
   * id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView chargeNoteTV;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView monthlySubscriptionText;

  @NonNull
  public final TextView returnDateTV;

  @NonNull
  public final LinearLayout returnTimeLayout;

  /**
   * Despite its name the field's type is IndicatorStayLayout; the IndicatorSeekBar in this layout
   * is bound as seekbarUI4.
   */
  @NonNull
  public final IndicatorStayLayout returnTimeSeekbar;

  @NonNull
  public final TextView returnTimeTV;

  @NonNull
  public final IndicatorSeekBar seekbarUI4;

  @NonNull
  public final ConstraintLayout timeLayout;

  /**
   * Reached only from bind, after every argument has been checked for null.
   */
  private FragmentCollectionTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarView calendarView, @NonNull TextView chargeNoteTV,
      @NonNull FloatingActionButton fab, @NonNull LinearLayout linearLayout2,
      @NonNull TextView monthlySubscriptionText, @NonNull TextView returnDateTV,
      @NonNull LinearLayout returnTimeLayout, @NonNull IndicatorStayLayout returnTimeSeekbar,
      @NonNull TextView returnTimeTV, @NonNull IndicatorSeekBar seekbarUI4,
      @NonNull ConstraintLayout timeLayout) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.chargeNoteTV = chargeNoteTV;
    this.fab = fab;
    this.linearLayout2 = linearLayout2;
    this.monthlySubscriptionText = monthlySubscriptionText;
    this.returnDateTV = returnDateTV;
    this.returnTimeLayout = returnTimeLayout;
    this.returnTimeSeekbar = returnTimeSeekbar;
    this.returnTimeTV = returnTimeTV;
    this.seekbarUI4 = seekbarUI4;
    this.timeLayout = timeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectionTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params built from a container; use the three-argument
    // form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root rather than the parent; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_collection_time, parent, false);
    // A true flag calls addView on parent, so parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionTimeBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out to the throw; the constructor call is reached only if all eleven
    // lookups succeed.
    missingId: {
      id = R.id.calendarView;
      // Lookups stop at the first null, and id then holds that view's id for the error message.
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.chargeNoteTV;
      TextView chargeNoteTV = ViewBindings.findChildViewById(rootView, id);
      if (chargeNoteTV == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.monthlySubscriptionText;
      TextView monthlySubscriptionText = ViewBindings.findChildViewById(rootView, id);
      if (monthlySubscriptionText == null) {
        break missingId;
      }

      id = R.id.returnDateTV;
      TextView returnDateTV = ViewBindings.findChildViewById(rootView, id);
      if (returnDateTV == null) {
        break missingId;
      }

      id = R.id.returnTimeLayout;
      LinearLayout returnTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (returnTimeLayout == null) {
        break missingId;
      }

      id = R.id.returnTimeSeekbar;
      IndicatorStayLayout returnTimeSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (returnTimeSeekbar == null) {
        break missingId;
      }

      id = R.id.returnTimeTV;
      TextView returnTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (returnTimeTV == null) {
        break missingId;
      }

      id = R.id.seekbarUI4;
      IndicatorSeekBar seekbarUI4 = ViewBindings.findChildViewById(rootView, id);
      if (seekbarUI4 == null) {
        break missingId;
      }

      id = R.id.timeLayout;
      // Found as a child by id, so it is a separate container from the root, which is never looked
      // up this way.
      ConstraintLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentCollectionTimeBinding((ConstraintLayout) rootView, calendarView,
          chargeNoteTV, fab, linearLayout2, monthlySubscriptionText, returnDateTV,
          returnTimeLayout, returnTimeSeekbar, returnTimeTV, seekbarUI4, timeLayout);
    }
    // Turns the failed id into its resource name so the message identifies the view that is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
