// Stand-in for the game's world (World): records explosion source types and blocks set to dirt.
package net.minecraft;

import java.util.*;

public class class_1937 {
    public final boolean field_9236;
    public final List<class_7867> explosions = new ArrayList<>();
    public final List<class_2338> dirt = new ArrayList<>();

    public class_1937(boolean isClient) { field_9236 = isClient; }

    public enum class_7867 { field_40888, field_40889, field_40890, field_40891 }

    public class_1927 method_8437(class_1297 entity, double x, double y, double z, float power, class_7867 type) { return method_8537(entity, x, y, z, power, false, type); }
    public class_1927 method_8537(class_1297 entity, double x, double y, double z, float power, boolean fire, class_7867 type) { return method_55117(entity, null, null, x, y, z, power, fire, type); }

    /**
     * Only records the type; the game's call also breaks blocks and hurts entities.
     */
    public class_1927 method_55117(class_1297 entity, class_1282 source, class_5362 behavior, double x, double y, double z, float power, boolean fire, class_7867 type) {
        explosions.add(type);
        return new class_1927();
    }
}
