/*
 * Holds device facts that screens share as static fields.
 */
package config;

public final class DeviceConfig {

    /** Set by BasicActivity: the screen is at least large. */
    public static boolean isLargeScreen;
}
