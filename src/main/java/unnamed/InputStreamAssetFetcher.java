/*
 * Adapts Glide's asset fetcher to raw streams. The base class takes the asset manager and path,
 * calls loadResource to open the asset, and later hands the stream back to close.
 */
package unnamed;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;
import com.bumptech.glide.load.data.AssetPathFetcher;

/**
 * A simple data fetcher for fetching an {@link java.io.InputStream} from local app assets.
 */
public class InputStreamAssetFetcher extends AssetPathFetcher<InputStream> {

    public InputStreamAssetFetcher(AssetManager assetManager, String assetPath) {
        super(assetManager, assetPath);
    }

    @Override
    public InputStream loadResource(AssetManager assetManager, String assetPath) throws IOException {
        return assetManager.open(assetPath);
    }

    @Override
    public void close(InputStream data) throws IOException {
        data.close();
    }

    @Override
    public Class<InputStream> getDataClass() {
        // Tells Glide which data type this fetcher yields.
        return InputStream.class;
    }
}
