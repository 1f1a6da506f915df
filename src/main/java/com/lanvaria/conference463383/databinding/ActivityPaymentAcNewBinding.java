/*
 * Holds typed references to the views of the activity_payment_ac_new layout, so callers can reach
 * them without their own lookups. A caller either uses one of the two inflate overloads, both of
 * which end in bind, or hands an already inflated tree straight to bind. bind looks up twenty-five
 * views by id in a fixed order and builds the object only when every one is found; otherwise it
 * throws and no instance exists. The root and all view fields are final and set once in the
 * private constructor, so an instance always refers to one view tree.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; apart from that, the
 * public final fields are the only way in, and each is non-null once bind has returned.
 */
@SuppressWarnings("all")
public final class ActivityPaymentAcNewBinding implements ViewBinding {
  /**
   * Root of the bound tree: the view passed to bind, cast to ConstraintLayout. It is private and
   * reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the id bookingHistoryRV. findChildViewById's result is assigned straight to this
   * declared type, so a layout view of an incompatible class would fail with ClassCastException
   * inside bind.
   */
  @NonNull
  public final RecyclerView bookingHistoryRV;

  /**
   * Field names are the ids in camel case, so this field comes from the id buttons_layout; search
   * the layout for the underscored form.
   */
  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final TextView cardNumberTV;

  @NonNull
  public final TextView changeCardBtn;

  @NonNull
  public final ImageView chatIV;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final View divider6;

  /**
   * Looked up under the id info_IV.
   */
  @NonNull
  public final AppCompatImageView infoIV;

  /**
   * Looked up under the id pay_btn.
   */
  @NonNull
  public final AppCompatButton payBtn;

  @NonNull
  public final AppCompatTextView payment;

  @NonNull
  public final RecyclerView paymentHistoryRV;

  @NonNull
  public final ConstraintLayout paymentHistoryView;

  @NonNull
  public final ConstraintLayout paymentInfo;

  /**
   * Looked up under the id payment_layout.
   */
  @NonNull
  public final LinearLayoutCompat paymentLayout;

  @NonNull
  public final ConstraintLayout paymentMethodsView;

  @NonNull
  public final ConstraintLayout paymentView;

  @NonNull
  public final TextView subCat1;

  @NonNull
  public final TextView subCat3;

  @NonNull
  public final TextView textView12;

  /**
   * The tv fields come from ids with underscores: tv_dhs, tv_outstanding, tv_select_all and
   * tv_total_outstanding.
   */
  @NonNull
  public final AppCompatTextView tvDhs;

  @NonNull
  public final AppCompatTextView tvOutstanding;

  @NonNull
  public final AppCompatTextView tvSelectAll;

  @NonNull
  public final AppCompatTextView tvTotalOutstanding;

  /**
   * Private, so bind is the only source of instances, and it passes only views it has already
   * checked for null.
   */
  private ActivityPaymentAcNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView bookingHistoryRV, @NonNull LinearLayout buttonsLayout,
      @NonNull ImageView cardIcon, @NonNull TextView cardNumberTV, @NonNull TextView changeCardBtn,
      @NonNull ImageView chatIV, @NonNull ImageView closeBtn,
      @NonNull ConstraintLayout constraintLayout2, @NonNull View divider6,
      @NonNull AppCompatImageView infoIV, @NonNull AppCompatButton payBtn,
      @NonNull AppCompatTextView payment, @NonNull RecyclerView paymentHistoryRV,
      @NonNull ConstraintLayout paymentHistoryView, @NonNull ConstraintLayout paymentInfo,
      @NonNull LinearLayoutCompat paymentLayout, @NonNull ConstraintLayout paymentMethodsView,
      @NonNull ConstraintLayout paymentView, @NonNull TextView subCat1, @NonNull TextView subCat3,
      @NonNull TextView textView12, @NonNull AppCompatTextView tvDhs,
      @NonNull AppCompatTextView tvOutstanding, @NonNull AppCompatTextView tvSelectAll,
      @NonNull AppCompatTextView tvTotalOutstanding) {
    this.rootView = rootView;
    this.bookingHistoryRV = bookingHistoryRV;
    this.buttonsLayout = buttonsLayout;
    this.cardIcon = cardIcon;
    this.cardNumberTV = cardNumberTV;
    this.changeCardBtn = changeCardBtn;
    this.chatIV = chatIV;
    this.closeBtn = closeBtn;
    this.constraintLayout2 = constraintLayout2;
    this.divider6 = divider6;
    this.infoIV = infoIV;
    this.payBtn = payBtn;
    this.payment = payment;
    this.paymentHistoryRV = paymentHistoryRV;
    this.paymentHistoryView = paymentHistoryView;
    this.paymentInfo = paymentInfo;
    this.paymentLayout = paymentLayout;
    this.paymentMethodsView = paymentMethodsView;
    this.paymentView = paymentView;
    this.subCat1 = subCat1;
    this.subCat3 = subCat3;
    this.textView12 = textView12;
    this.tvDhs = tvDhs;
    this.tvOutstanding = tvOutstanding;
    this.tvSelectAll = tvSelectAll;
    this.tvTotalOutstanding = tvTotalOutstanding;
  }

  /**
   * Returns the same root that bind received, typed as ConstraintLayout rather than plain View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the inflater has no parent to build the root's layout params from, and
   * the root is left unattached; the caller must add getRoot() to the screen itself.
   */
  @NonNull
  public static ActivityPaymentAcNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentAcNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies layout params.
    // Attaching is done separately below so that bind receives the layout's own root; if
    // attachToRoot were true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.activity_payment_ac_new, parent, false);
    // If attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere. The root must be a ConstraintLayout: any other type
   * passes every lookup and then fails the cast in the constructor call with ClassCastException.
   */
  @NonNull
  public static ActivityPaymentAcNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the id just tried, so the
    // code after the block knows which view was missing. Lookups stop at the first miss, so only
    // one missing view is named even when several are absent.
    missingId: {
      id = R.id.bookingHistoryRV;
      // findChildViewById searches the views under rootView and returns null when none has this
      // id; that null is the only signal of a missing view.
      RecyclerView bookingHistoryRV = ViewBindings.findChildViewById(rootView, id);
      if (bookingHistoryRV == null) {
        break missingId;
      }

      id = R.id.buttons_layout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.cardIcon;
      ImageView cardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.cardNumberTV;
      TextView cardNumberTV = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberTV == null) {
        break missingId;
      }

      id = R.id.changeCardBtn;
      TextView changeCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeCardBtn == null) {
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

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.divider6;
      View divider6 = ViewBindings.findChildViewById(rootView, id);
      if (divider6 == null) {
        break missingId;
      }

      id = R.id.info_IV;
      AppCompatImageView infoIV = ViewBindings.findChildViewById(rootView, id);
      if (infoIV == null) {
        break missingId;
      }

      id = R.id.pay_btn;
      AppCompatButton payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.payment;
      AppCompatTextView payment = ViewBindings.findChildViewById(rootView, id);
      if (payment == null) {
        break missingId;
      }

      id = R.id.paymentHistoryRV;
      RecyclerView paymentHistoryRV = ViewBindings.findChildViewById(rootView, id);
      if (paymentHistoryRV == null) {
        break missingId;
      }

      id = R.id.paymentHistoryView;
      ConstraintLayout paymentHistoryView = ViewBindings.findChildViewById(rootView, id);
      if (paymentHistoryView == null) {
        break missingId;
      }

      id = R.id.paymentInfo;
      ConstraintLayout paymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfo == null) {
        break missingId;
      }

      id = R.id.payment_layout;
      LinearLayoutCompat paymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentLayout == null) {
        break missingId;
      }

      id = R.id.paymentMethodsView;
      ConstraintLayout paymentMethodsView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsView == null) {
        break missingId;
      }

      id = R.id.paymentView;
      ConstraintLayout paymentView = ViewBindings.findChildViewById(rootView, id);
      if (paymentView == null) {
        break missingId;
      }

      id = R.id.subCat1;
      TextView subCat1 = ViewBindings.findChildViewById(rootView, id);
      if (subCat1 == null) {
        break missingId;
      }

      id = R.id.subCat3;
      TextView subCat3 = ViewBindings.findChildViewById(rootView, id);
      if (subCat3 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.tv_dhs;
      AppCompatTextView tvDhs = ViewBindings.findChildViewById(rootView, id);
      if (tvDhs == null) {
        break missingId;
      }

      id = R.id.tv_outstanding;
      AppCompatTextView tvOutstanding = ViewBindings.findChildViewById(rootView, id);
      if (tvOutstanding == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      AppCompatTextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tv_total_outstanding;
      AppCompatTextView tvTotalOutstanding = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalOutstanding == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeed; the return skips the throw after the
      // block.
      return new ActivityPaymentAcNewBinding((ConstraintLayout) rootView, bookingHistoryRV,
          buttonsLayout, cardIcon, cardNumberTV, changeCardBtn, chatIV, closeBtn,
          constraintLayout2, divider6, infoIV, payBtn, payment, paymentHistoryRV,
          paymentHistoryView, paymentInfo, paymentLayout, paymentMethodsView, paymentView, subCat1,
          subCat3, textView12, tvDhs, tvOutstanding, tvSelectAll, tvTotalOutstanding);
    }
    // Example: if pay_btn is absent, the block exits with id equal to R.id.pay_btn, and
    // getResourceName gives a name of the form package:id/pay_btn, which ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never get a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
