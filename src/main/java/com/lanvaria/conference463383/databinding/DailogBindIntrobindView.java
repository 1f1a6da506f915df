/*
 * Inflates or wraps a layout whose LinearLayout root holds a ViewPager, a DotsIndicator, a
 * floating action button and a check box labelled dontShowAgain. The inflate overloads create the
 * root and hand it to bind, which resolves the four ids in field order.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanvaria.conference463383.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * View binding for R.layout.dailog_intro. Only bind creates instances, and it throws if a view is absent,
 * so every public field is non-null.
 */
public final class DailogBindIntrobindView implements ViewBinding {
  /**
   * The root here is a LinearLayout, and bind casts to that type, so the layout's top element must
   * match.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox dontShowAgain;

  /**
   * Widget from the imported viewpagerdotsindicator library. This class only holds it and does not
   * connect it to viewPager.
   */
  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ViewPager viewPager;

  private DailogBindIntrobindView(@NonNull LinearLayout rootView, @NonNull CheckBox dontShowAgain, @NonNull DotsIndicator dotsIndicator, @NonNull FloatingActionButton fab, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.dontShowAgain = dontShowAgain;
    this.dotsIndicator = dotsIndicator;
    this.fab = fab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogBindIntrobindView inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no parent layout params and the caller must attach
    // getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogBindIntrobindView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the layout root that bind expects. A true
    // attachToParent then adds it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dailog_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogBindIntrobindView bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dontShowAgain;
      CheckBox dontShowAgain = ViewBindings.findChildViewById(rootView, id);
      if (dontShowAgain == null) {
        break missingId;
      }

      id = R.id.dotsIndicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      // viewPager is checked last. A missing pager is reported only when the check box, indicator
      // and fab were all present.
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new DailogBindIntrobindView((LinearLayout) rootView, dontShowAgain, dotsIndicator, fab, viewPager);
    }
    // Builds the message from the resource name of the id that failed, so a renamed or deleted
    // view shows up by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
