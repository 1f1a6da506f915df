// Stand-in for the class that the data-binding annotation processor generates in a Gradle build (there is no such
// processor in this Maven build): DataBindingUtil looks it up to turn an inflated layout into its binding class.
// It maps the app's data-binding layouts (roots tagged "layout/<name>_0") to the binding classes written for them.
package androidx.databinding;

import android.view.View;

import com.lanvaria.conference463383.R;
import com.lanvaria.conference463383.databinding.AdditionalDriverBindDataViewsImpl;
import com.lanvaria.conference463383.databinding.CalanderDatesImpl;
import com.lanvaria.conference463383.databinding.ChatBindImpl;
import com.lanvaria.conference463383.databinding.DailogBindCalanderDatesViewImpl;
import com.lanvaria.conference463383.databinding.ItemMessageBindingDataViewImpl;
import com.lanvaria.conference463383.databinding.ItemSendMsgBindingViewImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Unlike the generated mapper, which throws when the root's tag does not match the layout,
        // this never checks the view's tag.
        if (layoutId == R.layout.fragment_chat) return new ChatBindImpl(component, view);
        if (layoutId == R.layout.othersenderitems) return new ItemMessageBindingDataViewImpl(component, view);
        if (layoutId == R.layout.itemsenderview) return new ItemSendMsgBindingViewImpl(component, view);
        if (layoutId == R.layout.selected_dates) return new CalanderDatesImpl(component, view);
        if (layoutId == R.layout.additional_driver_calander) return new DailogBindCalanderDatesViewImpl(component, view);
        if (layoutId == R.layout.activity_additional_driver_add_dates) return new AdditionalDriverBindDataViewsImpl(component, view);
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Always 0, unlike the generated mapper, which returns the layout id for each known tag.
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
