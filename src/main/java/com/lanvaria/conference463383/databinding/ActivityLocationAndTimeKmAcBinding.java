/*
 * Maps the views of the activity_location_and_time_km_ac layout, whose root is a
 * CoordinatorLayout, onto public final fields. Either inflate overload creates the layout
 * unattached, adds it to the given parent when asked, and then calls bind; bind can also be called
 * on a view that is already inflated. bind checks eighteen child ids one after another. It throws
 * a NullPointerException naming the first absent id, so an instance only exists with every field
 * set. Unlike the driver variant, no line_5 view is looked up here.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanvaria.conference463383.R;
import com.lanvaria.conference463383.customviews.CustomViewPager;

/**
 * Holds no state beyond the views found at bind time. Since the fields are final, later changes to
 * the view tree do not update them.
 */
public final class ActivityLocationAndTimeKmAcBinding implements ViewBinding {
  /**
   * Exposed through getRoot and shared with mainContent, because bind supplies the root for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton backFab;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView closeBtn2;

  @NonNull
  public final CustomViewPager container;

  @NonNull
  public final TextView detailTitle;

  @NonNull
  public final ImageView detailsIv;

  @NonNull
  public final TextView detailsTv;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView documentIv;

  @NonNull
  public final TextView documentTv;

  @NonNull
  public final TextView documentsTitle;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RelativeLayout headerView;

  @NonNull
  public final View line1;

  /**
   * Filled with the root itself rather than by an id lookup.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final TextView paymentTitle;

  @NonNull
  public final TextView registrationTv;

  @NonNull
  public final View tempView2;

  @NonNull
  public final TextView timeTV;

  /**
   * Only bind calls this private constructor, and only once all eighteen lookups have produced
   * views.
   */
  private ActivityLocationAndTimeKmAcBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton backFab, @NonNull ImageView closeBtn,
      @NonNull ImageView closeBtn2, @NonNull CustomViewPager container,
      @NonNull TextView detailTitle, @NonNull ImageView detailsIv, @NonNull TextView detailsTv,
      @NonNull View divider, @NonNull ImageView documentIv, @NonNull TextView documentTv,
      @NonNull TextView documentsTitle, @NonNull FloatingActionButton fab,
      @NonNull RelativeLayout headerView, @NonNull View line1,
      @NonNull CoordinatorLayout mainContent, @NonNull TextView paymentTitle,
      @NonNull TextView registrationTv, @NonNull View tempView2, @NonNull TextView timeTV) {
    this.rootView = rootView;
    this.backFab = backFab;
    this.closeBtn = closeBtn;
    this.closeBtn2 = closeBtn2;
    this.container = container;
    this.detailTitle = detailTitle;
    this.detailsIv = detailsIv;
    this.detailsTv = detailsTv;
    this.divider = divider;
    this.documentIv = documentIv;
    this.documentTv = documentTv;
    this.documentsTitle = documentsTitle;
    this.fab = fab;
    this.headerView = headerView;
    this.line1 = line1;
    this.mainContent = mainContent;
    this.paymentTitle = paymentTitle;
    this.registrationTv = registrationTv;
    this.tempView2 = tempView2;
    this.timeTV = timeTV;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with no parent and no attach. The layout's root-level layout
   * parameters are not applied, because no parent is available to create them.
   */
  @NonNull
  public static ActivityLocationAndTimeKmAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationAndTimeKmAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag stays false even when the caller asks to attach. Otherwise
    // inflate would hand back the parent, and bind would search from the wrong view.
    View root = inflater.inflate(R.layout.activity_location_and_time_km_ac, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationAndTimeKmAcBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by name.
    int id;
    // Each break leaves this block with id set to the lookup that failed. Falling through to the
    // end is impossible, since the last statement inside returns.
    missingId: {
      id = R.id.backFab;
      FloatingActionButton backFab = ViewBindings.findChildViewById(rootView, id);
      if (backFab == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.closeBtn2;
      ImageView closeBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn2 == null) {
        break missingId;
      }

      id = R.id.container;
      // Assigning to a CustomViewPager casts the found view. A container view of a different type
      // throws a ClassCastException here rather than the named-id error.
      CustomViewPager container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.detail_title;
      TextView detailTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailTitle == null) {
        break missingId;
      }

      id = R.id.details_iv;
      ImageView detailsIv = ViewBindings.findChildViewById(rootView, id);
      if (detailsIv == null) {
        break missingId;
      }

      id = R.id.details_tv;
      TextView detailsTv = ViewBindings.findChildViewById(rootView, id);
      if (detailsTv == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.document_iv;
      ImageView documentIv = ViewBindings.findChildViewById(rootView, id);
      if (documentIv == null) {
        break missingId;
      }

      id = R.id.document_tv;
      TextView documentTv = ViewBindings.findChildViewById(rootView, id);
      if (documentTv == null) {
        break missingId;
      }

      id = R.id.documents_title;
      TextView documentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (documentsTitle == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.header_view;
      RelativeLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      // The root is cast here, after the earlier lookups pass. A root of another view type throws
      // a ClassCastException.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.payment_title;
      TextView paymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentTitle == null) {
        break missingId;
      }

      id = R.id.registration_tv;
      TextView registrationTv = ViewBindings.findChildViewById(rootView, id);
      if (registrationTv == null) {
        break missingId;
      }

      id = R.id.temp_view2;
      View tempView2 = ViewBindings.findChildViewById(rootView, id);
      if (tempView2 == null) {
        break missingId;
      }

      id = R.id.timeTV;
      TextView timeTV = ViewBindings.findChildViewById(rootView, id);
      if (timeTV == null) {
        break missingId;
      }

      // Arguments must line up with the constructor's parameter order. Several share a type, so a
      // misordered call would compile and bind the wrong views.
      return new ActivityLocationAndTimeKmAcBinding((CoordinatorLayout) rootView, backFab,
          closeBtn, closeBtn2, container, detailTitle, detailsIv, detailsTv, divider, documentIv,
          documentTv, documentsTitle, fab, headerView, line1, mainContent, paymentTitle,
          registrationTv, tempView2, timeTV);
    }
    // id is the value left by the failing break. getResourceName expands it to package:type/entry
    // for a readable message. If timeTV is the only missing view, all earlier lookups pass and the
    // message names timeTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
