/*
 * Declares callbacks for a Glide load of resource type R: one receives the failure's
 * GlideException, the other the ready resource with its DataSource; both return a boolean.
 */
package unnamed;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;

public interface GlideRequestListener<R> {
    boolean onException(GlideException exception, Object model, Target<R> target, boolean isFirstResource);

    boolean onResourceReady(R resource, Object model, Target<R> target,
            DataSource dataSource, boolean isFirstResource);
}
