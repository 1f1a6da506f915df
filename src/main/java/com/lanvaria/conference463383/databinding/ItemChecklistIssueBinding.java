/*
 * Binds the item_checklist_issue_ layout. inflate creates the tree, and bind looks up greenClick,
 * issueTitle and redCross in that order, failing fast on the first one that is absent. The root
 * must be a LinearLayoutCompat, and the resulting fields are fixed for the life of the object.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

public final class ItemChecklistIssueBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView greenClick;

    @NonNull
    public final TextView issueTitle;

    @NonNull
    public final ImageView redCross;

    private ItemChecklistIssueBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ImageView greenClick, @NonNull TextView issueTitle,
            @NonNull ImageView redCross) {
        this.rootView = rootView;
        this.greenClick = greenClick;
        this.issueTitle = issueTitle;
        this.redCross = redCross;
    }

    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChecklistIssueBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form that leaves the new root unattached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChecklistIssueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false for the inflater; the explicit addView below does the attaching
        // and needs a non-null parent when attaching is requested.
        View root = inflater.inflate(R.layout.item_checklist_issue_, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChecklistIssueBinding bind(@NonNull View rootView) {
        int id;
        // The three lookups run in order inside this block; any null breaks out with id set to the
        // view that failed.
        missingId: {
            id = R.id.greenClick;
            ImageView greenClick = ViewBindings.findChildViewById(rootView, id);
            if (greenClick == null) {
                break missingId;
            }

            id = R.id.issueTitle;
            TextView issueTitle = ViewBindings.findChildViewById(rootView, id);
            if (issueTitle == null) {
                break missingId;
            }

            id = R.id.redCross;
            ImageView redCross = ViewBindings.findChildViewById(rootView, id);
            if (redCross == null) {
                break missingId;
            }

            // The cast assumes the layout's root type; a different root fails here with
            // ClassCastException rather than in the lookups.
            return new ItemChecklistIssueBinding((LinearLayoutCompat) rootView, greenClick,
                    issueTitle, redCross);
        }
        // The id is turned into its full resource name for the message; for example, a missing
        // redCross produces the resource name of R.id.redCross.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
