/*
 * Binds the item_issue_list layout: a ConstraintLayout root with the TextView issueTitle and an
 * ImageView, rb. inflate produces the tree, and bind resolves the two children in that order,
 * building the binding only when both exist.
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

import com.lanvaria.conference463383.R;

public final class ItemIssueListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView issueTitle;

    @NonNull
    public final ImageView rb;

    private ItemIssueListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView issueTitle,
            @NonNull ImageView rb) {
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
    public static ItemIssueListBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the new root detached with no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIssueListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; when attachToParent is true the next step adds root to
        // parent, which must then be non-null.
        View root = inflater.inflate(R.layout.item_issue_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIssueListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.issueTitle;
            TextView issueTitle = ViewBindings.findChildViewById(rootView, id);
            if (issueTitle == null) {
                break missingId;
            }

            id = R.id.rb;
            // Here rb is typed as ImageView, unlike the CheckBox with the same id in item_issue; a
            // mismatched view type fails at this assignment with ClassCastException.
            ImageView rb = ViewBindings.findChildViewById(rootView, id);
            if (rb == null) {
                break missingId;
            }

            return new ItemIssueListBinding((ConstraintLayout) rootView, issueTitle, rb);
        }
        // If issueTitle is absent, id still equals R.id.issueTitle when control leaves the block,
        // so that name is what the message reports.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
