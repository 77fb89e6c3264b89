package unnamed;

import com.bumptech.glide.util.Preconditions;

public final class qf {
    public static <T> T i1111il(T arg) {
        return Preconditions.checkNotNull(arg);
    }
}
