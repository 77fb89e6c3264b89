package unnamed;

public class Nm {
}
