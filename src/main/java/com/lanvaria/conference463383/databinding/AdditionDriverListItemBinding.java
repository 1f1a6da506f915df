/*
 * Binds a list item whose root is a CardView and exposes eleven child views, among them driver
 * text fields, an edit button, delete controls, a nested card and a SwipeRevealLayout. The inflate
 * overloads inflate the item layout, add it to the parent only when asked, and call bind. bind
 * looks each child up by id in a fixed order and stops at the first one absent, throwing with that
 * view's resource name. A successful bind therefore leaves every field non-null.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.lanvaria.conference463383.R;

public final class AdditionDriverListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView additionalDriverName;

  @NonNull
  public final TextView additionalDriverPN;

  @NonNull
  public final TextView additionalDriverWar;

  /**
   * Typed as a RelativeLayout rather than a Button, so listeners attach to the layout itself.
   */
  @NonNull
  public final RelativeLayout deleteBtn;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final RelativeLayout deleteLayout;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final AppCompatButton editButton;

  @NonNull
  public final ImageView iconTaker;

  /**
   * A CardView nested inside the root CardView and found by its own id. It is a different view
   * from rootView.
   */
  @NonNull
  public final CardView imageCardView;

  @NonNull
  public final SwipeRevealLayout swipeLayoutMatch;

  private AdditionDriverListItemBinding(@NonNull CardView rootView,
      @NonNull TextView additionalDriverName, @NonNull TextView additionalDriverPN,
      @NonNull TextView additionalDriverWar, @NonNull RelativeLayout deleteBtn,
      @NonNull ImageView deleteIcon, @NonNull RelativeLayout deleteLayout,
      @NonNull TextView deleteText, @NonNull AppCompatButton editButton,
      @NonNull ImageView iconTaker, @NonNull CardView imageCardView,
      @NonNull SwipeRevealLayout swipeLayoutMatch) {
    this.rootView = rootView;
    this.additionalDriverName = additionalDriverName;
    this.additionalDriverPN = additionalDriverPN;
    this.additionalDriverWar = additionalDriverWar;
    this.deleteBtn = deleteBtn;
    this.deleteIcon = deleteIcon;
    this.deleteLayout = deleteLayout;
    this.deleteText = deleteText;
    this.editButton = editButton;
    this.iconTaker = iconTaker;
    this.imageCardView = imageCardView;
    this.swipeLayoutMatch = swipeLayoutMatch;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdditionDriverListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdditionDriverListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the item's CardView. The parent, when given,
    // only provides layout params.
    View root = inflater.inflate(R.layout.addition_driver_list_item, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdditionDriverListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that was not
    // found. Example: if the layout lacks R.id.deleteIcon, the first four lookups succeed, id
    // becomes R.id.deleteIcon, the null check breaks, and the exception message ends with that
    // id's resource name.
    missingId: {
      id = R.id.additionalDriverName;
      TextView additionalDriverName = ViewBindings.findChildViewById(rootView, id);
      if (additionalDriverName == null) {
        break missingId;
      }

      id = R.id.additionalDriverPN;
      TextView additionalDriverPN = ViewBindings.findChildViewById(rootView, id);
      if (additionalDriverPN == null) {
        break missingId;
      }

      id = R.id.additionalDriverWar;
      TextView additionalDriverWar = ViewBindings.findChildViewById(rootView, id);
      if (additionalDriverWar == null) {
        break missingId;
      }

      id = R.id.deleteBtn;
      RelativeLayout deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.deleteIcon;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.deleteLayout;
      RelativeLayout deleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.deleteText;
      TextView deleteText = ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.editButton;
      AppCompatButton editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      // The resource id is icon_taker while the field is iconTaker, and swipe_layout_match
      // likewise maps to swipeLayoutMatch. Renaming the id in the layout means changing this
      // lookup too.
      id = R.id.icon_taker;
      ImageView iconTaker = ViewBindings.findChildViewById(rootView, id);
      if (iconTaker == null) {
        break missingId;
      }

      id = R.id.imageCardView;
      CardView imageCardView = ViewBindings.findChildViewById(rootView, id);
      if (imageCardView == null) {
        break missingId;
      }

      id = R.id.swipe_layout_match;
      SwipeRevealLayout swipeLayoutMatch = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayoutMatch == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found views. The cast fails if the layout root is not
      // a CardView.
      return new AdditionDriverListItemBinding((CardView) rootView, additionalDriverName,
          additionalDriverPN, additionalDriverWar, deleteBtn, deleteIcon, deleteLayout, deleteText,
          editButton, iconTaker, imageCardView, swipeLayoutMatch);
    }
    // getResourceName returns the full package:type/entry name and throws
    // Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
