/*
 * Builds the tree a(b(c), d) and checks both its branch listing and its printed form.
 */
package ds;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class NodeTest {
    @Test
    public void listsBranchesAndPrintsIndentedTree() {
        Node<String> root = new Node<>("a");
        Node<String> b = new Node<>("b");
        root.addChild(b);
        b.addChild(new Node<>("c"));
        root.addChild(new Node<>("d"));

        List<String> paths = new ArrayList<>();
        for(List<Node<String>> branch : root.getBranches()) {
            String path = "";
            for(Node<String> node : branch) path += node.getId();
            paths.add(path);
        }
        // There is one branch per node, in depth-first order, each holding the path from the root
        // down to that node.
        assertEquals(List.of("a", "ab", "abc", "ad"), paths);
        // Each node sits on its own line, indented by one tab per level of depth.
        assertEquals("a\n\tb\n\t\tc\n\td\n", root.toString());
    }
}
