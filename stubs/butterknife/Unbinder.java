/** Stand-in for ButterKnife's Unbinder: a binding that may clear what it bound. */
package butterknife;

public interface Unbinder {
    default void unbind() {
    }
}
