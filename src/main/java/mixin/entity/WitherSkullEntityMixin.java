/*
 * Injects at the head of class_1668.method_5773. On the server side with lifetime control on, a
 * class_1687 whose field_6012 counter has reached the configured tick count gets method_8537
 * called at its position, is removed, and skips the rest of that tick.
 */
package mixin.entity;

import control.MobControl;

import net.minecraft.class_1668;
import net.minecraft.class_1687;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1668.class)
public class WitherSkullEntityMixin {

    @Inject(method = "method_5773", at = @At("HEAD"), cancellable = true)
    private void onTick(CallbackInfo ci) {
        // The mixin applies to every class_1668, so this pattern check limits the handler to
        // class_1687 instances.
        if (!((Object) this instanceof class_1687 skull)) return;

        if (!MobControl.shouldControlWitherSkullLife()) return;

        if (skull.method_37908().field_9236) return; // 客户端跳过
        if (skull.method_31481()) return; // 已标记移除

        int lifeTicks = MobControl.witherSkullLifeTicks();

        // 防止无意义的配置（小于等于0）
        if (lifeTicks <= 0) return;

        // With witherSkullLifeTicks at 60, this branch is taken once field_6012 reaches 60. A
        // setting of zero or less returns earlier and never gets here.
        if (skull.field_6012 >= lifeTicks) {
            skull.method_37908().method_8537(skull,
                    skull.method_23317(),
                    skull.method_23318(),
                    skull.method_23321(),
                    1.0f,
                    false,
                    class_1937.class_7867.field_40890);

            skull.method_31472();
            ci.cancel();
        }
    }
}
