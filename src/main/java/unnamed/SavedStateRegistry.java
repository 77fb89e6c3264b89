/*
 * Stores class names in a set, so registering the same class twice keeps one entry.
 * attachHandleIfNeeded does nothing.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import java.util.HashSet;
import java.util.Set;

public class SavedStateRegistry {
    public final Set<String> recreatorClasses = new HashSet<>();

    public void runOnNextRecreation(Class<?> clazz) {
        recreatorClasses.add(clazz.getName());
    }

    public static void attachHandleIfNeeded(RegistryEntry entry, SavedStateRegistry registry, Lifecycle lifecycle) {
    }
}
