package di.key;

import java.lang.annotation.Annotation;

/**
 * A key identifies client dependency. A key encompasses a {@link TypeLiteral} and optionally an
 * annotation.
 *
 * Key is immutable. So it implements {@link #equals(Object) equals} and
 * {@link #hashCode()} with a cached hash code.
 */
public class Key<T> {

    /**
     * All three fields are final and set once, so the cached hash stays valid for the key's
     * lifetime.
     */
    private final AnnotationStrategy strategy;
    private final TypeLiteral<T> typeLiteral;
    private final int cachedHashCode;

    /**
     * Unannotated constructor. The type is taken from the subclass's type parameter.
     */
    protected Key() {
        this.strategy = NoAnnotationStrategy.INSTANCE;
        // Reads the generic superclass of the concrete class, so Key must be subclassed with a
        // type argument, as in new Key<List<String>>() {}. A raw subclass throws "Missing type
        // parameter."
        this.typeLiteral = (TypeLiteral<T>) TypeLiteral.fromClass(getClass());
        // Must come after both fields are assigned, because the hash reads typeLiteral and
        // strategy.
        this.cachedHashCode = computeHashCode();
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any Key subclass qualifies, so two anonymous subclasses with equal type and strategy
        // are equal.
        if (!(o instanceof Key)) {
            return false;
        }

        Key<?> key = (Key<?>) o;
        return strategy.equals(key.strategy) && typeLiteral.equals(key.typeLiteral);
    }

    private int computeHashCode() {
        // Uses the same two fields as equals. For example, a type hash of 10 and a strategy hash
        // of 3 give 10 * 31 + 3 = 313.
        return typeLiteral.hashCode() * 31 + strategy.hashCode();
    }

    public final Annotation getAnnotation() {
        // Returns null for an unannotated key.
        return strategy.getAnnotation();
    }

    public final Class<? extends Annotation> getAnnotationType() {
        return strategy.getAnnotationType();
    }

    public final TypeLiteral<T> getTypeLiteral() {
        return typeLiteral;
    }

    @Override
    public final int hashCode() {
        return cachedHashCode;
    }

    @Override
    public final String toString() {
        return "Key[type=" + typeLiteral + ", annotation=" + strategy + "]";
    }

    /**
     * The strategy that determines a key's annotation, if any.
     */
    interface AnnotationStrategy {

        /** Returns the annotation, or null if there is no annotation. */
        public Annotation getAnnotation();

        public Class<? extends Annotation> getAnnotationType();
    }

    /**
     * Single-instance enum, so every unannotated key shares one strategy and they compare equal on
     * it.
     */
    enum NoAnnotationStrategy implements AnnotationStrategy {
        INSTANCE;

        @Override
        public Annotation getAnnotation() {
            return null;
        }

        @Override
        public Class<? extends Annotation> getAnnotationType() {
            return null;
        }

        @Override
        public String toString() {
            return "[none]";
        }
    }
}
