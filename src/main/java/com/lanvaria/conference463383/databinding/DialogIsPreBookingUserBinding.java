/*
 * Binds the pre-booking-user dialog layout: a RelativeLayout root holding an ImageView, two
 * AppCompatButtons and two AppCompatTextViews. The inflate overloads inflate the layout resource
 * and delegate to bind. bind searches the root for each required id and returns a filled instance
 * only when every view exists. Otherwise it raises an exception naming the first id it could not
 * find, so code that holds an instance can use every field without null checks.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

public final class DialogIsPreBookingUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView heading;

  @NonNull
  public final AppCompatButton resetBtn;

  @NonNull
  public final AppCompatTextView txt;

  @NonNull
  public final AppCompatTextView txt11;

  @NonNull
  public final AppCompatButton updateBtn;

  /**
   * Reached only from bind, once all five views have been found. It stores the references as
   * given.
   */
  private DialogIsPreBookingUserBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView heading, @NonNull AppCompatButton resetBtn, @NonNull AppCompatTextView txt,
      @NonNull AppCompatTextView txt11, @NonNull AppCompatButton updateBtn) {
    this.rootView = rootView;
    this.heading = heading;
    this.resetBtn = resetBtn;
    this.txt = txt;
    this.txt11 = txt11;
    this.updateBtn = updateBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIsPreBookingUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always receives attachToRoot false, so the returned root is the RelativeLayout
   * itself rather than the parent. Attaching is then done explicitly, and it needs a non-null
   * parent when attachToParent is true.
   */
  @NonNull
  public static DialogIsPreBookingUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_is_pre_booking_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is heading, resetBtn, txt, txt11, updateBtn. If both txt and updateBtn are
   * missing, the exception names txt, because the block exits at the first failure.
   */
  @NonNull
  public static DialogIsPreBookingUserBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      id = R.id.heading;
      ImageView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.resetBtn;
      AppCompatButton resetBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetBtn == null) {
        break missingId;
      }

      id = R.id.txt;
      AppCompatTextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.txt11;
      AppCompatTextView txt11 = ViewBindings.findChildViewById(rootView, id);
      if (txt11 == null) {
        break missingId;
      }

      id = R.id.updateBtn;
      AppCompatButton updateBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateBtn == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every lookup has passed. A different root
      // type therefore fails with ClassCastException, not with the missing-view message.
      return new DialogIsPreBookingUserBinding((RelativeLayout) rootView, heading, resetBtn, txt,
          txt11, updateBtn);
    }
    // Converts the failing int id into its package:type/entry resource name, and does so only on
    // the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
