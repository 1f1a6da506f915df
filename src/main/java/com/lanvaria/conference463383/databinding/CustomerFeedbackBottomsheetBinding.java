/*
 * Binds the customer_feedback_bottomsheet layout, whose root is a ScrollView, to a button, a
 * rating bar and a text view found by ID. Both inflate overloads end in bind. bind checks the
 * three children in turn and throws on the first absent one, so every field of a returned instance
 * is set.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

public final class CustomerFeedbackBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton button2;

  @NonNull
  public final RatingBar ratingBar2;

  @NonNull
  public final TextView serviceTV;

  private CustomerFeedbackBottomsheetBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton button2, @NonNull RatingBar ratingBar2,
      @NonNull TextView serviceTV) {
    this.rootView = rootView;
    this.button2 = button2;
    this.ratingBar2 = ratingBar2;
    this.serviceTV = serviceTV;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerFeedbackBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, leaving attachment to whoever shows the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerFeedbackBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take its layout parameters, while attaching stays under the
    // flag below. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.customer_feedback_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerFeedbackBottomsheetBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // If ratingBar2 is missing, the break leaves id equal to R.id.ratingBar2 and serviceTV is
    // never looked up.
    missingId: {
      id = R.id.button2;
      AppCompatButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.ratingBar2;
      RatingBar ratingBar2 = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar2 == null) {
        break missingId;
      }

      id = R.id.serviceTV;
      TextView serviceTV = ViewBindings.findChildViewById(rootView, id);
      if (serviceTV == null) {
        break missingId;
      }

      // The cast requires the supplied root to be a ScrollView.
      return new CustomerFeedbackBottomsheetBinding((ScrollView) rootView, button2, ratingBar2,
          serviceTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
