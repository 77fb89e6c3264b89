package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

/**
 * Wraps Call results so callbacks run on defaultExecutor; a null executor leaves calls unwrapped.
 */
public final class ExecutorCallAdapterFactory extends CallAdapterFactory {
  public final @Nullable Executor defaultExecutor;

  public ExecutorCallAdapterFactory(@Nullable Executor defaultExecutor) {
    this.defaultExecutor = defaultExecutor;
  }

  @Override
  public @Nullable CallAdapter<?, ?> get(
      Type returnType, Annotation[] annotations, Retrofit retrofit) {
    // Returning null lets Retrofit try the next factory for any return type other than Call.
    if (getRawType(returnType) != Call.class) {
      return null;
    }
    if (!(returnType instanceof ParameterizedType)) {
      throw new IllegalArgumentException(
          "Call return type must be parameterized"
              + " as Call<Foo> or Call<? extends Foo>");
    }
    // For Call<? extends Foo> the upper bound Foo becomes the response type.
    final Type responseType = Utils.getParameterUpperBound(0, (ParameterizedType) returnType);

    // Methods marked with SkipCallbackExecutor get the call back unwrapped.
    final Executor executor =
        Utils.isAnnotationPresent(annotations, SkipCallbackExecutor.class)
            ? null
            : defaultExecutor;

    return new CallAdapter<Object, Call<?>>() {
      @Override public Type responseType() {
        return responseType;
      }

      @Override public Call<Object> adapt(Call<Object> call) {
        return executor == null
            ? call
            : new ExecutorCallbackCall<>(executor, call);
      }
    };
  }

}
