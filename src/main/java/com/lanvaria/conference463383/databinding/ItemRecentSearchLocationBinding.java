/*
 * Binds the item_recent_search_location layout, whose ConstraintLayout root also serves as
 * itemLayout, to two required child views. Inflate creates the views and bind looks up the
 * children in order, throwing a NullPointerException naming the first id it cannot find. The root
 * is cast rather than searched for, so itemLayout and getRoot() always return the same object.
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

public final class ItemRecentSearchLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView6;

  /**
   * Same object as rootView; bind fills it from the cast root, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView locationTitleTV;

  private ItemRecentSearchLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView6, @NonNull ConstraintLayout itemLayout,
      @NonNull TextView locationTitleTV) {
    this.rootView = rootView;
    this.imageView6 = imageView6;
    this.itemLayout = itemLayout;
    this.locationTitleTV = locationTitleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentSearchLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentSearchLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params; attaching is done separately and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recent_search_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentSearchLocationBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      // The root is used directly because lookups search only its descendants; a cast cannot
      // produce null, so id stays unchanged, but a root of another type throws ClassCastException.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.locationTitleTV;
      TextView locationTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (locationTitleTV == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root is passed twice, as rootView and as
      // itemLayout.
      return new ItemRecentSearchLocationBinding((ConstraintLayout) rootView, imageView6, itemLayout,
          locationTitleTV);
    }
    // For example, if imageView6 is found but locationTitleTV is not, id holds
    // R.id.locationTitleTV and the message ends with package:id/locationTitleTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
