// Stand-in for the game's explosive projectile (ExplosiveProjectileEntity).
package net.minecraft;

public class class_1668 extends class_1297 {
    public class_1668(class_1937 world) { super(new class_1299<>(), world); }

    /**
     * Only ages it; the game's projectile also moves and collides.
     */
    @Override
    public void method_5773() { super.method_5773(); }
}
