package unnamed;

import java.lang.reflect.AccessibleObject;

public abstract class ReflectionAccessor {
    public static final ReflectionAccessor INSTANCE;

    static {
        // Picked once when the class loads; runtimes below major version 9 get the legacy
        // accessor.
        INSTANCE = RuntimeVersion.getMajorVersion() < 9 ? new LegacyReflectionAccessor() : new ModernReflectionAccessor();
    }

    public static ReflectionAccessor getInstance() {
        return INSTANCE;
    }

    public abstract void setAccessible(AccessibleObject object);
}
