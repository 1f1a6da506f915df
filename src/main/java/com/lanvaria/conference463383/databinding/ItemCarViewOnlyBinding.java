/*
 * Gives typed access to the views of the view-only car item layout, whose root is a CardView. The
 * inflate overloads build the tree from the layout resource and pass its root to bind. bind
 * fetches each required child by id in a fixed order and either throws on the first missing one or
 * hands all of them to the private constructor. Unlike the list item binding, the inner
 * ConstraintLayout here is a separate child found by id, not the root.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

/**
 * Built only through bind, so every public field holds a view that was actually found.
 */
public final class ItemCarViewOnlyBinding implements ViewBinding {
  /**
   * The CardView at the top of the tree, returned by getRoot; it is a different object from
   * itemLayout, which lies below it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView carIV;

  @NonNull
  public final TextView carTitleTV;

  @NonNull
  public final TextView dailyRateTV;

  @NonNull
  public final LinearLayout dailyRateView;

  @NonNull
  public final TextView dailyTV;

  @NonNull
  public final TextView drTV;

  @NonNull
  public final TextView fiveHourTitleTV;

  @NonNull
  public final TextView hourRateTV;

  @NonNull
  public final LinearLayout hourlyRateView;

  @NonNull
  public final View hourlyRateView2;

  @NonNull
  public final TextView hrTV;

  /**
   * Found by the id item_layout among the card's descendants, so layout changes made through it do
   * not touch the card itself.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final TextView monthlyRateTV;

  @NonNull
  public final LinearLayout monthlyRateView;

  @NonNull
  public final TextView monthlyTitleTV;

  @NonNull
  public final TextView mrTV;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView totalchargesTV;

  @NonNull
  public final TextView weeklyRateTV;

  @NonNull
  public final LinearLayout weeklyRateView;

  @NonNull
  public final TextView weeklyTitleTV;

  @NonNull
  public final TextView wrTV;

  /**
   * Stores references exactly in the order bind supplies them. Many adjacent parameters are
   * TextViews, so a reordering here must be matched in bind or the fields silently swap.
   */
  private ItemCarViewOnlyBinding(@NonNull CardView rootView, @NonNull ImageView carIV,
      @NonNull TextView carTitleTV, @NonNull TextView dailyRateTV,
      @NonNull LinearLayout dailyRateView, @NonNull TextView dailyTV, @NonNull TextView drTV,
      @NonNull TextView fiveHourTitleTV, @NonNull TextView hourRateTV,
      @NonNull LinearLayout hourlyRateView, @NonNull View hourlyRateView2, @NonNull TextView hrTV,
      @NonNull ConstraintLayout itemLayout, @NonNull LinearLayout linearLayout7,
      @NonNull TextView monthlyRateTV, @NonNull LinearLayout monthlyRateView,
      @NonNull TextView monthlyTitleTV, @NonNull TextView mrTV, @NonNull TextView textView7,
      @NonNull TextView totalchargesTV, @NonNull TextView weeklyRateTV,
      @NonNull LinearLayout weeklyRateView, @NonNull TextView weeklyTitleTV,
      @NonNull TextView wrTV) {
    this.rootView = rootView;
    this.carIV = carIV;
    this.carTitleTV = carTitleTV;
    this.dailyRateTV = dailyRateTV;
    this.dailyRateView = dailyRateView;
    this.dailyTV = dailyTV;
    this.drTV = drTV;
    this.fiveHourTitleTV = fiveHourTitleTV;
    this.hourRateTV = hourRateTV;
    this.hourlyRateView = hourlyRateView;
    this.hourlyRateView2 = hourlyRateView2;
    this.hrTV = hrTV;
    this.itemLayout = itemLayout;
    this.linearLayout7 = linearLayout7;
    this.monthlyRateTV = monthlyRateTV;
    this.monthlyRateView = monthlyRateView;
    this.monthlyTitleTV = monthlyTitleTV;
    this.mrTV = mrTV;
    this.textView7 = textView7;
    this.totalchargesTV = totalchargesTV;
    this.weeklyRateTV = weeklyRateTV;
    this.weeklyRateView = weeklyRateView;
    this.weeklyTitleTV = weeklyTitleTV;
    this.wrTV = wrTV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarViewOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout params from the XML are not applied and the view is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarViewOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. The flag is handled by the addView below, so
    // parent only supplies layout params here.
    View root = inflater.inflate(R.layout.item_car_view_only, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of this layout. A root that is not a CardView fails at the cast in the final
   * return, only after all child lookups have succeeded.
   */
  @NonNull
  public static ItemCarViewOnlyBinding bind(@NonNull View rootView) {
    // The first child view that is not found breaks out with its id, which is reported below.
    int id;
    // id is reassigned before every search, so after a break it names the lookup that failed.
    missingId: {
      id = R.id.carIV;
      ImageView carIV = ViewBindings.findChildViewById(rootView, id);
      if (carIV == null) {
        break missingId;
      }

      id = R.id.carTitleTV;
      TextView carTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (carTitleTV == null) {
        break missingId;
      }

      id = R.id.dailyRateTV;
      TextView dailyRateTV = ViewBindings.findChildViewById(rootView, id);
      if (dailyRateTV == null) {
        break missingId;
      }

      id = R.id.dailyRateView;
      LinearLayout dailyRateView = ViewBindings.findChildViewById(rootView, id);
      if (dailyRateView == null) {
        break missingId;
      }

      id = R.id.dailyTV;
      TextView dailyTV = ViewBindings.findChildViewById(rootView, id);
      if (dailyTV == null) {
        break missingId;
      }

      id = R.id.drTV;
      TextView drTV = ViewBindings.findChildViewById(rootView, id);
      if (drTV == null) {
        break missingId;
      }

      id = R.id.fiveHourTitleTV;
      TextView fiveHourTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (fiveHourTitleTV == null) {
        break missingId;
      }

      id = R.id.hourRateTV;
      TextView hourRateTV = ViewBindings.findChildViewById(rootView, id);
      if (hourRateTV == null) {
        break missingId;
      }

      id = R.id.hourlyRateView;
      LinearLayout hourlyRateView = ViewBindings.findChildViewById(rootView, id);
      if (hourlyRateView == null) {
        break missingId;
      }

      id = R.id.hourlyRateView2;
      View hourlyRateView2 = ViewBindings.findChildViewById(rootView, id);
      if (hourlyRateView2 == null) {
        break missingId;
      }

      id = R.id.hrTV;
      TextView hrTV = ViewBindings.findChildViewById(rootView, id);
      if (hrTV == null) {
        break missingId;
      }

      // The inner ConstraintLayout is searched for like the other views, since the root is the
      // card. Its resource id is item_layout, while the field is itemLayout.
      id = R.id.item_layout;
      ConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.monthlyRateTV;
      TextView monthlyRateTV = ViewBindings.findChildViewById(rootView, id);
      if (monthlyRateTV == null) {
        break missingId;
      }

      id = R.id.monthlyRateView;
      LinearLayout monthlyRateView = ViewBindings.findChildViewById(rootView, id);
      if (monthlyRateView == null) {
        break missingId;
      }

      id = R.id.monthlyTitleTV;
      TextView monthlyTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (monthlyTitleTV == null) {
        break missingId;
      }

      id = R.id.mrTV;
      TextView mrTV = ViewBindings.findChildViewById(rootView, id);
      if (mrTV == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.totalchargesTV;
      TextView totalchargesTV = ViewBindings.findChildViewById(rootView, id);
      if (totalchargesTV == null) {
        break missingId;
      }

      id = R.id.weeklyRateTV;
      TextView weeklyRateTV = ViewBindings.findChildViewById(rootView, id);
      if (weeklyRateTV == null) {
        break missingId;
      }

      id = R.id.weeklyRateView;
      LinearLayout weeklyRateView = ViewBindings.findChildViewById(rootView, id);
      if (weeklyRateView == null) {
        break missingId;
      }

      id = R.id.weeklyTitleTV;
      TextView weeklyTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (weeklyTitleTV == null) {
        break missingId;
      }

      id = R.id.wrTV;
      TextView wrTV = ViewBindings.findChildViewById(rootView, id);
      if (wrTV == null) {
        break missingId;
      }

      // All lookups succeeded. The arguments follow the constructor's parameter order, which has
      // to be kept in step with it by hand.
      return new ItemCarViewOnlyBinding((CardView) rootView, carIV, carTitleTV, dailyRateTV,
          dailyRateView, dailyTV, drTV, fiveHourTitleTV, hourRateTV, hourlyRateView, hourlyRateView2,
          hrTV, itemLayout, linearLayout7, monthlyRateTV, monthlyRateView, monthlyTitleTV, mrTV,
          textView7, totalchargesTV, weeklyRateTV, weeklyRateView, weeklyTitleTV, wrTV);
    }
    // Example: with carIV found but carTitleTV absent, the break leaves id at R.id.carTitleTV, and
    // the message names it in the form package:id/carTitleTV.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, so adding it back may expose the next missing one
    // on the following call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
