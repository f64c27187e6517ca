/*
 * Stand-in for the data binding runtime's DataBinderMapper (data binding 3.1), which no registry
 * serves. Each module's generated DataBinderMapperImpl extends it: it turns a layout id and an
 * inflated root into that layout's binding, a root tag into a layout id, and names the mappers of
 * the modules it depends on through collectDependencies.
 */
package android.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    /**
     * The mappers of the modules this one depends on; DataBindingUtil asks them too. None by
     * default.
     */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
