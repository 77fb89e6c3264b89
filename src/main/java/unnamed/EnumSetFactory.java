/*
 * Lets Gson instantiate an EnumSet, which has no public constructor, through the ObjectConstructor
 * interface. The declared Type is kept at construction and resolved only when construct() runs, so
 * each call produces a new empty set.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumSet;
import com.google.gson.JsonIOException;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

/**
 * Creates an empty EnumSet for the declared type. EnumSet<Color> gives noneOf(Color.class). A raw
 * type, a wildcard or a type-variable argument throws JsonIOException.
 */
public class EnumSetFactory implements ObjectConstructor<Object> {
    public final ConstructorConstructor constructorConstructor;
    public final Type type;

    public EnumSetFactory(ConstructorConstructor constructorConstructor, Type type) {
        this.constructorConstructor = constructorConstructor;
        this.type = type;
    }

    @Override
    public Object construct() {
        if (type instanceof ParameterizedType) {
            // Only the first type argument is read, since EnumSet takes exactly one.
            Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (elementType instanceof Class) {
                return EnumSet.noneOf((Class) elementType);
            }
            // Both failures use the same message, so the text alone does not show whether the type
            // was not parameterized or its argument was not a Class.
            throw new JsonIOException("Invalid EnumSet type: " + this.type.toString());
        }
        throw new JsonIOException("Invalid EnumSet type: " + this.type.toString());
    }
}
