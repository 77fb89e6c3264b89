package unnamed;

public enum Tp {
    MITER, ROUND, BEVEL
}
