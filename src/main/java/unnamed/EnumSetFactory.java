package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumSet;

/**
 * Creates an empty EnumSet for the declared type. EnumSet<Color> gives noneOf(Color.class). A raw
 * type, a wildcard or a type-variable argument throws z.
 */
public class EnumSetFactory implements qb<Object> {
    public final ilii1ll constructorConstructor;
    public final Type type;

    public EnumSetFactory(ilii1ll constructorConstructor, Type type) {
        this.constructorConstructor = constructorConstructor;
        this.type = type;
    }

    @Override
    public Object l1l111i() {
        Type type = this.type;
        if (type instanceof ParameterizedType) {
            Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (elementType instanceof Class) {
                return EnumSet.noneOf((Class) elementType);
            }
            throw new z("Invalid EnumSet type: " + this.type.toString());
        }
        throw new z("Invalid EnumSet type: " + this.type.toString());
    }
}
