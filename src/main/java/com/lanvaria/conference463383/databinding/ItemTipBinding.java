/*
 * Wraps the tip item layout, a ConstraintLayout root with three required children: the text views
 * currencyTV and tipTV and a LinearLayout named itemView. inflate builds the view from item_tip
 * and delegates to bind, which resolves the three ids in order and constructs the instance only
 * when each is present. As a result, every field of a returned binding is non-null and fixed for
 * the binding's lifetime.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

public final class ItemTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView currencyTV;

  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final TextView tipTV;

  private ItemTipBinding(@NonNull ConstraintLayout rootView, @NonNull TextView currencyTV,
      @NonNull LinearLayout itemView, @NonNull TextView tipTV) {
    this.rootView = rootView;
    this.currencyTV = currencyTV;
    this.itemView = itemView;
    this.tipTV = tipTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is inflated detached and its root layout attributes are not
    // resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps the row root as bind's argument. A
    // true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTipBinding bind(@NonNull View rootView) {
    // Finds each required child view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.currencyTV;
      TextView currencyTV = ViewBindings.findChildViewById(rootView, id);
      if (currencyTV == null) {
        break missingId;
      }

      // Reached only after currencyTV was found. A missing itemView is reported even when tipTV is
      // missing too.
      id = R.id.itemView;
      LinearLayout itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.tipTV;
      TextView tipTV = ViewBindings.findChildViewById(rootView, id);
      if (tipTV == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; another root type throws
      // ClassCastException.
      return new ItemTipBinding((ConstraintLayout) rootView, currencyTV, itemView, tipTV);
    }
    // id still holds the failed id, so with tipTV absent the message ends with
    // com.lanvaria.conference463383:id/tipTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
