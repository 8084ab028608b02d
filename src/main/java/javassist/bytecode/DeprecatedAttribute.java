package javassist.bytecode;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Map;

/**
 * 已过时的(Deprecated)属性。
 */
public class DeprecatedAttribute extends AttributeInfo {
    /**
     * Attribute名。
     */
    public static final String NAME = "Deprecated";

    /**
     * Reads the attribute body from a class file stream; the work is left to AttributeInfo.
     */
    public DeprecatedAttribute(ConstPool cp, int n, DataInputStream in)
            throws IOException {
        super(cp, n, in);
    }

    /**
     * 构造函数。
     *
     * @param cp    常量池表
     */
    public DeprecatedAttribute(ConstPool cp) {
        // A Deprecated attribute has no body, so its data is an empty byte array.
        super(cp, NAME, new byte[0]);
    }

    /**
     * 复制。
     *
     * @param newCp         ConstPool的新对象
     * @param classnames    类名的映射
     */
    @Override
    public AttributeInfo copy(ConstPool newCp, Map classnames) { // classnames not used
        // With no body and no class references, a copy only needs the new constant pool.
        return new DeprecatedAttribute(newCp);
    }
}
