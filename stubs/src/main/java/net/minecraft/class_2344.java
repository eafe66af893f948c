// Stand-in for the game's farmland block (FarmlandBlock): a landing sets it to dirt, then handles the fall.
package net.minecraft;

public class class_2344 {
    /**
     * Always tramples, unlike the game.
     */
    public void method_9554(class_1937 world, class_2680 state, class_2338 pos, class_1297 entity, float fallDistance) { method_10125(entity, state, world, pos); entity.method_5747(fallDistance, 1.0f, new class_1282()); }
    public static void method_10125(class_1297 entity, class_2680 state, class_1937 world, class_2338 pos) { world.dirt.add(pos); }
}
