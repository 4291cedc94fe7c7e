/* Stand-in for androidx.viewpager (not served as a jar): only the members that the app calls. */
package androidx.viewpager.widget;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Supplies the pages of a {@link ViewPager}: instantiateItem makes (and adds) the page for a
 * position and returns a key object, isViewFromObject tells which child view belongs to a key,
 * destroyItem takes a page away again.
 */
public abstract class PagerAdapter {
    public static final int POSITION_UNCHANGED = -1;
    public static final int POSITION_NONE = -2;

    private final DataSetObservable mObservable = new DataSetObservable();
    private DataSetObserver mViewPagerObserver;

    /**
     * Unlike androidx, this stub has no getPageWidth, saveState or restoreState, so every page is
     * one pager wide.
     */
    public abstract int getCount();

    /** Called before the pager changes its pages. */
    public void startUpdate(@NonNull ViewGroup container) {
    }

    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        throw new UnsupportedOperationException("Required method instantiateItem was not overridden");
    }

    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        throw new UnsupportedOperationException("Required method destroyItem was not overridden");
    }

    /** Called with the page that is now the current one. */
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @Nullable Object object) {
    }

    /** Called when the pager has finished changing its pages. */
    public void finishUpdate(@NonNull ViewGroup container) {
    }

    public abstract boolean isViewFromObject(@NonNull View view, @NonNull Object object);

    /** The new position of a page after notifyDataSetChanged, POSITION_UNCHANGED or POSITION_NONE. */
    public int getItemPosition(@NonNull Object object) {
        return POSITION_UNCHANGED;
    }

    /** Tells the pager (and other observers) that the pages changed. */
    public void notifyDataSetChanged() {
        DataSetObserver pagerObserver;
        synchronized (this) {
            pagerObserver = mViewPagerObserver;
        }
        if (pagerObserver != null) {
            pagerObserver.onChanged();
        }
        mObservable.notifyChanged();
    }

    public void registerDataSetObserver(@NonNull DataSetObserver observer) {
        mObservable.registerObserver(observer);
    }

    public void unregisterDataSetObserver(@NonNull DataSetObserver observer) {
        mObservable.unregisterObserver(observer);
    }

    void setViewPagerObserver(DataSetObserver observer) {
        synchronized (this) {
            mViewPagerObserver = observer;
        }
    }

    @Nullable
    public CharSequence getPageTitle(int position) {
        return null;
    }
}
