// Stand-in for Fabric API's command registration event.
package net.fabricmc.fabric.api.command.v2;

import java.util.*;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.class_2168;

public interface CommandRegistrationCallback {
    Event EVENT = new Event();

    /**
     * Fabric API types these CommandRegistryAccess and RegistrationEnvironment; here plain Object.
     */
    void register(CommandDispatcher<class_2168> dispatcher, Object registryAccess, Object environment);

    final class Event {
        private final List<CommandRegistrationCallback> listeners = new ArrayList<>();

        public void register(CommandRegistrationCallback listener) { listeners.add(listener); }
        public CommandRegistrationCallback invoker() { return (d, r, e) -> listeners.forEach(l -> l.register(d, r, e)); }
    }
}
