package com.valrizo.cci_valrizo.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Requête REQ_SansNom1.
 */
public class GWDRREQ_SansNom1 extends WDDescRequeteWDR
{

	/**
	 * Accesseur du nom logique de la requête.
	 * @return Nom logique de la requête.
	 */
	@Override
	public String getNomLogique()
	{
		// Logical name under which this query is known; GWDPCCI_VALRIZO registers it with
		// ajouterRequeteWDR.
		return "REQ_SansNom1" ;
	}

	/**
	 * Accesseur du code SQL d'origine de la requête (tel qu'il était dans WINDEV).
	 * @return Code SQL d'origine de la requête.
	 */
	@Override
	public String getCodeSQLOriginal()
	{
		// This text and the tree from initArbre describe the same query, so a column added or
		// removed in one must be matched in the other, in the same order.
		return " SELECT  Agenda.IDAgenda AS IDAgenda,\t Agenda.datedebut AS datedebut,\t Agenda.datfin AS datfin,\t Agenda.categorieagenda AS categorieagenda,\t Agenda.Titre AS Titre,\t Agenda.resources AS resources,\t Agenda.Contenu AS Contenu  FROM  Agenda" ;
	}

	/**
	 * Méthode pour l'initialisation de l'arbre de la requête
	 * @return l'arbre de la requête
	 * @throws WDInvalidSQLException Exception levée si le code SQL de la requête analysé est incorrect.
	 */
	@Override
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		/* création des clauses*/
		WDDescRequeteWDR.Select varSelect = new WDDescRequeteWDR.Select();
		varSelect.setType(1);
		// Every column keeps its own name as alias and refers to the file Agenda by its own name;
		// the order of ajouterElement calls gives the result column order.
		WDDescRequeteWDR.Rubrique rub_IDAgenda = new WDDescRequeteWDR.Rubrique() ;
		rub_IDAgenda.setNom("IDAgenda") ;
		rub_IDAgenda.setAlias("IDAgenda") ;
		rub_IDAgenda.setNomFichier("Agenda") ;
		rub_IDAgenda.setAliasFichier("Agenda") ;
		varSelect.ajouterElement(rub_IDAgenda) ;

		WDDescRequeteWDR.Rubrique rub_datedebut = new WDDescRequeteWDR.Rubrique() ;
		rub_datedebut.setNom("datedebut") ;
		rub_datedebut.setAlias("datedebut") ;
		rub_datedebut.setNomFichier("Agenda") ;
		rub_datedebut.setAliasFichier("Agenda") ;
		varSelect.ajouterElement(rub_datedebut) ;

		WDDescRequeteWDR.Rubrique rub_datfin = new WDDescRequeteWDR.Rubrique() ;
		rub_datfin.setNom("datfin") ;
		rub_datfin.setAlias("datfin") ;
		rub_datfin.setNomFichier("Agenda") ;
		rub_datfin.setAliasFichier("Agenda") ;
		varSelect.ajouterElement(rub_datfin) ;

		WDDescRequeteWDR.Rubrique rub_categorieagenda = new WDDescRequeteWDR.Rubrique() ;
		rub_categorieagenda.setNom("categorieagenda") ;
		rub_categorieagenda.setAlias("categorieagenda") ;
		rub_categorieagenda.setNomFichier("Agenda") ;
		rub_categorieagenda.setAliasFichier("Agenda") ;
		varSelect.ajouterElement(rub_categorieagenda) ;

		WDDescRequeteWDR.Rubrique rub_Titre = new WDDescRequeteWDR.Rubrique() ;
		rub_Titre.setNom("Titre") ;
		rub_Titre.setAlias("Titre") ;
		rub_Titre.setNomFichier("Agenda") ;
		rub_Titre.setAliasFichier("Agenda") ;
		varSelect.ajouterElement(rub_Titre) ;

		WDDescRequeteWDR.Rubrique rub_resources = new WDDescRequeteWDR.Rubrique() ;
		rub_resources.setNom("resources") ;
		rub_resources.setAlias("resources") ;
		rub_resources.setNomFichier("Agenda") ;
		rub_resources.setAliasFichier("Agenda") ;
		varSelect.ajouterElement(rub_resources) ;

		WDDescRequeteWDR.Rubrique rub_Contenu = new WDDescRequeteWDR.Rubrique() ;
		rub_Contenu.setNom("Contenu") ;
		rub_Contenu.setAlias("Contenu") ;
		rub_Contenu.setNomFichier("Agenda") ;
		rub_Contenu.setAliasFichier("Agenda") ;
		varSelect.ajouterElement(rub_Contenu) ;
		

		WDDescRequeteWDR.From varFrom = new WDDescRequeteWDR.From();
		
		// Agenda is the only file in the FROM clause, so it is index 0 in getNomFichier and
		// getAliasFichier.
		WDDescRequeteWDR.Fichier fic_Agenda = new WDDescRequeteWDR.Fichier();
		fic_Agenda.setNom("Agenda") ;
		fic_Agenda.setAlias("Agenda") ;
		varFrom.ajouterElement(fic_Agenda) ;

		/* création de la requete select */
		WDDescRequeteWDR.Requete varReqSelect = new WDDescRequeteWDR.Requete(1);
		// The SELECT clause is added before FROM, then the limit clause, matching the order of the
		// SQL text.
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);

		/* définition du limit */
		WDDescRequeteWDR.Limit varLimit = new WDDescRequeteWDR.Limit();
		varLimit.setType(0);
		varLimit.setNbEnregs(0);
		varLimit.setOffset(0);
		varReqSelect.ajouterClause(varLimit);
		return varReqSelect;
	}

	/**
	 * Retourne le nom du fichier qui est associé à l'index passé dans le code SQL.
	 * @param nIndex	index du fichier
	 * @return 			nom du fichier
	 */
	@Override
	public String getNomFichier(int nIndex)
	{
		// Only index 0 exists; any other index returns null.
		switch(nIndex)
		{
			case 0:
				return "Agenda" ;
		}
		return null;
	}

	/**
	 * Retourne l'alias associé au fichier qui est associé à l'index passé dans le code SQL.
	 * @param nIndex		index du fichier
	 * @return 				Alias du fichier
	 */
	@Override
	public String getAliasFichier(int nIndex)
	{
		// The alias is identical to the file name, and any index other than 0 returns null.
		switch(nIndex)
		{
			case 0:
				return "Agenda" ;
		}
		return null;
	}

}
