/*
 * Inflates or wraps the activity_show_check_list layout and exposes download and menu icons, an
 * empty-record text and a PDFView. Every instance passes through bind. bind resolves download,
 * navMenu, noRecord and pdfView in that order and either returns a fully populated binding or
 * throws for the first id it cannot find.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;

import com.lanvaria.conference463383.R;

/**
 * View binding for activity_show_check_list.
 */
public final class ActivityShowCheckListBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, now typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView download;

  @NonNull
  public final ImageView navMenu;

  @NonNull
  public final TextView noRecord;

  @NonNull
  public final PDFView pdfView;

  /**
   * All arguments come from bind's successful lookups; the constructor does no checks of its own.
   */
  private ActivityShowCheckListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView download, @NonNull ImageView navMenu, @NonNull TextView noRecord, @NonNull PDFView pdfView) {
    this.rootView = rootView;
    this.download = download;
    this.navMenu = navMenu;
    this.noRecord = noRecord;
    this.pdfView = pdfView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowCheckListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root has no parent layout params until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowCheckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives the layout root and not parent. parent
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_show_check_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowCheckListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.download;
      ImageView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.navMenu;
      ImageView navMenu = ViewBindings.findChildViewById(rootView, id);
      if (navMenu == null) {
        break missingId;
      }

      id = R.id.noRecord;
      TextView noRecord = ViewBindings.findChildViewById(rootView, id);
      if (noRecord == null) {
        break missingId;
      }

      // pdfView is looked up last, so the error names it only when download, navMenu and noRecord
      // were all found.
      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      return new ActivityShowCheckListBinding((ConstraintLayout) rootView, download, navMenu, noRecord, pdfView);
    }
    // getResourceName turns the numeric id back into its qualified resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
