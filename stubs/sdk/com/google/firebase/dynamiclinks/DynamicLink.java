// Part of the Firebase Dynamic Links stand-in (see FirebaseDynamicLinks.java).
package com.google.firebase.dynamiclinks;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Its short link is the long link unchanged; Firebase shortens it.
 */
public final class DynamicLink {
    private DynamicLink() {}

    public static final class Builder {
        private Uri longLink = Uri.EMPTY;

        public Builder setLongLink(Uri link) {
            longLink = link;
            return this;
        }

        public Task<ShortDynamicLink> buildShortDynamicLink() {
            final Uri link = longLink;
            return Tasks.forResult(() -> link);
        }
    }
}
