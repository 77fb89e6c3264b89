/*
 * Shows one full-size ImageView for each drawable resource id in the list. Each page's key object
 * is the view itself, so isViewFromObject compares the view with the object and destroyItem
 * removes the object from the container.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;
import java.util.Objects;

public class ImagePagerAdapter extends androidx.viewpager.widget.PagerAdapter {
    public final Context context;
    public List<Integer> imageResIds;

    public ImagePagerAdapter(Context context, List<Integer> imageResIds) {
        this.context = context;
        this.imageResIds = imageResIds;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return Objects.equals(view, object);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages.
        return imageResIds == null ? 0 : imageResIds.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object obj) {
        container.removeView((View) obj);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A new ImageView is built on every call, added to the container and returned as the page
        // key.
        ImageView imageView = new ImageView(container.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // position indexes imageResIds directly, so it must be within the list's current size.
        imageView.setImageResource(this.imageResIds.get(position));
        container.addView(imageView);
        return imageView;
    }
}
