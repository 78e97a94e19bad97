// Stand-in: the game's poses.
package net.minecraft;

public enum class_4050 {
    field_18076(1.62F, 1.8F), field_18081(1.27F, 1.5F);

    final float eyeHeight, height;

    class_4050(float eyeHeight, float height) {
        this.eyeHeight = eyeHeight;
        this.height = height;
    }
}
