/*
 * Wraps one inflated item_location layout as typed references to its eighteen child views plus the
 * root, so callers read and set views without id lookups. Either inflate method creates the view
 * tree and passes its root to bind, and bind also works on a tree that was inflated elsewhere.
 * Bind looks up each id in a fixed order and builds the object only if every lookup succeeds.
 * Otherwise it throws, naming the first id it could not find, so no instance ever holds a null
 * view.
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

public final class ItemLocationBinding implements ViewBinding {
  /**
   * Returned by getRoot and set from the same cast as itemLayout, so both fields refer to one
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout ChargesViewlay;

  @NonNull
  public final TextView MOnthlyCharge;

  @NonNull
  public final TextView PremimumTitle;

  @NonNull
  public final TextView WeeklyCharge;

  @NonNull
  public final TextView chargesAdditonal;

  @NonNull
  public final TextView dailyCharge;

  @NonNull
  public final TextView distanceTV;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView infoIV;

  /**
   * Not looked up like the other views: bind takes it from the root itself, so it is the same
   * ConstraintLayout as rootView.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final View line;

  @NonNull
  public final TextView locationAddressTV;

  @NonNull
  public final TextView locationTitleTV;

  @NonNull
  public final ImageView premiumIcon;

  /**
   * Filled from the id surge_layout; the field name and the id spelling differ.
   */
  @NonNull
  public final LinearLayoutCompat surgeLayout;

  @NonNull
  public final LinearLayout textcharge;

  @NonNull
  public final TextView texttitle;

  @NonNull
  public final TextView timeTitleTV;

  /**
   * Private, so the only way to get an instance is through bind, after all lookups have passed.
   */
  private ItemLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout ChargesViewlay, @NonNull TextView MOnthlyCharge,
      @NonNull TextView PremimumTitle, @NonNull TextView WeeklyCharge,
      @NonNull TextView chargesAdditonal, @NonNull TextView dailyCharge,
      @NonNull TextView distanceTV, @NonNull ImageView imageView1, @NonNull ImageView infoIV,
      @NonNull ConstraintLayout itemLayout, @NonNull View line, @NonNull TextView locationAddressTV,
      @NonNull TextView locationTitleTV, @NonNull ImageView premiumIcon,
      @NonNull LinearLayoutCompat surgeLayout, @NonNull LinearLayout textcharge,
      @NonNull TextView texttitle, @NonNull TextView timeTitleTV) {
    this.rootView = rootView;
    this.ChargesViewlay = ChargesViewlay;
    this.MOnthlyCharge = MOnthlyCharge;
    this.PremimumTitle = PremimumTitle;
    this.WeeklyCharge = WeeklyCharge;
    this.chargesAdditonal = chargesAdditonal;
    this.dailyCharge = dailyCharge;
    this.distanceTV = distanceTV;
    this.imageView1 = imageView1;
    this.infoIV = infoIV;
    this.itemLayout = itemLayout;
    this.line = line;
    this.locationAddressTV = locationAddressTV;
    this.locationTitleTV = locationTitleTV;
    this.premiumIcon = premiumIcon;
    this.surgeLayout = surgeLayout;
    this.textcharge = textcharge;
    this.texttitle = texttitle;
    this.timeTitleTV = timeTitleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout attributes are dropped until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so inflate returns the layout's own root rather than
    // parent. Parent is used only to build the root's layout params.
    View root = inflater.inflate(R.layout.item_location, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // The root is already attached here if requested, so a failure in bind leaves it inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemLocationBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw below, with id still holding the id
    // that failed. Full success returns from inside the block.
    missingId: {
      // Lookups run in this order, so the first missing view is the one reported. If WeeklyCharge
      // and dailyCharge are both absent, the message names WeeklyCharge.
      id = R.id.ChargesViewlay;
      LinearLayout ChargesViewlay = ViewBindings.findChildViewById(rootView, id);
      if (ChargesViewlay == null) {
        break missingId;
      }

      id = R.id.MOnthlyCharge;
      TextView MOnthlyCharge = ViewBindings.findChildViewById(rootView, id);
      if (MOnthlyCharge == null) {
        break missingId;
      }

      id = R.id.PremimumTitle;
      TextView PremimumTitle = ViewBindings.findChildViewById(rootView, id);
      if (PremimumTitle == null) {
        break missingId;
      }

      id = R.id.WeeklyCharge;
      TextView WeeklyCharge = ViewBindings.findChildViewById(rootView, id);
      if (WeeklyCharge == null) {
        break missingId;
      }

      id = R.id.chargesAdditonal;
      TextView chargesAdditonal = ViewBindings.findChildViewById(rootView, id);
      if (chargesAdditonal == null) {
        break missingId;
      }

      id = R.id.dailyCharge;
      TextView dailyCharge = ViewBindings.findChildViewById(rootView, id);
      if (dailyCharge == null) {
        break missingId;
      }

      id = R.id.distanceTV;
      TextView distanceTV = ViewBindings.findChildViewById(rootView, id);
      if (distanceTV == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.infoIV;
      ImageView infoIV = ViewBindings.findChildViewById(rootView, id);
      if (infoIV == null) {
        break missingId;
      }

      // No lookup and no break here. If the root is not a ConstraintLayout, this cast throws
      // ClassCastException before any later id is checked.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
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

      id = R.id.premiumIcon;
      ImageView premiumIcon = ViewBindings.findChildViewById(rootView, id);
      if (premiumIcon == null) {
        break missingId;
      }

      id = R.id.surge_layout;
      LinearLayoutCompat surgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (surgeLayout == null) {
        break missingId;
      }

      id = R.id.textcharge;
      LinearLayout textcharge = ViewBindings.findChildViewById(rootView, id);
      if (textcharge == null) {
        break missingId;
      }

      id = R.id.texttitle;
      TextView texttitle = ViewBindings.findChildViewById(rootView, id);
      if (texttitle == null) {
        break missingId;
      }

      id = R.id.timeTitleTV;
      TextView timeTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (timeTitleTV == null) {
        break missingId;
      }

      return new ItemLocationBinding((ConstraintLayout) rootView, ChargesViewlay, MOnthlyCharge,
          PremimumTitle, WeeklyCharge, chargesAdditonal, dailyCharge, distanceTV, imageView1,
          infoIV, itemLayout, line, locationAddressTV, locationTitleTV, premiumIcon, surgeLayout,
          textcharge, texttitle, timeTitleTV);
    }
    // Turns the numeric id into its full resource name, in the form package:id/name, for example
    // ending in id/timeTitleTV.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
