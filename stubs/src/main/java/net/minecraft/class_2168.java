// Stand-in for the game's command source (ServerCommandSource).
package net.minecraft;

import java.util.function.Supplier;

public class class_2168 {
    private final String name;
    private final int level;

    public class_2168(String name, int level) { this.name = name; this.level = level; }
    public boolean method_9259(int level) { return this.level >= level; }
    /**
     * Prints to stdout, ignoring broadcastToOps, which the game honours.
     */
    public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) { System.out.println(feedback.get()); }
    public void method_9213(class_2561 error) { System.out.println(error); }
    public String method_9214() { return name; }
}
