package unnamed;

public class u2ceu2cf {
}
