/*
 * Describes an unfiltered query that returns eight columns of every Categorie row. The query is
 * held both as SQL text and as a clause tree of Select, From and Limit built by initArbre. There
 * is no Where and no ordering clause, so the query itself fixes neither which rows are returned
 * nor their order. Index 0 of the lookups names the only table, and other indexes yield null.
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
 * 	Categorie.IDCategorie AS IDCategorie,
 * 	Categorie.Libelle AS Libelle,
 * 	Categorie.CategorieParente AS CategorieParente,
 * 	Categorie.icone AS icone,
 * 	Categorie.parent AS parent,
 * 	Categorie.Type AS Type,
 * 	Categorie.ordre AS ordre,
 * 	Categorie.numeroversion AS numeroversion
 * FROM
 * 	Categorie
 * </pre></code>
 */
public class GWDRREQ_categorie extends WDDescRequeteWDR {
	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getNomLogique() {
		// Logical name of the query, without the class prefix.
		return "REQ_categorie";
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getCodeSQLOriginal() {
		// Column order here must stay aligned with the Rubrique sequence in initArbre; columns are
		// separated by a comma and a tab.
		return " SELECT  Categorie.IDCategorie AS IDCategorie,\t Categorie.Libelle AS Libelle,\t Categorie.CategorieParente AS CategorieParente,\t Categorie.icone AS icone,\t Categorie.parent AS parent,\t Categorie.Type AS Type,\t Categorie.ordre AS ordre,\t Categorie.numeroversion AS numeroversion  FROM  Categorie";
	}

	/**
	 * Builds eight Rubrique items from Categorie, each aliased to its own field name, attaches
	 * Select and then From, and ends with a Limit.
	 */
	@Override
	public Requete initArbre() throws WDInvalidSQLException {
		Select varSelect = new Select();
		varSelect.setType(1);
		{
			Rubrique rub_IDCategorie = new Rubrique();
			rub_IDCategorie.setNom("IDCategorie");
			rub_IDCategorie.setAlias("IDCategorie");
			rub_IDCategorie.setNomFichier("Categorie");
			rub_IDCategorie.setAliasFichier("Categorie");
			varSelect.ajouterElement(rub_IDCategorie);
			Rubrique rub_Libelle = new Rubrique();
			rub_Libelle.setNom("Libelle");
			rub_Libelle.setAlias("Libelle");
			rub_Libelle.setNomFichier("Categorie");
			rub_Libelle.setAliasFichier("Categorie");
			varSelect.ajouterElement(rub_Libelle);
			Rubrique rub_CategorieParente = new Rubrique();
			rub_CategorieParente.setNom("CategorieParente");
			rub_CategorieParente.setAlias("CategorieParente");
			rub_CategorieParente.setNomFichier("Categorie");
			rub_CategorieParente.setAliasFichier("Categorie");
			varSelect.ajouterElement(rub_CategorieParente);
			Rubrique rub_icone = new Rubrique();
			rub_icone.setNom("icone");
			rub_icone.setAlias("icone");
			rub_icone.setNomFichier("Categorie");
			rub_icone.setAliasFichier("Categorie");
			varSelect.ajouterElement(rub_icone);
			Rubrique rub_parent = new Rubrique();
			rub_parent.setNom("parent");
			rub_parent.setAlias("parent");
			rub_parent.setNomFichier("Categorie");
			rub_parent.setAliasFichier("Categorie");
			varSelect.ajouterElement(rub_parent);
			Rubrique rub_TYPE = new Rubrique();
			rub_TYPE.setNom("TYPE");
			rub_TYPE.setAlias("TYPE");
			rub_TYPE.setNomFichier("Categorie");
			rub_TYPE.setAliasFichier("Categorie");
			varSelect.ajouterElement(rub_TYPE);
			Rubrique rub_ordre = new Rubrique();
			rub_ordre.setNom("ordre");
			rub_ordre.setAlias("ordre");
			rub_ordre.setNomFichier("Categorie");
			rub_ordre.setAliasFichier("Categorie");
			varSelect.ajouterElement(rub_ordre);
			// numeroversion is also selected by REQ_actualite, where it is read from Article
			// rather than Categorie.
			Rubrique rub_numeroversion = new Rubrique();
			rub_numeroversion.setNom("numeroversion");
			rub_numeroversion.setAlias("numeroversion");
			rub_numeroversion.setNomFichier("Categorie");
			rub_numeroversion.setAliasFichier("Categorie");
			varSelect.ajouterElement(rub_numeroversion);
		}
		From varFrom = new From();
		{
			Fichier fic_Categorie = new Fichier();
			fic_Categorie.setNom("Categorie");
			fic_Categorie.setAlias("Categorie");
			varFrom.ajouterElement(fic_Categorie);
		}
		Requete varReqSelect = new Requete(1);
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);
		// The Limit node has a zero count and a zero offset, while the SQL text has no LIMIT.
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
		// Index 0 is the sole table of the From clause; every other index, including a negative
		// one, returns null.
		String nomFichier;
		switch(nIndex) {
			case 0 :
				nomFichier = "Categorie";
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
		// Returns the same value as getNomFichier because Categorie is aliased to its own name.
		String aliasFichier;
		switch(nIndex) {
			case 0 :
				aliasFichier = "Categorie";
				break;
			default:
				aliasFichier = null;
		}
		return aliasFichier;
	}
}
