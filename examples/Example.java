// Example: builds two programs by hand, as a parser would, and checks them with the kix library.
// Run from the project's root: mvn -q compile && java -cp target/classes examples/Example.java
import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.TerminalRecord;
import core.Pnil;
import kix.Init;
import kix.NStmt;
import kix.NStmts;
import kix.PassignmentStmt;
import kix.Pblock;
import kix.Pblock_c;
import kix.PboolLit;
import kix.PconsStmt;
import kix.PconsStmt_c;
import kix.Pdecl;
import kix.PdeclStmt;
import kix.PintLit;
import kix.PnilStmt;
import kix.PnilStmt_c;
import kix.PtypeExpr;
import kix.PvarName;

public class Example {
  static TerminalRecord t(final String lexeme) {
    return new TerminalRecord(lexeme);
  }

  static NStmt decl(final String type, final String name) {
    return new PdeclStmt(new Pdecl(new PtypeExpr(t(type)), t(name)));
  }

  static NStmt assign(final String name, final Node value) {
    return new PassignmentStmt(new PvarName(t(name)), value);
  }

  static NStmt block(final NStmt... statements) {
    NStmts list = new PnilStmt();
    for (int i = statements.length - 1; i >= 0; i--) {
      list = new PconsStmt(statements[i], list);
    }
    return new Pblock(list);
  }

  static DecoratedNode withEmptyEnv(final Node statement) {
    final Lazy[] inherited = new Lazy[NStmt.num_inh_attrs];
    inherited[Init.kix_env__ON__kix_Stmt] = context -> Pnil.invoke(new Object[0]);
    return statement.decorate(null, inherited);
  }

  public static void main(final String[] args) {
    Init.init();

    // { Integer x; x = 1; Boolean b; b = x; y = true; Integer x; { Integer z; } z = 2; }
    final DecoratedNode program = withEmptyEnv(block(
        decl("Integer", "x"), assign("x", new PintLit(t("1"))),
        decl("Boolean", "b"), assign("b", new PvarName(t("x"))),
        assign("y", new PboolLit(t("true"))),
        decl("Integer", "x"),
        block(decl("Integer", "z")),
        assign("z", new PintLit(t("2")))));
    System.out.println("pp:" + program.synthesized(Init.kix_pp__ON__kix_Stmt));
    System.out.println("errors:");
    for (ConsCell e = (ConsCell) program.synthesized(Init.kix_errors__ON__kix_Stmt);
        !e.isNil(); e = e.tail()) {
      System.out.print(e.head());
    }

    // The concrete block { { } } and the pp of its abstract tree.
    final DecoratedNode concrete = new Pblock_c(t("{"),
        new PconsStmt_c(new Pblock_c(t("{"), new PnilStmt_c(), t("}")), new PnilStmt_c()),
        t("}")).decorate(null, new Lazy[0]);
    final Node ast = (Node) concrete.synthesized(Init.kix_ast_Stmt__ON__kix_Stmt_c);
    System.out.println("concrete ast pp:" + withEmptyEnv(ast).synthesized(Init.kix_pp__ON__kix_Stmt));
  }
}
