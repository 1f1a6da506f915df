/*
 * Holds typed references to the views of the inappalert_layout resource so callers can reach its
 * children without repeated lookups. A caller either inflates the layout through one of the two
 * inflate overloads, which both end in bind, or passes an already inflated root straight to bind.
 * bind resolves the children in a fixed order and builds the object only when all of them are
 * found; otherwise it throws, so a returned instance never holds a null field. The root must be a
 * ConstraintLayout, and getRoot hands that same object back to the caller.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class InappalertLayoutBinding implements ViewBinding {
  /**
   * The inflated root, kept private and reachable only through getRoot; it is the same object that
   * was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView VideoWithTextmxg;

  @NonNull
  public final ImageView alertType;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ConstraintLayout constraintLayout14;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final CardView imageLayout;

  @NonNull
  public final ConstraintLayout imageWithTextLayout;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgVideo;

  @NonNull
  public final TextView imgVideoTitle;

  @NonNull
  public final ImageView imgWithText;

  @NonNull
  public final TextView imgWithTextTitle;

  @NonNull
  public final TextView imgWithTextmxg;

  @NonNull
  public final TextView mxg;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ConstraintLayout textLayout;

  @NonNull
  public final TextView title;

  /**
   * Player view from the androidyoutubeplayer library; the binding only stores the reference and
   * neither initialises nor releases the player, so no player lifecycle work happens here.
   */
  @NonNull
  public final YouTubePlayerView video;

  @NonNull
  public final ConstraintLayout videoWithTextLayout;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before calling it.
   */
  private InappalertLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView VideoWithTextmxg, @NonNull ImageView alertType, @NonNull ImageView closeBtn,
      @NonNull ConstraintLayout constraintLayout14, @NonNull AppCompatImageView image,
      @NonNull CardView imageLayout, @NonNull ConstraintLayout imageWithTextLayout,
      @NonNull ImageView img, @NonNull ImageView imgVideo, @NonNull TextView imgVideoTitle,
      @NonNull ImageView imgWithText, @NonNull TextView imgWithTextTitle,
      @NonNull TextView imgWithTextmxg, @NonNull TextView mxg, @NonNull ProgressBar progress,
      @NonNull ConstraintLayout textLayout, @NonNull TextView title, @NonNull YouTubePlayerView video,
      @NonNull ConstraintLayout videoWithTextLayout) {
    this.rootView = rootView;
    this.VideoWithTextmxg = VideoWithTextmxg;
    this.alertType = alertType;
    this.closeBtn = closeBtn;
    this.constraintLayout14 = constraintLayout14;
    this.image = image;
    this.imageLayout = imageLayout;
    this.imageWithTextLayout = imageWithTextLayout;
    this.img = img;
    this.imgVideo = imgVideo;
    this.imgVideoTitle = imgVideoTitle;
    this.imgWithText = imgWithText;
    this.imgWithTextTitle = imgWithTextTitle;
    this.imgWithTextmxg = imgWithTextmxg;
    this.mxg = mxg;
    this.progress = progress;
    this.textLayout = textLayout;
    this.title = title;
    this.video = video;
    this.videoWithTextLayout = videoWithTextLayout;
  }

  /**
   * Declared with the covariant ConstraintLayout return type instead of View, so callers can use
   * layout-specific methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is returned
   * detached.
   */
  @NonNull
  public static InappalertLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InappalertLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that LayoutInflater returns the layout's own root rather than the
    // parent, which is what bind must cast; the parent still supplies layout params, and attaching
    // is done by addView only when requested.
    View root = inflater.inflate(R.layout.inappalert_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InappalertLayoutBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // Any failed lookup breaks out of this labelled block past the return and falls through to the
    // throw. Because id is assigned before each lookup, after a break it still names the view that
    // was not found: if closeBtn is absent, VideoWithTextmxg and alertType are found, id is left
    // at R.id.closeBtn, and the exception names that id.
    missingId: {
      id = R.id.VideoWithTextmxg;
      // findChildViewById searches the root's descendants and returns null when the id is absent,
      // which is what these null checks rely on.
      TextView VideoWithTextmxg = ViewBindings.findChildViewById(rootView, id);
      if (VideoWithTextmxg == null) {
        break missingId;
      }

      id = R.id.alertType;
      ImageView alertType = ViewBindings.findChildViewById(rootView, id);
      if (alertType == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.constraintLayout14;
      ConstraintLayout constraintLayout14 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout14 == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      CardView imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.imageWithTextLayout;
      ConstraintLayout imageWithTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageWithTextLayout == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgVideo;
      ImageView imgVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgVideo == null) {
        break missingId;
      }

      id = R.id.imgVideoTitle;
      TextView imgVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoTitle == null) {
        break missingId;
      }

      id = R.id.imgWithText;
      ImageView imgWithText = ViewBindings.findChildViewById(rootView, id);
      if (imgWithText == null) {
        break missingId;
      }

      id = R.id.imgWithTextTitle;
      TextView imgWithTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgWithTextTitle == null) {
        break missingId;
      }

      id = R.id.imgWithTextmxg;
      TextView imgWithTextmxg = ViewBindings.findChildViewById(rootView, id);
      if (imgWithTextmxg == null) {
        break missingId;
      }

      id = R.id.mxg;
      TextView mxg = ViewBindings.findChildViewById(rootView, id);
      if (mxg == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.textLayout;
      ConstraintLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.video;
      // The generic result is cast to YouTubePlayerView at this assignment, so a view of another
      // class under this id fails with ClassCastException rather than returning null.
      YouTubePlayerView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      id = R.id.videoWithTextLayout;
      ConstraintLayout videoWithTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoWithTextLayout == null) {
        break missingId;
      }

      // The root cast runs only after all children are found, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new InappalertLayoutBinding((ConstraintLayout) rootView, VideoWithTextmxg, alertType,
          closeBtn, constraintLayout14, image, imageLayout, imageWithTextLayout, img, imgVideo,
          imgVideoTitle, imgWithText, imgWithTextTitle, imgWithTextmxg, mxg, progress, textLayout,
          title, video, videoWithTextLayout);
    }
    // This line is reached only through a break, so id holds the failing lookup's id;
    // getResourceName turns that int into its full resource entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
