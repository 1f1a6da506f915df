/*
 * Wraps the contact_list layout, whose root is a CardView, and exposes its RecyclerView and header
 * text. inflate creates the view tree and delegates to bind. bind constructs the binding only when
 * both children are present; otherwise it throws with the missing id's resource name.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

public final class ContactListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView contactRV;

  @NonNull
  public final TextView header;

  private ContactListBinding(@NonNull CardView rootView, @NonNull RecyclerView contactRV,
      @NonNull TextView header) {
    this.rootView = rootView;
    this.contactRV = contactRV;
    this.header = header;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and adding happens separately below. A call
    // with attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.contact_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // contactRV is checked first, so when both children are absent the error names contactRV,
      // not header.
      id = R.id.contactRV;
      RecyclerView contactRV = ViewBindings.findChildViewById(rootView, id);
      if (contactRV == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed. A root that is not a CardView throws
      // ClassCastException rather than the missing-view error.
      return new ContactListBinding((CardView) rootView, contactRV, header);
    }
    // id holds whichever lookup broke out of the block. getResourceName turns that int into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
