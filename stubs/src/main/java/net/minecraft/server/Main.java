// Stand-in for the dedicated server's main class: starts the mod, runs console commands and plays a round after each.
package net.minecraft.server;

import java.io.*;
import java.util.stream.Stream;

import net.fabricmc.loader.StandInLoader;
import net.minecraft.*;

public class Main {
    public static void main(String[] args) throws Exception {
        StandInLoader.runEntrypoints();
        class_2170 commands = new class_2170();
        // Unlike the game, the first argument sets the console's permission level, 4 when absent.
        class_2168 console = new class_2168("Server", args.length > 0 ? Integer.parseInt(args[0]) : 4);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        // Unlike the game, a round follows each line read, plus one before any input.
        for (String line = ""; line != null; line = in.readLine()) {
            try {
                if (!line.isBlank()) System.out.println("> " + line + ": result " + commands.dispatcher.execute(line, console));
            } catch (RuntimeException e) {
                System.out.println("> " + line + ": " + e.getMessage());
            }
            round();
        }
    }

    private static void round() {
        class_3218 world = new class_3218();
        class_1297 zombie = new class_1297(class_1299.field_6051, world);
        new class_2344().method_9554(world, null, null, zombie, 2);
        System.out.println("spawned bat, glow squid, phantom, zombie: " + Stream.of(class_1299.field_6108, class_1299.field_28402, class_1299.field_6078, class_1299.field_6051)
                .map(type -> world.method_8649(new class_1297(type, world))).toList() + "; farmland trampled: " + !world.dirt.isEmpty() + ", fall: " + zombie.fallen
                + "; enderman may pick up: " + new class_1560.class_1563().method_6264());
        new class_1541(world).method_6971();
        new class_1701(world).method_7576(1.0);
        new class_1548(world).method_7006();
        class_1687 skull = new class_1687(world);
        for (int i = 0; i < 100; i++) skull.method_5773();
        System.out.println("explosions of TNT, TNT minecart, creeper, 100-tick skull: " + world.explosions + "; skull discarded: " + skull.method_31481());
    }
}
