package unnamed;

public class VF {
}
