package unnamed;

/**
 * The stages a decode passes through, from INITIALIZE to FINISHED.
 */
public enum DecodeStage {
    INITIALIZE, RESOURCE_CACHE, DATA_CACHE, SOURCE, ENCODE, FINISHED
}
