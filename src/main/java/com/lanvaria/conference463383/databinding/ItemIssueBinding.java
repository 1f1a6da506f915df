/*
 * Binds the item_issue layout: a ConstraintLayout root holding a TextView, issueTitle, and a
 * CheckBox, rb. inflate builds the tree, and bind resolves issueTitle then rb, throwing with the
 * name of the first one missing.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

public final class ItemIssueBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView issueTitle;

    @NonNull
    public final CheckBox rb;

    private ItemIssueBinding(@NonNull ConstraintLayout rootView, @NonNull TextView issueTitle,
            @NonNull CheckBox rb) {
        this.rootView = rootView;
        this.issueTitle = issueTitle;
        this.rb = rb;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemIssueBinding inflate(@NonNull LayoutInflater inflater) {
        // Unattached inflation; the caller places the root in a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIssueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; the branch below does, and it needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_issue, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIssueBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.issueTitle;
            TextView issueTitle = ViewBindings.findChildViewById(rootView, id);
            if (issueTitle == null) {
                break missingId;
            }

            id = R.id.rb;
            // rb must be a CheckBox here; a view with this id of another type fails at this
            // assignment with ClassCastException. This binding therefore does not fit
            // item_issue_list, where rb is an ImageView.
            CheckBox rb = ViewBindings.findChildViewById(rootView, id);
            if (rb == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast fails with ClassCastException.
            return new ItemIssueBinding((ConstraintLayout) rootView, issueTitle, rb);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
