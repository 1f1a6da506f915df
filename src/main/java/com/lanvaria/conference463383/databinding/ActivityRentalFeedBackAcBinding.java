/*
 * Binds the rental feedback layout: a comment EditText, a TextInputLayout, ten AppCompatButtons
 * named one through ten, a submit button and a LinearLayout, all under a ConstraintLayout root.
 * inflate creates the tree and passes its root to bind. bind makes fourteen lookups and builds the
 * binding only if every one succeeds. Because the fields are final and public, callers read the
 * views directly and must bind again to reach a different tree.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import com.lanvaria.conference463383.R;

/**
 * View binding for activity_rental_feed_back_ac.
 */
public final class ActivityRentalFeedBackAcBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; holds whichever view was handed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText commentET;

  /**
   * The numbered buttons are separate fields, not an array, so code that touches all ten must name
   * each one.
   */
  @NonNull
  public final AppCompatButton eight;

  @NonNull
  public final AppCompatButton five;

  @NonNull
  public final AppCompatButton four;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final AppCompatButton nine;

  @NonNull
  public final AppCompatButton one;

  @NonNull
  public final AppCompatButton seven;

  @NonNull
  public final AppCompatButton six;

  @NonNull
  public final AppCompatButton submitBtn;

  @NonNull
  public final AppCompatButton ten;

  @NonNull
  public final TextInputLayout textinputLayout;

  @NonNull
  public final AppCompatButton three;

  @NonNull
  public final AppCompatButton two;

  /**
   * Parameters follow the alphabetical order of the ids, not numeric order, so eight comes before
   * five and four; bind passes its arguments in that same order.
   */
  private ActivityRentalFeedBackAcBinding(@NonNull ConstraintLayout rootView, @NonNull EditText commentET, @NonNull AppCompatButton eight, @NonNull AppCompatButton five, @NonNull AppCompatButton four, @NonNull LinearLayout linearLayout6, @NonNull AppCompatButton nine, @NonNull AppCompatButton one, @NonNull AppCompatButton seven, @NonNull AppCompatButton six, @NonNull AppCompatButton submitBtn, @NonNull AppCompatButton ten, @NonNull TextInputLayout textinputLayout, @NonNull AppCompatButton three, @NonNull AppCompatButton two) {
    this.rootView = rootView;
    this.commentET = commentET;
    this.eight = eight;
    this.five = five;
    this.four = four;
    this.linearLayout6 = linearLayout6;
    this.nine = nine;
    this.one = one;
    this.seven = seven;
    this.six = six;
    this.submitBtn = submitBtn;
    this.ten = ten;
    this.textinputLayout = textinputLayout;
    this.three = three;
    this.two = two;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRentalFeedBackAcBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML's layout_ attributes on the root are not applied and the view is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRentalFeedBackAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so inflate returns the layout root; the attachToParent flag is
    // honored by the addView call below instead.
    View root = inflater.inflate(R.layout.activity_rental_feed_back_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRentalFeedBackAcBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical id order. If both four and two were missing, four is checked
    // first, so the exception names four and two is never tried.
    missingId: {
      id = R.id.commentET;
      EditText commentET = ViewBindings.findChildViewById(rootView, id);
      if (commentET == null) {
        break missingId;
      }

      id = R.id.eight;
      AppCompatButton eight = ViewBindings.findChildViewById(rootView, id);
      if (eight == null) {
        break missingId;
      }

      id = R.id.five;
      AppCompatButton five = ViewBindings.findChildViewById(rootView, id);
      if (five == null) {
        break missingId;
      }

      id = R.id.four;
      AppCompatButton four = ViewBindings.findChildViewById(rootView, id);
      if (four == null) {
        break missingId;
      }

      // linearLayout6 is required like every other view here; a tree without that id fails bind.
      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.nine;
      AppCompatButton nine = ViewBindings.findChildViewById(rootView, id);
      if (nine == null) {
        break missingId;
      }

      id = R.id.one;
      AppCompatButton one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.seven;
      AppCompatButton seven = ViewBindings.findChildViewById(rootView, id);
      if (seven == null) {
        break missingId;
      }

      id = R.id.six;
      AppCompatButton six = ViewBindings.findChildViewById(rootView, id);
      if (six == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      AppCompatButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.ten;
      AppCompatButton ten = ViewBindings.findChildViewById(rootView, id);
      if (ten == null) {
        break missingId;
      }

      id = R.id.textinputLayout;
      TextInputLayout textinputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textinputLayout == null) {
        break missingId;
      }

      id = R.id.three;
      AppCompatButton three = ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
        break missingId;
      }

      id = R.id.two;
      AppCompatButton two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      // Ten of these arguments share the type AppCompatButton, so swapping two of them still
      // compiles but wires the wrong view to a field.
      return new ActivityRentalFeedBackAcBinding((ConstraintLayout) rootView, commentET, eight, five, four, linearLayout6, nine, one, seven, six, submitBtn, ten, textinputLayout, three, two);
    }
    // Only reached through a break, after which id holds the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
