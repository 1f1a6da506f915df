/*
 * Binds an item_message layout to typed references for three text views, a nested ConstraintLayout
 * and the root. Inflate creates the tree, attaches it only if asked, and delegates to bind. Bind
 * resolves the ids in order: date, desc, item_layout, notification_body, title. It stops at the
 * first miss and throws with that id's resource name.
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

public final class ItemMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView desc;

  /**
   * Looked up by the id item_layout as a view inside the tree, so it is a separate object from
   * rootView, even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView notificationBody;

  @NonNull
  public final TextView title;

  private ItemMessageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView date,
      @NonNull TextView desc, @NonNull ConstraintLayout itemLayout,
      @NonNull TextView notificationBody, @NonNull TextView title) {
    this.rootView = rootView;
    this.date = date;
    this.desc = desc;
    this.itemLayout = itemLayout;
    this.notificationBody = notificationBody;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept apart from inflation so that root stays the layout's own root view. Parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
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

      id = R.id.item_layout;
      // The lookup's generic return type takes the variable's type, so a view with this id that is
      // not a ConstraintLayout fails with ClassCastException.
      ConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.notification_body;
      TextView notificationBody = ViewBindings.findChildViewById(rootView, id);
      if (notificationBody == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemMessageBinding((ConstraintLayout) rootView, date, desc, itemLayout,
          notificationBody, title);
    }
    // Id holds the lookup that broke out, so the message names exactly the one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
