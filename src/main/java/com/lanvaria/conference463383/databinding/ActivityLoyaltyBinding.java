/*
 * Holds typed references to the views of the activity_loyalty layout so callers can reach them
 * without their own ID lookups. A binding comes either from inflate, which inflates the layout and
 * hands the root to bind, or from bind on a root that is already inflated. bind looks up each
 * required view by ID in a fixed order and throws a NullPointerException naming the first ID it
 * cannot find. When every lookup succeeds, the references go to the private constructor and stay
 * fixed for the life of the binding.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lanvaria.conference463383.R;

/**
 * Implements ViewBinding so generic code can reach the layout root through getRoot. Once bind has
 * returned, every public field is final and non-null.
 */
public final class ActivityLoyaltyBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot. It is typed as ConstraintLayout because bind casts
   * the view it is given to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout allBtn;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatTextView balanceTV;

  /**
   * Bound from the ID buttons_layout. The field name drops the underscore and capitalises the next
   * letter, so a search for the XML ID will not find this field.
   */
  @NonNull
  public final CardView buttonsLayout;

  /**
   * Bound from buttons_layout2, renamed the same way as buttonsLayout.
   */
  @NonNull
  public final LinearLayout buttonsLayout2;

  @NonNull
  public final MaterialCardView cardView2;

  @NonNull
  public final ImageView chatIV;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ConstraintLayout constraintLayout1;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final AppCompatTextView currencyTV;

  /**
   * Typed as plain View, so only View methods are available here without a cast.
   */
  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final TextView earnPointTV;

  /**
   * This class only holds the reference to this list and the other two RecyclerView fields.
   * Adapters and layout managers are left to the caller.
   */
  @NonNull
  public final RecyclerView earnPointsAllRV;

  @NonNull
  public final LinearLayout earnPointsLV1;

  @NonNull
  public final RelativeLayout earnedBtn;

  @NonNull
  public final RecyclerView earnedPointsRV;

  /**
   * Bound from the ID info_IV; the underscore is dropped in the field name.
   */
  @NonNull
  public final ImageView infoIV;

  @NonNull
  public final AppCompatTextView pointTV;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView progressRatioTV;

  @NonNull
  public final AppCompatTextView ptsTV;

  /**
   * A CardView rather than a button. No click handling is set up here, so any listener has to be
   * attached by the caller.
   */
  @NonNull
  public final CardView redeemCVBtn;

  @NonNull
  public final AppCompatTextView redeemTV;

  @NonNull
  public final RelativeLayout redeemedBtn;

  @NonNull
  public final RecyclerView redeemedPointsRV;

  @NonNull
  public final ImageView rewardIV;

  @NonNull
  public final TextView subCat1;

  @NonNull
  public final TextView subCat2;

  @NonNull
  public final TextView subCat3;

  @NonNull
  public final AppCompatTextView textView12;

  private ActivityLoyaltyBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout allBtn,
      @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView balanceTV,
      @NonNull CardView buttonsLayout, @NonNull LinearLayout buttonsLayout2,
      @NonNull MaterialCardView cardView2, @NonNull ImageView chatIV, @NonNull ImageView closeBtn,
      @NonNull ConstraintLayout constraintLayout1, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ConstraintLayout constraintLayout4,
      @NonNull AppCompatTextView currencyTV, @NonNull View divider4, @NonNull View divider5,
      @NonNull TextView earnPointTV, @NonNull RecyclerView earnPointsAllRV,
      @NonNull LinearLayout earnPointsLV1, @NonNull RelativeLayout earnedBtn,
      @NonNull RecyclerView earnedPointsRV, @NonNull ImageView infoIV,
      @NonNull AppCompatTextView pointTV, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView progressRatioTV, @NonNull AppCompatTextView ptsTV,
      @NonNull CardView redeemCVBtn, @NonNull AppCompatTextView redeemTV,
      @NonNull RelativeLayout redeemedBtn, @NonNull RecyclerView redeemedPointsRV,
      @NonNull ImageView rewardIV, @NonNull TextView subCat1, @NonNull TextView subCat2,
      @NonNull TextView subCat3, @NonNull AppCompatTextView textView12) {
    this.rootView = rootView;
    this.allBtn = allBtn;
    this.appCompatTextView = appCompatTextView;
    this.balanceTV = balanceTV;
    this.buttonsLayout = buttonsLayout;
    this.buttonsLayout2 = buttonsLayout2;
    this.cardView2 = cardView2;
    this.chatIV = chatIV;
    this.closeBtn = closeBtn;
    this.constraintLayout1 = constraintLayout1;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.currencyTV = currencyTV;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.earnPointTV = earnPointTV;
    this.earnPointsAllRV = earnPointsAllRV;
    this.earnPointsLV1 = earnPointsLV1;
    this.earnedBtn = earnedBtn;
    this.earnedPointsRV = earnedPointsRV;
    this.infoIV = infoIV;
    this.pointTV = pointTV;
    this.progressBar = progressBar;
    this.progressRatioTV = progressRatioTV;
    this.ptsTV = ptsTV;
    this.redeemCVBtn = redeemCVBtn;
    this.redeemTV = redeemTV;
    this.redeemedBtn = redeemedBtn;
    this.redeemedPointsRV = redeemedPointsRV;
    this.rewardIV = rewardIV;
    this.subCat1 = subCat1;
    this.subCat2 = subCat2;
    this.subCat3 = subCat3;
    this.textView12 = textView12;
  }

  /**
   * Returns the root that bind received, cast to ConstraintLayout. This is the view that holds
   * every bound child.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, so layout_ attributes on the root element are
   * not resolved against a container.
   */
  @NonNull
  public static ActivityLoyaltyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and then adds the root itself when asked. That way
    // bind receives the layout root rather than the parent that LayoutInflater returns when it
    // attaches.
    View root = inflater.inflate(R.layout.activity_loyalty, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoyaltyBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's ID.
    int id;
    // The views are checked in the order the constructor takes them, and the first miss wins. If
    // both chatIV and closeBtn are absent, for example, the error names chatIV because it is
    // checked first.
    missingId: {
      id = R.id.allBtn;
      // The generic return is cast on assignment. A view of another class under this ID therefore
      // throws ClassCastException here instead of yielding null.
      RelativeLayout allBtn = ViewBindings.findChildViewById(rootView, id);
      if (allBtn == null) {
        break missingId;
      }

      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.balanceTV;
      AppCompatTextView balanceTV = ViewBindings.findChildViewById(rootView, id);
      if (balanceTV == null) {
        break missingId;
      }

      // The XML ID is buttons_layout, while the local variable and field are named buttonsLayout.
      id = R.id.buttons_layout;
      CardView buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.buttons_layout2;
      LinearLayout buttonsLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout2 == null) {
        break missingId;
      }

      id = R.id.cardView2;
      MaterialCardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.chatIV;
      ImageView chatIV = ViewBindings.findChildViewById(rootView, id);
      if (chatIV == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.constraintLayout1;
      ConstraintLayout constraintLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout1 == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.currencyTV;
      AppCompatTextView currencyTV = ViewBindings.findChildViewById(rootView, id);
      if (currencyTV == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.earnPointTV;
      TextView earnPointTV = ViewBindings.findChildViewById(rootView, id);
      if (earnPointTV == null) {
        break missingId;
      }

      id = R.id.earnPointsAllRV;
      RecyclerView earnPointsAllRV = ViewBindings.findChildViewById(rootView, id);
      if (earnPointsAllRV == null) {
        break missingId;
      }

      id = R.id.earnPointsLV1;
      LinearLayout earnPointsLV1 = ViewBindings.findChildViewById(rootView, id);
      if (earnPointsLV1 == null) {
        break missingId;
      }

      id = R.id.earnedBtn;
      RelativeLayout earnedBtn = ViewBindings.findChildViewById(rootView, id);
      if (earnedBtn == null) {
        break missingId;
      }

      id = R.id.earnedPointsRV;
      RecyclerView earnedPointsRV = ViewBindings.findChildViewById(rootView, id);
      if (earnedPointsRV == null) {
        break missingId;
      }

      // The XML ID is info_IV, while the local variable and field are named infoIV.
      id = R.id.info_IV;
      ImageView infoIV = ViewBindings.findChildViewById(rootView, id);
      if (infoIV == null) {
        break missingId;
      }

      id = R.id.pointTV;
      AppCompatTextView pointTV = ViewBindings.findChildViewById(rootView, id);
      if (pointTV == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressRatioTV;
      AppCompatTextView progressRatioTV = ViewBindings.findChildViewById(rootView, id);
      if (progressRatioTV == null) {
        break missingId;
      }

      id = R.id.ptsTV;
      AppCompatTextView ptsTV = ViewBindings.findChildViewById(rootView, id);
      if (ptsTV == null) {
        break missingId;
      }

      id = R.id.redeemCVBtn;
      CardView redeemCVBtn = ViewBindings.findChildViewById(rootView, id);
      if (redeemCVBtn == null) {
        break missingId;
      }

      id = R.id.redeemTV;
      AppCompatTextView redeemTV = ViewBindings.findChildViewById(rootView, id);
      if (redeemTV == null) {
        break missingId;
      }

      id = R.id.redeemedBtn;
      RelativeLayout redeemedBtn = ViewBindings.findChildViewById(rootView, id);
      if (redeemedBtn == null) {
        break missingId;
      }

      id = R.id.redeemedPointsRV;
      RecyclerView redeemedPointsRV = ViewBindings.findChildViewById(rootView, id);
      if (redeemedPointsRV == null) {
        break missingId;
      }

      id = R.id.rewardIV;
      ImageView rewardIV = ViewBindings.findChildViewById(rootView, id);
      if (rewardIV == null) {
        break missingId;
      }

      id = R.id.subCat1;
      TextView subCat1 = ViewBindings.findChildViewById(rootView, id);
      if (subCat1 == null) {
        break missingId;
      }

      id = R.id.subCat2;
      TextView subCat2 = ViewBindings.findChildViewById(rootView, id);
      if (subCat2 == null) {
        break missingId;
      }

      id = R.id.subCat3;
      TextView subCat3 = ViewBindings.findChildViewById(rootView, id);
      if (subCat3 == null) {
        break missingId;
      }

      id = R.id.textView12;
      AppCompatTextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The root itself must be a ConstraintLayout, or this
      // cast throws ClassCastException even though every child was found.
      return new ActivityLoyaltyBinding((ConstraintLayout) rootView, allBtn, appCompatTextView,
          balanceTV, buttonsLayout, buttonsLayout2, cardView2, chatIV, closeBtn, constraintLayout1,
          constraintLayout2, constraintLayout3, constraintLayout4, currencyTV, divider4, divider5,
          earnPointTV, earnPointsAllRV, earnPointsLV1, earnedBtn, earnedPointsRV, infoIV, pointTV,
          progressBar, progressRatioTV, ptsTV, redeemCVBtn, redeemTV, redeemedBtn,
          redeemedPointsRV, rewardIV, subCat1, subCat2, subCat3, textView12);
    }
    // Turns the numeric ID into a package:type/entry name. A missing closeBtn, for instance, gives
    // a message ending in ":id/closeBtn".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a binding with a null field. Callers get either a
    // complete binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
