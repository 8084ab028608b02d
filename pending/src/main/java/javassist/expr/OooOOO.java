package javassist.expr;

import javassist.CannotCompileException;
import javassist.CtClass;
import javassist.NotFoundException;
import javassist.bytecode.BadBytecode;
import javassist.bytecode.CodeAttribute;
import javassist.bytecode.CodeIterator;
import javassist.bytecode.o000OO_2;
import javassist.bytecode.o00O0O;
import javassist.bytecode.oo000o_2;
import javassist.compiler.CompileError;
import javassist.compiler.OooO;
import javassist.compiler.OooO0o;
import javassist.compiler.OooOOOO;
import javassist.compiler.ast.ASTList;
import javassist.o00oO0o;

/**
 * Array creation instruction (newarray 188, anewarray 189 or multianewarray 197).
 */
public class OooOOO extends OooO0OO {
    public int o00oo0o;

    public OooOOO(int pos, CodeIterator i,
                  CtClass decl, o000OO_2 m, int op) {
        super(pos, i, decl, m);
        o00oo0o = op;
    }

    private void OooOo(String methodDesc)
        throws CompileError, NotFoundException, BadBytecode, CannotCompileException
    {
        super.o00oo0.OooOo00();
        o00O0O constPool = ((OooO0OO)this).OooO0Oo();
        int pos = super.o00oOooo;
        CodeIterator iterator = super.o00oo00O;
        String type;
        int index, dim, length;
        if (o00oo0o == 188) {
            index = iterator.OooO0o(pos + 1);
            type = "[" + ((o00oO0o)OooOo0o(index)).o0000O0O();
            dim = 1;
            length = 2;
        }
        else if (o00oo0o == 189) {
            index = iterator.OoooO00(pos + 1);
            type = constPool.OooOoO0(index);
            if (type.startsWith("["))
                type = "[" + type;
            else
                type = "[L" + type + ";";

            dim = 1;
            length = 3;
        }
        else if (o00oo0o == 197) {
            index = iterator.OoooO00(pos + 1);
            type = constPool.OooOoO0(index);
            dim = iterator.OooO0o(pos + 3);
            length = 4;
        }
        else
            throw new RuntimeException("bad opcode: " + o00oo0o);

        CtClass arrayType = oo000o_2.OooOoO0(type, super.o00oo0.OooOo0o());
        javassist.compiler.OooO0OO jc = new javassist.compiler.OooO0OO(super.o00oo0);
        CodeAttribute codeAttr = super.o00oo00O.OooO();
        CtClass[] params = new CtClass[dim];
        for (int i = 0; i < dim; i++)
            params[i] = CtClass.OooO;

        int paramVar = codeAttr.OooOooO();
        jc.OooOOO0("java.lang.Object", params, true, paramVar,
                       ((OooO0OO)this).OooOOoo());

        OooO0OO.OooO0O0(arrayType, methodDesc);
        int retVar = jc.OooOOo0(arrayType, true);
        jc.OooOOOo(new OooO00o(arrayType, o00oo0o,
                                              index, dim));
        javassist.bytecode.OooOOO code = jc.OooO0oo();
        OooO0OO.OooOOOo(params, true, paramVar, code);
        jc.OooOO0O(codeAttr, pos);
        code.oo000o(1);        // aconst_null: initial value of the result variable
        code.OooOOO0(retVar);

        jc.OooO0oO(methodDesc);

        code.OooOO0(retVar);
        OooOOO0(pos, code, length);
    }

    @Override
    public String OooO0o() { return super.OooO0o(); }

    @Override
    public int OooO0oO() { return super.OooO0oO(); }

    @Override
    public CtClass[] OooOO0() { return super.OooOO0(); }

    /**
     * Replaces this array-creation expression with the bytecode compiled
     * from the given statement.
     *
     * @param statement text representing a statement.  For example,
     *                  <code>{ $_ = null; }</code>
     *                  The resulting value of this expression is assigned to
     *                  the variable <code>$_</code>.
     */
    public void OooOO0O(String statement) throws CannotCompileException {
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
    public javassist.OooOOO OooOOo() {
        return super.OooOOo();
    }

    /**
     * Obtains the element type of the array created by this expression.
     */
    public CtClass OooOo00() throws NotFoundException {
        int index;
        String type;
        if (o00oo0o == 188) {
            int atype = super.o00oo00O.OooO0o(super.o00oOooo + 1);
            return OooOo0o(atype);
        }
        else if (o00oo0o == 189 || o00oo0o == 197) {
            index = super.o00oo00O.OoooO00(super.o00oOooo + 1);
            type = ((OooO0OO)this).OooO0Oo().OooOoO0(index);
            type = oo000o_2.OooOo0O(type, oo000o_2.OooO0OO(type));
        }
        else
            throw new RuntimeException("bad opcode: " + o00oo0o);

        return oo000o_2.OooOoO0(type, super.o00oo0.OooOo0o());
    }

    /**
     * Obtains the dimension of the created array.  For example, it returns
     * 2 for <code>new int[3][3]</code>
     */
    public int OooOo0() {
        if (o00oo0o == 197)
            return super.o00oo00O.OooO0o(super.o00oOooo + 3);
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
            index = super.o00oo00O.OoooO00(super.o00oOooo + 1);
            return oo000o_2.OooO0OO(((OooO0OO)this).OooO0Oo()
                                         .OooOoO0(index))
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
                return CtClass.OooO0o0;
            case 5:
                return CtClass.OooO0o;
            case 6:
                return CtClass.OooOO0O;
            case 7:
                return CtClass.OooOO0o;
            case 8:
                return CtClass.OooO0oO;
            case 9:
                return CtClass.OooO0oo;
            case 10:
                return CtClass.OooO;
            case 11:
                return CtClass.OooOO0;
            default:
                throw new RuntimeException("bad atype: " + atype);
        }
    }

    public static class OooO00o implements OooOOOO {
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

        public void OooO00o(OooO comp, ASTList dimExprs) throws CompileError
        {
            comp.o00ooo(OooO00o);
        }

        @Override
        public void OooO0O0(OooO0o gen, javassist.bytecode.OooOOO code, ASTList dimExprs)
            throws CompileError {
            int n = gen.o0000oO0(dimExprs);
            if (n != OooO0Oo)
                throw new CompileError("$proceed() with a wrong number of parameters");

            gen.o000OO(dimExprs, new int[n], new int[n], new String[n]);
            code.oo000o(OooO0O0);
            if (OooO0O0 == 189)
                code.Oooo000(OooO0OO);
            else if (OooO0O0 == 188)
                code.OooO00o(OooO0OO);
            else {                          // MULTIANEWARRAY
                code.Oooo000(OooO0OO);
                code.OooO00o(OooO0Oo);
                code.o00000OO(1 - OooO0Oo);
            }

            gen.o000Oo0o(OooO00o);
        }
    }
}
