/*
 * Describes one fixed SQL query to the query library. The query joins each Article row to its
 * Categorie row and keeps only articles whose category label is 'Actualités' and whose content and
 * title are both non-empty. getCodeSQLOriginal gives the query as text, while initArbre builds the
 * same query as a tree of clause objects (select, from, where, limit). getNomFichier and
 * getAliasFichier map index 0 to Categorie and 1 to Article, the same order the FROM clause uses,
 * so the text, the tree and these lookups must be changed together.
 */
package com.valrizo.cci_valrizo.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_informations extends WDDescRequeteWDR
{

	public String getNomLogique()
	{
		return "REQ_informations";
	}

	public String getCodeSQLOriginal()
	{
		// The join is written as a comma join with its condition in WHERE. The eleven selected
		// columns appear in the same order as the Rubrique items added in initArbre, and the
		// column resumé keeps its accented name, which the tree repeats exactly.
		return " SELECT  Article.IDArticle AS IDArticle,\t Article.Titre AS Titre,\t Article.Contenu AS Contenu,\t Article.DateHeure AS DateHeure,\t Article.Publie AS Publie,\t Article.IDCategorie AS IDCategorie,\t Article.IDUtilisateur AS IDUtilisateur,\t Article.image AS image,\t Categorie.Libelle AS Libelle,\t Article.resumé AS resumé,\t Article.imagearticle AS imagearticle  FROM  Categorie,\t Article  WHERE   Categorie.IDCategorie = Article.IDCategorie  AND  ( Categorie.Libelle = 'Actualités' AND	Article.Contenu <> '' AND	Article.Titre <> '' )";
	}

	public Requete initArbre() throws WDInvalidSQLException
	{
		// CLAUSE : select
		Select varSelect = new Select();
		varSelect.setType( 1 );

		// Each selected column is a Rubrique holding its column name, output alias and source
		// file. The items are added to varSelect in the same order as the SQL text lists them.
		Rubrique rub_IDArticle = new Rubrique();
		rub_IDArticle.setNom( "IDArticle" );
		rub_IDArticle.setAlias( "IDArticle" );
		rub_IDArticle.setNomFichier( "Article" );
		rub_IDArticle.setAliasFichier( "Article" );
		varSelect.ajouterElement( rub_IDArticle );

		Rubrique rub_Titre = new Rubrique();
		rub_Titre.setNom( "Titre" );
		rub_Titre.setAlias( "Titre" );
		rub_Titre.setNomFichier( "Article" );
		rub_Titre.setAliasFichier( "Article" );
		varSelect.ajouterElement( rub_Titre );

		Rubrique rub_Contenu = new Rubrique();
		rub_Contenu.setNom( "Contenu" );
		rub_Contenu.setAlias( "Contenu" );
		rub_Contenu.setNomFichier( "Article" );
		rub_Contenu.setAliasFichier( "Article" );
		varSelect.ajouterElement( rub_Contenu );

		Rubrique rub_DateHeure = new Rubrique();
		rub_DateHeure.setNom( "DateHeure" );
		rub_DateHeure.setAlias( "DateHeure" );
		rub_DateHeure.setNomFichier( "Article" );
		rub_DateHeure.setAliasFichier( "Article" );
		varSelect.ajouterElement( rub_DateHeure );

		Rubrique rub_Publie = new Rubrique();
		rub_Publie.setNom( "Publie" );
		rub_Publie.setAlias( "Publie" );
		rub_Publie.setNomFichier( "Article" );
		rub_Publie.setAliasFichier( "Article" );
		varSelect.ajouterElement( rub_Publie );

		Rubrique rub_IDCategorie = new Rubrique();
		rub_IDCategorie.setNom( "IDCategorie" );
		rub_IDCategorie.setAlias( "IDCategorie" );
		rub_IDCategorie.setNomFichier( "Article" );
		rub_IDCategorie.setAliasFichier( "Article" );
		varSelect.ajouterElement( rub_IDCategorie );

		Rubrique rub_IDUtilisateur = new Rubrique();
		rub_IDUtilisateur.setNom( "IDUtilisateur" );
		rub_IDUtilisateur.setAlias( "IDUtilisateur" );
		rub_IDUtilisateur.setNomFichier( "Article" );
		rub_IDUtilisateur.setAliasFichier( "Article" );
		varSelect.ajouterElement( rub_IDUtilisateur );

		Rubrique rub_image = new Rubrique();
		rub_image.setNom( "image" );
		rub_image.setAlias( "image" );
		rub_image.setNomFichier( "Article" );
		rub_image.setAliasFichier( "Article" );
		varSelect.ajouterElement( rub_image );

		// Libelle is the only selected column taken from Categorie; every other column comes from
		// Article.
		Rubrique rub_Libelle = new Rubrique();
		rub_Libelle.setNom( "Libelle" );
		rub_Libelle.setAlias( "Libelle" );
		rub_Libelle.setNomFichier( "Categorie" );
		rub_Libelle.setAliasFichier( "Categorie" );
		varSelect.ajouterElement( rub_Libelle );

		// The variable name drops the accent, but the column name and alias keep it so they match
		// the SQL text.
		Rubrique rub_resume = new Rubrique();
		rub_resume.setNom( "resumé" );
		rub_resume.setAlias( "resumé" );
		rub_resume.setNomFichier( "Article" );
		rub_resume.setAliasFichier( "Article" );
		varSelect.ajouterElement( rub_resume );

		Rubrique rub_imagearticle = new Rubrique();
		rub_imagearticle.setNom( "imagearticle" );
		rub_imagearticle.setAlias( "imagearticle" );
		rub_imagearticle.setNomFichier( "Article" );
		rub_imagearticle.setAliasFichier( "Article" );
		varSelect.ajouterElement( rub_imagearticle );

		// CLAUSE : from
		From varFrom = new From();

		// Files are added Categorie first, then Article, matching the FROM text and the indexes
		// used by getNomFichier and getAliasFichier.
		Fichier fic_Categorie = new Fichier();
		fic_Categorie.setNom( "Categorie" );
		fic_Categorie.setAlias( "Categorie" );
		varFrom.ajouterElement( fic_Categorie );

		Fichier fic_Article = new Fichier();
		fic_Article.setNom( "Article" );
		fic_Article.setAlias( "Article" );
		varFrom.ajouterElement( fic_Article );

		// CLAUSE : where
		Requete varReqSelect = new Requete( 1 );

		// The select and from clauses are attached now, but the where clause is attached only
		// after its whole expression tree is built.
		varReqSelect.ajouterClause( varSelect );
		varReqSelect.ajouterClause( varFrom );
		// Root of the where tree: an AND node whose first child is the join equality and whose
		// second child is the parenthesised filter group. The third argument keeps the node's
		// source text, line breaks included, and throughout the tree the numeric code pairs with
		// the operator text (24 with AND, 9 with =, 10 with <>).
		Expression expr_AND = new Expression( 24, "AND", "Categorie.IDCategorie = Article.IDCategorie\r\n	" + "AND\r\n" + "	(\r\n" + "		Categorie.Libelle = 'Actualités'\r\n" + "		AND	Article.Contenu <> ''\r\n" + "		AND	Article.Titre <> ''\r\n" + "	)" );
		Expression expr__ = new Expression( 9, "=", "Categorie.IDCategorie = Article.IDCategorie" );
		// Inside expressions a Rubrique name is qualified with its file, as in
		// Categorie.IDCategorie, while the alias stays the bare column name; the select list uses
		// bare names for both.
		Rubrique rub_IDCategorie_1 = new Rubrique();
		rub_IDCategorie_1.setNom( "Categorie.IDCategorie" );
		rub_IDCategorie_1.setAlias( "IDCategorie" );
		rub_IDCategorie_1.setNomFichier( "Categorie" );
		rub_IDCategorie_1.setAliasFichier( "Categorie" );
		expr__.ajouterElement( rub_IDCategorie_1 );

		Rubrique rub_IDCategorie_2 = new Rubrique();
		rub_IDCategorie_2.setNom( "Article.IDCategorie" );
		rub_IDCategorie_2.setAlias( "IDCategorie" );
		rub_IDCategorie_2.setNomFichier( "Article" );
		rub_IDCategorie_2.setAliasFichier( "Article" );
		expr__.ajouterElement( rub_IDCategorie_2 );

		expr_AND.ajouterElement( expr__ );

		// The three-way AND inside the parentheses is nested as binary nodes grouped from the
		// left. expr_AND_1 is (expr_AND_2 AND Titre <> ''), and expr_AND_2 is (Libelle =
		// 'Actualités' AND Contenu <> '').
		Expression expr_AND_1 = new Expression( 24, "AND", "Categorie.Libelle = 'Actualités'\r\n" + "		AND	Article.Contenu <> ''\r\n" + "		AND	Article.Titre <> ''" );
		Expression expr_AND_2 = new Expression( 24, "AND", "Categorie.Libelle = 'Actualités'\r\n" + "		AND	Article.Contenu <> ''" );
		Expression expr___1 = new Expression( 9, "=", "Categorie.Libelle = 'Actualités'" );
		Rubrique rub_Libelle_1 = new Rubrique();
		rub_Libelle_1.setNom( "Categorie.Libelle" );
		rub_Libelle_1.setAlias( "Libelle" );
		rub_Libelle_1.setNomFichier( "Categorie" );
		rub_Libelle_1.setAliasFichier( "Categorie" );
		expr___1.ajouterElement( rub_Libelle_1 );

		// All three literals in this tree use type code 19 and carry string values.
		Literal varLiteral = new Literal();
		varLiteral.setValeur( "Actualités" );
		varLiteral.setTypeWL( 19 );
		expr___1.ajouterElement( varLiteral );

		expr_AND_2.ajouterElement( expr___1 );
		Expression expr___2 = new Expression( 10, "<>", "Article.Contenu <> ''" );
		Rubrique rub_Contenu_1 = new Rubrique();
		rub_Contenu_1.setNom( "Article.Contenu" );
		rub_Contenu_1.setAlias( "Contenu" );
		rub_Contenu_1.setNomFichier( "Article" );
		rub_Contenu_1.setAliasFichier( "Article" );
		expr___2.ajouterElement( rub_Contenu_1 );

		// With an empty-string literal, this test keeps only articles whose content is not empty.
		Literal varLiteral_1 = new Literal();
		varLiteral_1.setValeur( "" );
		varLiteral_1.setTypeWL( 19 );
		expr___2.ajouterElement( varLiteral_1 );

		expr_AND_2.ajouterElement( expr___2 );

		// Children are added left to right, so expr_AND_2 must go into expr_AND_1 before expr___3.
		expr_AND_1.ajouterElement( expr_AND_2 );
		Expression expr___3 = new Expression( 10, "<>", "Article.Titre <> ''" );
		Rubrique rub_Titre_1 = new Rubrique();
		rub_Titre_1.setNom( "Article.Titre" );
		rub_Titre_1.setAlias( "Titre" );
		rub_Titre_1.setNomFichier( "Article" );
		rub_Titre_1.setAliasFichier( "Article" );
		expr___3.ajouterElement( rub_Titre_1 );

		Literal varLiteral_2 = new Literal();
		varLiteral_2.setValeur( "" );
		varLiteral_2.setTypeWL( 19 );
		expr___3.ajouterElement( varLiteral_2 );

		expr_AND_1.ajouterElement( expr___3 );

		expr_AND.ajouterElement( expr_AND_1 );

		Where varWhere = new Where();
		varWhere.ajouterElement( expr_AND );

		varReqSelect.ajouterClause( varWhere );

		// CLAUSE : limit
		Limit varLimit = new Limit();
		varLimit.setType( 0 );
		varLimit.setNbEnregs( 0 );
		varLimit.setOffset( 0 );

		varReqSelect.ajouterClause( varLimit );

		return varReqSelect;
	}

	/**
	 * Returns the file name for a position in the FROM list. Any index other than 0 or 1, negative
	 * ones included, gives null.
	 */
	public String getNomFichier( int nIndex )
	{
		String sNomFichier = null;
		switch( nIndex )
		{
			case 0 :
				sNomFichier = "Categorie";
				break;

			case 1 :
				sNomFichier = "Article";
				break;

			default :
				sNomFichier = null;
		}
		return sNomFichier;
	}

	/**
	 * Uses the same index mapping as getNomFichier; the alias equals the name here because FROM
	 * gives no file a distinct alias.
	 */
	public String getAliasFichier( int nIndex )
	{
		String sAliasFichier = null;
		switch( nIndex )
		{
			case 0 :
				sAliasFichier = "Categorie";
				break;

			case 1 :
				sAliasFichier = "Article";
				break;

			default :
				sAliasFichier = null;
		}
		return sAliasFichier;
	}

}
