/*
 * Exposes the player's private canChangeIntoPose check, which the camera code calls to test
 * whether standing fits.
 */
package tesla.driver.mixin;

import net.minecraft.class_1657;
import net.minecraft.class_4050;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_1657.class)
public interface PlayerEntityMixin {
    @Invoker("canChangeIntoPose")
    boolean invokeCanChangeIntoPose(class_4050 pose);
}
