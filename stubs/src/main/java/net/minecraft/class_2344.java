// Stand-in for the game's farmland block (FarmlandBlock).
package net.minecraft;

public class class_2344 {
    public boolean trampled;

    public void method_9554(class_1937 world, class_2680 state, class_2338 pos, class_1297 entity, float fallDistance) { trampled = true; }
}
