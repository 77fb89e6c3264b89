package unnamed;

public enum Sp {
    BUTT, ROUND, UNKNOWN
}
