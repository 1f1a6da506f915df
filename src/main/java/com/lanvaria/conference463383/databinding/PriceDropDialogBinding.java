/*
 * Binds the price_drop_dialog layout, whose CardView root holds eighteen required child views.
 * Both inflate overloads load the layout and pass its root to bind. bind resolves the children one
 * by one and either builds the holder or throws, naming the first id it could not find. The
 * constructor is private and bind checks every view first, so an instance always carries a full
 * set of non-null references, and getRoot returns the card.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

public final class PriceDropDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as AppCompatTextView, so a view of another class under this id makes the assignment in
   * bind throw ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final AppCompatTextView headerTextView;

  @NonNull
  public final AppCompatImageView imageViewPriceDrop;

  /**
   * A RelativeLayout rather than a Button. noBtnImage and noBtnText are bound as separate fields,
   * each found from the root and not through this container; yesBtn has the same arrangement.
   */
  @NonNull
  public final RelativeLayout noBtn;

  @NonNull
  public final ImageView noBtnImage;

  @NonNull
  public final TextView noBtnText;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final TextView smallTextTV;

  @NonNull
  public final TextView smallTextTV2;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final RelativeLayout textViewsLayout;

  @NonNull
  public final RelativeLayout yesBtn;

  @NonNull
  public final ImageView yesBtnImage;

  @NonNull
  public final TextView yesBtnText;

  /**
   * Private: only bind calls it, after every lookup has returned non-null, passing the arguments
   * in the same order as the fields.
   */
  private PriceDropDialogBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView headerTextView,
      @NonNull AppCompatImageView imageViewPriceDrop, @NonNull RelativeLayout noBtn,
      @NonNull ImageView noBtnImage, @NonNull TextView noBtnText,
      @NonNull RelativeLayout relativeLayout1, @NonNull RelativeLayout relativeLayout2,
      @NonNull TextView smallTextTV, @NonNull TextView smallTextTV2, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull RelativeLayout textViewsLayout,
      @NonNull RelativeLayout yesBtn, @NonNull ImageView yesBtnImage,
      @NonNull TextView yesBtnText) {
    this.rootView = rootView;
    this.headerTextView = headerTextView;
    this.imageViewPriceDrop = imageViewPriceDrop;
    this.noBtn = noBtn;
    this.noBtnImage = noBtnImage;
    this.noBtnText = noBtnText;
    this.relativeLayout1 = relativeLayout1;
    this.relativeLayout2 = relativeLayout2;
    this.smallTextTV = smallTextTV;
    this.smallTextTV2 = smallTextTV2;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textViewsLayout = textViewsLayout;
    this.yesBtn = yesBtn;
    this.yesBtnImage = yesBtnImage;
    this.yesBtnText = yesBtnText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceDropDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceDropDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false stops the inflater from adding the view itself, so the explicit addView
    // below runs at most once and only on request. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.price_drop_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceDropDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // id is reassigned before every lookup, so when a break leaves the block it still holds the id
    // that failed. For example, if the first seventeen views exist but yesBtnText does not, the
    // break happens at the last check and the message names R.id.yesBtnText.
    missingId: {
      id = R.id.headerTextView;
      AppCompatTextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      // The resource name uses underscores while the field is camel case; the lookup depends only
      // on the R.id constant.
      id = R.id.imageView_price_drop;
      AppCompatImageView imageViewPriceDrop = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPriceDrop == null) {
        break missingId;
      }

      id = R.id.noBtn;
      RelativeLayout noBtn = ViewBindings.findChildViewById(rootView, id);
      if (noBtn == null) {
        break missingId;
      }

      id = R.id.noBtnImage;
      ImageView noBtnImage = ViewBindings.findChildViewById(rootView, id);
      if (noBtnImage == null) {
        break missingId;
      }

      id = R.id.noBtnText;
      TextView noBtnText = ViewBindings.findChildViewById(rootView, id);
      if (noBtnText == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      // smallTextTV and smallTextTV2 are distinct ids, and each one is checked on its own; both
      // must be present.
      id = R.id.smallTextTV;
      TextView smallTextTV = ViewBindings.findChildViewById(rootView, id);
      if (smallTextTV == null) {
        break missingId;
      }

      id = R.id.smallTextTV2;
      TextView smallTextTV2 = ViewBindings.findChildViewById(rootView, id);
      if (smallTextTV2 == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textViewsLayout;
      RelativeLayout textViewsLayout = ViewBindings.findChildViewById(rootView, id);
      if (textViewsLayout == null) {
        break missingId;
      }

      id = R.id.yesBtn;
      RelativeLayout yesBtn = ViewBindings.findChildViewById(rootView, id);
      if (yesBtn == null) {
        break missingId;
      }

      id = R.id.yesBtnImage;
      ImageView yesBtnImage = ViewBindings.findChildViewById(rootView, id);
      if (yesBtnImage == null) {
        break missingId;
      }

      id = R.id.yesBtnText;
      TextView yesBtnText = ViewBindings.findChildViewById(rootView, id);
      if (yesBtnText == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root that is not a CardView therefore
      // throws ClassCastException rather than the missing-view error.
      return new PriceDropDialogBinding((CardView) rootView, headerTextView, imageViewPriceDrop,
          noBtn, noBtnImage, noBtnText, relativeLayout1, relativeLayout2, smallTextTV, smallTextTV2,
          textView1, textView2, textView3, textView4, textView5, textViewsLayout, yesBtn,
          yesBtnImage, yesBtnText);
    }
    // Formats the failing id as its full resource name so the exception points to the layout
    // entry, not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
