package javassist.expr;

import javassist.CannotCompileException;
import javassist.CtClass;
import javassist.NotFoundException;
import javassist.bytecode.BadBytecode;
import javassist.bytecode.CodeAttribute;
import javassist.bytecode.CodeIterator;
import javassist.bytecode.MethodInfo;
import javassist.bytecode.ConstPool;
import javassist.bytecode.Descriptor;
import javassist.bytecode.Opcode;
import javassist.compiler.CompileError;
import javassist.compiler.JvstTypeChecker;
import javassist.compiler.JvstCodeGen;
import javassist.compiler.ProceedHandler;
import javassist.compiler.ast.ASTList;
import javassist.CtPrimitiveType;

/**
 * Array creation instruction (newarray 188, anewarray 189 or multianewarray 197).
 */
public class NewArray extends Expr {
    /**
     * This is one of NEWARRAY, ANEWARRAY or MULTIANEWARRAY; any other value makes the methods
     * below throw.
     */
    public int opcode;

    public NewArray(int pos, CodeIterator i,
                  CtClass decl, MethodInfo m, int op) {
        super(pos, i, decl, m);
        opcode = op;
    }

    private void replace2(String methodDesc)
        throws CompileError, NotFoundException, BadBytecode, CannotCompileException
    {
        super.thisClass.getClassFile();
        ConstPool constPool = getConstPool();
        int pos = super.currentPos;
        CodeIterator iterator = super.iterator;
        String type;
        int index, dim, length;
        if (opcode == Opcode.NEWARRAY) {
            // newarray has a one-byte atype operand, so the instruction is 2 bytes long.
            index = iterator.byteAt(pos + 1);
            type = "[" + ((CtPrimitiveType)getPrimitiveType(index)).getDescriptor();
            dim = 1;
            length = 2;
        }
        else if (opcode == Opcode.ANEWARRAY) {
            // The anewarray operand is a two-byte constant-pool index of the element type; the
            // created type has one dimension more.
            index = iterator.u16bitAt(pos + 1);
            type = constPool.getClassInfo(index);
            // An array element is already in descriptor form, so only "[" is added ("[I" gives
            // "[[I"). A class name is wrapped instead ("java.lang.String" gives
            // "[Ljava.lang.String;").
            if (type.startsWith("["))
                type = "[" + type;
            else
                type = "[L" + type + ";";

            dim = 1;
            length = 3;
        }
        else if (opcode == Opcode.MULTIANEWARRAY) {
            index = iterator.u16bitAt(pos + 1);
            // The multianewarray operand already names the full array type, so nothing is
            // prefixed.
            type = constPool.getClassInfo(index);
            // This is the count of dimension sizes popped from the stack, which may be fewer than
            // the type's dimensions.
            dim = iterator.byteAt(pos + 3);
            length = 4;
        }
        else
            throw new RuntimeException("bad opcode: " + opcode);

        CtClass arrayType = Descriptor.toCtClass(type, super.thisClass.getClassPool());
        javassist.compiler.Javac jc = new javassist.compiler.Javac(super.thisClass);
        CodeAttribute codeAttr = super.iterator.get();
        // There is one int parameter per size popped, so $1..$n are the dimension lengths.
        CtClass[] params = new CtClass[dim];
        for (int i = 0; i < dim; i++)
            params[i] = CtClass.intType;

        // Parameters start at max locals, so they never overlap the method's existing locals.
        int paramVar = codeAttr.getMaxLocals();
        jc.recordParams("java.lang.Object", params, true, paramVar,
                       withinStatic());

        Expr.checkResultValue(arrayType, methodDesc);
        int retVar = jc.recordReturnType(arrayType, true);
        // $proceed re-emits the original instruction with the sizes it is given.
        jc.recordProceed(new ProceedForArray(arrayType, opcode,
                                              index, dim));
        javassist.bytecode.Bytecode code = jc.getBytecode();
        // The sizes on the stack are stored into the parameter locals before the statement runs.
        Expr.storeStack(params, true, paramVar, code);
        jc.recordLocalVariables(codeAttr, pos);
        code.addOpcode(Opcode.ACONST_NULL);        // initial value of the result variable
        code.addAstore(retVar);

        jc.compileStmnt(methodDesc);

        // The result is left on the stack where the original instruction left its array.
        code.addAload(retVar);
        // This replaces exactly the original instruction's bytes at pos.
        replace0(pos, code, length);
    }

    @Override
    public String getFileName() { return super.getFileName(); }

    @Override
    public int getLineNumber() { return super.getLineNumber(); }

    @Override
    public CtClass[] mayThrow() { return super.mayThrow(); }

    /**
     * Replaces this array-creation expression with the bytecode compiled
     * from the given statement.
     *
     * @param statement text representing a statement.  For example,
     *                  <code>{ $_ = null; }</code>
     *                  The resulting value of this expression is assigned to
     *                  the variable <code>$_</code>.
     */
    @Override
    public void replace(String statement) throws CannotCompileException {
        try {
            replace2(statement);
        }
        catch (CompileError e) { throw new CannotCompileException(e); }
        catch (NotFoundException e) {
            throw new CannotCompileException(e);
        }
        catch (BadBytecode e) {
            // Only a message is kept; the BadBytecode detail is not passed on.
            throw new CannotCompileException("broken method");
        }
    }

    @Override
    public javassist.CtBehavior where() {
        return super.where();
    }

    /**
     * Obtains the element type of the array created by this expression.
     */
    public CtClass getComponentType() throws NotFoundException {
        int index;
        String type;
        if (opcode == Opcode.NEWARRAY) {
            int atype = super.iterator.byteAt(super.currentPos + 1);
            return getPrimitiveType(atype);
        }
        else if (opcode == Opcode.ANEWARRAY || opcode == Opcode.MULTIANEWARRAY) {
            index = super.iterator.u16bitAt(super.currentPos + 1);
            type = getConstPool().getClassInfo(index);
            // All dimensions are stripped, giving the innermost element type: "[[I" gives "I".
            type = Descriptor.toArrayComponent(type, Descriptor.arrayDimension(type));
        }
        else
            throw new RuntimeException("bad opcode: " + opcode);

        return Descriptor.toCtClass(type, super.thisClass.getClassPool());
    }

    /**
     * Obtains the dimension of the created array.  For example, it returns
     * 2 for <code>new int[3][3]</code>
     */
    public int getDimension() {
        // For new int[3][4][] this returns 2, the sizes given, while getCreatedDimensions returns
        // 3.
        if (opcode == Opcode.MULTIANEWARRAY)
            return super.iterator.byteAt(super.currentPos + 3);
        else
            return 1;
    }

    /**
     * Returns the number of dimensions of the created array type.
     */
    public int getCreatedDimensions() {
        int index;
        if (opcode == Opcode.NEWARRAY)
            return 1;
        else if (opcode == Opcode.ANEWARRAY || opcode == Opcode.MULTIANEWARRAY) {
            index = super.iterator.u16bitAt(super.currentPos + 1);
            // The anewarray operand is the element type, so one is added: for the element "[I" the
            // created array int[][] gives 1 + 1 = 2.
            return Descriptor.arrayDimension(getConstPool()
                                         .getClassInfo(index))
                        + (opcode == Opcode.ANEWARRAY ? 1 : 0);
        }
        else
            throw new RuntimeException("bad opcode: " + opcode);
    }

    /**
     * Maps the atype operand of newarray to its primitive type.
     */
    public CtClass getPrimitiveType(int atype) {
        // These are the atype codes of newarray; any other code throws.
        switch (atype) {
            case Opcode.T_BOOLEAN:
                return CtClass.booleanType;
            case Opcode.T_CHAR:
                return CtClass.charType;
            case Opcode.T_FLOAT:
                return CtClass.floatType;
            case Opcode.T_DOUBLE:
                return CtClass.doubleType;
            case Opcode.T_BYTE:
                return CtClass.byteType;
            case Opcode.T_SHORT:
                return CtClass.shortType;
            case Opcode.T_INT:
                return CtClass.intType;
            case Opcode.T_LONG:
                return CtClass.longType;
            default:
                throw new RuntimeException("bad atype: " + atype);
        }
    }

    public static class ProceedForArray implements ProceedHandler {
        public CtClass arrayType;
        public int opcode;
        public int index;
        public int dimension;

        public ProceedForArray(CtClass arrayType, int op,
                                   int i, int dim) {
            this.arrayType = arrayType;
            opcode = op;
            index = i;
            dimension = dim;
        }

        @Override
        public void setReturnType(JvstTypeChecker comp, ASTList dimExprs) throws CompileError
        {
            // $proceed yields the array type whatever its arguments are.
            comp.setType(arrayType);
        }

        @Override
        public void doit(JvstCodeGen gen, javassist.bytecode.Bytecode code, ASTList dimExprs)
            throws CompileError {
            int n = gen.getMethodArgsLength(dimExprs);
            // $proceed must get exactly as many arguments as the original instruction popped
            // sizes.
            if (n != dimension)
                throw new CompileError("$proceed() with a wrong number of parameters");

            // The arguments are pushed as the dimension sizes the instruction pops.
            gen.atMethodArgs(dimExprs, new int[n], new int[n], new String[n]);
            code.addOpcode(opcode);
            if (opcode == Opcode.ANEWARRAY)
                code.addIndex(index);
            else if (opcode == Opcode.NEWARRAY)
                code.add(index);
            else {                          // MULTIANEWARRAY
                // The operands are the type index, then the one-byte dimension count.
                code.addIndex(index);
                code.add(dimension);
                // It pops dim sizes and pushes one reference, a net change of 1 - dim: 3 sizes
                // give -2.
                code.growStack(1 - dimension);
            }

            // The expression's type is the created array type.
            gen.setType(arrayType);
        }
    }
}
