package unnamed;

public class Lu {
}
