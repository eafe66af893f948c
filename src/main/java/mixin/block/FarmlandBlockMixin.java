package mixin.block;

import control.MobControl;

import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2344;
import net.minecraft.class_2680;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2344.class)
public class FarmlandBlockMixin {

    /**
     * Cancelling at HEAD skips the whole landing handling for farmland, so the trample conversion
     * and any fall handling in this method are both skipped.
     */
    @Inject(method = "method_9554", at = @At("HEAD"), cancellable = true)
    public void onLandedUpon(class_1937 world, class_2680 state, class_2338 pos, class_1297 entity, float fallDistance, CallbackInfo ci) {
        // 如果配置为不允许耕地被踩踏破坏，则取消该行为
        if (!MobControl.allowFarmlandTrample()) {
            ci.cancel();
        }
    }
}
