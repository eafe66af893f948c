// Stand-in for the game's wither skull (WitherSkullEntity).
package net.minecraft;

public class class_1687 extends class_1668 {
    public class_1687(class_1937 world) { super(world); }
}
