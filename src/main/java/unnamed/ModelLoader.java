/*
 * A contract for loaders that say whether they accept a model and build Glide load data for it at
 * a given size.
 */
package unnamed;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader.LoadData;

public interface ModelLoader<Model, Data> {

  boolean handles(Model model);

  LoadData<Data> buildLoadData(Model model, int width, int height, Options options);

}
