// Stand-in for com.serjltt.moshi:moshi-lazy-adapters' @Wrapped (not served here): reads and writes a value nested under a JSON path.
package com.serjltt.moshi.adapters;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonQualifier;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Type;
import java.util.Set;

/**
 * The annotated value is read from {@code path} inside the JSON object ({"data": {"name": "x"}}
 * with path ["name"] on "data" gives "x"), and written back under the same path. Register
 * {@link #ADAPTER_FACTORY} with the Moshi instance that reads such types.
 */
@Documented
@JsonQualifier
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
public @interface Wrapped {
    String[] path();

    /** When false, a missing path gives null instead of an exception. */
    boolean failOnNotFound() default true;

    JsonAdapter.Factory ADAPTER_FACTORY = new JsonAdapter.Factory() {
        @Override
        public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
            Set<? extends Annotation> rest = Types.nextAnnotations(annotations, Wrapped.class);
            if (rest == null) return null;
            Wrapped wrapped = null;
            for (Annotation annotation : annotations) {
                if (annotation instanceof Wrapped) wrapped = (Wrapped) annotation;
            }
            final String[] path = wrapped.path();
            final boolean failOnNotFound = wrapped.failOnNotFound();
            final JsonAdapter<Object> delegate = moshi.adapter(type, rest);
            return new JsonAdapter<Object>() {
                @Override
                public Object fromJson(JsonReader reader) throws IOException {
                    return read(reader, 0);
                }

                private Object read(JsonReader reader, int depth) throws IOException {
                    if (depth == path.length) return delegate.fromJson(reader);
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        return notFound(depth);
                    }
                    Object result = null;
                    boolean found = false;
                    reader.beginObject();
                    while (reader.hasNext()) {
                        if (!found && reader.nextName().equals(path[depth])) {
                            result = read(reader, depth + 1);
                            found = true;
                        } else {
                            reader.skipValue();
                        }
                    }
                    reader.endObject();
                    return found ? result : notFound(depth);
                }

                private Object notFound(int depth) {
                    if (failOnNotFound) {
                        throw new com.squareup.moshi.JsonDataException("Wrapped Json expected at path: " + path[depth]);
                    }
                    return null;
                }

                @Override
                public void toJson(JsonWriter writer, Object value) throws IOException {
                    for (String name : path) writer.beginObject().name(name);
                    delegate.toJson(writer, value);
                    for (int i = 0; i < path.length; i++) writer.endObject();
                }
            };
        }
    };
}
