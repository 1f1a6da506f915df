/*
 * Binds the country_recycler2 layout: a CardView root containing an image, a RelativeLayout, a
 * nested RecyclerView and a text view. inflate builds the tree and hands its root to bind. bind
 * casts the root first, then requires each of the four children by id and throws with the first
 * missing id's name. The cardView field and getRoot both return the root CardView.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

public final class CountryRecycler2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView childImageView;

  @NonNull
  public final RelativeLayout llayout;

  @NonNull
  public final RecyclerView rvChild;

  @NonNull
  public final TextView textView;

  private CountryRecycler2Binding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView childImageView, @NonNull RelativeLayout llayout,
      @NonNull RecyclerView rvChild, @NonNull TextView textView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.childImageView = childImageView;
    this.llayout = llayout;
    this.rvChild = rvChild;
    this.textView = textView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryRecycler2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryRecycler2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here. The separate addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.country_recycler2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryRecycler2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a CardView throws
      // ClassCastException before any child id is checked.
      CardView cardView = (CardView) rootView;

      // Lookups run in this order and stop at the first absent child. For example, a layout
      // missing both child_imageView and textView reports child_imageView.
      id = R.id.child_imageView;
      ImageView childImageView = ViewBindings.findChildViewById(rootView, id);
      if (childImageView == null) {
        break missingId;
      }

      id = R.id.llayout;
      RelativeLayout llayout = ViewBindings.findChildViewById(rootView, id);
      if (llayout == null) {
        break missingId;
      }

      id = R.id.rv_child;
      RecyclerView rvChild = ViewBindings.findChildViewById(rootView, id);
      if (rvChild == null) {
        break missingId;
      }

      id = R.id.textView;
      // Each result is assigned to its declared type, so a view of the wrong class under an id
      // throws ClassCastException rather than the missing-view message.
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new CountryRecycler2Binding((CardView) rootView, cardView, childImageView, llayout,
          rvChild, textView);
    }
    // id still holds the lookup that broke out of the block. Its full resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
