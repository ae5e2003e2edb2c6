package kix;

/**
 * Attribute indices and local-attribute counts for the kix grammar, and init(), which fills every
 * production's attribute tables. Call init() once before decorating any tree.
 */
public final class Init {
  // Stmt: synthesized pp, errors, defs; inherited env.
  public static final int kix_pp__ON__kix_Stmt = 0;
  public static final int kix_errors__ON__kix_Stmt = 1;
  public static final int kix_defs__ON__kix_Stmt = 2;
  public static final int kix_env__ON__kix_Stmt = 0;

  // Stmts: synthesized pp, errors; inherited env.
  public static final int kix_pp__ON__kix_Stmts = 0;
  public static final int kix_errors__ON__kix_Stmts = 1;
  public static final int kix_env__ON__kix_Stmts = 0;

  // Expr: synthesized pp, errors, exprType; inherited env.
  public static final int kix_pp__ON__kix_Expr = 0;
  public static final int kix_errors__ON__kix_Expr = 1;
  public static final int kix_exprType__ON__kix_Expr = 2;
  public static final int kix_env__ON__kix_Expr = 0;

  // Decl: synthesized pp, defs, te.
  public static final int kix_pp__ON__kix_Decl = 0;
  public static final int kix_defs__ON__kix_Decl = 1;
  public static final int kix_te__ON__kix_Decl = 2;

  // TypeExpr: synthesized pp.
  public static final int kix_pp__ON__kix_TypeExpr = 0;

  // Stmt_c and Stmts_c: synthesized pp and the abstract tree.
  public static final int kix_pp__ON__kix_Stmt_c = 0;
  public static final int kix_ast_Stmt__ON__kix_Stmt_c = 1;
  public static final int kix_pp__ON__kix_Stmts_c = 0;
  public static final int kix_ast_Stmts__ON__kix_Stmts_c = 1;

  // No production has local attributes.
  public static final int count_local__ON__kix_assignmentStmt = 0;
  public static final int count_local__ON__kix_declStmt = 0;
  public static final int count_local__ON__kix_block = 0;
  public static final int count_local__ON__kix_consStmt = 0;
  public static final int count_local__ON__kix_nilStmt = 0;
  public static final int count_local__ON__kix_intLit = 0;
  public static final int count_local__ON__kix_boolLit = 0;
  public static final int count_local__ON__kix_varName = 0;
  public static final int count_local__ON__kix_decl = 0;
  public static final int count_local__ON__kix_typeExpr = 0;
  public static final int count_local__ON__kix_block_c = 0;
  public static final int count_local__ON__kix_consStmt_c = 0;
  public static final int count_local__ON__kix_nilStmt_c = 0;

  public static void init() {
    PassignmentStmt.initProductionAttributeDefinitions();
    PdeclStmt.initProductionAttributeDefinitions();
    Pblock.initProductionAttributeDefinitions();
    PconsStmt.initProductionAttributeDefinitions();
    PnilStmt.initProductionAttributeDefinitions();
    PintLit.initProductionAttributeDefinitions();
    PboolLit.initProductionAttributeDefinitions();
    PvarName.initProductionAttributeDefinitions();
    Pdecl.initProductionAttributeDefinitions();
    PtypeExpr.initProductionAttributeDefinitions();
    Pblock_c.initProductionAttributeDefinitions();
    PconsStmt_c.initProductionAttributeDefinitions();
    PnilStmt_c.initProductionAttributeDefinitions();
  }
}
