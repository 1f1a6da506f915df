/*
 * Binds the fragment_ahoy layout to typed fields. Its FrameLayout root holds a card, an image, two
 * text views and a plain view. The inflate overloads create the tree and call bind, which finds
 * the five children by id and builds the instance. If any child is absent, bind throws instead,
 * naming the first one missing.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

public final class FragmentAhoyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cvCardview;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so the lookup succeeds whatever widget carries view1 in the layout, but
   * callers must cast to use any subclass methods.
   */
  @NonNull
  public final View view1;

  private FragmentAhoyBinding(@NonNull FrameLayout rootView, @NonNull CardView cvCardview,
      @NonNull ImageView ivImage, @NonNull TextView tvDescription, @NonNull TextView tvTitle,
      @NonNull View view1) {
    this.rootView = rootView;
    this.cvCardview = cvCardview;
    this.ivImage = ivImage;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAhoyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent; inflating with attachToRoot false keeps the
   * returned view as the layout root that bind expects.
   */
  @NonNull
  public static FragmentAhoyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ahoy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each lookup so the failure message can name the view. If tv_description is
   * missing, cv_cardview and iv_image are found first, the break leaves id at R.id.tv_description,
   * and tv_title and view1 are never searched.
   */
  @NonNull
  public static FragmentAhoyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cv_cardview;
      CardView cvCardview = ViewBindings.findChildViewById(rootView, id);
      if (cvCardview == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a FrameLayout.
      return new FragmentAhoyBinding((FrameLayout) rootView, cvCardview, ivImage, tvDescription,
          tvTitle, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
