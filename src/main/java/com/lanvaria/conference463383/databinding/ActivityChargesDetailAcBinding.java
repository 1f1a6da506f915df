/*
 * Binds the views of the activity_charges_detail_ac layout to typed fields, so code using it
 * reaches each view without its own id lookup. Either inflate method builds the view tree and
 * hands its root to bind. bind finds eighteen child views by id and passes them, with the root, to
 * the private constructor; a caller that already has the root can call bind directly. The first id
 * with no matching view stops binding with a NullPointerException, so an instance exists only when
 * every field is non-null. All fields are final, so a binding keeps the same views for its
 * lifetime.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

public final class ActivityChargesDetailAcBinding implements ViewBinding {
  /**
   * The root of the tree, held under the RelativeLayout type that bind casts it to; it is the only
   * field not found by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is set once by the constructor to a view found below rootView by its layout
   * id.
   */
  @NonNull
  public final RecyclerView addonsDetailsRV;

  @NonNull
  public final CardView bookingHistoryItem;

  @NonNull
  public final TextView bookingIDTV;

  @NonNull
  public final ImageView chatIV;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final LinearLayout dates;

  @NonNull
  public final ImageView line;

  @NonNull
  public final ImageView navMenu;

  @NonNull
  public final TextView newReturnDateTV;

  @NonNull
  public final AppCompatButton okBtn;

  @NonNull
  public final TextView previousReturnDateTV;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final View seperatorLine3;

  @NonNull
  public final Button shiftDetailBtn;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView3;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityChargesDetailAcBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView addonsDetailsRV, @NonNull CardView bookingHistoryItem,
      @NonNull TextView bookingIDTV, @NonNull ImageView chatIV,
      @NonNull ConstraintLayout constraintLayout2, @NonNull LinearLayout dates,
      @NonNull ImageView line, @NonNull ImageView navMenu, @NonNull TextView newReturnDateTV,
      @NonNull AppCompatButton okBtn, @NonNull TextView previousReturnDateTV,
      @NonNull ScrollView scrollView, @NonNull View seperatorLine3, @NonNull Button shiftDetailBtn,
      @NonNull TextView summary, @NonNull TextView textView12, @NonNull TextView textView14,
      @NonNull TextView textView3) {
    this.rootView = rootView;
    this.addonsDetailsRV = addonsDetailsRV;
    this.bookingHistoryItem = bookingHistoryItem;
    this.bookingIDTV = bookingIDTV;
    this.chatIV = chatIV;
    this.constraintLayout2 = constraintLayout2;
    this.dates = dates;
    this.line = line;
    this.navMenu = navMenu;
    this.newReturnDateTV = newReturnDateTV;
    this.okBtn = okBtn;
    this.previousReturnDateTV = previousReturnDateTV;
    this.scrollView = scrollView;
    this.seperatorLine3 = seperatorLine3;
    this.shiftDetailBtn = shiftDetailBtn;
    this.summary = summary;
    this.textView12 = textView12;
    this.textView14 = textView14;
    this.textView3 = textView3;
  }

  /**
   * Narrows ViewBinding's return type to RelativeLayout and returns the same object bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the layout root gets no layout params from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityChargesDetailAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargesDetailAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, inflate would return the parent instead of the
    // layout's own top view, and bind needs that top view. The parent, if any, still supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_charges_detail_ac, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the fixed order below and stop at the first miss, so if both okBtn and summary
   * are absent only okBtn is reported, as it is checked tenth and summary fifteenth.
   */
  @NonNull
  public static ActivityChargesDetailAcBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every break leaves this labeled block past its return and lands on the throwing code after
    // it; the only other exit is that return.
    missingId: {
      id = R.id.addonsDetailsRV;
      // findChildViewById searches the views below rootView, not rootView itself, and yields null
      // when rootView is not a ViewGroup. A view with the right id but another class throws
      // ClassCastException at this assignment instead of being treated as missing.
      RecyclerView addonsDetailsRV = ViewBindings.findChildViewById(rootView, id);
      if (addonsDetailsRV == null) {
        break missingId;
      }

      id = R.id.bookingHistoryItem;
      CardView bookingHistoryItem = ViewBindings.findChildViewById(rootView, id);
      if (bookingHistoryItem == null) {
        break missingId;
      }

      id = R.id.bookingIDTV;
      TextView bookingIDTV = ViewBindings.findChildViewById(rootView, id);
      if (bookingIDTV == null) {
        break missingId;
      }

      id = R.id.chatIV;
      ImageView chatIV = ViewBindings.findChildViewById(rootView, id);
      if (chatIV == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.dates;
      LinearLayout dates = ViewBindings.findChildViewById(rootView, id);
      if (dates == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Ids written with underscores, such as nav_menu here and seperator_line3 below, are bound
      // to camel-case fields; failure messages show the underscore form.
      id = R.id.nav_menu;
      ImageView navMenu = ViewBindings.findChildViewById(rootView, id);
      if (navMenu == null) {
        break missingId;
      }

      id = R.id.newReturnDateTV;
      TextView newReturnDateTV = ViewBindings.findChildViewById(rootView, id);
      if (newReturnDateTV == null) {
        break missingId;
      }

      id = R.id.okBtn;
      AppCompatButton okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.previousReturnDateTV;
      TextView previousReturnDateTV = ViewBindings.findChildViewById(rootView, id);
      if (previousReturnDateTV == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.seperator_line3;
      // Declared as plain View, so a widget of any class with this id is accepted.
      View seperatorLine3 = ViewBindings.findChildViewById(rootView, id);
      if (seperatorLine3 == null) {
        break missingId;
      }

      id = R.id.shiftDetailBtn;
      Button shiftDetailBtn = ViewBindings.findChildViewById(rootView, id);
      if (shiftDetailBtn == null) {
        break missingId;
      }

      id = R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed. A root that is not a RelativeLayout
      // throws ClassCastException here rather than the missing-view error.
      return new ActivityChargesDetailAcBinding((RelativeLayout) rootView, addonsDetailsRV,
          bookingHistoryItem, bookingIDTV, chatIV, constraintLayout2, dates, line, navMenu,
          newReturnDateTV, okBtn, previousReturnDateTV, scrollView, seperatorLine3, shiftDetailBtn,
          summary, textView12, textView14, textView3);
    }
    // id still holds the id of the lookup that failed, so the message names it. A missing okBtn
    // gives "Missing required view with ID: com.lanvaria.conference463383:id/okBtn".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never get a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
