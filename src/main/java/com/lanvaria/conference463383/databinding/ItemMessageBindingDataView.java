/*
 * Declares the data-binding form of the othersenderitems layout: an abstract ViewDataBinding whose
 * fields hold the layout's views, filled by a subclass constructor. Each static inflate and bind
 * overload ends in ViewDataBinding's inflateInternal, or in its bind with that layout id. The
 * library then picks the concrete class registered for the layout. The overloads without a
 * component pass DataBindingUtil's default component and forward to the deprecated overloads that
 * take one.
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

public abstract class ItemMessageBindingDataView extends ViewDataBinding {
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
  public final TextView messageother;

  @NonNull
  public final TextView nameother;

  @NonNull
  public final TextView othertime;

  /**
   * Protected, so only a generated subclass supplies the views. _localFieldCount is passed to
   * ViewDataBinding to size its tracking of observed fields.
   */
  protected ItemMessageBindingDataView(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image, CardView imageCardView, AppCompatImageView imgMap,
      RelativeLayout laycolor, CardView mapViewCard, TextView messageother, TextView nameother,
      TextView othertime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.imageCardView = imageCardView;
    this.imgMap = imgMap;
    this.laycolor = laycolor;
    this.mapViewCard = mapViewCard;
    this.messageother = messageother;
    this.nameother = nameother;
    this.othertime = othertime;
  }

  @NonNull
  public static ItemMessageBindingDataView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which is whatever DataBindingUtil currently
    // holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageBindingDataView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and class selection both go through ViewDataBinding, keyed by
    // R.layout.othersenderitems. The generic parameter types the result as this class.
    return ViewDataBinding.<ItemMessageBindingDataView>inflateInternal(inflater, R.layout.othersenderitems, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageBindingDataView inflate(@NonNull LayoutInflater inflater) {
    // With no container, the root is neither attached nor given layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageBindingDataView inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMessageBindingDataView>inflateInternal(inflater, R.layout.othersenderitems, null, false, component);
  }

  public static ItemMessageBindingDataView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageBindingDataView bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data-binding mapper which concrete binding to create for the view.
    // The result is cast back to this abstract type.
    return (ItemMessageBindingDataView)bind(component, view, R.layout.othersenderitems);
  }
}
