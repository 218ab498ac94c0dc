package di.key;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;


/**
 * Represents a generic type {@code T}. Forces clients to
 * create a subclass of this class which enables retrieval the type
 * information even at runtime.
 *
 * <p>For example, to create a type literal for {@code List<String>},
 * you can create an empty anonymous inner class:
 *
 * <p>{@code TypeLiteral<List<String>> list = new TypeLiteral<List<String>>() {}; }
 */
public class TypeLiteral<T> {

    final Type type;
    final Class<? super T> rawType;
    final int cachedHashCode;

    /**
     * Constructs a new type literal. Derives represented class from type
     * parameter.
     *
     * <p>Clients create an empty anonymous subclass. Doing so embeds the type
     * parameter in the anonymous class's type hierarchy so we can reconstitute it
     * at runtime despite erasure.
     */
    @SuppressWarnings("unchecked")
    protected TypeLiteral() {
        // Only the immediate superclass is read. A class extending another TypeLiteral subclass
        // sees a plain Class there and throws.
        this.type = getSuperclassTypeArgument(getClass());
        this.rawType = (Class<? super T>) com.google.gson.internal.$Gson$Types.getRawType(type);
        // Hashes the type alone, matching equals, which ignores rawType.
        this.cachedHashCode = type.hashCode();
    }

    /**
     * Unsafe. Constructs a type literal manually.
     */
    @SuppressWarnings("unchecked")
    TypeLiteral(Type type) {
        // Both type and rawType come from the processed type, not from the raw argument.
        this.type = com.google.gson.internal.$Gson$Types.canonicalize(java.util.Objects.requireNonNull(type, "type"));
        this.rawType = (Class<? super T>) com.google.gson.internal.$Gson$Types.getRawType(this.type);
        this.cachedHashCode = this.type.hashCode();
    }

    /**
     * Returns the type from super class's type parameter.
     */
    static Type getSuperclassTypeArgument(Class<?> subclass) {
        Type superclass = subclass.getGenericSuperclass();
        // A raw subclass has a plain Class superclass with no type argument to read, so it fails
        // at once.
        if (superclass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }
        ParameterizedType parameterized = (ParameterizedType) superclass;
        // Only the first type argument is used; TypeLiteral declares exactly one.
        return com.google.gson.internal.$Gson$Types.canonicalize(parameterized.getActualTypeArguments()[0]);
    }

    /**
     * Returns a type literal for the type parameter of the given class's superclass.
     */
    static TypeLiteral<?> fromClass(Class<?> subclass) {
        // Used by Key, which passes its own concrete subclass here.
        return new TypeLiteral<>(getSuperclassTypeArgument(subclass));
    }

    /**
     * Returns a type literal for the given {@code Class}.
     */
    public static <T> TypeLiteral<T> get(Class<T> type) {
        return new TypeLiteral<>(type);
    }


    /**
     * Returns {@code true} if {@code o} is a {@code TypeLiteral} with the same
     * type as this type literal.
     */
    @Override
    public final boolean equals(Object o) {
        // Only the type takes part; rawType and the concrete subclass are ignored.
        return o instanceof TypeLiteral
                && com.google.gson.internal.$Gson$Types.equals(type, ((TypeLiteral<?>) o).type);
    }

    @Override
    public final int hashCode() {
        return this.cachedHashCode;
    }

    @Override
    public final String toString() {
        return com.google.gson.internal.$Gson$Types.typeToString(type);
    }
}
