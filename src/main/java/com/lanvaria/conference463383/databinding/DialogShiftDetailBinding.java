/*
 * Binds the dialog_shift_detail layout to a RecyclerView, a LinearLayout container, an
 * AppCompatButton and a text view, and also holds the root ConstraintLayout under a second name.
 * bind checks four IDs in turn and throws on the first one absent, while dialogLayout comes from
 * the root without a lookup. Setting the RecyclerView's adapter and layout manager is not done
 * here; whoever holds the binding does that.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

public final class DialogShiftDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView bookingHistoryRV;

  @NonNull
  public final LinearLayout constraintLayout6;

  /**
   * Same object as rootView and the value of getRoot, since bind assigns the root to both.
   */
  @NonNull
  public final ConstraintLayout dialogLayout;

  @NonNull
  public final AppCompatButton okBtn;

  @NonNull
  public final TextView textView;

  private DialogShiftDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView bookingHistoryRV, @NonNull LinearLayout constraintLayout6,
      @NonNull ConstraintLayout dialogLayout, @NonNull AppCompatButton okBtn,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.bookingHistoryRV = bookingHistoryRV;
    this.constraintLayout6 = constraintLayout6;
    this.dialogLayout = dialogLayout;
    this.okBtn = okBtn;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShiftDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShiftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. attachToParent is honoured below with
    // addView, which keeps the returned root and the bound root the same view.
    View root = inflater.inflate(R.layout.dialog_shift_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShiftDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run in the order bookingHistoryRV, constraintLayout6, ok_btn, textView. The root
    // cast for dialogLayout falls between the second and third checks, so a wrong root type is
    // reported before ok_btn or textView are searched.
    missingId: {
      id = R.id.bookingHistoryRV;
      RecyclerView bookingHistoryRV = ViewBindings.findChildViewById(rootView, id);
      if (bookingHistoryRV == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      LinearLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      ConstraintLayout dialogLayout = (ConstraintLayout) rootView;

      id = R.id.ok_btn;
      AppCompatButton okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new DialogShiftDetailBinding((ConstraintLayout) rootView, bookingHistoryRV,
          constraintLayout6, dialogLayout, okBtn, textView);
    }
    // Reached only by a break, so id holds the ID of the failed lookup and is never tied to
    // dialogLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
