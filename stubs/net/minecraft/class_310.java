// Stand-in: the game's client; main plays a tick per argument.
package net.minecraft;

import java.util.Locale;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public final class_1657 field_1724 = new class_1657();
    private final class_638 world = new class_638();
    private final class_4184 camera = new class_4184(field_1724);

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public static void main(String[] args) {
        class_1657 player = INSTANCE.field_1724;
        for (String arg : args) {
            String[] parts = (arg + ":3").split(":");
            player.pose = parts[0].equals("crouch") ? class_4050.field_18081 : class_4050.field_18076;
            player.room = Float.parseFloat(parts[1]);
            ClientTickEvents.END_WORLD_TICK.forEach(listener -> listener.accept(INSTANCE.world));
            INSTANCE.camera.updateEyeHeight();
            System.out.printf(Locale.ROOT, "%s eye=%.4f height=%.1f%n", arg, INSTANCE.camera.getEyeHeight(), player.height);
        }
    }
}
