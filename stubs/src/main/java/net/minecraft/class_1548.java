// Stand-in for the game's creeper (CreeperEntity).
package net.minecraft;

public class class_1548 extends class_1297 {
    public class_1548(class_1937 world) { super(new class_1299<>(), world); }

    public void method_7006() {
        // Unlike the game, never discards itself.
        method_37908().method_8437(this, method_23317(), method_23318(), method_23321(), 3.0f, class_1937.class_7867.field_40890);
    }
}
