/*
 * Wraps the third-promotion item layout, whose root is a CardView, and exposes four required
 * children: another CardView named cardView, the text view des, the image view img and the
 * ConstraintLayout itemLayout. inflate produces a view from item_third_promotion and passes it to
 * bind, which looks the children up in order and builds the instance only when all four are found.
 * rootView comes from casting the view bind receives, while cardView comes from an id lookup, so
 * the two fields are set separately.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

public final class ItemThirdPromotionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView des;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ConstraintLayout itemLayout;

  private ItemThirdPromotionBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull TextView des, @NonNull ImageView img, @NonNull ConstraintLayout itemLayout) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.des = des;
    this.img = img;
    this.itemLayout = itemLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThirdPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThirdPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView means bind gets the CardView root rather than
    // the parent. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_third_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThirdPromotionBinding bind(@NonNull View rootView) {
    // Finds each required child view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // The first failed lookup ends the search, so a missing cardView is reported even if des or
      // img are also missing.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.des;
      TextView des = ViewBindings.findChildViewById(rootView, id);
      if (des == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.itemLayout;
      ConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView and throws ClassCastException
      // otherwise.
      return new ItemThirdPromotionBinding((CardView) rootView, cardView, des, img, itemLayout);
    }
    // id names the view whose lookup failed, giving a message such as one ending
    // com.lanvaria.conference463383:id/img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
