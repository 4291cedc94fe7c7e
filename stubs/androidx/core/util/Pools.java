/* Stand-in for androidx.core (not served as a jar): only the members that the app and Glide call. */
package androidx.core.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Object pools: instances are handed back with release and handed out again by acquire. */
public final class Pools {

    private Pools() {
    }

    /** A pool of reusable instances. */
    public interface Pool<T> {

        /** A pooled instance, or null when the pool is empty. */
        @Nullable
        T acquire();

        /** Puts an instance into the pool; false when the pool is full. */
        boolean release(@NonNull T instance);
    }

    /** A pool of at most maxPoolSize instances, for use from one thread. */
    public static class SimplePool<T> implements Pool<T> {
        private final Object[] mPool;
        private int mPoolSize;

        public SimplePool(int maxPoolSize) {
            if (maxPoolSize <= 0) {
                throw new IllegalArgumentException("The max pool size must be > 0");
            }
            mPool = new Object[maxPoolSize];
        }

        @Override
        @SuppressWarnings("unchecked")
        public T acquire() {
            if (mPoolSize > 0) {
                int last = mPoolSize - 1;
                T instance = (T) mPool[last];
                mPool[last] = null;
                mPoolSize--;
                return instance;
            }
            return null;
        }

        @Override
        public boolean release(@NonNull T instance) {
            for (int i = 0; i < mPoolSize; i++) {
                if (mPool[i] == instance) {
                    throw new IllegalStateException("Already in the pool!");
                }
            }
            if (mPoolSize < mPool.length) {
                mPool[mPoolSize] = instance;
                mPoolSize++;
                return true;
            }
            return false;
        }
    }

    /** A SimplePool that may be used from several threads. */
    public static class SynchronizedPool<T> extends SimplePool<T> {
        private final Object mLock = new Object();

        public SynchronizedPool(int maxPoolSize) {
            super(maxPoolSize);
        }

        @Override
        public T acquire() {
            synchronized (mLock) {
                return super.acquire();
            }
        }

        @Override
        public boolean release(@NonNull T instance) {
            synchronized (mLock) {
                return super.release(instance);
            }
        }
    }
}
