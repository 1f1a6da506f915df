/*
 * Binds the views of the fragment_search_location layout to typed fields, so a fragment can reach
 * them without repeated lookups. Both inflate overloads create the layout and pass its root to
 * bind. bind finds each required child by id in a fixed order and builds the instance through the
 * private constructor. bind can also be called directly on a view inflated elsewhere. The root
 * must be a CoordinatorLayout and all ten children must be present, otherwise bind throws instead
 * of returning a partly filled object.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

public final class FragmentSearchLocationBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as the layout's CoordinatorLayout root, so callers can
   * hand the whole inflated tree to the framework.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EditText addressET;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final RelativeLayout currentLocationView;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final RecyclerView recentSearchRV;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final AutoCompleteTextView searchPlace;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Reached only from bind, after every lookup has returned non-null, so none of the public fields
   * is ever null.
   */
  private FragmentSearchLocationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EditText addressET, @NonNull ImageView closeBtn,
      @NonNull RelativeLayout currentLocationView, @NonNull ImageView imageView5,
      @NonNull RecyclerView recentSearchRV, @NonNull RelativeLayout searchLayout,
      @NonNull AutoCompleteTextView searchPlace, @NonNull TextView textView9, @NonNull View view3,
      @NonNull View view4) {
    this.rootView = rootView;
    this.addressET = addressET;
    this.closeBtn = closeBtn;
    this.currentLocationView = currentLocationView;
    this.imageView5 = imageView5;
    this.recentSearchRV = recentSearchRV;
    this.searchLayout = searchLayout;
    this.searchPlace = searchPlace;
    this.textView9 = textView9;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned root is detached and the caller must add
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because with true LayoutInflater returns the parent
    // instead of the layout's root, and bind needs the root. The parent is still passed so the
    // root gets layout params that suit it.
    View root = inflater.inflate(R.layout.fragment_search_location, parent, false);
    // When attachToParent is true, the root is added to the parent here, giving the same tree as
    // attaching during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchLocationBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // Each step stores the id before its lookup, so a break leaves id holding the view that was
      // not found. For example, if addressET and closeBtn are found but currentLocationView is
      // not, id is R.id.currentLocationView when control leaves the block, and the seven later
      // lookups never run.
      id = R.id.addressET;
      EditText addressET = ViewBindings.findChildViewById(rootView, id);
      if (addressET == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.currentLocationView;
      RelativeLayout currentLocationView = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationView == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.recentSearchRV;
      RecyclerView recentSearchRV = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchRV == null) {
        break missingId;
      }

      id = R.id.search_layout;
      RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.search_place;
      AutoCompleteTextView searchPlace = ViewBindings.findChildViewById(rootView, id);
      if (searchPlace == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // This cast is the only check on the root itself, and it throws ClassCastException if
      // rootView is not a CoordinatorLayout.
      return new FragmentSearchLocationBinding((CoordinatorLayout) rootView, addressET, closeBtn,
          currentLocationView, imageView5, recentSearchRV, searchLayout, searchPlace, textView9,
          view3, view4);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the exception
    // names the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
