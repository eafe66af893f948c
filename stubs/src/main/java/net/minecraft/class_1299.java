// Stand-in for the game's entity type (EntityType).
package net.minecraft;

public class class_1299<T> {
    public static final class_1299<class_1297> field_6108 = new class_1299<>(), field_28402 = new class_1299<>(), field_6078 = new class_1299<>(), field_6051 = new class_1299<>();
}
