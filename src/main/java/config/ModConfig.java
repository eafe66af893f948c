/*
 * Holds the mod's switches for mob spawning, explosion and enderman griefing, farmland trampling
 * and wither-skull lifetime as private fields. Each field has an is/get and set accessor, so
 * SnakeYAML can fill the bean from the file and dump it back. A key absent from the YAML keeps its
 * default, since SnakeYAML calls only the setters of the keys present. toString gives the one-line
 * YAML that the tests compare.
 */
package config;

import org.yaml.snakeyaml.Yaml;

// The settings of brilazo.yaml, which SnakeYAML fills by property name.
public class ModConfig {
    // Defaults leave the game as it is.
    private boolean enableBatSpawn = true, enableGlowSquidSpawn = true, enablePhantomSpawn = true;
    private boolean allowTntGriefing = true, allowCreeperGriefing = true, allowEndermanPickUpBlocks = true, allowFarmlandTrample = true;
    private boolean controlWitherSkullLife = false;
    /**
     * The tests expect no effect while controlWitherSkullLife is false or this is 0; the default
     * of 60 is three seconds at the game's 20 ticks per second.
     */
    private int witherSkullLifeTicks = 60;

    public boolean isEnableBatSpawn() { return enableBatSpawn; }
    public void setEnableBatSpawn(boolean enableBatSpawn) { this.enableBatSpawn = enableBatSpawn; }
    public boolean isEnableGlowSquidSpawn() { return enableGlowSquidSpawn; }
    public void setEnableGlowSquidSpawn(boolean enableGlowSquidSpawn) { this.enableGlowSquidSpawn = enableGlowSquidSpawn; }
    public boolean isEnablePhantomSpawn() { return enablePhantomSpawn; }
    public void setEnablePhantomSpawn(boolean enablePhantomSpawn) { this.enablePhantomSpawn = enablePhantomSpawn; }
    public boolean isAllowTntGriefing() { return allowTntGriefing; }
    public void setAllowTntGriefing(boolean allowTntGriefing) { this.allowTntGriefing = allowTntGriefing; }
    public boolean isAllowCreeperGriefing() { return allowCreeperGriefing; }
    public void setAllowCreeperGriefing(boolean allowCreeperGriefing) { this.allowCreeperGriefing = allowCreeperGriefing; }
    public boolean isAllowEndermanPickUpBlocks() { return allowEndermanPickUpBlocks; }
    public void setAllowEndermanPickUpBlocks(boolean allowEndermanPickUpBlocks) { this.allowEndermanPickUpBlocks = allowEndermanPickUpBlocks; }
    public boolean isControlWitherSkullLife() { return controlWitherSkullLife; }
    public void setControlWitherSkullLife(boolean controlWitherSkullLife) { this.controlWitherSkullLife = controlWitherSkullLife; }
    public int getWitherSkullLifeTicks() { return witherSkullLifeTicks; }
    public void setWitherSkullLifeTicks(int witherSkullLifeTicks) { this.witherSkullLifeTicks = witherSkullLifeTicks; }
    public boolean isAllowFarmlandTrample() { return allowFarmlandTrample; }
    public void setAllowFarmlandTrample(boolean allowFarmlandTrample) { this.allowFarmlandTrample = allowFarmlandTrample; }

    /**
     * Collapses every whitespace run of the SnakeYAML dump, newlines included, into one space, so
     * equal settings give equal one-line strings.
     */
    @Override
    public String toString() { return new Yaml().dump(this).replaceAll("\\s+", " ").trim(); }
}
