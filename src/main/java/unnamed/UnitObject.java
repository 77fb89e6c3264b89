/*
 * All UnitObject instances are equal and share the class's hash code, so instances from the
 * deprecated constructor still match INSTANCE.
 */
package unnamed;

public final class UnitObject extends BaseValue
{
    public static final UnitObject INSTANCE = new UnitObject();

    @Deprecated
    public UnitObject() {
    }

    @Override
    public boolean equals(Object obj)
    {
        return this == obj || obj instanceof UnitObject;
    }

    @Override
    public int hashCode()
    {
        return UnitObject.class.hashCode();
    }
}
