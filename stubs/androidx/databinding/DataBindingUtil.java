// Stand-in for androidx.databinding.DataBindingUtil (data-binding runtime, not served here): it inflates a
// layout and asks the app's mapper and its dependencies, in order, for the binding.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class DataBindingUtil {
    private static final List<DataBinderMapper> sMappers = new ArrayList<>();

    static {
        // In this stub the mappers come only from the app's test mapper and its dependencies, and
        // every lookup passes a null component; the library passes its default component, which
        // setDefaultComponent sets.
        addMapper(new com.zalnerex.mbti.heart.test.DataBinderMapperImpl());
    }

    private static void addMapper(DataBinderMapper mapper) {
        for (DataBinderMapper m : sMappers) {
            if (m.getClass() == mapper.getClass()) return;
        }
        sMappers.add(mapper);
        for (DataBinderMapper dep : mapper.collectDependencies()) addMapper(dep);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent) {
        boolean useChildren = parent != null && attachToParent;
        int start = useChildren ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (!useChildren) return bind(new View[]{view}, layoutId);
        View[] views = new View[parent.getChildCount() - start];
        for (int i = 0; i < views.length; i++) views[i] = parent.getChildAt(start + i);
        return bind(views, layoutId);
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T bind(View[] views, int layoutId) {
        for (DataBinderMapper m : sMappers) {
            ViewDataBinding b = views.length == 1 ? m.getDataBinder(null, views[0], layoutId)
                    : m.getDataBinder(null, views, layoutId);
            if (b != null) return (T) b;
        }
        return null;
    }
}
