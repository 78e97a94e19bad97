// Stand-in: the game's camera.
package net.minecraft;

public class class_4184 {
    private float field_18721;
    private class_1297 field_18711;

    public class_4184(class_1297 entity) {
        field_18711 = entity;
    }

    public void updateEyeHeight() {
        field_18721 += (field_18711.method_18381(field_18711.method_18376()) - field_18721) * 0.5F;
    }

    public float getEyeHeight() {
        return field_18721;
    }
}
