package unnamed;

import com.bumptech.glide.load.Option;

public class illll11 {
    public static final Option<illll11> lliiii1 =
            Option.memory("com.bumptech.glide.load.resource.bitmap.Downsampler.DownsampleStrategy");
    public static final illll11 l1il1l1 = new illll11();
    public static final illll11 i1111il = new illll11();
    public static final illll11 il111li = new illll11();
}
