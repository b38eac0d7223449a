/*
 * Tree node of the calendar model: it keeps its child nodes and its property components in two
 * list-per-class maps keyed by each object's exact runtime class, so a lookup by a base class
 * finds nothing stored under a subclass. attachChild and attachComponent add the object and set
 * its back-link to this node, which getRoot later climbs; addChild and addComponent use put and
 * set no back-link. PropertyWriter walks both maps to serialize the tree.
 */
package fr.pcsoft.wdjava.agenda;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

abstract class ComponentNode {

    protected final fr.pcsoft.wdjava.core.utils.ListValueMap<Class<? extends ComponentNode>, ComponentNode> childrenByType = new fr.pcsoft.wdjava.core.utils.ListValueMap<Class<? extends ComponentNode>,ComponentNode>();
    protected final fr.pcsoft.wdjava.core.utils.ListValueMap<Class<? extends AbstractComponent>, AbstractComponent> componentsByType = new fr.pcsoft.wdjava.core.utils.ListValueMap<Class<? extends AbstractComponent>,AbstractComponent>();
    /**
     * Set only through setParent, which attachChild calls; null for a node never attached.
     */
    private ComponentNode parent = null;

    ComponentNode() {}

    public abstract String typeName();

    public ComponentNode getParent() {
        return parent;
    }

    public void setParent(ComponentNode parent) {
        this.parent = parent;
    }

    public <T extends ComponentNode> T getChild(Class<T> type) {
        // Returns null when no child of that exact class exists, since casting null succeeds.
        return type.cast(childrenByType.getFirst(type));
    }

    public <T extends AbstractComponent> T getComponent(Class<T> type) {
        return (T) componentsByType.getFirst(type);
    }

    public final RootComponent getRoot() {
        // Climbs parent links to the nearest RootComponent ancestor; the node itself is not
        // checked, so called on a root with no parent it returns null.
        return parent instanceof RootComponent ? (RootComponent) parent : parent != null ? parent.getRoot() : null;
    }

    public <T extends ComponentNode> List<T> getChildren(Class<T> type) {
        List<ComponentNode> list = childrenByType.getAll(type);
        if (list == null) {
            // Returns an empty list when none exist, unlike getComponents, which returns null.
            return Collections.emptyList();
        }
        List<T> items = new ArrayList<T>(list.size());
        for (ComponentNode item : list) {
            items.add(type.cast(item));
        }
        return items;
    }

    public <T extends AbstractComponent> List<T> getComponents(Class<T> type) {
        List<AbstractComponent> list = componentsByType.getAll(type);
        // Stays null when no component of that class was attached, so callers must check for null.
        List<T> items = null;
        if (list != null) {
            items = new ArrayList<T>(list.size());
            for (AbstractComponent item : list) {
                items.add(type.cast(item));
            }
        }
        return items;
    }

    public void addChild(ComponentNode child) {
        childrenByType.put(child.getClass(), child);
    }

    public void addComponent(AbstractComponent entry) {
        componentsByType.put(entry.getClass(), entry);
    }

    public void attachChild(ComponentNode child) {
        childrenByType.add(child.getClass(), child);
        // Setting the back-link after insertion is what lets getRoot reach the root from this
        // child.
        child.setParent(this);
    }

    public void attachComponent(AbstractComponent component) {
        componentsByType.add(component.getClass(), component);
        component.setComponent(this);
    }

}
