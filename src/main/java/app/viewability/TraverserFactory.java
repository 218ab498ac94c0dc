/*
 * Builds one group traverser and one root traverser that delegates to it, and returns those same
 * two instances on every call.
 */
package app.viewability;

public class TraverserFactory {


    private final ViewGroupTraverser viewGroupTraverser = new ViewGroupTraverser();
    private final RootViewTraverser rootViewTraverser = new RootViewTraverser(viewGroupTraverser);

    public ViewTraverser getRootViewTraverser() {
        return rootViewTraverser;
    }

    public ViewTraverser getViewGroupTraverser() {
        return viewGroupTraverser;
    }

}
