package unnamed;

import java.security.MessageDigest;

/**
 * Updates a message digest with a key and a value.
 */
public interface DigestUpdater<T> {
      /**
       * Adds the key bytes and the value to the given digest.
       */
      void updateDigest(byte[] id, T data, MessageDigest messageDigest);
}
