/*
 * Binds the fragment_ezhire layout, which holds a RecyclerView for booking history, a spinner, a
 * progress bar, an empty-state text and an image inside a ConstraintLayout root. Callers obtain an
 * instance through inflate, which inflates the layout and hands its root to bind, or through bind
 * on an existing view. bind looks up the six children in declaration order and throws naming the
 * first id it cannot find. Showing or hiding the progress bar and the empty-state text is left to
 * the caller through the exposed fields.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

public final class FragmentEzhireBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the view is bound here; any adapter and layout manager must be set on it by the caller
   * before it shows rows.
   */
  @NonNull
  public final RecyclerView bookingHistoryRV;

  /**
   * A nested ConstraintLayout bound as a field in its own right; its children are looked up from
   * the root, not from this view.
   */
  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final ImageView locationIV;

  @NonNull
  public final TextView noRecordFoundTV;

  /**
   * Holds the view whose layout id is progress_bar, with the underscore removed in the field name.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * AppCompatSpinner with no adapter or listener attached here, so it shows nothing until the
   * caller supplies them.
   */
  @NonNull
  public final AppCompatSpinner rentingSP;

  /**
   * Private; bind passes it only non-null views, which makes every field safe to dereference
   * without checks.
   */
  private FragmentEzhireBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView bookingHistoryRV, @NonNull ConstraintLayout constraintLayout8,
      @NonNull ImageView locationIV, @NonNull TextView noRecordFoundTV,
      @NonNull ProgressBar progressBar, @NonNull AppCompatSpinner rentingSP) {
    this.rootView = rootView;
    this.bookingHistoryRV = bookingHistoryRV;
    this.constraintLayout8 = constraintLayout8;
    this.locationIV = locationIV;
    this.noRecordFoundTV = noRecordFoundTV;
    this.progressBar = progressBar;
    this.rentingSP = rentingSP;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEzhireBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEzhireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so bind receives the layout
    // root; attaching is done by the check below.
    View root = inflater.inflate(R.layout.fragment_ezhire, parent, false);
    if (attachToParent) {
      // This path needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEzhireBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error path while id still
    // names that view.
    missingId: {
      id = R.id.bookingHistoryRV;
      RecyclerView bookingHistoryRV = ViewBindings.findChildViewById(rootView, id);
      if (bookingHistoryRV == null) {
        break missingId;
      }

      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = R.id.locationIV;
      ImageView locationIV = ViewBindings.findChildViewById(rootView, id);
      if (locationIV == null) {
        break missingId;
      }

      id = R.id.noRecordFoundTV;
      TextView noRecordFoundTV = ViewBindings.findChildViewById(rootView, id);
      if (noRecordFoundTV == null) {
        break missingId;
      }

      // The id differs from the field name: the lookup uses progress_bar, so an error message here
      // ends in id/progress_bar.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rentingSP;
      AppCompatSpinner rentingSP = ViewBindings.findChildViewById(rootView, id);
      if (rentingSP == null) {
        break missingId;
      }

      // Requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException at this cast.
      return new FragmentEzhireBinding((ConstraintLayout) rootView, bookingHistoryRV,
          constraintLayout8, locationIV, noRecordFoundTV, progressBar, rentingSP);
    }
    // Turns the failed int id into its resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
