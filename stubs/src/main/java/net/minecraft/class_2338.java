// Stand-in for the game's block position (BlockPos).
package net.minecraft;

public class class_2338 {
}
