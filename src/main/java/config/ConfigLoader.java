/*
 * Reads the mod's YAML config from a fixed path with SnakeYAML and writes it back as
 * hand-formatted YAML with comments. load creates the directory, writes defaults when the file is
 * absent or empty, and falls back to an unsaved default ModConfig on read or parse errors, so
 * callers get a non-null config. saveConfig emits each key by name, so those keys must match the
 * ModConfig properties that loadAs fills.
 */
package config;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.yaml.snakeyaml.Yaml;

import brilazo.BrilaZoFabric;

public class ConfigLoader {

    /**
     * This is a relative path, so it is resolved against the process working directory.
     */
    private static final Path CONFIG_PATH = Path.of("config", "brilazo", "brilazo.yaml");

    /**
     * 加载并返回配置文件实例
     */
    public static ModConfig load() {
        try {
            ensureConfigDirectoryExists();
        } catch (IOException e) {
            BrilaZoFabric.LOGGER.error("Config directory could not be created, using defaults and will not save config", e);
            // Returns early without touching the file, so neither the exists check nor saveConfig
            // runs when the directory is unusable.
            return new ModConfig(); // 返回默认配置，但不保存
        }

        if (!Files.exists(CONFIG_PATH)) {
            // 文件不存在，创建默认配置并保存
            ModConfig defaultConfig = new ModConfig();
            // saveConfig logs its own failures and returns nothing, so the defaults are returned
            // here even if writing did not succeed.
            saveConfig(defaultConfig);
            return defaultConfig;
        }

        try (InputStream input = Files.newInputStream(CONFIG_PATH)) {
            Yaml yaml = new Yaml();
            // 加载配置，如果文件为空或无效，可能会返回null
            ModConfig config = yaml.loadAs(input, ModConfig.class);
            if (config == null) {
                BrilaZoFabric.LOGGER.warn("Config file is empty or invalid, using defaults and overwriting.");
                config = new ModConfig();
                // Only the null case is overwritten; a file that fails to parse falls to the catch
                // below and is left as it is.
                saveConfig(config); // 覆写一个有效的配置
            }
            return config;
        } catch (IOException e) {
            BrilaZoFabric.LOGGER.error("Failed to load config, using defaults", e);
            return new ModConfig();
        } catch (Exception e) {
            // 捕获其他可能的解析异常
            BrilaZoFabric.LOGGER.error("Failed to parse config, using defaults", e);
            return new ModConfig();
        }
    }

    /**
     * 保存配置到 YAML 文件
     */
    public static void saveConfig(ModConfig config) {
        if (config == null) {
            BrilaZoFabric.LOGGER.error("Attempted to save null config, aborting.");
            return;
        }

        try {
            ensureConfigDirectoryExists();
        } catch (IOException e) {
            BrilaZoFabric.LOGGER.error("Config directory not available, config not saved", e);
            return;
        }

        // Opened with the default options, so an existing file is truncated and fully replaced by
        // the lines below.
        try (BufferedWriter writer = Files.newBufferedWriter(CONFIG_PATH)) {
            // 写入详细的注释和配置项

            writer.write("# BrilaZo Configuration\n");

            writer.write("# ==========生物生成的控制开关==========\n");
            writer.write("# 控制蝙蝠是否生成\n");
            writer.write("enableBatSpawn: " + config.isEnableBatSpawn() + "\n");
            writer.write("\n");
            writer.write("# 控制发光鱿鱼是否生成\n");
            writer.write("enableGlowSquidSpawn: " + config.isEnableGlowSquidSpawn() + "\n");
            writer.write("\n");
            writer.write("# 控制幻翼生成\n");
            writer.write("enablePhantomSpawn: " + config.isEnablePhantomSpawn() + "\n");
            writer.write("\n");

            writer.write("#=========杂项==========\n");
            writer.write("# 控制 TNT 爆炸是否破坏地形\n");
            writer.write("allowTntGriefing: " + config.isAllowTntGriefing() + "\n");
            writer.write("\n");
            writer.write("# 控制苦力怕是否破坏地形\n");
            writer.write("allowCreeperGriefing: " + config.isAllowCreeperGriefing() + "\n");
            writer.write("\n");
            writer.write("# 控制末影人是否能搬起方块\n");
            writer.write("allowEndermanPickUpBlocks: " + config.isAllowEndermanPickUpBlocks() + "\n");
            writer.write("\n");
            writer.write("# 控制凋灵头颅存在时间开关(true = 开启,默认关闭)\n");
            writer.write("controlWitherSkullLife: " + config.isControlWitherSkullLife() + "\n");
            writer.write("\n");
            writer.write("# 凋零发射的骷髅头存在的时间(20tick = 1s,建议尽量在80tick内)\n");
            // No line ending here; the following write supplies it, so unlike the other keys this
            // one has no blank line after it.
            writer.write("witherSkullLifeTicks: " + config.getWitherSkullLifeTicks());
            writer.write("\n");
            writer.write("# 控制耕地是否会被实体踩踏破坏\n");
            writer.write("allowFarmlandTrample: " + config.isAllowFarmlandTrample() + "\n");

            BrilaZoFabric.LOGGER.info("Config saved to {}", CONFIG_PATH);

        } catch (IOException e) {
            BrilaZoFabric.LOGGER.error("Failed to save config", e);
        }
    }

    private static void ensureConfigDirectoryExists() throws IOException {
        Path configDir = CONFIG_PATH.getParent();
        // createDirectories also builds any missing parent, so a missing config folder is created
        // as well.
        if (configDir != null && !Files.exists(configDir)) {
            Files.createDirectories(configDir);
        }
    }
}
