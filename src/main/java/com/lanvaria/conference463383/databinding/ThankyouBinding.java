/*
 * Binds the thankyou layout, a CardView root with two required ImageViews. The inflate overloads
 * load the layout and hand the root to bind, which finds both images and returns the holder or
 * throws, naming the first one that is absent.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

public final class ThankyouBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView imageView19;

  private ThankyouBinding(@NonNull CardView rootView, @NonNull ImageView closeBtn,
      @NonNull ImageView imageView19) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.imageView19 = imageView19;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ThankyouBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThankyouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets parent supply layout params without the inflater adding the view.
    // addView below runs only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.thankyou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThankyouBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // closeBtn is checked before imageView19, so when both are missing the message names
    // R.id.closeBtn.
    missingId: {
      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.imageView19;
      ImageView imageView19 = ViewBindings.findChildViewById(rootView, id);
      if (imageView19 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView.
      return new ThankyouBinding((CardView) rootView, closeBtn, imageView19);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
