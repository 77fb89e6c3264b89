package unnamed;

public enum vf {
    NORMAL
}
