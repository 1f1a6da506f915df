// Stand-in for the SwipeRevealLayout library's ViewBinderHelper (not served): remembers per row id
// whether its SwipeRevealLayout is open, so a recycled layout shows the state of the row it is
// bound to.
package com.chauthai.swipereveallayout;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ViewBinderHelper {
    private final Map<String, SwipeRevealLayout> layouts = new HashMap<>();
    private final Set<String> openIds = new HashSet<>();

    public void bind(SwipeRevealLayout layout, String id) {
        layouts.values().remove(layout);
        layouts.put(id, layout);
        layout.stateListener = null;
        if (openIds.contains(id)) layout.open(false); else layout.close(false);
        layout.stateListener = opened -> {
            if (opened) openIds.add(id); else openIds.remove(id);
        };
    }

    public void closeLayout(String id) {
        openIds.remove(id);
        SwipeRevealLayout layout = layouts.get(id);
        if (layout != null) layout.close(true);
    }
}
