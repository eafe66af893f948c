/*
 * Applies the same TNT griefing switch to class_1701.method_7576, swapping the class_7867 argument
 * of its method_55117 call for field_40888 unless MobControl.allowTntGriefing is true.
 */
package mixin.entity;

import control.MobControl;

import net.minecraft.class_1701;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

@Mixin(class_1701.class)
public class TntMinecartEntityMixin {

    /**
     * index = 8 selects the ninth parameter in the descriptor, the class_1937$class_7867 type; if
     * the call's signature changes, this index must move with it.
     */
    @ModifyArg(method = "method_7576", at = @At(
        value = "INVOKE",
        target = "Lnet/minecraft/class_1937;method_55117(Lnet/minecraft/class_1297;Lnet/minecraft/class_1282;Lnet/minecraft/class_5362;DDDFZLnet/minecraft/class_1937$class_7867;)Lnet/minecraft/class_1927;"
    ), index = 8)
    private class_1937.class_7867 modifyTntMinecartExplosionDestructionType(class_1937.class_7867 originalType) {
        if (MobControl.allowTntGriefing()) {
            return originalType;
        } else {
            return class_1937.class_7867.field_40888;
        }
    }
}
