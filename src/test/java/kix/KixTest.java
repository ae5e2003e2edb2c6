/*
 * Tests build abstract trees by hand, decorate the root with an empty env, and compare the printed
 * text and the joined error messages with fixed strings. One test also converts a concrete tree
 * and checks that the abstract tree prints the same text.
 */
package kix;

import static org.junit.jupiter.api.Assertions.assertEquals;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.TerminalRecord;
import core.Pnil;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class KixTest {
  /**
   * Runs once before any test because the production tables are static, and every attribute read
   * would hit a null slot until they are filled.
   */
  @BeforeAll
  static void init() {
    Init.init();
  }

  static TerminalRecord t(final String lexeme) {
    return new TerminalRecord(lexeme);
  }

  static NStmt decl(final String type, final String name) {
    return new PdeclStmt(new Pdecl(new PtypeExpr(t(type)), t(name)));
  }

  static NStmt assign(final String name, final NExpr value) {
    return new PassignmentStmt(new PvarName(t(name)), value);
  }

  /**
   * Builds the list back to front so that the first argument ends up at the head: for (a, b) it
   * makes cons(a, cons(b, nil)).
   */
  static NStmt block(final NStmt... statements) {
    NStmts list = new PnilStmt();
    for (int i = statements.length - 1; i >= 0; i--) {
      list = new PconsStmt(statements[i], list);
    }
    return new Pblock(list);
  }

  /** Decorates a root statement with an empty env, as a driver would. */
  static DecoratedNode root(final Node statement) {
    final Lazy[] inherited = new Lazy[NStmt.num_inh_attrs];
    inherited[Init.kix_env__ON__kix_Stmt] = context -> Pnil.invoke(new Object[0]);
    return statement.decorate(null, inherited);
  }

  static String pp(final Node statement) {
    return root(statement).synthesized(Init.kix_pp__ON__kix_Stmt).toString();
  }

  static String errors(final Node statement) {
    final StringBuilder text = new StringBuilder();
    ConsCell list = (ConsCell) root(statement).synthesized(Init.kix_errors__ON__kix_Stmt);
    // Messages are joined with no separator; each already ends in its own newlines.
    for (; !list.isNil(); list = list.tail()) {
      text.append(list.head());
    }
    return text.toString();
  }

  @Test
  void assignmentToUndeclaredName() {
    final NStmt s = assign("x", new PintLit(t("1")));
    assertEquals("x = 1;", pp(s));
    // The one assignment gives both errors, with the undefined name first.
    assertEquals("x is not defined. \n\nType mismatch on assignment.\n\n", errors(s));
  }

  @Test
  void blockPrettyPrintsItsStatementsInOrder() {
    assertEquals(" { Integer x;x = 1; { Boolean b; }  } ",
        pp(block(decl("Integer", "x"), assign("x", new PintLit(t("1"))),
            block(decl("Boolean", "b")))));
  }

  @Test
  void scopeAndTypeErrors() {
    assertEquals("", errors(block(decl("Integer", "x"), assign("x", new PintLit(t("1"))),
        decl("Boolean", "b"), block(assign("b", new PboolLit(t("true")))),
        decl("Integer", "y"), assign("y", new PvarName(t("x"))))));
    // Three declarations of x give two messages: one for the repeat in the same block and one for
    // the declaration in the nested block.
    assertEquals("x is already declared.\n\nx is already declared.\n\n",
        errors(block(decl("Integer", "x"), decl("Integer", "x"), block(decl("Integer", "x")))));
    assertEquals("Type mismatch on assignment.\n\n", errors(block(decl("Integer", "i"),
        decl("Boolean", "b"), assign("i", new PvarName(t("b"))))));
    // z is declared only inside the nested block, so the assignment after that block sees no z.
    assertEquals("z is not defined. \n\nType mismatch on assignment.\n\n",
        errors(block(block(decl("Integer", "z")), assign("z", new PintLit(t("2"))))));
  }

  @Test
  void concreteBlockAstPrintsAsTheConcreteBlock() {
    final Node inner = new Pblock_c(t("{"), new PnilStmt_c(), t("}"));
    final DecoratedNode concrete = new Pblock_c(t("{"), new PconsStmt_c(inner, new PnilStmt_c()),
        t("}")).decorate(null, new Lazy[0]);
    final String printed = concrete.synthesized(Init.kix_pp__ON__kix_Stmt_c).toString();
    assertEquals(" {  {  }  } ", printed);
    assertEquals(printed, pp((Node) concrete.synthesized(Init.kix_ast_Stmt__ON__kix_Stmt_c)));
  }
}
