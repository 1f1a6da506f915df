/*
 * Gives typed access to the three views of the activity_places layout. inflate hands the inflated
 * root to bind, which finds auto, backBtnIV and response in that order and throws with the first
 * missing id's name. The root here is a LinearLayout.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

@SuppressWarnings("all")
public final class ActivityPlacesBinding implements ViewBinding {
  /**
   * Root handed to bind, cast to LinearLayout in the constructor call; any other root type fails
   * there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * An AutoCompleteTextView, so the layout's view under id auto must be that class or a subclass.
   */
  @NonNull
  public final AutoCompleteTextView auto;

  @NonNull
  public final ImageView backBtnIV;

  @NonNull
  public final TextView response;

  private ActivityPlacesBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView auto, @NonNull ImageView backBtnIV,
      @NonNull TextView response) {
    this.rootView = rootView;
    this.auto = auto;
    this.backBtnIV = backBtnIV;
    this.response = response;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root; attaching happens only
    // through the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_places, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlacesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A miss breaks out with id still set to the id just tried, so the message after the block can
    // name it.
    missingId: {
      id = R.id.auto;
      AutoCompleteTextView auto = ViewBindings.findChildViewById(rootView, id);
      if (auto == null) {
        break missingId;
      }

      id = R.id.backBtnIV;
      ImageView backBtnIV = ViewBindings.findChildViewById(rootView, id);
      if (backBtnIV == null) {
        break missingId;
      }

      id = R.id.response;
      TextView response = ViewBindings.findChildViewById(rootView, id);
      if (response == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed.
      return new ActivityPlacesBinding((LinearLayout) rootView, auto, backBtnIV, response);
    }
    // For example, a missing response view leaves id equal to R.id.response, and the name ends the
    // message, in a form like package:id/response.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
