// Stand-in: the loader API's tick event.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import java.util.ArrayList;
import java.util.function.Consumer;

import net.minecraft.class_638;

public final class ClientTickEvents {
    public static final Event END_WORLD_TICK = new Event();

    public static final class Event extends ArrayList<Consumer<class_638>> {
        public void register(Consumer<class_638> listener) {
            add(listener);
        }
    }
}
