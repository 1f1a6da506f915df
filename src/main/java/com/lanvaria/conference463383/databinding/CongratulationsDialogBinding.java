/*
 * Holds the views of the congratulations_dialog layout in typed, non-null fields. Both inflate
 * overloads inflate without attaching, add the root to the parent by hand when requested, and then
 * call bind. bind uses the root, cast to CardView, as cardView2 and looks up the other six views
 * by id. If any of those is missing, no binding is built and it throws, naming the first missing
 * id.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

public final class CongratulationsDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final AppCompatTextView congratulationsTV;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final AppCompatTextView earnValueTV;

  @NonNull
  public final AppCompatTextView messageTV;

  @NonNull
  public final AppCompatTextView tv;

  private CongratulationsDialogBinding(@NonNull CardView rootView, @NonNull CardView cardView2,
      @NonNull ImageView closeBtn, @NonNull AppCompatTextView congratulationsTV,
      @NonNull ConstraintLayout constraintLayout2, @NonNull AppCompatTextView earnValueTV,
      @NonNull AppCompatTextView messageTV, @NonNull AppCompatTextView tv) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.closeBtn = closeBtn;
    this.congratulationsTV = congratulationsTV;
    this.constraintLayout2 = constraintLayout2;
    this.earnValueTV = earnValueTV;
    this.messageTV = messageTV;
    this.tv = tv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CongratulationsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are ignored until the card is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CongratulationsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the card itself even when attaching, while a non-null parent
    // still shapes its layout params.
    View root = inflater.inflate(R.layout.congratulations_dialog, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException, so callers who attach must supply one.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CongratulationsDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // cardView2 is the root itself, so it cannot be missing, but the cast throws
      // ClassCastException if the layout's root is not a CardView.
      CardView cardView2 = (CardView) rootView;

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.congratulationsTV;
      AppCompatTextView congratulationsTV = ViewBindings.findChildViewById(rootView, id);
      if (congratulationsTV == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.earnValueTV;
      AppCompatTextView earnValueTV = ViewBindings.findChildViewById(rootView, id);
      if (earnValueTV == null) {
        break missingId;
      }

      id = R.id.messageTV;
      AppCompatTextView messageTV = ViewBindings.findChildViewById(rootView, id);
      if (messageTV == null) {
        break missingId;
      }

      // tv is the last id checked, so it is reported only when every earlier view was found.
      id = R.id.tv;
      AppCompatTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // rootView and cardView2 are the same object, so either field reaches the dialog card.
      return new CongratulationsDialogBinding((CardView) rootView, cardView2, closeBtn,
          congratulationsTV, constraintLayout2, earnValueTV, messageTV, tv);
    }
    // Converts the failing numeric id into its package:id/name string so the exception names the
    // view, for example ending in id/closeBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
