package unnamed;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

/**
 * Each ViewGroup method forwards to its deprecated View counterpart. A subclass must override
 * instantiateItem and destroyItem, or their View forms; otherwise UnsupportedOperationException is
 * thrown.
 */
public abstract class ViewPagerAdapter {
    public DataSetObserver observer;
    public final DataSetObservable observable = new DataSetObservable();

    public abstract int getCount();

    @Deprecated
    public void startUpdateFromView(View container) {
    }

    public void startUpdate (ViewGroup container) {
        startUpdateFromView(container);
    }

    @Deprecated
    public Object instantiateItemFromView(View container, int position) {
        throw new UnsupportedOperationException("Required method instantiateItem was not overridden");
    }

    public Object instantiateItem(ViewGroup container, int position) {
        return instantiateItemFromView((View) container, position);
    }

    @Deprecated
    public void destroyItemFromView(View container, int position, Object object) {
        throw new UnsupportedOperationException("Required method destroyItem was not overridden");
    }

    public void destroyItem(ViewGroup container, int position, Object object) {
        destroyItemFromView((View) container, position, object);
    }

    @Deprecated
    public void setPrimaryItemFromView(View container, int position, Object object) {
    }

    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        setPrimaryItemFromView((View) container, position, object);
    }

    @Deprecated
    public void finishUpdateFromView(View container) {
    }

    public void finishUpdate(ViewGroup container) {
        finishUpdateFromView(container);
    }

    public abstract boolean isViewFromObject(View view, Object object);

    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    public Parcelable saveState() {
        // By default no state is saved, and restoreState ignores its input.
        return null;
    }

    public float getPageWidth(int position) {
        // Every page reports the same width of 1 unless overridden.
        return 1.f;
    }

    /**
     * Sets the adapter observer.
     *
     * @param observer Observer to register
     */
    public void setObserver(DataSetObserver observer) {
        // Guarded by this adapter's lock. This single observer is separate from the observers held
        // in observable.
        synchronized (this) {
            this.observer = observer;
        }
    }

    public void registerDataSetObserver(DataSetObserver observer) {
        // Adds to observable; this is independent of the field set by setObserver.
        observable.registerObserver(observer);
    }

    public void unregisterDataSetObserver(DataSetObserver observer) {
        observable.unregisterObserver(observer);
    }

    /**
     * Returns the new position of the given item after the data set changed.
     * @param object This is the same object that
     *      {@link #instantiateItem(ViewGroup, int)} returned for a particular page.
     *
     * @return The new position of the item; -1 by default.
     */
    public int getItemPosition(Object object) {
        // Unless overridden, every item reports -1.
        return -1;
    }

    /**
     * Convenience method to get an adapter title. Returns {@code null} by default,
     * but can override to provide text.
     * @param position Position to get the title from.
     * @return the title to show at {@code position}
     */
    public CharSequence getPageTitle(int position) {
        return null;
    }
}
