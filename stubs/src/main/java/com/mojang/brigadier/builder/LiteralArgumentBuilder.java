// Stand-in for Brigadier's literal builder, here also a node of the command tree.
package com.mojang.brigadier.builder;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import com.mojang.brigadier.Command;

public class LiteralArgumentBuilder<S> {
    private final String literal;
    private final List<LiteralArgumentBuilder<S>> children = new ArrayList<>();
    private Predicate<S> requirement = source -> true;
    private Command<S> command;

    public LiteralArgumentBuilder(String literal) { this.literal = literal; }
    public LiteralArgumentBuilder<S> then(LiteralArgumentBuilder<S> child) { children.add(child); return this; }
    public LiteralArgumentBuilder<S> requires(Predicate<S> requirement) { this.requirement = requirement; return this; }
    public LiteralArgumentBuilder<S> executes(Command<S> command) { this.command = command; return this; }
    public Command<S> getCommand() { return command; }

    // The child for this word, treating one whose requirement the source fails as absent.
    public LiteralArgumentBuilder<S> child(String word, S source) {
        return children.stream().filter(c -> c.literal.equals(word) && c.requirement.test(source)).findFirst().orElse(null);
    }
}
