package unnamed;

public class w1 {
}
