/*
 * Abstract data-binding base for the selected_dates layout, exposing its single dates TextView,
 * which the generated subclass supplies through the constructor. Every inflate and bind overload
 * ends in a ViewDataBinding call with R.layout.selected_dates. When the caller passes no
 * component, DataBindingUtil's default component is used.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvaria.conference463383.R;

public abstract class CalanderDates extends ViewDataBinding {
  @NonNull
  public final TextView dates;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the dates field is fixed here for the
   * binding's lifetime.
   */
  protected CalanderDates(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dates) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dates = dates;
  }

  @NonNull
  public static CalanderDates inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalanderDates inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot and component are forwarded unchanged, and the layout id chooses which
    // generated binding is built.
    return ViewDataBinding.<CalanderDates>inflateInternal(inflater, R.layout.selected_dates, root, attachToRoot, component);
  }

  @NonNull
  public static CalanderDates inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalanderDates inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and unattached, so the caller adds the root to a container itself.
    return ViewDataBinding.<CalanderDates>inflateInternal(inflater, R.layout.selected_dates, null, false, component);
  }

  public static CalanderDates bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalanderDates bind(@NonNull View view, @Nullable Object component) {
    // bind returns a general ViewDataBinding, which is cast back to this type for the caller.
    return (CalanderDates)bind(component, view, R.layout.selected_dates);
  }
}
