// Stand-in for the game's enderman (EndermanEntity).
package net.minecraft;

public class class_1560 {
    public static class class_1563 {
        /**
         * Always true; the game's check also depends on chance.
         */
        public boolean method_6264() { return true; }
    }
}
