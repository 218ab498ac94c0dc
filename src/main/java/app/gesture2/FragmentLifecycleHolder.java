/*
 * Base for screen nodes bound to a FragmentManager. It holds the manager only through a weak
 * reference, so a live node does not keep the manager reachable. It also builds one
 * FragmentTreeCallbacks tied to this node, which hosts can fetch through getCallbacks().
 */
package app.gesture2;

import androidx.fragment.app.FragmentManager;

import java.lang.ref.WeakReference;

/**
 * Holds a {@link FragmentManager} in a {@link WeakReference} together with the
 * {@link FragmentManager.FragmentLifecycleCallbacks} created for it.
 */
public abstract class FragmentLifecycleHolder implements ScreenNode, FragmentHost, ScreenContainer {
    private final WeakReference<FragmentManager> managerRef;
    private final FragmentManager.FragmentLifecycleCallbacks callbacks;

    public FragmentLifecycleHolder(FragmentManager fm) {
        this.managerRef = new WeakReference<>(fm);

        // A null manager gets no callbacks object, so getCallbacks() returns null for such a node.
        this.callbacks = fm == null ? null : new FragmentTreeCallbacks(this);
    }

    @Override
    public final FragmentManager.FragmentLifecycleCallbacks getCallbacks() {
        return this.callbacks;
    }

    @Override
    public final FragmentManager getFragmentManager() {
        // Returns null if null was passed in, or once the manager has been garbage-collected.
        return this.managerRef.get();
    }
}
