/*
 * Holds an ordered list of child nodes and reparents each node as it is added. Drawing and refresh
 * calls are handled by this node and then passed down the subtree.
 */
package app.tree;

import app.draw.DrawContext;

import java.util.ArrayList;

public class ContainerNode extends TreeNode {

  public ArrayList children = new ArrayList();

  public void addChild(TreeNode node) {
    children.add(node);
    // The node is only taken out of the old parent's list, so a moved subtree keeps its children.
    // setParent comes after this block.
    if (node.getParent() != null) {
      ((ContainerNode) node.getParent()).getChildren().remove(node);
    }
    node.setParent(this);
  }

  public ArrayList getChildren() {
    return children;
  }

  public void refreshChildren() {
    if (children == null) {
      return;
    }
    int size = children.size();
    for (int i = 0; i < size; i++) {
      TreeNode child = (TreeNode) children.get(i);
      if (child instanceof ContainerNode) {
        ((ContainerNode) child).refreshChildren();
      }
    }
  }

  @Override
  public void detach() {
    // Only the list is emptied here; the children themselves are not detached.
    children.clear();
    super.detach();
  }

  public void removeChild(TreeNode child) {
    children.remove(child);
    // Unlike clearChildren, removing a child this way also detaches it.
    child.detach();
  }

  public void clearChildren() {
    children.clear();
  }

  @Override
  public void draw(DrawContext g) {
    super.draw(g);
    int size = children.size();
    for (int i = 0; i < size; i++) {
      TreeNode child = (TreeNode) children.get(i);
      // Children draw after this node and in list order, so later entries are drawn after earlier
      // ones.
      child.draw(g);
    }
  }
}
