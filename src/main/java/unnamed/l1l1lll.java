package unnamed;

public enum l1l1lll {
    SOURCE, TRANSFORMED, NONE
}
