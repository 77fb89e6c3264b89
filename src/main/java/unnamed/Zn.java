package unnamed;

public class Zn {
    public float scaleX;
    public float scaleY;

    public Zn() {
        this(1f, 1f);
    }

    public Zn(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    public float li1iiil() {
        return scaleX;
    }

    public float il111li() {
        return scaleY;
    }
}
