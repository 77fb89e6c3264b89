package unnamed;

/**
 * The three reasons a decode job can be run.
 */
public enum DecodeRunReason {
    INITIALIZE, SWITCH_TO_SOURCE_SERVICE, DECODE_DATA
}
