/*
 * Binds the item_booking_status layout, whose root must be a ConstraintLayout. bind looks up four
 * required children by id and also stores the root itself as parentLayout0, so that field and
 * getRoot return the same object. inflate creates the tree from the layout resource and passes it
 * to bind. A missing child makes bind throw a NullPointerException with the first missing id's
 * resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

public final class ItemBookingStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView circle;

  /**
   * Typed only as View, so callers get just the base View API through line0 and line1.
   */
  @NonNull
  public final View line0;

  @NonNull
  public final View line1;

  @NonNull
  public final ConstraintLayout parentLayout0;

  @NonNull
  public final TextView title;

  private ItemBookingStatusBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView circle,
      @NonNull View line0, @NonNull View line1, @NonNull ConstraintLayout parentLayout0,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.circle = circle;
    this.line0 = line0;
    this.line1 = line1;
    this.parentLayout0 = parentLayout0;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false); the caller must attach the returned root itself.
   */
  @NonNull
  public static ItemBookingStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater never attaches the root here, so bind receives the layout's own root. addView
   * does the attaching instead and needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ItemBookingStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_booking_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order circle, line_0, line_1, title. parentLayout0 is taken from the root
   * between them and so can never trigger the missing-view path.
   */
  @NonNull
  public static ItemBookingStatusBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block below with its id left in `id`.
    int id;
    missingId: {
      id = R.id.circle;
      ImageView circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.line_0;
      View line0 = ViewBindings.findChildViewById(rootView, id);
      if (line0 == null) {
        break missingId;
      }

      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      // A cast, not a lookup. A root that is not a ConstraintLayout throws ClassCastException
      // here, after the first three children were found and before title is checked.
      ConstraintLayout parentLayout0 = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemBookingStatusBinding((ConstraintLayout) rootView, circle, line0, line1,
          parentLayout0, title);
    }
    // Reached only through a break, so id names the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
