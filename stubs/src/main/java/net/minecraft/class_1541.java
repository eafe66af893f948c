// Stand-in for the game's primed TNT (TntEntity).
package net.minecraft;

public class class_1541 extends class_1297 {
    public class_1541(class_1937 world) { super(new class_1299<>(), world); }

    public void method_6971() {
        method_37908().method_55117(this, null, null, method_23317(), method_23318(), method_23321(), 4.0f, false, class_1937.class_7867.field_40891);
    }
}
