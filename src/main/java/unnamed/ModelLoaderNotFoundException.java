/*
 * Glide missing-component error with three messages: no loaders for a model and data class pair,
 * none for a model's class, or loaders found but none that handle this model instance.
 */
package unnamed;
import com.bumptech.glide.Registry;

import java.util.List;

public class ModelLoaderNotFoundException extends Registry.MissingComponentException {

  public ModelLoaderNotFoundException(Class<?> modelClass, Class<?> dataClass) {
    super("Failed to find any ModelLoaders for model: " + modelClass + " and data: " + dataClass);
  }

  public ModelLoaderNotFoundException(Object model) {
    // A null model throws NullPointerException here, before the message is built.
    super("Failed to find any ModelLoaders registered for model class: " + model.getClass());
  }

  public <M> ModelLoaderNotFoundException(M model,
      List<ModelLoader<M, ?>> modelLoaders) {
    // The loader list goes into the message through its own toString.
    super("Found ModelLoaders for model class: " + modelLoaders
        + ", but none that handle this specific model instance: " + model);
  }
}
