package unnamed;

import java.util.ArrayList;
import java.util.List;

public class li1llil {
    public final List<liil1ll<?, ?>> animations = new ArrayList<>();

    public void llil1l1(liil1ll<?, ?> animation) {
        if (animation != null) {
            animations.add(animation);
        }
    }
}
