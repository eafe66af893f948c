// Stand-in for the game's TNT minecart (TntMinecartEntity).
package net.minecraft;

public class class_1701 extends class_1297 {
    public class_1701(class_1937 world) { super(new class_1299<>(), world); }

    public void method_7576(double power) {
        // Unlike the game, power goes unscaled.
        method_37908().method_55117(this, null, null, method_23317(), method_23318(), method_23321(), (float) power, false, class_1937.class_7867.field_40891);
    }
}
