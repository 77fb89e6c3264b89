/*
 * Single-method factory that makes a RequestAdapter from return type info and an async flag.
 */
package unnamed;

public interface AdapterFactory<R> {
    RequestAdapter<R> createCallAdapter(ReturnTypeInfo returnType, boolean isAsync);
}
