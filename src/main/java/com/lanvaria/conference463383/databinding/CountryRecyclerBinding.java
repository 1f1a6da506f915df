/*
 * Binds the country_recycler layout: a CardView root with an image, a nested RecyclerView and a
 * text view. inflate builds the tree and passes the root to bind. bind casts the root, then
 * requires the three children in order and throws with the first missing id's resource name. The
 * cardView field refers to the same CardView that getRoot returns.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

public final class CountryRecyclerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the root itself, filled by a cast in bind rather than by an id lookup.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView childImageView;

  @NonNull
  public final RecyclerView rvChild;

  @NonNull
  public final TextView textView;

  private CountryRecyclerBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView childImageView, @NonNull RecyclerView rvChild,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.childImageView = childImageView;
    this.rvChild = rvChild;
    this.textView = textView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only gives the root its layout params; attaching is separate below, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.country_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryRecyclerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // Runs before any lookup, so a non-CardView root throws ClassCastException before any child
      // is checked.
      CardView cardView = (CardView) rootView;

      // The first absent child ends the search. For example, a layout missing both rv_child and
      // textView reports rv_child.
      id = R.id.child_imageView;
      ImageView childImageView = ViewBindings.findChildViewById(rootView, id);
      if (childImageView == null) {
        break missingId;
      }

      id = R.id.rv_child;
      RecyclerView rvChild = ViewBindings.findChildViewById(rootView, id);
      if (rvChild == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new CountryRecyclerBinding((CardView) rootView, cardView, childImageView, rvChild,
          textView);
    }
    // id holds the failing lookup from the break. Its resource name makes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
