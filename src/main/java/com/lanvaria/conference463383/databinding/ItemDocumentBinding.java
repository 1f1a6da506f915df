/*
 * Gives typed access to the item_document layout: a LinearLayout root, a ConstraintLayout named
 * document1, four ImageViews and two TextViews. inflate builds the tree, and bind looks up the
 * seven children in declaration order, so the first absent one is the one reported. Fields are
 * fixed once set and are never null.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

public final class ItemDocumentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout document1;

    @NonNull
    public final ImageView fileUpload1;

    @NonNull
    public final ImageView notVerified;

    @NonNull
    public final ImageView picture1;

    @NonNull
    public final ImageView pictureDelete1;

    @NonNull
    public final TextView requiredTV;

    @NonNull
    public final TextView title;

    /**
     * Private; bind is the only caller, and it has already rejected null for every view.
     */
    private ItemDocumentBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout document1, @NonNull ImageView fileUpload1,
            @NonNull ImageView notVerified, @NonNull ImageView picture1,
            @NonNull ImageView pictureDelete1, @NonNull TextView requiredTV,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.document1 = document1;
        this.fileUpload1 = fileUpload1;
        this.notVerified = notVerified;
        this.picture1 = picture1;
        this.pictureDelete1 = pictureDelete1;
        this.requiredTV = requiredTV;
        this.title = title;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent layout params; the caller must add the root to a
        // hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false at the inflater; the branch below adds root itself and needs a
        // non-null parent when asked to attach.
        View root = inflater.inflate(R.layout.item_document, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDocumentBinding bind(@NonNull View rootView) {
        // Holds the id currently being resolved, so the code after the block knows which view was
        // missing.
        int id;
        missingId: {
            id = R.id.document1;
            ConstraintLayout document1 = ViewBindings.findChildViewById(rootView, id);
            if (document1 == null) {
                break missingId;
            }

            // The layout id is file_upload1 while the field is fileUpload1; renaming the id in the
            // layout means this constant must change with it.
            id = R.id.file_upload1;
            ImageView fileUpload1 = ViewBindings.findChildViewById(rootView, id);
            if (fileUpload1 == null) {
                break missingId;
            }

            id = R.id.notVerified;
            ImageView notVerified = ViewBindings.findChildViewById(rootView, id);
            if (notVerified == null) {
                break missingId;
            }

            id = R.id.picture1;
            ImageView picture1 = ViewBindings.findChildViewById(rootView, id);
            if (picture1 == null) {
                break missingId;
            }

            // Same mapping from underscore id to camelCase field: R.id.picture_delete1 feeds
            // pictureDelete1.
            id = R.id.picture_delete1;
            ImageView pictureDelete1 = ViewBindings.findChildViewById(rootView, id);
            if (pictureDelete1 == null) {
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

            // All seven views resolved. The root cast fails with ClassCastException unless the
            // root is a LinearLayout, not the LinearLayoutCompat used by several other item
            // layouts.
            return new ItemDocumentBinding((LinearLayout) rootView, document1, fileUpload1,
                    notVerified, picture1, pictureDelete1, requiredTV, title);
        }
        // Example: with document1 through picture1 present but picture_delete1 absent, id equals
        // R.id.picture_delete1, and its resource name ends up in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
