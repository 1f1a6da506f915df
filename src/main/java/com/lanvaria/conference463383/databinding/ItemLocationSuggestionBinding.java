/*
 * Binds an item_location_suggestion layout to typed references for its two text views and its
 * ConstraintLayout root. Both inflate paths create the tree and hand its root to bind. Bind looks
 * up locationAddressTV and then locationTitle, and throws on the first one it cannot find, naming
 * it.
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

public final class ItemLocationSuggestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView locationAddressTV;

  @NonNull
  public final TextView locationTitle;

  private ItemLocationSuggestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView locationAddressTV, @NonNull TextView locationTitle) {
    this.rootView = rootView;
    this.locationAddressTV = locationAddressTV;
    this.locationTitle = locationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the returned view is the layout root. It is attached
    // by hand only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_location_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationSuggestionBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // If locationAddressTV is missing, locationTitle is never looked up, and the error names
    // locationAddressTV.
    missingId: {
      id = R.id.locationAddressTV;
      TextView locationAddressTV = ViewBindings.findChildViewById(rootView, id);
      if (locationAddressTV == null) {
        break missingId;
      }

      id = R.id.locationTitle;
      TextView locationTitle = ViewBindings.findChildViewById(rootView, id);
      if (locationTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemLocationSuggestionBinding((ConstraintLayout) rootView, locationAddressTV,
          locationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
