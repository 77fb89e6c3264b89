package unnamed

import kotlin.reflect.KClass

class ComponentRegistry {

    val factories = mutableListOf<SpeechFactory<*>>()

    fun <T : Provider> register(
        clazz: KClass<T>,
        initializer: (InitializerArgs) -> T
    ) {
        factories.add(SpeechFactory(clazz.java, initializer))
    }

    fun build(): ComponentFactory {
        // The array is a copy, so later register calls do not change a factory already built.
        return ComponentRegistryImpl(*factories.toTypedArray())
    }

}
