/*
 * Holds four strings that are set once in the constructor and read back through one getter each,
 * with no equality or hashing of its own.
 */
package app.api2;

public class Quadruple {
    private final String first;
    private final String second;
    private final String third;
    private final String fourth;

    public Quadruple(String first, String second, String third, String fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public String getSecond() {
        return second;
    }

    public String getFirst() {
        return first;
    }

    public String getThird() {
        return third;
    }

    public String getFourth() {
        return fourth;
    }
}
