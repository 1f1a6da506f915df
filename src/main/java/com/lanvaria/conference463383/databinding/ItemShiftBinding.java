/*
 * Wraps the shift row layout: a ConstraintLayout root plus seven required children, a LinearLayout
 * named constraintLayout6 and the text views dateTV, startTimeTV, endTimeTV, startKM, endKM and
 * extraTV. Each inflate overload inflates item_shift and passes the result to bind, which resolves
 * the children in a fixed order and builds the instance through the private constructor. bind also
 * works alone on any view inflated from the same layout, and the fields never change after
 * construction.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

public final class ItemShiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout constraintLayout6;

  @NonNull
  public final TextView dateTV;

  @NonNull
  public final TextView endKM;

  @NonNull
  public final TextView endTimeTV;

  @NonNull
  public final TextView extraTV;

  @NonNull
  public final TextView startKM;

  @NonNull
  public final TextView startTimeTV;

  private ItemShiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout constraintLayout6, @NonNull TextView dateTV, @NonNull TextView endKM,
      @NonNull TextView endTimeTV, @NonNull TextView extraTV, @NonNull TextView startKM,
      @NonNull TextView startTimeTV) {
    this.rootView = rootView;
    this.constraintLayout6 = constraintLayout6;
    this.dateTV = dateTV;
    this.endKM = endKM;
    this.endTimeTV = endTimeTV;
    this.extraTV = extraTV;
    this.startKM = startKM;
    this.startTimeTV = startTimeTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShiftBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is inflated detached and its root layout attributes are not
    // resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps the item root, not the parent, as the view
    // handed to bind. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_shift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShiftBinding bind(@NonNull View rootView) {
    // Finds each required child view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing, the exception names the
      // first one checked, for example constraintLayout6 before dateTV.
      id = R.id.constraintLayout6;
      LinearLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.dateTV;
      TextView dateTV = ViewBindings.findChildViewById(rootView, id);
      if (dateTV == null) {
        break missingId;
      }

      id = R.id.endKM;
      TextView endKM = ViewBindings.findChildViewById(rootView, id);
      if (endKM == null) {
        break missingId;
      }

      id = R.id.endTimeTV;
      TextView endTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTV == null) {
        break missingId;
      }

      id = R.id.extraTV;
      TextView extraTV = ViewBindings.findChildViewById(rootView, id);
      if (extraTV == null) {
        break missingId;
      }

      id = R.id.startKM;
      TextView startKM = ViewBindings.findChildViewById(rootView, id);
      if (startKM == null) {
        break missingId;
      }

      id = R.id.startTimeTV;
      TextView startTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTV == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a root of another type throws
      // ClassCastException here, after every child lookup has already succeeded.
      return new ItemShiftBinding((ConstraintLayout) rootView, constraintLayout6, dateTV, endKM,
          endTimeTV, extraTV, startKM, startTimeTV);
    }
    // id still holds the id whose lookup failed, and getResourceName turns it into package:id/name
    // form, such as com.lanvaria.conference463383:id/endKM if endKM is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
