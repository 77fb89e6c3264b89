package unnamed;

public enum lillil1 {
    INITIALIZE, RESOURCE_CACHE, DATA_CACHE, SOURCE, ENCODE, FINISHED
}
