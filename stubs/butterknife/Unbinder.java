package butterknife;

/** Stand-in for ButterKnife's Unbinder: a binding that may clear what it bound. */
public interface Unbinder {
    default void unbind() {
    }
}
