/*
 * Wraps the views of the dialog_layout_v3 layout, adding an ImageView called crossBtn to the two
 * buttons, two text views, icon and inner layout. The inflate overloads produce the root view and
 * pass it to bind, which fills every field in one pass or throws. Because the binding is only
 * built after all lookups succeed, a caller never receives a partly filled object. dialogLayout is
 * the root view itself and is not a separate child.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

public final class DialogLayoutV3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final ImageView crossBtn;

  @NonNull
  public final TextView dialogDescTv;

  @NonNull
  public final TextView dialogHeadingTv;

  @NonNull
  public final ImageView dialogIconIv;

  @NonNull
  public final RelativeLayout dialogLayout;

  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final Button okBtn;

  /**
   * The arguments arrive in bind's lookup order. Swapping two of the same type, such as the two
   * TextViews, would still compile, so the order must be kept in line with the call in bind.
   */
  private DialogLayoutV3Binding(@NonNull RelativeLayout rootView, @NonNull Button cancelBtn,
      @NonNull ImageView crossBtn, @NonNull TextView dialogDescTv,
      @NonNull TextView dialogHeadingTv, @NonNull ImageView dialogIconIv,
      @NonNull RelativeLayout dialogLayout, @NonNull RelativeLayout infoLayout,
      @NonNull Button okBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.crossBtn = crossBtn;
    this.dialogDescTv = dialogDescTv;
    this.dialogHeadingTv = dialogHeadingTv;
    this.dialogIconIv = dialogIconIv;
    this.dialogLayout = dialogLayout;
    this.infoLayout = infoLayout;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no parent-derived layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false here; attaching is done by hand below, so parent may be null
    // only when attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_layout_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutV3Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      // The generic return is cast to the assigned type, so a view with this id that is not a
      // Button throws ClassCastException instead of breaking out.
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      // Checked right after cancel_btn, so when crossBtn and any later view are both absent, the
      // error names crossBtn.
      id = R.id.crossBtn;
      ImageView crossBtn = ViewBindings.findChildViewById(rootView, id);
      if (crossBtn == null) {
        break missingId;
      }

      id = R.id.dialog_desc_tv;
      TextView dialogDescTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogDescTv == null) {
        break missingId;
      }

      id = R.id.dialog_heading_tv;
      TextView dialogHeadingTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogHeadingTv == null) {
        break missingId;
      }

      id = R.id.dialog_icon_iv;
      ImageView dialogIconIv = ViewBindings.findChildViewById(rootView, id);
      if (dialogIconIv == null) {
        break missingId;
      }

      // No lookup is done for dialogLayout, because findChildViewById never matches the root
      // itself; the cast requires the inflated root to be a RelativeLayout.
      RelativeLayout dialogLayout = (RelativeLayout) rootView;

      id = R.id.info_layout;
      RelativeLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      Button okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      return new DialogLayoutV3Binding((RelativeLayout) rootView, cancelBtn, crossBtn, dialogDescTv,
          dialogHeadingTv, dialogIconIv, dialogLayout, infoLayout, okBtn);
    }
    // getResourceName turns the numeric id back into its package:id/name form, for example ending
    // in id/crossBtn when that view was the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
