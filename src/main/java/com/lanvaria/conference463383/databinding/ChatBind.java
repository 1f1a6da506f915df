/*
 * Abstract data-binding base for the fragment_chat layout. It exposes nine typed view fields: a
 * RecyclerView, an AppCompatEditText, an ImageButton, two AppCompatImageViews, two ImageViews, a
 * TextView and a ConstraintLayout. The generated subclass passes each view in through the
 * protected constructor. Every inflate and bind overload routes to ViewDataBinding with
 * R.layout.fragment_chat, using DataBindingUtil's default component unless one is given.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvaria.conference463383.R;

public abstract class ChatBind extends ViewDataBinding {
  @NonNull
  public final ImageButton btnSendview;

  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final AppCompatImageView imageAttachFile;

  @NonNull
  public final AppCompatImageView imageCurrentLocation;

  @NonNull
  public final ImageView infoIV2;

  @NonNull
  public final AppCompatEditText inputtext;

  @NonNull
  public final TextView textView12;

  /**
   * The parameter order is a contract with ChatBindImpl, which passes its bindings-array slots in
   * exactly this order, so reordering here without changing the subclass would put views in the
   * wrong fields or fail the casts.
   */
  protected ChatBind(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnSendview, RecyclerView chatList, ImageView closeBtn,
      ConstraintLayout constraintLayout2, AppCompatImageView imageAttachFile,
      AppCompatImageView imageCurrentLocation, ImageView infoIV2, AppCompatEditText inputtext,
      TextView textView12) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendview = btnSendview;
    this.chatList = chatList;
    this.closeBtn = closeBtn;
    this.constraintLayout2 = constraintLayout2;
    this.imageAttachFile = imageAttachFile;
    this.imageCurrentLocation = imageCurrentLocation;
    this.infoIV2 = infoIV2;
    this.inputtext = inputtext;
    this.textView12 = textView12;
  }

  @NonNull
  public static ChatBind inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component so callers need not use the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatBind inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded to the framework, so the framework attaches the view when asked
    // rather than this class doing it.
    return ViewDataBinding.<ChatBind>inflateInternal(inflater, R.layout.fragment_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ChatBind inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatBind inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes are ignored until it is placed in a
    // container.
    return ViewDataBinding.<ChatBind>inflateInternal(inflater, R.layout.fragment_chat, null, false, component);
  }

  public static ChatBind bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatBind bind(@NonNull View view, @Nullable Object component) {
    // Casts the general ViewDataBinding that bind returns; this holds only when the view came from
    // fragment_chat.
    return (ChatBind)bind(component, view, R.layout.fragment_chat);
  }
}
