package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * The mapper DataBindingUtil creates at class load (the data-binding compiler generates it for
 * every app; this build has no generator): it merges the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.telsanor.barbeque.DataBinderMapperImpl());
    }

    /**
     * The app mapper builds some bindings inline (its shrinker had widened these members of
     * ViewDataBinding to public); it reaches them here, inside the library's package.
     */
    public static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, ViewDataBinding.IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    /** Links an included layout's binding to the binding that contains it. */
    public static void setContainingBinding(ViewDataBinding contained, ViewDataBinding containing) {
        containing.setContainedBinding(contained);
    }
}
