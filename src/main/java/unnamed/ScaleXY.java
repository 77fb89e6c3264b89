/*
 * Holds a mutable horizontal and vertical scale pair that defaults to 1 on both axes, prints as
 * "XxY" such as 1.0x2.0, and compares exactly.
 */
package unnamed;

public class ScaleXY {
    public float scaleX;
    public float scaleY;

    public ScaleXY() {
        this(1f, 1f);
    }

    public ScaleXY(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    public void set(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }
    
    public float getScaleY() {
        return scaleY;
    }
    
    public boolean isEqualTo(float scaleX, float scaleY) {
        // Uses ==, so values that differ only by rounding error count as different.
        return this.scaleX == scaleX && this.scaleY == scaleY;
    }

    public float getScaleX() {
        return scaleX;
    }


    @Override
    public String toString() {
        return getScaleX() + "x" + getScaleY();
    }
}
