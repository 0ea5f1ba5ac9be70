/*
 * Static helpers that turn a missing value into an exception naming it: NullPointerException for a
 * null value, IllegalStateException for a field used before it is set.
 */
package runtime;

/**
 * The null checks that the screens make on views and fields.
 */
public final class IntrinsicsKt {

    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
    }

    public static void throwUninitialized(String name) {
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }
}
