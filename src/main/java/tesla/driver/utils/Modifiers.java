/*
 * Turns the configured speed percentage into a multiplier for the camera's height step.
 */
package tesla.driver.utils;

import tesla.driver.SneakieLike18;

public class Modifiers {
    public static float getSpeedModifier() {
        // For example, 150 gives 1.5F.
        return SneakieLike18.getConfig().speedPercentage / 100F;
    }
}
