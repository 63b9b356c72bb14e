/** Stand-in for RxHttp's cache mode, as this app calls it: only "network first, stored reply when the network fails". */
package m.f.b;

public enum b {
    REQUEST_NETWORK_FAILED_READ_CACHE
}
