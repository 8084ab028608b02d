package javassist.expr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.ArrayList;
import java.util.List;

import javassist.ClassPool;
import javassist.CtClass;
import javassist.Loader;
import javassist.LoaderClassPath;
import javassist.bytecode.AttributeInfo;
import javassist.bytecode.ClassFile;
import javassist.bytecode.CodeAttribute;
import javassist.bytecode.CodeIterator;
import javassist.bytecode.ConstPool;
import javassist.bytecode.DeprecatedAttribute;
import javassist.bytecode.MethodInfo;

import org.junit.Test;

public class LibraryCopiesTest {

    /**
     * Each method creates one kind of array for the bytecode checks below.
     */
    public static class Arrays {
        public static Object ints() {
            return new int[3];
        }

        public static Object strings() {
            return new String[2];
        }

        public static Object grid() {
            return new int[2][4];
        }
    }

    private final ClassPool pool = new ClassPool(true);

    private CtClass arrays() throws Exception {
        // The test class loader is added so the pool can find this nested class.
        pool.appendClassPath(new LoaderClassPath(getClass().getClassLoader()));
        return pool.get(Arrays.class.getName());
    }

    private static NewArray newArray(CtClass cc, String method) throws Exception {
        MethodInfo info = cc.getDeclaredMethod(method).getMethodInfo();
        CodeIterator it = info.getCodeAttribute().iterator();
        while (it.hasNext()) {
            int pos = it.next();
            int op = it.byteAt(pos);
            // 188, 189 and 197 are the JVM opcodes newarray, anewarray and multianewarray.
            if (op == 188 || op == 189 || op == 197) {
                return new NewArray(pos, it, cc, info, op);
            }
        }
        throw new AssertionError(method);
    }

    @Test
    public void arrayCreationsReportTheirTypesAndCanBeReplaced() throws Exception {
        CtClass cc = arrays();
        NewArray ints = newArray(cc, "ints");
        assertSame(CtClass.intType, ints.getComponentType());
        assertEquals(1, ints.getCreatedDimensions());
        NewArray strings = newArray(cc, "strings");
        assertEquals("java.lang.String", strings.getComponentType().getName());
        assertEquals(1, strings.getCreatedDimensions());
        assertEquals(1, strings.getDimension());
        NewArray grid = newArray(cc, "grid");
        assertSame(CtClass.intType, grid.getComponentType());
        assertEquals(2, grid.getCreatedDimensions());
        assertEquals(2, grid.getDimension());
        assertEquals("ints", ints.where().getName());
        try {
            // Any other opcode is rejected, with the opcode named in the message.
            new NewArray(0, null, cc, null, 1).getCreatedDimensions();
            fail();
        } catch (RuntimeException e) {
            assertEquals("bad opcode: 1", e.getMessage());
        }

        // $proceed keeps the original creation with the length raised by 4, so 3 becomes 7.
        ints.replace("{ $_ = $proceed($1 + 4); }");
        grid.replace("{ $_ = new int[5][1]; }");
        for (String name : new String[]{"ints", "grid"}) {
            MethodInfo info = cc.getDeclaredMethod(name).getMethodInfo();
            CodeAttribute code = info.getCodeAttribute();
            // The replacement code can need more locals and stack than the method had, and the
            // stack map must be rebuilt for the verifier to accept it.
            code.setMaxLocals(code.getMaxLocals() + 4);
            code.setMaxStack(code.getMaxStack() + 4);
            info.rebuildStackMapIf6(pool, cc.getClassFile2());
        }
        // This Loader defines the class from the changed pool, so the edited bytecode runs instead
        // of the class already loaded.
        Class<?> loaded = new Loader(getClass().getClassLoader(), pool).loadClass(Arrays.class.getName());
        assertEquals(7, ((int[]) loaded.getMethod("ints").invoke(null)).length);
        assertEquals(5, ((int[][]) loaded.getMethod("grid").invoke(null)).length);

    }

    @Test
    public void deprecatedAttributeSurvivesWritingAndCopying() throws Exception {
        ClassFile file = arrays().getClassFile();
        MethodInfo method = file.getMethod("ints");
        method.addAttribute(new DeprecatedAttribute(file.getConstPool()));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        file.write(new DataOutputStream(bytes));

        ClassFile read = new ClassFile(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));
        AttributeInfo attribute = read.getMethod("ints").getAttribute(DeprecatedAttribute.NAME);
        assertTrue(attribute instanceof DeprecatedAttribute);
        ConstPool other = new ConstPool("Other");
        // Copying into another constant pool keeps the attribute's type and name and ties it to
        // the new pool.
        AttributeInfo copy = attribute.copy(other, null);
        assertTrue(copy instanceof DeprecatedAttribute);
        assertSame(other, copy.getConstPool());
        assertEquals("Deprecated", copy.getName());
        // Only the method that was marked carries the attribute.
        assertEquals(null, read.getMethod("strings").getAttribute(DeprecatedAttribute.NAME));
    }
}
