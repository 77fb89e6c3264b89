package unnamed;

public class u5d9ufe73 {
}
