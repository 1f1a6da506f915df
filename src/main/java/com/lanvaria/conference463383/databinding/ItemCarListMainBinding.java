/*
 * Holds typed references to every view in the car list item layout, so callers can reach them
 * without doing their own lookups. Either inflate overload builds the view tree from the layout
 * resource and hands it to bind. bind finds each required child by id and throws at the first one
 * that is absent; otherwise it passes them all to the private constructor. The object only stores
 * references: the root is a ConstraintLayout returned by getRoot, and the same object is also
 * exposed as itemLayout. Nothing here sets text or images, so the views keep what the layout gives
 * them until other code fills them.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

/**
 * Instances come only from bind, because the constructor is private, so every field is non-null
 * once an object exists.
 */
public final class ItemCarListMainBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object as itemLayout, because bind
   * uses the root itself for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView carIV;

  @NonNull
  public final ImageView carSelectedIV;

  @NonNull
  public final TextView carTitleTV;

  @NonNull
  public final TextView dailyRateTV;

  @NonNull
  public final LinearLayout dailyRateView;

  @NonNull
  public final TextView dailyTV;

  @NonNull
  public final TextView depositText;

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
   * Not looked up by id: bind fills it with the root view, so changes made through it also change
   * the view returned by getRoot.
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
  public final TextView seatsTV;

  @NonNull
  public final LinearLayoutCompat securityDeposite;

  @NonNull
  public final TextView subscriptionRateTV;

  @NonNull
  public final LinearLayout subscriptionRateView;

  @NonNull
  public final TextView subscriptionTV;

  @NonNull
  public final TextView subscriptionTitleTV;

  @NonNull
  public final TextView totalchargesTV;

  @NonNull
  public final View view7;

  @NonNull
  public final View view9;

  @NonNull
  public final TextView weeklyRateTV;

  @NonNull
  public final LinearLayout weeklyRateView;

  @NonNull
  public final TextView weeklyTitleTV;

  @NonNull
  public final TextView wrTV;

  /**
   * Only stores the references in the order bind passes them. This argument list and the call in
   * bind must stay in step, since many neighbouring parameters share a type and a swap would still
   * compile.
   */
  private ItemCarListMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView carIV,
      @NonNull ImageView carSelectedIV, @NonNull TextView carTitleTV, @NonNull TextView dailyRateTV,
      @NonNull LinearLayout dailyRateView, @NonNull TextView dailyTV, @NonNull TextView depositText,
      @NonNull TextView drTV, @NonNull TextView fiveHourTitleTV, @NonNull TextView hourRateTV,
      @NonNull LinearLayout hourlyRateView, @NonNull View hourlyRateView2, @NonNull TextView hrTV,
      @NonNull ConstraintLayout itemLayout, @NonNull LinearLayout linearLayout7,
      @NonNull TextView monthlyRateTV, @NonNull LinearLayout monthlyRateView,
      @NonNull TextView monthlyTitleTV, @NonNull TextView mrTV, @NonNull TextView seatsTV,
      @NonNull LinearLayoutCompat securityDeposite, @NonNull TextView subscriptionRateTV,
      @NonNull LinearLayout subscriptionRateView, @NonNull TextView subscriptionTV,
      @NonNull TextView subscriptionTitleTV, @NonNull TextView totalchargesTV, @NonNull View view7,
      @NonNull View view9, @NonNull TextView weeklyRateTV, @NonNull LinearLayout weeklyRateView,
      @NonNull TextView weeklyTitleTV, @NonNull TextView wrTV) {
    this.rootView = rootView;
    this.carIV = carIV;
    this.carSelectedIV = carSelectedIV;
    this.carTitleTV = carTitleTV;
    this.dailyRateTV = dailyRateTV;
    this.dailyRateView = dailyRateView;
    this.dailyTV = dailyTV;
    this.depositText = depositText;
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
    this.seatsTV = seatsTV;
    this.securityDeposite = securityDeposite;
    this.subscriptionRateTV = subscriptionRateTV;
    this.subscriptionRateView = subscriptionRateView;
    this.subscriptionTV = subscriptionTV;
    this.subscriptionTitleTV = subscriptionTitleTV;
    this.totalchargesTV = totalchargesTV;
    this.view7 = view7;
    this.view9 = view9;
    this.weeklyRateTV = weeklyRateTV;
    this.weeklyRateView = weeklyRateView;
    this.weeklyTitleTV = weeklyTitleTV;
    this.wrTV = wrTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarListMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarListMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to it. Attaching is
    // left to the addView below, so the root is added at most once.
    View root = inflater.inflate(R.layout.item_car_list_main, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, because addView is called
      // on it directly.
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws with the root already added to
    // parent.
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order, and the first one not found ends the search.
   * Only one missing id is ever reported, even if several views are absent.
   */
  @NonNull
  public static ItemCarListMainBinding bind(@NonNull View rootView) {
    // The first child view that is not found breaks out with its id, which is reported below.
    int id;
    // Setting id before each search is what lets the code after this block know which lookup
    // failed. Moving the assignment after the search would report the previous id instead.
    missingId: {
      id = R.id.carIV;
      // The generic result takes the type of the variable it is assigned to. A view with this id
      // but of another class fails with a ClassCastException rather than the missing-view error.
      ImageView carIV = ViewBindings.findChildViewById(rootView, id);
      if (carIV == null) {
        break missingId;
      }

      id = R.id.carSelectedIV;
      ImageView carSelectedIV = ViewBindings.findChildViewById(rootView, id);
      if (carSelectedIV == null) {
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

      id = R.id.depositText;
      TextView depositText = ViewBindings.findChildViewById(rootView, id);
      if (depositText == null) {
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

      // The root itself is used for itemLayout without a search. The cast throws
      // ClassCastException if the inflated root is not a ConstraintLayout, and it does so before
      // the remaining lookups run.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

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

      id = R.id.seatsTV;
      TextView seatsTV = ViewBindings.findChildViewById(rootView, id);
      if (seatsTV == null) {
        break missingId;
      }

      id = R.id.securityDeposite;
      LinearLayoutCompat securityDeposite = ViewBindings.findChildViewById(rootView, id);
      if (securityDeposite == null) {
        break missingId;
      }

      id = R.id.subscriptionRateTV;
      TextView subscriptionRateTV = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionRateTV == null) {
        break missingId;
      }

      id = R.id.subscriptionRateView;
      LinearLayout subscriptionRateView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionRateView == null) {
        break missingId;
      }

      id = R.id.subscriptionTV;
      TextView subscriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTV == null) {
        break missingId;
      }

      id = R.id.subscriptionTitleTV;
      TextView subscriptionTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTitleTV == null) {
        break missingId;
      }

      id = R.id.totalchargesTV;
      TextView totalchargesTV = ViewBindings.findChildViewById(rootView, id);
      if (totalchargesTV == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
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

      // Reached only when every lookup succeeded; rootView is cast again for the private root
      // field, giving the same object as itemLayout.
      return new ItemCarListMainBinding((ConstraintLayout) rootView, carIV, carSelectedIV,
          carTitleTV, dailyRateTV, dailyRateView, dailyTV, depositText, drTV, fiveHourTitleTV,
          hourRateTV, hourlyRateView, hourlyRateView2, hrTV, itemLayout, linearLayout7, monthlyRateTV,
          monthlyRateView, monthlyTitleTV, mrTV, seatsTV, securityDeposite, subscriptionRateTV,
          subscriptionRateView, subscriptionTV, subscriptionTitleTV, totalchargesTV, view7, view9,
          weeklyRateTV, weeklyRateView, weeklyTitleTV, wrTV);
    }
    // Example: if every view up to dailyRateView is found but dailyTV is not, id still holds
    // R.id.dailyTV and the name comes back in the form package:id/dailyTV.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
