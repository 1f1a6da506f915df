/*
 * Turns the layout activity_booking_ids into an object that holds its root ConstraintLayout and
 * four child views: closeBtn, rvIds, textView12 and toolbar. inflate builds the tree and passes
 * its root to bind, which checks each id and constructs the object only when all four are present.
 * The fields are final and never null once built.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

public final class ActivityBookingIdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final RecyclerView rvIds;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final ConstraintLayout toolbar;

  private ActivityBookingIdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeBtn, @NonNull RecyclerView rvIds, @NonNull TextView textView12,
      @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.rvIds = rvIds;
    this.textView12 = textView12;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookingIdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, supplies the root's layout parameters; it must be non-null if
   * attachToParent is true.
   */
  @NonNull
  public static ActivityBookingIdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_booking_ids, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the four ids in the order closeBtn, rvIds, textView12, toolbar, and stops at the
   * first one that is not found.
   */
  @NonNull
  public static ActivityBookingIdsBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.closeBtn;
      // Returns null if no child of rootView has this id, which triggers the break.
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.rvIds;
      RecyclerView rvIds = ViewBindings.findChildViewById(rootView, id);
      if (rvIds == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to ConstraintLayout requires the root to be of that type.
      return new ActivityBookingIdsBinding((ConstraintLayout) rootView, closeBtn, rvIds, textView12,
          toolbar);
    }
    // For example, if only toolbar is missing, the first three lookups pass, id holds the toolbar
    // id, and its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
