// Stand-in for Brigadier's command tree.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class CommandDispatcher<S> {
    private final Node<S> root = new Node<>("", null);

    public void register(Node<S> command) {
        root.then(command);
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        Node<S> node = root;
        Map<String, Object> arguments = new HashMap<>();
        CommandSyntaxException unknown = new CommandSyntaxException("Unknown or incomplete command");
        for (String word : input.trim().split(" +")) {
            Node<S> next = null;
            CommandSyntaxException error = unknown;
            for (Node<S> child : node.children) {
                // Children are tried in the order they were added, and the first to accept the
                // word wins, so an argument added before a literal takes that literal's word;
                // Brigadier prefers an exactly matching literal over arguments.
                if (next != null || !child.requirement.test(source)) continue;
                try {
                    if (child.type != null) arguments.put(child.name, child.type.parse(word));
                    if (child.type != null || child.name.equals(word)) next = child;
                } catch (CommandSyntaxException e) {
                    error = e;
                }
            }
            if (next == null) throw error;
            node = next;
        }
        if (node.command == null) throw unknown;
        return node.command.run(new Context<>(source, arguments));
    }

    public interface ArgumentType<T> {
        T parse(String word) throws CommandSyntaxException;
    }

    public interface Command<S> {
        int run(Context<S> context) throws CommandSyntaxException;
    }

    public record Context<S>(S getSource, Map<String, Object> arguments) {
    }

    // A literal node when type is null, else an argument node; also its own builder.
    public static final class Node<S> {
        private final String name;
        private final ArgumentType<?> type;
        private final List<Node<S>> children = new ArrayList<>();
        private Predicate<S> requirement = source -> true;
        private Command<S> command;

        public Node(String name, ArgumentType<?> type) {
            this.name = name;
            this.type = type;
        }

        public Node<S> then(Node<S> child) {
            children.add(child);
            return this;
        }

        public Node<S> requires(Predicate<S> requirement) {
            this.requirement = requirement;
            return this;
        }

        public Node<S> executes(Command<S> command) {
            this.command = command;
            return this;
        }
    }
}
