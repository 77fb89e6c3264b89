/*
 * Generic marker interface that adds a type parameter to ProviderBase.
 */
package unnamed;

public interface Provider<T> extends ProviderBase {}
