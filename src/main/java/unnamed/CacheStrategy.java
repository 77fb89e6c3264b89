package unnamed;

public class CacheStrategy extends ll1i11i {
}
