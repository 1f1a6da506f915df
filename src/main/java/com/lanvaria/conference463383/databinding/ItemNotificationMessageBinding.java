/*
 * Binds the item_notification_message layout: inflate creates the views and bind collects four
 * required descendants of the ConstraintLayout root into final fields. Lookups run in a fixed
 * order and the first one that finds nothing stops bind with a NullPointerException carrying that
 * id's resource name, so a returned holder never holds a null view.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

public final class ItemNotificationMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView desc;

  /**
   * Bound from the id item_layout; field and id are spelled differently, so a rename has to touch
   * both the field and the lookup in bind.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView title;

  private ItemNotificationMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView date, @NonNull TextView desc, @NonNull ConstraintLayout itemLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.date = date;
    this.desc = desc;
    this.itemLayout = itemLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_notification_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationMessageBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    missingId: {
      // When several children are missing, only the first in this order is reported; with date and
      // title both absent, the message names date.
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      // The id is looked up among the root's descendants, so this ConstraintLayout is a separate
      // view from rootView.
      id = R.id.item_layout;
      ConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemNotificationMessageBinding((ConstraintLayout) rootView, date, desc,
          itemLayout, title);
    }
    // For example, a missing desc leaves id at R.id.desc and the message ends with a name of the
    // form package:id/desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
