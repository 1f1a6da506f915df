/*
 * Concrete binding for fragment_chat that collects its ten views once through mapBindings and then
 * binds no data. sViewsWithIds gives each of the nine child ids a slot from 1 to 9, and slot 0 is
 * the root LinearLayoutCompat. The constructor hands those slots to ChatBind in that class's
 * parameter order. The dirty flag, guarded by the object's lock, only tracks whether a rebind is
 * pending.
 */
package com.lanvaria.conference463383.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanvaria.conference463383.R;

public class ChatBindImpl extends ChatBind {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each id maps to its index in the bindings array; index 0 is reserved for the root, so
        // child slots start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout2, 1);
        sViewsWithIds.put(R.id.textView12, 2);
        sViewsWithIds.put(R.id.closeBtn, 3);
        sViewsWithIds.put(R.id.infoIV2, 4);
        sViewsWithIds.put(R.id.chatList, 5);
        sViewsWithIds.put(R.id.imageCurrentLocation, 6);
        sViewsWithIds.put(R.id.imageAttachFile, 7);
        sViewsWithIds.put(R.id.inputtext, 8);
        sViewsWithIds.put(R.id.btnSendview, 9);
    }


    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public ChatBindImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the root plus the nine mapped views, so any new slot number here must stay below
        // this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ChatBindImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match ChatBind's constructor: btnSendview comes from slot 9 first
        // and textView12 from slot 2 last, and 0 means no observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // The cast fails with ClassCastException if the layout's root is not a LinearLayoutCompat.
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with the single bit in use and triggers a
                // rebind request.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so every id is accepted without effect and reported
        // as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate; clearing the flag is all that ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
