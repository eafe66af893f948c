/*
 * Registers the /xytool command tree with a single reload branch. Running it rebuilds the config
 * through ConfigLoader.load and installs it in MobControl so later checks read the new values,
 * then sends feedback and logs who ran it.
 */
package commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;

import config.ConfigLoader;
import config.ModConfig;

import control.MobControl;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;

import brilazo.BrilaZoFabric;

/**
 * 主命令类，处理 /xytool 系列指令
 */
public class XyToolCommand {

    /**
     * 注册命令到 Brigadier
     */
    public static void register(CommandDispatcher<class_2168> dispatcher) {
        // The requires predicate hides reload from any source that fails the level-4 check, so
        // executeReload never runs for them.
        dispatcher.register(
            class_2170.method_9247("xytool")
                .then(class_2170.method_9247("reload")
                    .requires(source -> source.method_9259(4)) // 仅 OP4 可用
                    .executes(XyToolCommand::executeReload)
                )
        );
    }

    /**
     * 执行 /xytool reload
     */
    private static int executeReload(CommandContext<class_2168> context) {
        try {
            ModConfig newConfig = ConfigLoader.load();
            MobControl.setConfig(newConfig); // 热重载
            context.getSource().method_9226(
                () -> class_2561.method_43470("brilazo.command.reload.success"),
                true // broadcastToOps
            );
            BrilaZoFabric.LOGGER.info("配置已由 {} 重载", context.getSource().method_9214());
            return 1; // 成功
        } catch (Exception e) {
            BrilaZoFabric.LOGGER.error("重载配置失败", e);
            context.getSource().method_9213(class_2561.method_43470("brilazo.command.reload.failure"));
            return 0; // 失败
        }
    }
}
