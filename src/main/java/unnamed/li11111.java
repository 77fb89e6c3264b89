package unnamed;

import androidx.collection.ArrayMap;

public class li11111<K, V> extends ArrayMap<K, V> {
}
