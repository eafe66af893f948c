// Stand-in for the game's explosion (Explosion).
package net.minecraft;

public class class_1927 {
}
