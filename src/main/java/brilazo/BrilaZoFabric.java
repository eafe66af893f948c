/*
 * Fabric entry point that loads the mod configuration, passes it to MobControl, logs it, and adds
 * the XyToolCommand commands whenever a command dispatcher is set up.
 */
package brilazo;

import commands.XyToolCommand;

import config.ConfigLoader;
import config.ModConfig;

import control.MobControl;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BrilaZoFabric implements ModInitializer {
    public static final String MOD_ID = "brilazo";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        // Cargar configuración
        ModConfig config = ConfigLoader.load();
        // The config is handed over during initialization, before the command callback below is
        // registered.
        MobControl.setConfig(config);
        LOGGER.info("BrilaZo initialized with config: {}", config);

        // Registrar comandos
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            // This runs on each command registration event, so every new dispatcher gets these
            // commands; the registry access and environment are ignored.
            XyToolCommand.register(dispatcher);
        });
    }
}
