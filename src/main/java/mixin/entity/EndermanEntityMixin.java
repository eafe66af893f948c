/*
 * Adds nothing to class_1560 itself. The nested mixin targets its inner class class_1563 and
 * forces method_6264 to return false while MobControl.allowEndermanPickUpBlocks is false;
 * otherwise the original method runs.
 */
package mixin.entity;

import control.MobControl;

import net.minecraft.class_1560;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1560.class)
public class EndermanEntityMixin {

    @Mixin(targets = "net/minecraft/class_1560$class_1563")
    public static class PickUpBlockGoalMixin {
        @Inject(method = "method_6264", at = @At("HEAD"), cancellable = true)
        private void onCanStart(CallbackInfoReturnable<Boolean> cir) {
            // Checked on each call, so a reload applies the next time method_6264 is invoked.
            if (!MobControl.allowEndermanPickUpBlocks()) {
                cir.setReturnValue(false);
            }
        }
    }
}
