/*
 * Holds typed references to the views of the activity_messages_ac layout: a list, two progress
 * indicators, a text view for the empty-list case, a menu image and a container. inflate inflates
 * the layout and passes the root to bind. bind looks up each view by ID in constructor order and
 * throws a NullPointerException naming the first ID it cannot find. Otherwise it builds the
 * binding with the root cast to ConstraintLayout.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

public final class ActivityMessagesAcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * This class only stores the reference to the list. Setting its adapter and layout manager is
   * left to the caller.
   */
  @NonNull
  public final RecyclerView messageRV;

  @NonNull
  public final ImageView navMenu;

  @NonNull
  public final TextView noRecordFoundTV;

  /**
   * Bound from the ID progressBar, which is a different ID from progress_bar behind progressBar1.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Bound from the ID progress_bar. Its plain name would clash with the progressBar field, so this
   * field carries a numeric suffix.
   */
  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final TextView textView12;

  /**
   * Called only from bind with every view already found. progressBar and progressBar1 share a
   * type, so swapping them in the call would compile and bind each to the other's view.
   */
  private ActivityMessagesAcBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull RecyclerView messageRV,
      @NonNull ImageView navMenu, @NonNull TextView noRecordFoundTV,
      @NonNull ProgressBar progressBar, @NonNull ProgressBar progressBar1,
      @NonNull TextView textView12) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.messageRV = messageRV;
    this.navMenu = navMenu;
    this.noRecordFoundTV = noRecordFoundTV;
    this.progressBar = progressBar;
    this.progressBar1 = progressBar1;
    this.textView12 = textView12;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessagesAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessagesAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root itself when asked. A true attachToParent
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_messages_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessagesAcBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's ID.
    int id;
    missingId: {
      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.messageRV;
      RecyclerView messageRV = ViewBindings.findChildViewById(rootView, id);
      if (messageRV == null) {
        break missingId;
      }

      // The XML ID is nav_menu, while the local variable and field are named navMenu.
      id = R.id.nav_menu;
      ImageView navMenu = ViewBindings.findChildViewById(rootView, id);
      if (navMenu == null) {
        break missingId;
      }

      id = R.id.noRecordFoundTV;
      TextView noRecordFoundTV = ViewBindings.findChildViewById(rootView, id);
      if (noRecordFoundTV == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Looks up a separate ID from the one above. The two progress views are distinct, and each
      // one must be present.
      id = R.id.progress_bar;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException after
      // all lookups have passed.
      return new ActivityMessagesAcBinding((ConstraintLayout) rootView, constraintLayout2,
          messageRV, navMenu, noRecordFoundTV, progressBar, progressBar1, textView12);
    }
    // Builds the error message from the resource name of the first missing ID, in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
