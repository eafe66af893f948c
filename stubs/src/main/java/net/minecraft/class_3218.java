// Stand-in for the game's server world (ServerWorld).
package net.minecraft;

import java.util.*;

public class class_3218 extends class_1937 {
    public final List<class_1297> entities = new ArrayList<>();

    public class_3218() { super(false); }
    /**
     * Always accepts; the game's can refuse a duplicate UUID.
     */
    public boolean method_8649(class_1297 entity) { return entities.add(entity); }
}
