package tesla.driver.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_4050;
import net.minecraft.class_4184;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyConstant;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import tesla.driver.SneakieLike18;
import tesla.driver.utils.Modifiers;

@Mixin(class_4184.class)
public abstract class CameraMixin {
    @Shadow
    private float field_18721;
    @Shadow
    private class_1297 field_18711;

    /**
     * Index 0 holds the latest pose and index 1 the one before it. Both start null, so isValidPose
     * stays false until two different poses have been seen.
     */
    @Unique
    private class_4050[] lastPoses = new class_4050[2];
    @Unique
    private float targetEyeHeight;

    // Track poses at the beginning of `updateEyeHeight`
    @Inject(method = "updateEyeHeight", at = @At("HEAD"))
    public void sneaktweak$storePose(CallbackInfo ci) {
        if (this.field_18711 == null) {
            return;
        }

        final class_4050 pose = field_18711.method_18376();
        // Repeated poses are ignored, so a transition stays recorded until the pose changes again.
        if (pose != lastPoses[0]) {
            lastPoses[1] = lastPoses[0];
            lastPoses[0] = pose;
        }

        // Players have special heights for specific poses, so those are specifically set here.
        if (field_18711 instanceof class_1657) {
            // crouchingHeight applies only if the entity could switch into class_4050.field_18076,
            // the pose that gets standingHeight. Otherwise the pose's own eye height is used.
            final boolean canChange = ((PlayerEntityMixin)field_18711).invokeCanChangeIntoPose(class_4050.field_18076);

            // If the requested height isn't some weird pose, see if the player can change into it. If they can, use the
            // configured eye heights.
            if (pose == class_4050.field_18081 && canChange) {
                targetEyeHeight = SneakieLike18.getConfig().crouchingHeight;
            } else if (pose == class_4050.field_18076) {
                targetEyeHeight = SneakieLike18.getConfig().standingHeight;
            } else {
                targetEyeHeight = this.field_18711.method_18381(pose);
            }
        } else {
            // Other entities use their regular eye height for the current pose.
            targetEyeHeight = this.field_18711.method_18381(pose);
        }
    }

    // Lerp between the current and target camera heights at the end of the function
    @Inject(method = "updateEyeHeight", at = @At("RETURN"))
    public void sneaktweak$smoothCameraHeight(CallbackInfo ci) {
        // This runs after the method's own update and closes cameraTransition of the remaining
        // gap. With 0.8, going from 1.62 toward 1.54 lands at 1.556. A value of 0 freezes the
        // height and 1 snaps to the target.
        this.field_18721 += (targetEyeHeight - this.field_18721) * SneakieLike18.getConfig().cameraTransition;
    }

    // Scale the camera height speed by the configured speed percentage, easing off close to the target height
    @ModifyConstant(method = "updateEyeHeight", constant = @Constant(floatValue = 0.5F))
    public float sneaktweak$modifyCameraYSpeed(float modifier) {
        // Outside a standing/crouching switch, every matched 0.5F stays unchanged.
        if (!isValidPose()) {
            return modifier;
        }

        float speedModifier = Modifiers.getSpeedModifier();

        float difference = Math.abs(field_18721 - targetEyeHeight);
        // Within 0.1 of the target, speed is scaled by (difference*10)^2. At 0.05 away that gives
        // 0.25, and it reaches 1 at 0.1, so there is no jump.
        if (difference < 0.1F) {
            speedModifier *= (float) Math.pow(difference * 10F, 2D);
        }

        return modifier * speedModifier;
    }

    @Unique
    private boolean isValidPose() {
        // Only apply the sneaky speedup when changing either between standing and crouching.
        return (lastPoses[1] == class_4050.field_18076 && lastPoses[0] == class_4050.field_18081)
                || (lastPoses[1] == class_4050.field_18081 && lastPoses[0] == class_4050.field_18076);
    }
}
