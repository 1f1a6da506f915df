/*
 * Gives typed access to the item_damages layout: three TextViews and a nested RecyclerView under a
 * LinearLayoutCompat root. inflate produces the tree, and bind resolves the four children in the
 * order issue, issueDes, issueTitle, rvChild, building the binding only when all are found.
 * Nothing here configures rvChild; any adapter or layout manager must be attached by the caller.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

public final class ItemDamagesBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final TextView issue;

    @NonNull
    public final TextView issueDes;

    @NonNull
    public final TextView issueTitle;

    @NonNull
    public final RecyclerView rvChild;

    private ItemDamagesBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView issue,
            @NonNull TextView issueDes, @NonNull TextView issueTitle,
            @NonNull RecyclerView rvChild) {
        this.rootView = rootView;
        this.issue = issue;
        this.issueDes = issueDes;
        this.issueTitle = issueTitle;
        this.rvChild = rvChild;
    }

    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDamagesBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation; the caller must place getRoot in a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDamagesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; if attachToParent is true, the step below adds the root and
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.item_damages, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDamagesBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup so the exception after this block can name the first
        // missing view; for example, if only rvChild is absent, the message carries the name of
        // R.id.rvChild.
        missingId: {
            id = R.id.issue;
            TextView issue = ViewBindings.findChildViewById(rootView, id);
            if (issue == null) {
                break missingId;
            }

            id = R.id.issueDes;
            TextView issueDes = ViewBindings.findChildViewById(rootView, id);
            if (issueDes == null) {
                break missingId;
            }

            id = R.id.issueTitle;
            TextView issueTitle = ViewBindings.findChildViewById(rootView, id);
            if (issueTitle == null) {
                break missingId;
            }

            id = R.id.rvChild;
            RecyclerView rvChild = ViewBindings.findChildViewById(rootView, id);
            if (rvChild == null) {
                break missingId;
            }

            // Fails with ClassCastException if the root passed to bind is not a
            // LinearLayoutCompat.
            return new ItemDamagesBinding((LinearLayoutCompat) rootView, issue, issueDes, issueTitle,
                    rvChild);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
