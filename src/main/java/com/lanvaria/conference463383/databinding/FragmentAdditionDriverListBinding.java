/*
 * Binds the fragment_addition_driver_list layout to typed, final fields so callers can reach its
 * views without doing their own lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up each required child by id in a fixed order. If all of them are
 * found, bind hands them to the private constructor; at the first lookup that returns null, it
 * throws instead.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanvaria.conference463383.R;

/**
 * Every public field is non-null once an instance exists, because bind refuses to build one when
 * any of its eleven lookups fails.
 */
public final class FragmentAdditionDriverListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addAdditionalDriver;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final RelativeLayout noDriverLayout;

  @NonNull
  public final TextView noOfSelected;

  @NonNull
  public final ImageView randomImage;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final FloatingActionButton setSelectionBtn;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null; the body only stores references.
   */
  private FragmentAdditionDriverListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addAdditionalDriver, @NonNull ImageView closeBtn,
      @NonNull RelativeLayout noDriverLayout, @NonNull TextView noOfSelected,
      @NonNull ImageView randomImage, @NonNull RecyclerView recycleView,
      @NonNull FloatingActionButton setSelectionBtn, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView textView12, @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.addAdditionalDriver = addAdditionalDriver;
    this.closeBtn = closeBtn;
    this.noDriverLayout = noDriverLayout;
    this.noOfSelected = noOfSelected;
    this.randomImage = randomImage;
    this.recycleView = recycleView;
    this.setSelectionBtn = setSelectionBtn;
    this.text1 = text1;
    this.text2 = text2;
    this.textView12 = textView12;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot to a hierarchy.
   */
  @NonNull
  public static FragmentAdditionDriverListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false returns the layout's own root, which bind needs, while
   * parent still supplies layout params; addView then attaches it. A true attachToParent requires
   * a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static FragmentAdditionDriverListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_addition_driver_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdditionDriverListBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value can still be read after a break.
    int id;
    // Each step writes its id before searching, so a null result breaks out with id naming the
    // first missing view. For example, if addAdditionalDriver is found but closeBtn is not, id
    // holds R.id.closeBtn at the break, the remaining nine lookups never run, and the message ends
    // with closeBtn's resource name.
    missingId: {
      id = R.id.addAdditionalDriver;
      RelativeLayout addAdditionalDriver = ViewBindings.findChildViewById(rootView, id);
      if (addAdditionalDriver == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.noDriverLayout;
      RelativeLayout noDriverLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDriverLayout == null) {
        break missingId;
      }

      id = R.id.noOfSelected;
      TextView noOfSelected = ViewBindings.findChildViewById(rootView, id);
      if (noOfSelected == null) {
        break missingId;
      }

      id = R.id.randomImage;
      ImageView randomImage = ViewBindings.findChildViewById(rootView, id);
      if (randomImage == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.setSelectionBtn;
      FloatingActionButton setSelectionBtn = ViewBindings.findChildViewById(rootView, id);
      if (setSelectionBtn == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new FragmentAdditionDriverListBinding((RelativeLayout) rootView, addAdditionalDriver,
          closeBtn, noDriverLayout, noOfSelected, randomImage, recycleView, setSelectionBtn, text1,
          text2, textView12, toolbar);
    }
    // Converts the numeric id into its full resource name so the NullPointerException message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
