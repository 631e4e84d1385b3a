/*
 * Holds a tree whose nodes each keep a generic id and their own child list, and turns it into two
 * views: every root-to-node path from a depth-first walk, and a tab-indented text outline from
 * recursive printing.
 */
package ds;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class Node<T> {
    private T id;
    private List<Node<T>> children;

    public Node(T id) {
        this.id = id;
        this.children = new ArrayList<>();
    }

    public void addChild(Node<T> child) {
        children.add(child);
    }

    public T getId() {
        return id;
    }

    public List<Node<T>> getChildren() {
        return children;
    }

    public List<List<Node<T>>> getBranches() {
        return traverse(new Stack<Node<T>>());
    }

    /**
     * Walks the tree in pre-order with one shared stack that always holds the path to the current
     * node, copying it once per node because it keeps changing; for A with children B (which has
     * D) and C, it yields [A], [A,B], [A,B,D], [A,C].
     */
    public List<List<Node<T>>> traverse(Stack<Node<T>> stack) {
        List<List<Node<T>>> branches = new ArrayList<>();
        stack.push(this);
        branches.add(new ArrayList<Node<T>>(stack));
        for(int i = 0; i < children.size(); ++i)
            branches.addAll(children.get(i).traverse(stack));
        stack.pop();
        return branches;
    }

    @Override
    public String toString() {
        return id.toString() + "\n" + printChildren(1);
    }

    /**
     * Each child is indented by level tabs, and its own children by one tab more.
     */
    public String printChildren(int level) {
        String padding = "";
        for(int i = 0; i < level; ++i) padding += "\t";
        String str = "";
        for(int i = 0; i < children.size(); ++i) {
            Node<T> child = children.get(i);
            str += padding + child.getId() + "\n";
            str += child.printChildren(level + 1);
        }
        return str;
    }
}
