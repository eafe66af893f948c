// Stand-in for the game's block state (BlockState).
package net.minecraft;

public class class_2680 {
}
