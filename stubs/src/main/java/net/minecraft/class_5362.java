// Stand-in for the game's explosion behaviour (ExplosionBehavior).
package net.minecraft;

public class class_5362 {
}
