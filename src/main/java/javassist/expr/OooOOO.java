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
import javassist.compiler.CompileError;
import javassist.compiler.JvstTypeChecker;
import javassist.compiler.JvstCodeGen;
import javassist.compiler.ProceedHandler;
import javassist.compiler.ast.ASTList;
import javassist.CtPrimitiveType;

/**
 * Array creation instruction (newarray 188, anewarray 189 or multianewarray 197).
 */
public class OooOOO extends Expr {
    public int o00oo0o;

    public OooOOO(int pos, CodeIterator i,
                  CtClass decl, MethodInfo m, int op) {
        super(pos, i, decl, m);
        o00oo0o = op;
    }

    private void OooOo(String methodDesc)
        throws CompileError, NotFoundException, BadBytecode, CannotCompileException
    {
        super.thisClass.getClassFile();
        ConstPool constPool = ((Expr)this).getConstPool();
        int pos = super.currentPos;
        CodeIterator iterator = super.iterator;
        String type;
        int index, dim, length;
        if (o00oo0o == 188) {
            index = iterator.byteAt(pos + 1);
            type = "[" + ((CtPrimitiveType)OooOo0o(index)).getDescriptor();
            dim = 1;
            length = 2;
        }
        else if (o00oo0o == 189) {
            index = iterator.u16bitAt(pos + 1);
            type = constPool.getClassInfo(index);
            if (type.startsWith("["))
                type = "[" + type;
            else
                type = "[L" + type + ";";

            dim = 1;
            length = 3;
        }
        else if (o00oo0o == 197) {
            index = iterator.u16bitAt(pos + 1);
            type = constPool.getClassInfo(index);
            dim = iterator.byteAt(pos + 3);
            length = 4;
        }
        else
            throw new RuntimeException("bad opcode: " + o00oo0o);

        CtClass arrayType = Descriptor.toCtClass(type, super.thisClass.getClassPool());
        javassist.compiler.Javac jc = new javassist.compiler.Javac(super.thisClass);
        CodeAttribute codeAttr = super.iterator.get();
        CtClass[] params = new CtClass[dim];
        for (int i = 0; i < dim; i++)
            params[i] = CtClass.intType;

        int paramVar = codeAttr.getMaxLocals();
        jc.recordParams("java.lang.Object", params, true, paramVar,
                       ((Expr)this).withinStatic());

        Expr.checkResultValue(arrayType, methodDesc);
        int retVar = jc.recordReturnType(arrayType, true);
        jc.recordProceed(new OooO00o(arrayType, o00oo0o,
                                              index, dim));
        javassist.bytecode.Bytecode code = jc.getBytecode();
        Expr.storeStack(params, true, paramVar, code);
        jc.recordLocalVariables(codeAttr, pos);
        code.addOpcode(1);        // aconst_null: initial value of the result variable
        code.addAstore(retVar);

        jc.compileStmnt(methodDesc);

        code.addAload(retVar);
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
            OooOo(statement);
        }
        catch (CompileError e) { throw new CannotCompileException(e); }
        catch (NotFoundException e) {
            throw new CannotCompileException(e);
        }
        catch (BadBytecode e) {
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
    public CtClass OooOo00() throws NotFoundException {
        int index;
        String type;
        if (o00oo0o == 188) {
            int atype = super.iterator.byteAt(super.currentPos + 1);
            return OooOo0o(atype);
        }
        else if (o00oo0o == 189 || o00oo0o == 197) {
            index = super.iterator.u16bitAt(super.currentPos + 1);
            type = ((Expr)this).getConstPool().getClassInfo(index);
            type = Descriptor.toArrayComponent(type, Descriptor.arrayDimension(type));
        }
        else
            throw new RuntimeException("bad opcode: " + o00oo0o);

        return Descriptor.toCtClass(type, super.thisClass.getClassPool());
    }

    /**
     * Obtains the dimension of the created array.  For example, it returns
     * 2 for <code>new int[3][3]</code>
     */
    public int OooOo0() {
        if (o00oo0o == 197)
            return super.iterator.byteAt(super.currentPos + 3);
        else
            return 1;
    }

    /**
     * Returns the number of dimensions of the created array type.
     */
    public int OooOo0O() {
        int index;
        if (o00oo0o == 188)
            return 1;
        else if (o00oo0o == 189 || o00oo0o == 197) {
            index = super.iterator.u16bitAt(super.currentPos + 1);
            return Descriptor.arrayDimension(((Expr)this).getConstPool()
                                         .getClassInfo(index))
                        + (o00oo0o == 189 ? 1 : 0);
        }
        else
            throw new RuntimeException("bad opcode: " + o00oo0o);
    }

    /**
     * Maps the atype operand of newarray to its primitive type.
     */
    public CtClass OooOo0o(int atype) {
        switch (atype) {
            case 4:
                return CtClass.booleanType;
            case 5:
                return CtClass.charType;
            case 6:
                return CtClass.floatType;
            case 7:
                return CtClass.doubleType;
            case 8:
                return CtClass.byteType;
            case 9:
                return CtClass.shortType;
            case 10:
                return CtClass.intType;
            case 11:
                return CtClass.longType;
            default:
                throw new RuntimeException("bad atype: " + atype);
        }
    }

    public static class OooO00o implements ProceedHandler {
        public CtClass OooO00o;
        public int OooO0O0;
        public int OooO0OO;
        public int OooO0Oo;      // dimension

        public OooO00o(CtClass arrayType, int op,
                                   int i, int dim) {
            OooO00o = arrayType;
            OooO0O0 = op;
            OooO0OO = i;
            OooO0Oo = dim;
        }

        @Override
        public void setReturnType(JvstTypeChecker comp, ASTList dimExprs) throws CompileError
        {
            comp.setType(OooO00o);
        }

        @Override
        public void doit(JvstCodeGen gen, javassist.bytecode.Bytecode code, ASTList dimExprs)
            throws CompileError {
            int n = gen.getMethodArgsLength(dimExprs);
            if (n != OooO0Oo)
                throw new CompileError("$proceed() with a wrong number of parameters");

            gen.atMethodArgs(dimExprs, new int[n], new int[n], new String[n]);
            code.addOpcode(OooO0O0);
            if (OooO0O0 == 189)
                code.addIndex(OooO0OO);
            else if (OooO0O0 == 188)
                code.add(OooO0OO);
            else {                          // MULTIANEWARRAY
                code.addIndex(OooO0OO);
                code.add(OooO0Oo);
                code.growStack(1 - OooO0Oo);
            }

            gen.setType(OooO00o);
        }
    }
}
