// Stand-in for AndroidX Lifecycle's MutableLiveData: it keeps the last value posted.
package androidx.lifecycle;

public class MutableLiveData<T> {
    private volatile T value;

    public void postValue(T value) {
        this.value = value;
    }
}
