package unnamed;

public enum lli1ll1 {
    INITIALIZE, SWITCH_TO_SOURCE_SERVICE, DECODE_DATA
}
