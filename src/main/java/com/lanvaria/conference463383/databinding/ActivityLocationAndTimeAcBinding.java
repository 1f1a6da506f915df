/*
 * Binds activity_location_and_time_ac, whose root is a CoordinatorLayout rather than a
 * ConstraintLayout, so getRoot and the cast in bind use that type. Its views include two
 * FloatingActionButtons, a CustomViewPager named container, and paired ImageView and TextView
 * entries for details and documents. inflate builds the tree and hands it to bind, which resolves
 * twelve ids in a fixed order. bind either constructs the binding or throws, naming the first id
 * that was not found.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * View binding for R.layout.activity_location_and_time_ac. Only bind creates instances, and it throws if a view is absent,
 * so every public field is non-null.
 */
public final class ActivityLocationAndTimeAcBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton backFab;

  @NonNull
  public final ImageView closeBtn;

  /**
   * CustomViewPager is a class of this app; the binding only stores the instance found under
   * R.id.container.
   */
  @NonNull
  public final CustomViewPager container;

  /**
   * Field names are camelCase forms of snake_case ids: detailTitle comes from R.id.detail_title
   * and detailsIv from R.id.details_iv.
   */
  @NonNull
  public final TextView detailTitle;

  @NonNull
  public final ImageView detailsIv;

  @NonNull
  public final TextView detailsTv;

  @NonNull
  public final ImageView documentIv;

  @NonNull
  public final TextView documentTv;

  @NonNull
  public final TextView documentsTitle;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final TextView paymentTitle;

  @NonNull
  public final TextView timeTV;

  private ActivityLocationAndTimeAcBinding(@NonNull CoordinatorLayout rootView, @NonNull FloatingActionButton backFab, @NonNull ImageView closeBtn, @NonNull CustomViewPager container, @NonNull TextView detailTitle, @NonNull ImageView detailsIv, @NonNull TextView detailsTv, @NonNull ImageView documentIv, @NonNull TextView documentTv, @NonNull TextView documentsTitle, @NonNull FloatingActionButton fab, @NonNull TextView paymentTitle, @NonNull TextView timeTV) {
    this.rootView = rootView;
    this.backFab = backFab;
    this.closeBtn = closeBtn;
    this.container = container;
    this.detailTitle = detailTitle;
    this.detailsIv = detailsIv;
    this.detailsTv = detailsTv;
    this.documentIv = documentIv;
    this.documentTv = documentTv;
    this.documentsTitle = documentsTitle;
    this.fab = fab;
    this.paymentTitle = paymentTitle;
    this.timeTV = timeTV;
  }

  /**
   * The return type is narrowed to CoordinatorLayout, which still satisfies ViewBinding's getRoot
   * because CoordinatorLayout is a View.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationAndTimeAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationAndTimeAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root rather than parent, which bind
    // and its CoordinatorLayout cast require.
    View root = inflater.inflate(R.layout.activity_location_and_time_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationAndTimeAcBinding bind(@NonNull View rootView) {
    // id is set before every lookup so that, on a break, it identifies the missing view for the
    // message.
    int id;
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

      id = R.id.container;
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

      id = R.id.payment_title;
      TextView paymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentTitle == null) {
        break missingId;
      }

      // timeTV is the last check. If several views are missing, the one reported is the earliest
      // in this sequence, which starts at backFab.
      id = R.id.timeTV;
      TextView timeTV = ViewBindings.findChildViewById(rootView, id);
      if (timeTV == null) {
        break missingId;
      }

      // A ClassCastException is thrown here if the layout root is not a CoordinatorLayout, even
      // when every child lookup succeeded.
      return new ActivityLocationAndTimeAcBinding((CoordinatorLayout) rootView, backFab, closeBtn, container, detailTitle, detailsIv, detailsTv, documentIv, documentTv, documentsTitle, fab, paymentTitle, timeTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Although it signals a layout mismatch rather than a null dereference, the exception type is
    // NullPointerException, so catch blocks must target that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
