/*
 * Abstract pager data source that tells one dedicated pager observer and any registered
 * DataSetObservers when its data changes.
 */
package app.viewpager;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.ViewGroup;

public abstract class PagerAdapter {
    public DataSetObserver viewPagerObserver;
    public final DataSetObservable observable = new DataSetObservable();

    // Informs the single observer first, then all registered ones.
    public void notifyDataSetChanged() {
        // Only the read of the pager observer happens under the adapter's lock; the registered
        // observers are notified outside it.
        synchronized (this) {
            if (this.viewPagerObserver != null) {
                this.viewPagerObserver.onChanged();
            }
        }
        this.observable.notifyChanged();
    }

    public abstract int getCount();

    public abstract void destroyItem(ViewGroup container, int position, Object object);
}
