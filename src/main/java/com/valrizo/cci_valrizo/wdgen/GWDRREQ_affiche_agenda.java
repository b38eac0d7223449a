/*
 * Describes an unfiltered query that returns seven columns of every AgendaLocal row, held both as
 * SQL text and as a clause tree built by initArbre. The tree has Select, From and Limit clauses
 * but no Where, so nothing restricts or orders the rows. Index 0 of the table lookups names the
 * single table, and every other index yields null.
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
 * 	AgendaLocal.IDAgenda AS IDAgenda,
 * 	AgendaLocal.datedebut AS datedebut,
 * 	AgendaLocal.datfin AS datfin,
 * 	AgendaLocal.categorieagenda AS categorieagenda,
 * 	AgendaLocal.Titre AS Titre,
 * 	AgendaLocal.resources AS resources,
 * 	AgendaLocal.Contenu AS Contenu
 * FROM
 * 	AgendaLocal
 * </pre></code>
 */
public class GWDRREQ_affiche_agenda extends WDDescRequeteWDR {
	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getNomLogique() {
		// Logical name of the query, without the class prefix.
		return "REQ_affiche_agenda";
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getCodeSQLOriginal() {
		// Same columns, in the same order, as the Select node built in initArbre, separated by a
		// comma and a tab.
		return " SELECT  AgendaLocal.IDAgenda AS IDAgenda,\t AgendaLocal.datedebut AS datedebut,\t AgendaLocal.datfin AS datfin,\t AgendaLocal.categorieagenda AS categorieagenda,\t AgendaLocal.Titre AS Titre,\t AgendaLocal.resources AS resources,\t AgendaLocal.Contenu AS Contenu  FROM  AgendaLocal";
	}

	/**
	 * Builds seven Rubrique items, all read from AgendaLocal with each alias equal to its field
	 * name, then a one-table From and a Limit. A change to the column list must be made here and
	 * in the SQL text together.
	 */
	@Override
	public Requete initArbre() throws WDInvalidSQLException {
		Select varSelect = new Select();
		varSelect.setType(1);
		{
			Rubrique rub_IDAgenda = new Rubrique();
			rub_IDAgenda.setNom("IDAgenda");
			rub_IDAgenda.setAlias("IDAgenda");
			rub_IDAgenda.setNomFichier("AgendaLocal");
			rub_IDAgenda.setAliasFichier("AgendaLocal");
			varSelect.ajouterElement(rub_IDAgenda);
			Rubrique rub_datedebut = new Rubrique();
			rub_datedebut.setNom("datedebut");
			rub_datedebut.setAlias("datedebut");
			rub_datedebut.setNomFichier("AgendaLocal");
			rub_datedebut.setAliasFichier("AgendaLocal");
			varSelect.ajouterElement(rub_datedebut);
			Rubrique rub_datfin = new Rubrique();
			rub_datfin.setNom("datfin");
			rub_datfin.setAlias("datfin");
			rub_datfin.setNomFichier("AgendaLocal");
			rub_datfin.setAliasFichier("AgendaLocal");
			varSelect.ajouterElement(rub_datfin);
			Rubrique rub_categorieagenda = new Rubrique();
			rub_categorieagenda.setNom("categorieagenda");
			rub_categorieagenda.setAlias("categorieagenda");
			rub_categorieagenda.setNomFichier("AgendaLocal");
			rub_categorieagenda.setAliasFichier("AgendaLocal");
			varSelect.ajouterElement(rub_categorieagenda);
			Rubrique rub_Titre = new Rubrique();
			rub_Titre.setNom("Titre");
			rub_Titre.setAlias("Titre");
			rub_Titre.setNomFichier("AgendaLocal");
			rub_Titre.setAliasFichier("AgendaLocal");
			varSelect.ajouterElement(rub_Titre);
			Rubrique rub_resources = new Rubrique();
			rub_resources.setNom("resources");
			rub_resources.setAlias("resources");
			rub_resources.setNomFichier("AgendaLocal");
			rub_resources.setAliasFichier("AgendaLocal");
			varSelect.ajouterElement(rub_resources);
			Rubrique rub_Contenu = new Rubrique();
			rub_Contenu.setNom("Contenu");
			rub_Contenu.setAlias("Contenu");
			rub_Contenu.setNomFichier("AgendaLocal");
			rub_Contenu.setAliasFichier("AgendaLocal");
			varSelect.ajouterElement(rub_Contenu);
		}
		From varFrom = new From();
		{
			Fichier fic_AgendaLocal = new Fichier();
			fic_AgendaLocal.setNom("AgendaLocal");
			fic_AgendaLocal.setAlias("AgendaLocal");
			varFrom.ajouterElement(fic_AgendaLocal);
		}
		Requete varReqSelect = new Requete(1);
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);
		// Limit is added with a zero count and a zero offset, although the SQL text has no LIMIT
		// clause.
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
		// Only index 0 is defined because the From clause holds one table; any other index returns
		// null.
		String nomFichier;
		switch(nIndex) {
			case 0 :
				nomFichier = "AgendaLocal";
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
		// Returns the same values as getNomFichier because the table's alias is its own name.
		String aliasFichier;
		switch(nIndex) {
			case 0 :
				aliasFichier = "AgendaLocal";
				break;
			default:
				aliasFichier = null;
		}
		return aliasFichier;
	}
}
