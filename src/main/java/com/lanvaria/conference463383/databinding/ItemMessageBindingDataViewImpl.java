/*
 * Concrete binding for the othersenderitems layout; it has no variables or expressions, so binding
 * only tracks a dirty flag. Construction calls mapBindings to walk the view tree into an array of
 * eight slots. Slot 0 is the root, and the static id table places the seven views with ids into
 * slots 1 to 7. The slots are then cast into the superclass fields. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the instance lock.
 */
package com.lanvaria.conference463383.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvaria.conference463383.R;

public class ItemMessageBindingDataViewImpl extends ItemMessageBindingDataView {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the bindings array; for example, R.id.image maps to slot 5,
    // which becomes the field image.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nameother, 1);
    sViewsWithIds.put(R.id.mapViewCard, 2);
    sViewsWithIds.put(R.id.imgMap, 3);
    sViewsWithIds.put(R.id.imageCardView, 4);
    sViewsWithIds.put(R.id.image, 5);
    sViewsWithIds.put(R.id.messageother, 6);
    sViewsWithIds.put(R.id.othertime, 7);
  }

  /**
   * Starts with every bit set, so hasPendingBindings reports true even before invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public ItemMessageBindingDataViewImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots are needed: slot 0 for the root and slots 1 to 7 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ItemMessageBindingDataViewImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed local fields. Slot 0, the root, becomes laycolor as a RelativeLayout, and the
    // other slots follow the id table.
    super(bindingComponent, root, 0
      , (AppCompatImageView) bindings[5]
      , (CardView) bindings[4]
      , (AppCompatImageView) bindings[3]
      , (RelativeLayout) bindings[0]
      , (CardView) bindings[2]
      , (TextView) bindings[6]
      , (TextView) bindings[1]
      , (TextView) bindings[7]
      );
    // Clears the layout tag that mapBindings read from the root. setRootTag then records this
    // binding on the root view.
    this.laycolor.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough to mark that a rebind is needed; requestRebind then schedules
        // executeBindings.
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
    // Reports any variable id as set, and the value is not stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields are registered, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // There are no expressions to apply, so running bindings only clears the dirty flag; after
    // this, hasPendingBindings returns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
