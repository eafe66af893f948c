// Stand-in for Brigadier's dispatcher of literal commands.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

public class CommandDispatcher<S> {
    private final LiteralArgumentBuilder<S> root = new LiteralArgumentBuilder<>("");

    public void register(LiteralArgumentBuilder<S> command) { root.then(command); }

    // Walks the tree word by word; a node whose requirement the source fails is absent.
    public int execute(String input, S source) {
        LiteralArgumentBuilder<S> node = root;
        for (String word : input.trim().split("\\s+")) {
            // Brigadier throws CommandSyntaxException here, not IllegalArgumentException.
            node = node.children.stream().filter(c -> c.literal.equals(word) && c.requirement.test(source)).findFirst()
                    .orElseThrow(() -> new IllegalArgumentException("Unknown or refused command: " + input));
        }
        if (node.command == null) throw new IllegalArgumentException("Incomplete command: " + input);
        return node.command.applyAsInt(new CommandContext<>(source));
    }
}
