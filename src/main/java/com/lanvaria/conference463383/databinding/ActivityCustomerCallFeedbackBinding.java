/*
 * Binds the nine children of the activity_customer_call_feedback layout to final fields, among
 * them a ChipGroup, a GridView, a RatingBar and a comment EditText. inflate builds the layout and
 * sends its root through bind, which checks the children in a fixed order and throws on the first
 * one it cannot find. Only the private constructor sets the fields, so any instance holds all nine
 * views.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;

import com.lanvaria.conference463383.R;

/**
 * View binding for activity_customer_call_feedback.
 */
public final class ActivityCustomerCallFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup chipGroupWentWell;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final EditText comment;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final RatingBar ratingBar2;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txtQ;

  private ActivityCustomerCallFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull ChipGroup chipGroupWentWell, @NonNull ImageView closeBtn, @NonNull EditText comment, @NonNull GridView gridView, @NonNull Button okBtn, @NonNull RatingBar ratingBar2, @NonNull TextView title, @NonNull TextView txt1, @NonNull TextView txtQ) {
    this.rootView = rootView;
    this.chipGroupWentWell = chipGroupWentWell;
    this.closeBtn = closeBtn;
    this.comment = comment;
    this.gridView = gridView;
    this.okBtn = okBtn;
    this.ratingBar2 = ratingBar2;
    this.title = title;
    this.txt1 = txt1;
    this.txtQ = txtQ;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerCallFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root view is returned free-standing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerCallFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the layout's own root. When attachToParent is
    // true the root is added by hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_customer_call_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerCallFeedbackBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it still holds the id that failed,
    // which the message below turns into a name.
    int id;
    missingId: {
      id = R.id.chipGroupWentWell;
      ChipGroup chipGroupWentWell = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupWentWell == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.comment;
      EditText comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.gridView;
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      // The field is okBtn but the resource is ok_btn, so a missing button is reported under
      // ok_btn, as a full resource name of the form package:id/ok_btn.
      id = R.id.ok_btn;
      Button okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.ratingBar2;
      RatingBar ratingBar2 = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txtQ;
      TextView txtQ = ViewBindings.findChildViewById(rootView, id);
      if (txtQ == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null views. rootView must be a
      // ConstraintLayout for the cast to succeed.
      return new ActivityCustomerCallFeedbackBinding((ConstraintLayout) rootView, chipGroupWentWell, closeBtn, comment, gridView, okBtn, ratingBar2, title, txt1, txtQ);
    }
    // Reachable only through a break. getResourceName turns the integer id into a readable name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
