/*
 * Intercepts class_3218.method_8649 at its head. For the three entity types listed in
 * SPAWN_CONTROLS, the call returns false without running whenever MobControl says that type should
 * be prevented.
 */
package mixin;

import control.MobControl;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_3218.class)
public class ServerWorldMixin {
    /**
     * Filled once in the static block and only read afterwards; lookups use the type object
     * returned by method_5864 as the key.
     */
    @Unique
    private static final Map<class_1299<?>, Supplier<Boolean>> SPAWN_CONTROLS = new HashMap<>();

    // 静态代码块，初始化生物生成控制映射
    static {
        SPAWN_CONTROLS.put(class_1299.field_6108, MobControl::shouldPreventBatSpawn);
        SPAWN_CONTROLS.put(class_1299.field_28402, MobControl::shouldPreventGlowSquidSpawn);
        SPAWN_CONTROLS.put(class_1299.field_6078, MobControl::shouldPreventPhantomSpawn);
    }

    @Inject(method = "method_8649", at = @At("HEAD"), cancellable = true)
    private void onSpawnEntity(class_1297 entity, CallbackInfoReturnable<Boolean> cir) {
        // Types without an entry get null and pass through untouched. The supplier is called on
        // every spawn, so a reload takes effect at once.
        Supplier<Boolean> control = SPAWN_CONTROLS.get(entity.method_5864());
        if (control != null && control.get()) {
            // 如果在控制列表中，并且控制条件满足，则取消生物生成并返回 false
            cir.setReturnValue(false);
        }
    }
}
