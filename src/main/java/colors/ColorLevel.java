package colors;

import functional.Function;

/** A colour and the rule that tells which values take it. */
public class ColorLevel {
    private final int color;
    private final Function matcher;

    public ColorLevel(int color, Function matcher) {
        this.color = color;
        this.matcher = matcher;
    }

    public boolean matches(float value) {
        // Only a Boolean TRUE result matches; null or any other result does not. The matcher
        // receives a boxed Float.
        return Boolean.TRUE.equals(matcher.call(value));
    }

    public int getColor() {
        return color;
    }
}
