/*
 * Wraps the item_csat layout, whose only required child is the TextView btn. inflate builds the
 * tree, and bind checks for btn before creating the binding around the ConstraintLayout root.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

public final class ItemCsatBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btn;

    private ItemCsatBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btn) {
        this.rootView = rootView;
        this.btn = btn;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCsatBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached and without layout params from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCsatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The addView step below handles attaching, never the inflater, which still uses parent to
        // build layout params; a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.item_csat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCsatBinding bind(@NonNull View rootView) {
        // With a single view there is no labeled block: the id is looked up once and, if absent,
        // its resource name goes straight into the exception.
        int id = R.id.btn;
        TextView btn = ViewBindings.findChildViewById(rootView, id);
        if (btn == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast fails with ClassCastException when bind receives a root other than a
        // ConstraintLayout.
        return new ItemCsatBinding((ConstraintLayout) rootView, btn);
    }
}
