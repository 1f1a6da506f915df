/*
 * Binds the views of activity_deposit_card_ac to typed fields: a RecyclerView, two ImageViews, a
 * TextView and a LinearLayout under a ConstraintLayout root. The inflate overloads create the tree
 * and hand it to bind, and bind can also be called directly on a tree inflated elsewhere. bind
 * looks each id up in a fixed order and either constructs the binding or throws, naming the first
 * id it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

/**
 * View binding for activity_deposit_card_ac.
 */
public final class ActivityDepositCardAcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView cardRV;

  @NonNull
  public final ImageView chatIV;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView notfoundtv;

  /**
   * scanBtn is typed LinearLayout rather than a button, so only View and ViewGroup methods are
   * available on it without a cast.
   */
  @NonNull
  public final LinearLayout scanBtn;

  private ActivityDepositCardAcBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView cardRV, @NonNull ImageView chatIV, @NonNull ImageView closeBtn, @NonNull TextView notfoundtv, @NonNull LinearLayout scanBtn) {
    this.rootView = rootView;
    this.cardRV = cardRV;
    this.chatIV = chatIV;
    this.closeBtn = closeBtn;
    this.notfoundtv = notfoundtv;
    this.scanBtn = scanBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDepositCardAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepositCardAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_deposit_card_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDepositCardAcBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so when a lookup returns null and the block is left,
    // id still names that view. For example, a missing notfoundtv leaves id equal to
    // R.id.notfoundtv.
    int id;
    missingId: {
      id = R.id.cardRV;
      RecyclerView cardRV = ViewBindings.findChildViewById(rootView, id);
      if (cardRV == null) {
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

      id = R.id.notfoundtv;
      TextView notfoundtv = ViewBindings.findChildViewById(rootView, id);
      if (notfoundtv == null) {
        break missingId;
      }

      id = R.id.scanBtn;
      LinearLayout scanBtn = ViewBindings.findChildViewById(rootView, id);
      if (scanBtn == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityDepositCardAcBinding((ConstraintLayout) rootView, cardRV, chatIV, closeBtn, notfoundtv, scanBtn);
    }
    // getResourceName turns the int id into its full resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
