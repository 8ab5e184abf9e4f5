/*
 * Data binding uses this mapper to find the generated binding class for a layout. A static table
 * assigns each of nine layout resource IDs a local index from 1 to 9. The single-view
 * getDataBinder looks up that index, checks that the root view's tag is exactly "layout/<name>_0",
 * and builds the matching binding class. Layouts not in the table yield null. collectDependencies
 * declares one further mapper from the baseAdapters package. The array variant never builds a
 * binding: it returns null or throws.
 */
package com.pelridor.fast;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelridor.fast.databinding.ActivityMainBindingImpl;
import com.pelridor.fast.databinding.ActivityManyBindingImpl;
import com.pelridor.fast.databinding.ActivityResultBindingImpl;
import com.pelridor.fast.databinding.ActivitySetBindingImpl;
import com.pelridor.fast.databinding.ActivityStartBindingImpl;
import com.pelridor.fast.databinding.AdLeftAndRightBindingImpl;
import com.pelridor.fast.databinding.AdTopAndBottomBindingImpl;
import com.pelridor.fast.databinding.DialogRotateBindingImpl;
import com.pelridor.fast.databinding.ItemServersBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * SparseIntArray.get returns 0 for a missing key. Indices therefore start at 1, and 0 means
     * the layout does not belong to this mapper.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_many, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_result, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_left_and_right, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_top_and_bottom, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rotate, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_servers, 9);
    }

    @Override // androidx.databinding.DataBinderMapper
    public final List<DataBinderMapper> collectDependencies() {
        // Sized for its single entry.
        ArrayList<DataBinderMapper> dependencies = new ArrayList<>(1);
        dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return dependencies;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // For example, R.layout.activity_set maps to 4 and builds ActivitySetBindingImpl, while an
        // unrelated layout maps to 0 and the method returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A layout known to this mapper must carry a tag; a null tag throws instead of
            // returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            } else if (localizedLayoutId == 1) {
                if ("layout/activity_main_0".equals(tag)) {
                    return new ActivityMainBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            } else if (localizedLayoutId == 2) {
                if ("layout/activity_many_0".equals(tag)) {
                    return new ActivityManyBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_many is invalid. Received: " + tag);
            } else if (localizedLayoutId == 3) {
                if ("layout/activity_result_0".equals(tag)) {
                    return new ActivityResultBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_result is invalid. Received: " + tag);
            } else if (localizedLayoutId == 4) {
                if ("layout/activity_set_0".equals(tag)) {
                    return new ActivitySetBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_set is invalid. Received: " + tag);
            } else if (localizedLayoutId == 5) {
                if ("layout/activity_start_0".equals(tag)) {
                    return new ActivityStartBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
            } else if (localizedLayoutId == 6) {
                if ("layout/ad_left_and_right_0".equals(tag)) {
                    return new AdLeftAndRightBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for ad_left_and_right is invalid. Received: " + tag);
            } else if (localizedLayoutId == 7) {
                if ("layout/ad_top_and_bottom_0".equals(tag)) {
                    return new AdTopAndBottomBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for ad_top_and_bottom is invalid. Received: " + tag);
            } else if (localizedLayoutId == 8) {
                if ("layout/dialog_rotate_0".equals(tag)) {
                    return new DialogRotateBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_rotate is invalid. Received: " + tag);
            } else if (localizedLayoutId != 9) {
                return null;
            } else {
                if ("layout/item_servers_0".equals(tag)) {
                    return new ItemServersBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_servers is invalid. Received: " + tag);
            }
        } else {
            return null;
        }
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // views.length is tested first so views[0] is never read on an empty array. Null is
        // returned for an empty array, an unknown layout or a tagged first view.
        if (views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        // Reached only for a known layout whose first view has no tag.
        throw new RuntimeException("view must have a tag");
    }
}
