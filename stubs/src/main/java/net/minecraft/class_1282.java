// Stand-in for the game's damage source (DamageSource).
package net.minecraft;

public class class_1282 {
}
