/*
 * Serves the active ModConfig to the mixins through static queries: the spawn queries negate the
 * enable switches, so true means block the spawn, while the rest pass values straight through.
 * Because setConfig replaces the whole object, a new config counts from the next query on.
 */
package control;

import config.ModConfig;

public class MobControl {
    // Defaults until the entrypoint hands over the loaded config.
    private static ModConfig config = new ModConfig();

    /**
     * A null here makes every later query throw.
     */
    public static void setConfig(ModConfig newConfig) { config = newConfig; }

    public static boolean shouldPreventBatSpawn() { return !config.isEnableBatSpawn(); }
    public static boolean shouldPreventGlowSquidSpawn() { return !config.isEnableGlowSquidSpawn(); }
    public static boolean shouldPreventPhantomSpawn() { return !config.isEnablePhantomSpawn(); }
    public static boolean allowFarmlandTrample() { return config.isAllowFarmlandTrample(); }
    public static boolean allowEndermanPickUpBlocks() { return config.isAllowEndermanPickUpBlocks(); }
    public static boolean allowTntGriefing() { return config.isAllowTntGriefing(); }
    public static boolean allowCreeperGriefing() { return config.isAllowCreeperGriefing(); }
    public static boolean shouldControlWitherSkullLife() { return config.isControlWitherSkullLife(); }
    public static int witherSkullLifeTicks() { return config.getWitherSkullLifeTicks(); }
}
