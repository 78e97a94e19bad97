// Stand-in: the game's player.
package net.minecraft;

public class class_1657 extends class_1297 {
    public float room = 3F;

    boolean canChangeIntoPose(class_4050 pose) {
        return pose.height <= room;
    }
}
