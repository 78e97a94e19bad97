/*
 * Holds the settings, saved as JSON through AutoConfig, that the camera code reads on every
 * eye-height update.
 */
package tesla.driver.utils;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.annotation.ConfigEntry;
import me.shedaniel.cloth.clothconfig.shadowed.blue.endless.jankson.Comment;

@Config(name = "sneakie-like-18")
public class ModConfig implements ConfigData {
    @ConfigEntry.Gui.PrefixText
    @Comment("The time it takes for the camera to transition between standing and crouching.")
    public float cameraTransition = 0.8F;

    /**
     * Divided by 100 to scale the camera's speed.
     */
    @ConfigEntry.BoundedDiscrete(min = 0, max = 200)
    @Comment("The speed percentage when sneaking.")
    public int speedPercentage = 100;

    @Comment("The height of the player when sneaking.")
    public float crouchingHeight = 1.54F;

    @Comment("The height of the player when standing.")
    public float standingHeight = 1.62F;
}
