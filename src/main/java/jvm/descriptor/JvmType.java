/*
 * Represents JVM type descriptors and converts between them and reflection classes. Each instance
 * has a sort: 0 to 8 for the primitive singletons, 9 for arrays and 10 for object types. The last
 * two keep a slice of a char array rather than a copy. parseType reads one descriptor at an
 * offset; getType uses it for a single type, and getArgumentTypes uses it repeatedly across a
 * method descriptor. appendTo and appendClass write descriptors back out, and equals and hashCode
 * compare the slices character by character.
 */
package jvm.descriptor;

import java.lang.reflect.Method;

public class JvmType {
    public static final JvmType VOID = new JvmType(0);

    public static final JvmType BOOLEAN = new JvmType(1);

    public static final JvmType CHAR = new JvmType(2);

    public static final JvmType BYTE = new JvmType(3);

    public static final JvmType SHORT = new JvmType(4);

    public static final JvmType INT = new JvmType(5);

    public static final JvmType FLOAT = new JvmType(6);

    public static final JvmType LONG = new JvmType(7);

    public static final JvmType DOUBLE = new JvmType(8);


    // 0-8 for primitives, 9 for arrays, 10 for object types
    private final int sort;

    /**
     * Source characters, shared with the string they were parsed from; null for primitives.
     */
    private final char[] buf;

    /**
     * Start of the slice within buf: the first '[' for arrays, or the first character after 'L'
     * for object types.
     */
    private final int off;

    /**
     * Slice length: the whole array descriptor, or the internal name alone without 'L' and ';';
     * primitives use 1.
     */
    private final int len;

    private JvmType(final int sort) {
        this(sort, null, 0, 1);
    }

    private JvmType(final int sort, final char[] buf, final int off,
                    final int len) {
        this.sort = sort;
        this.buf = buf;
        this.off = off;
        this.len = len;
    }

    private static JvmType parseType(final char[] buf, final int off) {
        int len;
        switch (buf[off]) {
            case 'V':
                return JvmType.VOID;
            case 'Z':
                return JvmType.BOOLEAN;
            case 'C':
                return JvmType.CHAR;
            case 'B':
                return JvmType.BYTE;
            case 'S':
                return JvmType.SHORT;
            case 'I':
                return JvmType.INT;
            case 'F':
                return JvmType.FLOAT;
            case 'J':
                return JvmType.LONG;
            case 'D':
                return JvmType.DOUBLE;
            case '[':
                len = 1;
                while (buf[off + len] == '[') {
                    ++len;
                }
                if (buf[off + len] == 'L') {
                    ++len;
                    while (buf[off + len] != ';') {
                        ++len;
                    }
                }
                return new JvmType(9, buf, off, len + 1);
            default:
                // object type: keep only the internal name between 'L' and ';'
                len = 1;
                while (buf[off + len] != ';') {
                    ++len;
                }
                // For Ljava/lang/String; the loop stops with len 17 at the ';', so the slice
                // starts at off+1 with length 16, covering java/lang/String.
                return new JvmType(10, buf, off + 1, len - 1);
        }
    }

    private void appendTo(final StringBuffer buf) {
        switch (sort) {
            case 0:
                buf.append('V');
                break;
            case 1:
                buf.append('Z');
                break;
            case 2:
                buf.append('C');
                break;
            case 3:
                buf.append('B');
                break;
            case 4:
                buf.append('S');
                break;
            case 5:
                buf.append('I');
                break;
            case 6:
                buf.append('F');
                break;
            case 7:
                buf.append('J');
                break;
            case 8:
                buf.append('D');
                break;
            case 9:
                // Array slices already hold the full descriptor and are copied as they are; object
                // slices below need their 'L' and ';' restored.
                buf.append(this.buf, off, len);
                break;

            default:
                buf.append('L');
                buf.append(this.buf, off, len);
                buf.append(';');
                break;
        }
    }

    private static void appendClass(final StringBuffer buf, Class c) {
        // Loops only for arrays, adding one '[' per dimension and moving to the component type
        // until a primitive or a class ends it.
        for (; ; ) {
            if (c.isPrimitive()) {
                char car;
                if (c == Integer.TYPE) {
                    car = 'I';
                } else if (c == Void.TYPE) {
                    car = 'V';
                } else if (c == Boolean.TYPE) {
                    car = 'Z';
                } else if (c == Byte.TYPE) {
                    car = 'B';
                } else if (c == Character.TYPE) {
                    car = 'C';
                } else if (c == Short.TYPE) {
                    car = 'S';
                } else if (c == Double.TYPE) {
                    car = 'D';
                } else if (c == Float.TYPE) {
                    car = 'F';
                } else {
                    // Long is the one primitive left after the checks above.
                    car = 'J';
                }
                buf.append(car);
                return;
            } else if (c.isArray()) {
                buf.append('[');
                c = c.getComponentType();
            } else {
                buf.append('L');
                // getName separates packages with dots; replacing them with '/' gives the internal
                // name, so java.lang.String becomes java/lang/String.
                String name = c.getName();
                final int len = name.length();
                for (int i = 0; i < len; ++i) {
                    char car = name.charAt(i);
                    buf.append(car == '.' ? '/' : car);
                }
                buf.append(';');
                return;
            }
        }
    }

    public static JvmType[] getArgumentTypes(final String methodDescriptor) {
        char[] buf = methodDescriptor.toCharArray();
        // Starting at 1 skips the opening '('. This first pass only counts arguments to size the
        // array: '[' prefixes are skipped without counting, so the element after them counts once,
        // and an 'L' skips ahead to its ';'.
        int off = 1;
        int size = 0;
        for (; ; ) {
            char car = buf[off++];
            if (car == ')') {
                break;
            } else if (car == 'L') {
                while (buf[off++] != ';') {
                }
                ++size;
            } else if (car != '[') {
                ++size;
            }
        }

        JvmType[] args = new JvmType[size];
        off = 1;
        size = 0;
        while (buf[off] != ')') {
            args[size] = parseType(buf, off);
            // Advances past the parsed type by its len, plus 2 for object types because their
            // slice omits 'L' and ';'.
            off += args[size].len + (args[size].sort == 10 ? 2 : 0);
            ++size;
        }
        return args;
    }

    public static String descriptorOf(Class c) {
        StringBuffer buf = new StringBuffer();
        appendClass(buf, c);
        return buf.toString();
    }

    public static String getMethodDescriptor(final Method m) {
        Class[] parameters = m.getParameterTypes();
        StringBuffer buf = new StringBuffer();
        buf.append('(');
        for (int i = 0; i < parameters.length; ++i) {
            appendClass(buf, parameters[i]);
        }
        buf.append(')');
        appendClass(buf, m.getReturnType());
        return buf.toString();
    }

    public static JvmType getObjectType(final String internalName) {
        char[] buf = internalName.toCharArray();
        // An internal name starting with '[' is already an array descriptor and becomes sort 9;
        // anything else is a class name kept whole as sort 10.
        return new JvmType(buf[0] == '[' ? 9 : 10, buf, 0,
                buf.length);
    }

    public static JvmType getType(final String typeDescriptor) {
        return parseType(typeDescriptor.toCharArray(), 0);
    }

    public String getDescriptor() {
        StringBuffer buf = new StringBuffer();
        appendTo(buf);
        return buf.toString();
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof JvmType)) {
            return false;
        }
        JvmType t = (JvmType) o;
        if (sort != t.sort) {
            return false;
        }
        // Primitives are equal by sort alone. Arrays and objects also need equal slices, compared
        // char by char because they may sit in different buffers at different offsets.
        if (sort == 10 || sort == 9) {
            if (len != t.len) {
                return false;
            }
            for (int i = off, j = t.off, end = i + len; i < end; i++, j++) {
                if (buf[i] != t.buf[j]) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hc = 13 * sort;
        if (sort == 10 || sort == 9) {
            for (int i = off, end = i + len; i < end; i++) {
                // Mixes each slice character into the hash, so equal types hash equally; int
                // overflow simply wraps.
                hc = 17 * (hc + buf[i]);
            }
        }
        return hc;
    }

    @Override
    public String toString() {
        return getDescriptor();
    }
}
