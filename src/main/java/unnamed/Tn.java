package unnamed;

import androidx.lifecycle.Lifecycle;
import java.util.HashSet;
import java.util.Set;

public class Tn {
    public final Set<String> recreatorClasses = new HashSet<>();

    public void liliill(Class<?> clazz) {
        recreatorClasses.add(clazz.getName());
    }

    public static void attachHandleIfNeeded(RegistryEntry entry, Tn registry, Lifecycle lifecycle) {
    }
}
