package unnamed;

public enum Tf {
    HTTP_1_0, HTTP_1_1, HTTP_2
}
