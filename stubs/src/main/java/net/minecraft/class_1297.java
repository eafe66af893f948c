// Stand-in for the game's entity (Entity).
package net.minecraft;

public class class_1297 {
    public int field_6012;
    public float fallen;
    private final class_1299<?> type;
    private final class_1937 world;
    private boolean removed;

    public class_1297(class_1299<?> type, class_1937 world) { this.type = type; this.world = world; }
    public class_1299<?> method_5864() { return type; }
    public class_1937 method_37908() { return world; }
    public boolean method_31481() { return removed; }
    public void method_31472() { removed = true; }
    public double method_23317() { return 0; }
    public double method_23318() { return 64; }
    public double method_23321() { return 0; }
    /**
     * Only counts age; the game's entity tick does much more work.
     */
    public void method_5773() { field_6012++; }
    public void method_5747(float fallDistance, float damageMultiplier, class_1282 source) { fallen += fallDistance * damageMultiplier; }
}
