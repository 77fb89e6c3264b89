package unnamed;

public final class iil1i1l {
}
