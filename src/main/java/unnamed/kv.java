package unnamed;

public class kv {
}
