/*
 * Holds typed references to the four views with IDs in the fragment_doucment_registration layout,
 * which has a RelativeLayout root. inflate builds the tree and passes its root to bind; bind finds
 * documentRV, heading, login_progress and skip in that order and throws a NullPointerException
 * naming the first one absent, so a returned instance has all four set.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

public final class FragmentDoucmentRegistrationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView documentRV;

  @NonNull
  public final TextView heading;

  /**
   * R.id.login_progress is also bound by the detail registration binding; this field holds
   * whatever bind finds under the root it received.
   */
  @NonNull
  public final ProgressBar loginProgress;

  @NonNull
  public final TextView skip;

  private FragmentDoucmentRegistrationBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView documentRV, @NonNull TextView heading,
      @NonNull ProgressBar loginProgress, @NonNull TextView skip) {
    this.rootView = rootView;
    this.documentRV = documentRV;
    this.heading = heading;
    this.loginProgress = loginProgress;
    this.skip = skip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoucmentRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoucmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the check below, so the returned root is the layout's own top view; a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_doucment_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoucmentRegistrationBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported.
    int id;
    // Example: if heading is missing, id equals R.id.heading when the break runs, login_progress
    // and skip are never looked up, and the message names heading.
    missingId: {
      id = R.id.documentRV;
      RecyclerView documentRV = ViewBindings.findChildViewById(rootView, id);
      if (documentRV == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.login_progress;
      ProgressBar loginProgress = ViewBindings.findChildViewById(rootView, id);
      if (loginProgress == null) {
        break missingId;
      }

      id = R.id.skip;
      TextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast requires a RelativeLayout root,
      // matching getRoot.
      return new FragmentDoucmentRegistrationBinding((RelativeLayout) rootView, documentRV, heading,
          loginProgress, skip);
    }
    // id still holds the failed lookup's constant, turned here into a readable resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
