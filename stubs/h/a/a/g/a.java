/** Stand-in for the observer class the app hands to RxHttp requests: gets the parsed reply, an error, or completion. */
package h.a.a.g;

public abstract class a<T> {
    public abstract void d(T value);

    public abstract void onError(Throwable e);

    public abstract void onComplete();
}
