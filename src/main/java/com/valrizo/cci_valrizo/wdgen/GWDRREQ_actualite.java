/*
 * Describes a fixed query that lists articles with their category label, keeping only the category
 * labelled 'ACTUALITÉ'. The query is held twice: as SQL text from getCodeSQLOriginal and as a
 * clause tree that initArbre builds from Select, From, Where and Limit nodes. getNomFichier and
 * getAliasFichier map a zero-based index onto the tables in the order they are added to the From
 * clause. The tree, the text and these lookups must therefore be edited together.
 */
package com.valrizo.cci_valrizo.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Description de requête
 *<br><br>
 * Code source de la requête :<br>
 * <code><pre>
 * SELECT
 * 	Article.IDArticle AS IDArticle,
 * 	Article.Titre AS Titre,
 * 	Article.DateHeure AS DateHeure,
 * 	Article.Publie AS Publie,
 * 	Article.IDCategorie AS IDCategorie,
 * 	Article.IDUtilisateur AS IDUtilisateur,
 * 	Article.image AS image,
 * 	Article.numeroversion AS numeroversion,
 * 	Article.Annee AS Annee,
 * 	Categorie.Libelle AS Libelle,
 * 	Article.imagearticle AS imagearticle,
 * 	left(Article.DateHeure,8) AS date
 * FROM
 * 	Categorie,
 * 	Article
 * WHERE
 * 	Categorie.IDCategorie = Article.IDCategorie
 * 	AND
 * 		  Categorie.Libelle = 'ACTUALITÉ'
 * 		
 * </pre></code>
 */
public class GWDRREQ_actualite extends WDDescRequeteWDR {
	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getNomLogique() {
		// Logical name of the query, without the class prefix.
		return "REQ_actualite";
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getCodeSQLOriginal() {
		// Single-line form of the SQL, with columns separated by a comma and a tab. The Libelle
		// test is wrapped in parentheses that the Javadoc copy omits. The column list and its
		// order match the Select node built in initArbre.
		return " SELECT  Article.IDArticle AS IDArticle,\t Article.Titre AS Titre,\t Article.DateHeure AS DateHeure,\t Article.Publie AS Publie,\t Article.IDCategorie AS IDCategorie,\t Article.IDUtilisateur AS IDUtilisateur,\t Article.image AS image,\t Article.numeroversion AS numeroversion,\t Article.Annee AS Annee,\t Categorie.Libelle AS Libelle,\t Article.imagearticle AS imagearticle,\t left(Article.DateHeure,8) AS date  FROM  Categorie,\t Article  WHERE   Categorie.IDCategorie = Article.IDCategorie  AND  ( Categorie.Libelle = 'ACTUALITÉ' )";
	}

	/**
	 * Builds the parsed query as four clauses attached in this order: a Select of twelve output
	 * items, a From of two tables, a Where holding the join and the label test, and a Limit.
	 */
	@Override
	public Requete initArbre() throws WDInvalidSQLException {
		Select varSelect = new Select();
		varSelect.setType(1);
		{
			// Each plain column becomes a Rubrique holding the bare field name, its output alias
			// and its source table. Items are added in the same order as the SQL column list.
			Rubrique rub_IDArticle = new Rubrique();
			rub_IDArticle.setNom("IDArticle");
			rub_IDArticle.setAlias("IDArticle");
			rub_IDArticle.setNomFichier("Article");
			rub_IDArticle.setAliasFichier("Article");
			varSelect.ajouterElement(rub_IDArticle);
			Rubrique rub_Titre = new Rubrique();
			rub_Titre.setNom("Titre");
			rub_Titre.setAlias("Titre");
			rub_Titre.setNomFichier("Article");
			rub_Titre.setAliasFichier("Article");
			varSelect.ajouterElement(rub_Titre);
			Rubrique rub_DateHeure = new Rubrique();
			rub_DateHeure.setNom("DateHeure");
			rub_DateHeure.setAlias("DateHeure");
			rub_DateHeure.setNomFichier("Article");
			rub_DateHeure.setAliasFichier("Article");
			varSelect.ajouterElement(rub_DateHeure);
			Rubrique rub_Publie = new Rubrique();
			rub_Publie.setNom("Publie");
			rub_Publie.setAlias("Publie");
			rub_Publie.setNomFichier("Article");
			rub_Publie.setAliasFichier("Article");
			varSelect.ajouterElement(rub_Publie);
			Rubrique rub_IDCategorie = new Rubrique();
			rub_IDCategorie.setNom("IDCategorie");
			rub_IDCategorie.setAlias("IDCategorie");
			rub_IDCategorie.setNomFichier("Article");
			rub_IDCategorie.setAliasFichier("Article");
			varSelect.ajouterElement(rub_IDCategorie);
			Rubrique rub_IDUtilisateur = new Rubrique();
			rub_IDUtilisateur.setNom("IDUtilisateur");
			rub_IDUtilisateur.setAlias("IDUtilisateur");
			rub_IDUtilisateur.setNomFichier("Article");
			rub_IDUtilisateur.setAliasFichier("Article");
			varSelect.ajouterElement(rub_IDUtilisateur);
			Rubrique rub_image = new Rubrique();
			rub_image.setNom("image");
			rub_image.setAlias("image");
			rub_image.setNomFichier("Article");
			rub_image.setAliasFichier("Article");
			varSelect.ajouterElement(rub_image);
			Rubrique rub_numeroversion = new Rubrique();
			rub_numeroversion.setNom("numeroversion");
			rub_numeroversion.setAlias("numeroversion");
			rub_numeroversion.setNomFichier("Article");
			rub_numeroversion.setAliasFichier("Article");
			varSelect.ajouterElement(rub_numeroversion);
			Rubrique rub_Annee = new Rubrique();
			rub_Annee.setNom("Annee");
			rub_Annee.setAlias("Annee");
			rub_Annee.setNomFichier("Article");
			rub_Annee.setAliasFichier("Article");
			varSelect.ajouterElement(rub_Annee);
			// Libelle is the only selected column read from Categorie; every other column comes
			// from Article.
			Rubrique rub_Libelle = new Rubrique();
			rub_Libelle.setNom("Libelle");
			rub_Libelle.setAlias("Libelle");
			rub_Libelle.setNomFichier("Categorie");
			rub_Libelle.setAliasFichier("Categorie");
			varSelect.ajouterElement(rub_Libelle);
			Rubrique rub_imagearticle = new Rubrique();
			rub_imagearticle.setNom("imagearticle");
			rub_imagearticle.setAlias("imagearticle");
			rub_imagearticle.setNomFichier("Article");
			rub_imagearticle.setAliasFichier("Article");
			varSelect.ajouterElement(rub_imagearticle);
			// Computed column left(Article.DateHeure,8), with the DateHeure field and the literal
			// 8 as operands. A 14-character value would give its first 8 characters.
			Expression expr_LEFT = new Expression(42,"LEFT","left(Article.DateHeure,8)");
			{
				Rubrique rub_DateHeure_1 = new Rubrique();
				// Inside an expression the field name is qualified with its table, unlike the bare
				// names used for the plain columns above.
				rub_DateHeure_1.setNom("Article.DateHeure");
				rub_DateHeure_1.setAlias("DateHeure");
				rub_DateHeure_1.setNomFichier("Article");
				rub_DateHeure_1.setAliasFichier("Article");
				expr_LEFT.ajouterElement(rub_DateHeure_1);
				Literal varLiteral = new Literal();
				varLiteral.setValeur("8");
				varLiteral.setTypeWL(8);
				expr_LEFT.ajouterElement(varLiteral);
			}
			expr_LEFT.setAlias("DATE");
			varSelect.ajouterElement(expr_LEFT);
		}
		// Categorie is added first and Article second, and indexes 0 and 1 of getNomFichier and
		// getAliasFichier reproduce this order.
		From varFrom = new From();
		{
			Fichier fic_Categorie = new Fichier();
			fic_Categorie.setNom("Categorie");
			fic_Categorie.setAlias("Categorie");
			varFrom.ajouterElement(fic_Categorie);
			Fichier fic_Article = new Fichier();
			fic_Article.setNom("Article");
			fic_Article.setAlias("Article");
			varFrom.ajouterElement(fic_Article);
		}
		Requete varReqSelect = new Requete(1);
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);
		// The join is written as a comma join in FROM plus an equality in WHERE, so an article
		// whose IDCategorie matches no category row is left out. The AND node holds both tests as
		// its children.
		Expression expr_AND = new Expression(24,"AND","Categorie.IDCategorie = Article.IDCategorie\r\n\tAND\r\n\t(\r\n\t\tCategorie.Libelle = 'ACTUALITÉ'\r\n\t)");
		{
			Expression expr__ = new Expression(9,"=","Categorie.IDCategorie = Article.IDCategorie");
			{
				Rubrique rub_IDCategorie_1 = new Rubrique();
				rub_IDCategorie_1.setNom("Categorie.IDCategorie");
				rub_IDCategorie_1.setAlias("IDCategorie");
				rub_IDCategorie_1.setNomFichier("Categorie");
				rub_IDCategorie_1.setAliasFichier("Categorie");
				expr__.ajouterElement(rub_IDCategorie_1);
				Rubrique rub_IDCategorie_2 = new Rubrique();
				rub_IDCategorie_2.setNom("Article.IDCategorie");
				rub_IDCategorie_2.setAlias("IDCategorie");
				rub_IDCategorie_2.setNomFichier("Article");
				rub_IDCategorie_2.setAliasFichier("Article");
				expr__.ajouterElement(rub_IDCategorie_2);
			}
			expr_AND.ajouterElement(expr__);
			// Second test: only rows whose category label equals the string literal ACTUALITÉ are
			// kept. That literal carries a different type code from the literal 8 above.
			Expression expr___1 = new Expression(9,"=","Categorie.Libelle = 'ACTUALITÉ'");
			{
				Rubrique rub_Libelle_1 = new Rubrique();
				rub_Libelle_1.setNom("Categorie.Libelle");
				rub_Libelle_1.setAlias("Libelle");
				rub_Libelle_1.setNomFichier("Categorie");
				rub_Libelle_1.setAliasFichier("Categorie");
				expr___1.ajouterElement(rub_Libelle_1);
				Literal varLiteral_1 = new Literal();
				varLiteral_1.setValeur("ACTUALITÉ");
				varLiteral_1.setTypeWL(19);
				expr___1.ajouterElement(varLiteral_1);
			}
			expr_AND.ajouterElement(expr___1);
		}
		Where varWhere = new Where();
		varWhere.ajouterElement(expr_AND);
		varReqSelect.ajouterClause(varWhere);
		// A Limit clause is appended even though the SQL text has no LIMIT; its record count and
		// offset are both zero.
		Limit varLimit = new Limit();
		varLimit.setType(0);
		varLimit.setNbEnregs(0);
		varLimit.setOffset(0);
		varReqSelect.ajouterClause(varLimit);
		return varReqSelect;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getNomFichier(int nIndex) {
		// 0 gives Categorie, 1 gives Article, and any other index, including a negative one, gives
		// null.
		String nomFichier;
		switch(nIndex) {
			case 0 :
				nomFichier = "Categorie";
				break;
			case 1 :
				nomFichier = "Article";
				break;
			default:
				nomFichier = null;
		}
		return nomFichier;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getAliasFichier(int nIndex) {
		// Returns the same values as getNomFichier because each table's alias equals its name. If
		// the SQL ever gives a table a different alias, only this switch changes.
		String aliasFichier;
		switch(nIndex) {
			case 0 :
				aliasFichier = "Categorie";
				break;
			case 1 :
				aliasFichier = "Article";
				break;
			default:
				aliasFichier = null;
		}
		return aliasFichier;
	}
}
