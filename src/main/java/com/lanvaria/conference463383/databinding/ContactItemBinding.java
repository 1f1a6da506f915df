/*
 * Holds typed references to the views of the contact_item layout so callers can reach them without
 * repeated lookups. Either inflate overload builds the layout and hands its root to bind. bind
 * looks up each required child by id and builds the instance only when every one is found;
 * otherwise it throws, naming the first missing id. The root RelativeLayout is stored twice, as
 * rootView and as item.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

public final class ContactItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cityName;

  @NonNull
  public final CardView counter;

  @NonNull
  public final RelativeLayout item;

  @NonNull
  public final TextView position;

  private ContactItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView cityName,
      @NonNull CardView counter, @NonNull RelativeLayout item, @NonNull TextView position) {
    this.rootView = rootView;
    this.cityName = cityName;
    this.counter = counter;
    this.item = item;
    this.position = position;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach stays false gives the root layout params from the parent without
    // adding it. The add happens just below, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.contact_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.cityName;
      TextView cityName = ViewBindings.findChildViewById(rootView, id);
      if (cityName == null) {
        break missingId;
      }

      id = R.id.counter;
      CardView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      // item is the root itself, not a child lookup, so no id is checked for it. A root that is
      // not a RelativeLayout throws ClassCastException here, after cityName and counter have
      // already been found.
      RelativeLayout item = (RelativeLayout) rootView;

      id = R.id.position;
      TextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      return new ContactItemBinding((RelativeLayout) rootView, cityName, counter, item, position);
    }
    // Reached only through a break, so id still holds the lookup that failed. For example, a
    // layout without position ends here with R.id.position, and the message carries that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
