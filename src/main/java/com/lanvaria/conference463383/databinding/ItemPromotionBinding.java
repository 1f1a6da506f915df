/*
 * Binds the item_promotion layout, whose root is a CardView, to eleven typed views. Inflate builds
 * the tree and passes the root to bind, which looks up ten descendants in a fixed order and takes
 * cardView from the root itself rather than by search. The first lookup that returns null stops
 * bind with a NullPointerException naming that id, so a returned holder has no null fields.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

public final class ItemPromotionBinding implements ViewBinding {
  /**
   * Returned by getRoot as a CardView; the same object is also stored in cardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton applyPromoBtn;

  /**
   * Not found by id: bind assigns the cast root here, so cardView and getRoot() are one view and
   * changes through either show on both.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView distanceTV;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView locationAddressTV;

  @NonNull
  public final TextView locationTitleTV;

  @NonNull
  public final TextView promoCode;

  @NonNull
  public final ConstraintLayout promoLayout;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView validDate;

  /**
   * Private; bind passes the root twice, once as rootView and once as cardView.
   */
  private ItemPromotionBinding(@NonNull CardView rootView, @NonNull AppCompatButton applyPromoBtn,
      @NonNull CardView cardView, @NonNull TextView distanceTV,
      @NonNull ConstraintLayout itemLayout, @NonNull TextView locationAddressTV,
      @NonNull TextView locationTitleTV, @NonNull TextView promoCode,
      @NonNull ConstraintLayout promoLayout, @NonNull TextView textView17,
      @NonNull TextView textView37, @NonNull TextView validDate) {
    this.rootView = rootView;
    this.applyPromoBtn = applyPromoBtn;
    this.cardView = cardView;
    this.distanceTV = distanceTV;
    this.itemLayout = itemLayout;
    this.locationAddressTV = locationAddressTV;
    this.locationTitleTV = locationTitleTV;
    this.promoCode = promoCode;
    this.promoLayout = promoLayout;
    this.textView17 = textView17;
    this.textView37 = textView37;
    this.validDate = validDate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params while attaching
    // stays under this method's control.
    View root = inflater.inflate(R.layout.item_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.applyPromoBtn;
      AppCompatButton applyPromoBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyPromoBtn == null) {
        break missingId;
      }

      // The root is taken directly because findChildViewById searches only below the root; id is
      // not updated here since a cast never yields null, though it throws ClassCastException for a
      // non-CardView root.
      CardView cardView = (CardView) rootView;

      id = R.id.distanceTV;
      TextView distanceTV = ViewBindings.findChildViewById(rootView, id);
      if (distanceTV == null) {
        break missingId;
      }

      // This layout uses the id itemLayout, while other item layouts bind item_layout; each
      // binding must use its own layout's id.
      id = R.id.itemLayout;
      ConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.locationAddressTV;
      TextView locationAddressTV = ViewBindings.findChildViewById(rootView, id);
      if (locationAddressTV == null) {
        break missingId;
      }

      id = R.id.locationTitleTV;
      TextView locationTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (locationTitleTV == null) {
        break missingId;
      }

      id = R.id.promoCode;
      TextView promoCode = ViewBindings.findChildViewById(rootView, id);
      if (promoCode == null) {
        break missingId;
      }

      id = R.id.promoLayout;
      ConstraintLayout promoLayout = ViewBindings.findChildViewById(rootView, id);
      if (promoLayout == null) {
        break missingId;
      }

      // The fixed order decides what is reported: with both textView17 and validDate missing, the
      // message names textView17.
      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = ViewBindings.findChildViewById(rootView, id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.validDate;
      TextView validDate = ViewBindings.findChildViewById(rootView, id);
      if (validDate == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the root is cast once more here for rootView,
      // giving the same object as cardView.
      return new ItemPromotionBinding((CardView) rootView, applyPromoBtn, cardView, distanceTV,
          itemLayout, locationAddressTV, locationTitleTV, promoCode, promoLayout, textView17,
          textView37, validDate);
    }
    // For example, if promoCode is the first missing view, id holds R.id.promoCode and the message
    // ends with package:id/promoCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
