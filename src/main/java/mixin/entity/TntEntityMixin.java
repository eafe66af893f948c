/*
 * Rewrites the last argument of the method_55117 call made from class_1541.method_6971. The
 * argument is left unchanged when TNT griefing is allowed; otherwise it is replaced by
 * class_1937.class_7867.field_40888.
 */
package mixin.entity;

import control.MobControl;

import net.minecraft.class_1541;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

@Mixin(class_1541.class)
public class TntEntityMixin {

    /**
     * index = 8 counts the target's parameters from zero (class_1297, class_1282, class_5362,
     * three doubles, float, boolean), which lands on the class_7867 argument.
     */
    @ModifyArg(method = "method_6971", at = @At(
        value = "INVOKE",
        target = "Lnet/minecraft/class_1937;method_55117(Lnet/minecraft/class_1297;Lnet/minecraft/class_1282;Lnet/minecraft/class_5362;DDDFZLnet/minecraft/class_1937$class_7867;)Lnet/minecraft/class_1927;"
    ), index = 8)
    private class_1937.class_7867 modifyTntExplosionDestructionType(class_1937.class_7867 originalType) {
        if (MobControl.allowTntGriefing()) {
            return originalType;
        } else {
            return class_1937.class_7867.field_40888;
        }
    }
}
