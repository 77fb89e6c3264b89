/*
 * Glide cache Key type with no members of its own.
 */
package unnamed;

import com.bumptech.glide.load.Key;

public interface RequestSignature extends Key {
}
