/*
 * Binds the activity_chat layout, exposing its root ConstraintLayout and one required
 * AppCompatButton, closeChat. Either inflate method builds the tree and passes its root to bind.
 * bind looks up closeChat below the root and then either builds the binding or throws a
 * NullPointerException naming the missing id.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton closeChat;

  private ActivityChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton closeChat) {
    this.rootView = rootView;
    this.closeChat = closeChat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, root is the inflated ConstraintLayout rather than the parent; a
    // true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.closeChat;
      // A view with this id that is not an AppCompatButton throws ClassCastException here instead
      // of the missing-view error.
      AppCompatButton closeChat = ViewBindings.findChildViewById(rootView, id);
      if (closeChat == null) {
        break missingId;
      }

      return new ActivityChatBinding((ConstraintLayout) rootView, closeChat);
    }
    // Only R.id.closeChat can be in id when this runs, so the message always ends in id/closeChat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
