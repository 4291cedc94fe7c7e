/* Stand-in for androidx.lifecycle livedata-core (not served as a jar): only the members that the app calls. */
package androidx.lifecycle;

/** A {@link LiveData} whose setValue and postValue are public. */
public class MutableLiveData<T> extends LiveData<T> {

    public MutableLiveData(T value) {
        super(value);
    }

    public MutableLiveData() {
        super();
    }

    @Override
    public void postValue(T value) {
        super.postValue(value);
    }

    @Override
    public void setValue(T value) {
        super.setValue(value);
    }
}
