/*
 * Builds a new list from registry.getComponents() in the same order. Each item whose i() is
 * non-null is replaced by t() applied to a lambda that runs the item's own h().a(container) inside
 * a trace section named by i(). Items whose i() is null pass through unchanged.
 */
package app.componentregistry;

import androidx.annotation.NonNull;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

import zh.c_2;
import zh.j_2;

public class TracedComponentRegistrar implements j_2 {
    @NonNull
    @Override
    public List<c_2<?>> a(@NonNull ComponentRegistrar registry) {
        List<c_2<?>> components = new ArrayList<>();

        for (c_2<?> component : registry.getComponents()) {
            String traceName = component.i();
            if (traceName != null) {
                // Kept in a separate local because component is reassigned on the next line, and a
                // lambda can only capture an effectively final local.
                c_2<?> original = component;
                component = original.t(container -> {
                    try {
                        TraceSections.beginSection(traceName);
                        return original.h().a(container);
                    } finally {
                        TraceSections.endSection();
                    }
                });
            }
            components.add(component);
        }
        return components;
    }
}
