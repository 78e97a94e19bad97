package tesla.driver;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_310;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import tesla.driver.utils.ModConfig;

public class SneakieLike18 implements ClientModInitializer {
    public static final Logger LOGGER = LoggerFactory.getLogger("sneakie-like-18");

    @Override
    public void onInitializeClient() {
        //Make the player recalculate their dimensions even if they are already sneaking
        ClientTickEvents.END_WORLD_TICK.register(world -> {
            assert class_310.method_1551().field_1724 != null;
            class_310.method_1551().field_1724.method_18382();
        });

        // getConfig depends on this registration, so it has to happen during client
        // initialization, before the camera hooks read the config.
        AutoConfig.register(ModConfig.class, GsonConfigSerializer::new);

        LOGGER.info("SneakieLike18 initialized!");
    }

    /**
     * Returns the loaded mod config of SneakieLike18.
     *
     * @return The loaded {@link ModConfig}.
     */
    public static ModConfig getConfig() {
        // Fails unless the registration in onInitializeClient has already run.
        return AutoConfig.getConfigHolder(ModConfig.class).getConfig();
    }
}
