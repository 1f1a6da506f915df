/*
 * Declares the typed data-binding holder for the sent-message item layout, exposing seven child
 * views (two images, two cards, a RelativeLayout and two text views) as final fields set once in
 * the constructor. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.itemsenderview, and both bind overloads go through ViewDataBinding.bind with that same
 * layout id. Overloads without a component argument supply DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated overload that takes one.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvaria.conference463383.R;

public abstract class ItemSendMsgBindingView extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final CardView imageCardView;

  @NonNull
  public final AppCompatImageView imgMap;

  @NonNull
  public final RelativeLayout laycolor;

  @NonNull
  public final CardView mapViewCard;

  @NonNull
  public final TextView mymessage;

  @NonNull
  public final TextView mytime;

  /**
   * _localFieldCount tells the base class how many observable fields to track;
   * ItemSendMsgBindingViewImpl passes 0.
   */
  protected ItemSendMsgBindingView(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image, CardView imageCardView, AppCompatImageView imgMap,
      RelativeLayout laycolor, CardView mapViewCard, TextView mymessage, TextView mytime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.imageCardView = imageCardView;
    this.imgMap = imgMap;
    this.laycolor = laycolor;
    this.mapViewCard = mapViewCard;
    this.mymessage = mymessage;
    this.mytime = mytime;
  }

  @NonNull
  public static ItemSendMsgBindingView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSendMsgBindingView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A true attachToRoot adds the inflated view to root, so root must then be non-null.
    return ViewDataBinding.<ItemSendMsgBindingView>inflateInternal(inflater, R.layout.itemsenderview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSendMsgBindingView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSendMsgBindingView inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemSendMsgBindingView>inflateInternal(inflater, R.layout.itemsenderview, null, false, component);
  }

  public static ItemSendMsgBindingView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSendMsgBindingView bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from itemsenderview, because the base bind looks the
    // binding up by that layout id.
    return (ItemSendMsgBindingView)bind(component, view, R.layout.itemsenderview);
  }
}
