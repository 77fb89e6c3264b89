/*
 * Shape kinds with numeric codes; fromValue maps a code back by linear search and returns null for
 * an unknown code such as 0.
 */
package unnamed;

public enum ShapeType {
    STAR(1), POLYGON(2);

    public final int value;

    ShapeType(int value) {
        this.value = value;
    }

    public static ShapeType fromValue(int value) {
        for (ShapeType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }

    public static ShapeType[] all() {
        return new ShapeType[]{STAR, POLYGON};
    }
}
