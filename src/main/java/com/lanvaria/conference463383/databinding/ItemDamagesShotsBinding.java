/*
 * Binds the item_damages_shots layout, a LinearLayoutCompat root holding a single required
 * ImageView, image. Either inflate overload builds the tree, and bind checks that image is present
 * before wrapping both views.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

public final class ItemDamagesShotsBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView image;

    private ItemDamagesShotsBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDamagesShotsBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns an unattached root with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDamagesShotsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater receives parent only for layout params; adding to it happens in the next
        // step, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_damages_shots, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDamagesShotsBinding bind(@NonNull View rootView) {
        // There is only one required child, so the lookup and the failure report sit inline
        // instead of inside a labeled block.
        int id = R.id.image;
        ImageView image = ViewBindings.findChildViewById(rootView, id);
        if (image == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast requires the bound root to be a LinearLayoutCompat, or it throws
        // ClassCastException.
        return new ItemDamagesShotsBinding((LinearLayoutCompat) rootView, image);
    }
}
