/*
 * Swaps the destruction type passed by the creeper's explosion call: unchanged while creeper
 * griefing is allowed, otherwise field_40888, which the tests call none; the explosion itself
 * still takes place.
 */
package mixin.entity;

import control.MobControl;

import net.minecraft.class_1548;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

@Mixin(class_1548.class)
public class CreeperEntityMixin {

    // Index 5 is the destruction type of the creeper's explode call.
    @ModifyArg(method = "method_7006", at = @At(
        value = "INVOKE",
        target = "Lnet/minecraft/class_1937;method_8437(Lnet/minecraft/class_1297;DDDFLnet/minecraft/class_1937$class_7867;)Lnet/minecraft/class_1927;"
    ), index = 5)
    private class_1937.class_7867 modifyCreeperExplosionDestructionType(class_1937.class_7867 originalType) {
        // The switch is read at every explosion, so a reload applies to the next one.
        if (MobControl.allowCreeperGriefing()) {
            return originalType;
        } else {
            return class_1937.class_7867.field_40888;
        }
    }
}
