/*
 * Gives typed access to the views of the additional driver document item layout so callers avoid
 * repeated id lookups. Either inflate overload builds the view tree and passes its root to bind.
 * bind finds each required child by id and hands them all to the private constructor, or throws
 * NullPointerException naming the first id it could not find. The root card is reachable twice,
 * through getRoot() and through uploadDoc, because bind fills that field by casting the root
 * instead of searching for it.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

public final class AdditionalDriverDocumentItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final ImageView fileUpload;

  @NonNull
  public final ImageView fileUpload1;

  @NonNull
  public final TextView requiredTV;

  @NonNull
  public final TextView title;

  /**
   * Same object as rootView, so hiding it or setting a click listener on it acts on the whole item
   * card.
   */
  @NonNull
  public final CardView uploadDoc;

  @NonNull
  public final TextView visibleTitle;

  @NonNull
  public final RelativeLayout withData;

  @NonNull
  public final RelativeLayout withoutData;

  /**
   * Private, so every instance comes from bind, which passes only views it has already checked for
   * null.
   */
  private AdditionalDriverDocumentItemBinding(@NonNull CardView rootView,
      @NonNull ImageView deleteBtn, @NonNull ImageView fileUpload, @NonNull ImageView fileUpload1,
      @NonNull TextView requiredTV, @NonNull TextView title, @NonNull CardView uploadDoc,
      @NonNull TextView visibleTitle, @NonNull RelativeLayout withData,
      @NonNull RelativeLayout withoutData) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.fileUpload = fileUpload;
    this.fileUpload1 = fileUpload1;
    this.requiredTV = requiredTV;
    this.title = title;
    this.uploadDoc = uploadDoc;
    this.visibleTitle = visibleTitle;
    this.withData = withData;
    this.withoutData = withoutData;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdditionalDriverDocumentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout parameters until
    // the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdditionalDriverDocumentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here, and attaching is done by
    // addView instead; passing attachToParent true with a null parent therefore throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.additional_driver_document_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdditionalDriverDocumentItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Checks run in field order and stop at the first miss, so with both title and withData absent
    // the exception names title only.
    missingId: {
      id = R.id.deleteBtn;
      ImageView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.file_upload;
      ImageView fileUpload = ViewBindings.findChildViewById(rootView, id);
      if (fileUpload == null) {
        break missingId;
      }

      id = R.id.file_upload1;
      ImageView fileUpload1 = ViewBindings.findChildViewById(rootView, id);
      if (fileUpload1 == null) {
        break missingId;
      }

      id = R.id.requiredTV;
      TextView requiredTV = ViewBindings.findChildViewById(rootView, id);
      if (requiredTV == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A cast instead of a lookup; a root that is not a CardView throws ClassCastException here
      // rather than the missing-id error.
      CardView uploadDoc = (CardView) rootView;

      id = R.id.visible_title;
      TextView visibleTitle = ViewBindings.findChildViewById(rootView, id);
      if (visibleTitle == null) {
        break missingId;
      }

      id = R.id.withData;
      RelativeLayout withData = ViewBindings.findChildViewById(rootView, id);
      if (withData == null) {
        break missingId;
      }

      id = R.id.withoutData;
      RelativeLayout withoutData = ViewBindings.findChildViewById(rootView, id);
      if (withoutData == null) {
        break missingId;
      }

      return new AdditionalDriverDocumentItemBinding((CardView) rootView, deleteBtn, fileUpload,
          fileUpload1, requiredTV, title, uploadDoc, visibleTitle, withData, withoutData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
