// Stand-in: the game's entity.
package net.minecraft;

public class class_1297 {
    public class_4050 pose = class_4050.field_18076;
    public float height;

    public class_4050 method_18376() {
        return pose;
    }

    public float method_18381(class_4050 pose) {
        return pose.eyeHeight;
    }

    public void method_18382() {
        height = pose.height;
    }
}
