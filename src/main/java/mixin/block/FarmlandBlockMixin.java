/*
 * Wraps the call to class_2344.method_10125 inside method_9554 so that call is made only while
 * MobControl.allowFarmlandTrample returns true.
 */
package mixin.block;

import control.MobControl;

import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2344;
import net.minecraft.class_2680;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(class_2344.class)
public class FarmlandBlockMixin {

    /**
     * Only the trampling to dirt is skipped; the fall handling in this method still runs.
     */
    @Redirect(method = "method_9554", at = @At(
        value = "INVOKE",
        target = "Lnet/minecraft/class_2344;method_10125(Lnet/minecraft/class_1297;Lnet/minecraft/class_2680;Lnet/minecraft/class_1937;Lnet/minecraft/class_2338;)V"
    ))
    public void onLandedUpon(class_1297 entity, class_2680 state, class_1937 world, class_2338 pos) {
        // 如果配置为不允许耕地被踩踏破坏，则取消该行为
        if (MobControl.allowFarmlandTrample()) {
            // Forwarding the same four arguments keeps the original behaviour when trampling is
            // allowed; when it is not, the call is simply dropped.
            class_2344.method_10125(entity, state, world, pos);
        }
    }
}
