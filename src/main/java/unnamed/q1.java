package unnamed;

public interface q1 {
    void l1l111i(w1 model);

    void il111li(w1 model);
}
