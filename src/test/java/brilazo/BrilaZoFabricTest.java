/*
 * Starts the mod once through StandInLoader's entrypoints, then checks config loading, the reload
 * command's permission rule and the effect of every switch on the game classes. MobControl's
 * config is static and shared by all tests, so each test that depends on switches first installs
 * its own through use.
 */
package brilazo;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Stream;

import com.mojang.brigadier.CommandDispatcher;

import config.*;

import control.MobControl;

import net.fabricmc.loader.StandInLoader;
import net.minecraft.*;
import net.minecraft.class_1937.class_7867;

import org.junit.jupiter.api.*;

// Runs in target/ with the stand-in loader's agent, which applies the mixins.
class BrilaZoFabricTest {
    static final Path CONFIG = Path.of("config/brilazo/brilazo.yaml");
    static final String DEFAULTS = new ModConfig().toString();
    static String firstFile;
    static CommandDispatcher<class_2168> dispatcher;

    @BeforeAll
    static void start() throws Exception {
        // Deleting first means the entrypoint must write a fresh default file, read back as
        // firstFile.
        Files.deleteIfExists(CONFIG);
        StandInLoader.runEntrypoints();
        firstFile = Files.readString(CONFIG);
        // Built after the entrypoints, whose command listeners this constructor's registration
        // event must reach.
        dispatcher = new class_2170().dispatcher;
    }

    static String load(String yaml) throws Exception {
        Files.writeString(CONFIG, yaml);
        return ConfigLoader.load().toString();
    }

    /**
     * Installs a default config with the edit applied, bypassing the file.
     */
    static void use(Consumer<ModConfig> edit) {
        ModConfig config = new ModConfig();
        edit.accept(config);
        MobControl.setConfig(config);
    }

    @Test
    void startWritesTheDefaultFileWithEveryKey() {
        // Cutting DEFAULTS up to its opening brace and removing the closing one leaves key: value
        // pairs split on commas, each of which must appear in the written file.
        for (String pair : DEFAULTS.replaceAll(".*\\{|\\}", "").split(", ")) {
            assertTrue(firstFile.contains(pair), pair);
        }
    }

    @Test
    void configFileIsReadOrFallsBackToDefaults() throws Exception {
        // Only the two given keys change: BatSpawn true becomes false and 60 becomes 5.
        assertEquals(DEFAULTS.replace("BatSpawn: true", "BatSpawn: false").replace("60", "5"), load("enableBatSpawn: false\nwitherSkullLifeTicks: 5\n"));
        assertEquals(DEFAULTS, load(""));
        // Loading the empty file rewrote it with the default text.
        assertEquals(firstFile, Files.readString(CONFIG));
        // Broken YAML falls back to defaults instead of throwing.
        assertEquals(DEFAULTS, load("enableBatSpawn: [\n"));
    }

    @Test
    void reloadNeedsLevelFourAndTakesEffectAtOnce() throws Exception {
        use(c -> {});
        Files.writeString(CONFIG, "enablePhantomSpawn: false\n");
        // Level 3 fails the command's requirement, so the dispatcher throws and the file's change
        // stays unapplied.
        assertThrows(IllegalArgumentException.class, () -> dispatcher.execute("xytool reload", new class_2168("player", 3)));
        assertFalse(MobControl.shouldPreventPhantomSpawn());
        assertEquals(1, dispatcher.execute("xytool reload", new class_2168("op", 4)));
        assertTrue(MobControl.shouldPreventPhantomSpawn());
    }

    @Test
    void eachSpawnIsRefusedOnlyByItsOwnSwitch() {
        for (boolean on : new boolean[] {false, true}) {
            // On false, bat and phantom are off and glow squid on, so the adds give false, true,
            // false; the last type has no switch and is always added.
            use(c -> { c.setEnableBatSpawn(on); c.setEnableGlowSquidSpawn(!on); c.setEnablePhantomSpawn(on); });
            class_3218 world = new class_3218();
            assertEquals(List.of(on, !on, on, true), Stream.of(class_1299.field_6108, class_1299.field_28402, class_1299.field_6078, class_1299.field_6051)
                    .map(type -> world.method_8649(new class_1297(type, world))).toList());
        }
    }

    @Test
    void explosionsBreakNothingWhileTheirGriefingSwitchIsOff() {
        for (boolean tnt : new boolean[] {false, true}) {
            use(c -> { c.setAllowTntGriefing(tnt); c.setAllowCreeperGriefing(!tnt); });
            class_3218 world = new class_3218();
            new class_1541(world).method_6971();
            new class_1701(world).method_7576(1.0);
            new class_1548(world).method_7006();
            class_7867 none = class_7867.field_40888, own = class_7867.field_40891;
            // Refused TNT explosions still happen, with the type named none; with tnt false the
            // creeper is allowed and keeps field_40890.
            assertEquals(tnt ? List.of(own, own, none) : List.of(none, none, class_7867.field_40890), world.explosions);
        }
    }

    @Test
    void endermanPickUpAndFarmlandTrampleFollowTheirSwitches() {
        for (boolean allow : new boolean[] {false, true}) {
            use(c -> { c.setAllowEndermanPickUpBlocks(allow); c.setAllowFarmlandTrample(allow); });
            assertEquals(allow, new class_1560.class_1563().method_6264());
            class_3218 world = new class_3218();
            class_1297 zombie = new class_1297(class_1299.field_6051, world);
            new class_2344().method_9554(world, null, null, zombie, 1.5f);
            assertEquals(allow, !world.dirt.isEmpty());
            // The fall is passed on in full whether or not trampling happened.
            assertEquals(1.5f, zombie.fallen);
        }
    }

    @Test
    void witherSkullExplodesOnceItsAgeReachesTheLimit() {
        use(c -> { c.setControlWitherSkullLife(true); c.setWitherSkullLifeTicks(3); });
        assertEquals("[] false", skullAfter(3, new class_3218()));
        // The fourth tick, past the limit of 3, makes the skull explode once and be removed.
        assertEquals("[field_40890] true", skullAfter(4, new class_3218()));
        // Nothing happens on a client world, with a limit of 0, or with the switch off.
        assertEquals("[] false", skullAfter(100, new class_1937(true)));
        use(c -> { c.setControlWitherSkullLife(true); c.setWitherSkullLifeTicks(0); });
        assertEquals("[] false", skullAfter(100, new class_3218()));
        use(c -> {});
        assertEquals("[] false", skullAfter(100, new class_3218()));
    }

    static String skullAfter(int ticks, class_1937 world) {
        class_1687 skull = new class_1687(world);
        for (int i = 0; i < ticks; i++) skull.method_5773();
        return world.explosions + " " + skull.method_31481();
    }
}
