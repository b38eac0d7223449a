package com.valrizo.cci_valrizo.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.StringJoiner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The app's data as FEN_Accueil's own code joins them at start: the sync from the remote files, and the rules it rests on. */
@RunWith(RobolectricTestRunner.class)
public class DonneesTest
{
	@Before
	public void preparer() throws SQLException
	{
		FenetresTest.donneesDistantes() ;
		FenetresTest.sql("INSERT INTO agenda (idagenda, datedebut, titre) VALUES (?, ?, ?)", 100, "2024-05-02 08:00:00", "Ouverture") ;
	}

	/** The given items of each record of a file, in its order, as the app browses it: "v1|v2|..." a record. */
	static List<String> enregistrements(String fichier, String... rubriques)
	{
		List<String> lignes = new ArrayList<>() ;
		IWDParcours parcours = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent(fichier), null, true) ;
		while (parcours.testParcours())
		{
			StringJoiner ligne = new StringJoiner("|") ;
			for (String rubrique : rubriques)
			{
				ligne.add(WDAPIHF.getFichierSansCasseNiAccent(fichier).getRubriqueSansCasseNiAccent(rubrique).getString()) ;
			}
			lignes.add(ligne.toString()) ;
		}
		parcours.finParcours() ;
		return lignes ;
	}

	@Test
	public void demarrerCopieLesFichiersDistantsQuandLeServeurADeNouvellesVersions() throws SQLException
	{
		// Empty local files and one remote version: everything is added, then the message shows.
		FenetresTest.demarrer() ;
		assertEquals("Données mis à jour avec succès", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()) ;
		assertEquals(List.of("1|ACTUALITÉ", "2|PROGRAMME / AGENDA", "3|INFORMATIONS", "4|PARTENAIRES"), enregistrements("categorie", "idcategorie", "libelle")) ;
		assertEquals(List.of("100|20240502080000|Ouverture"), enregistrements("agendalocal", "idagenda", "datedebut", "titre")) ;
		assertEquals(List.of("1|première"), enregistrements("version", "idversion", "decription")) ;

		// A second version: the known article is rewritten in place, the new one added after it.
		FenetresTest.sql("UPDATE articlehfsql SET titre = ? WHERE idarticle = ?", "Salon 2024", 10) ;
		FenetresTest.sql("INSERT INTO articlehfsql (idarticle, titre, idcategorie) VALUES (?, ?, ?)", 13, "Foire", 1) ;
		FenetresTest.sql("INSERT INTO versionhfsql (idversion, decription) VALUES (?, ?)", 2, "seconde") ;
		FenetresTest.demarrer() ;
		List<String> articles = List.of("10|Salon 2024|1", "11|Informations|3", "12|Nos partenaires|4", "13|Foire|1") ;
		assertEquals(articles, enregistrements("article", "idarticle", "titre", "idcategorie")) ;
		assertEquals(2, enregistrements("version", "idversion").size()) ;

		// As many versions on both sides: nothing is copied, and the list shows the local ACTUALITÉ articles.
		FenetresTest.sql("UPDATE articlehfsql SET titre = ? WHERE idarticle = ?", "Salon 2025", 10) ;
		int dialogues = ShadowDialog.getShownDialogs().size() ;
		FenetresTest.demarrer() ;
		assertEquals(dialogues, ShadowDialog.getShownDialogs().size()) ;
		assertEquals(articles, enregistrements("article", "idarticle", "titre", "idcategorie")) ;
		assertEquals(List.of("Salon 2024", "Salon 2024", "Foire", "Foire"), FenetresTest.textes(GWDPCCI_VALRIZO.ms_Project.mWD_FEN_Accueil.mWD_ZM_contenu.getVue())) ;
	}

	@Test
	public void horsLigneRienNEstCopie()
	{
		ConnectivityManager connectivite = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) ;
		shadowOf(connectivite).setActiveNetworkInfo(null) ;
		FenetresTest.demarrer() ;
		assertEquals(0, ShadowDialog.getShownDialogs().size()) ;
		assertEquals(List.of(), enregistrements("categorie", "idcategorie")) ;
		assertEquals(List.of(), enregistrements("version", "idversion")) ;
	}

	@Test
	public void uneRechercheEchoueeVideLeTamponUneRechercheTrouveeSeReecritEtLesNomsIgnorentCasseEtAccents()
	{
		ConnectivityManager connectivite = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) ;
		shadowOf(connectivite).setActiveNetworkInfo(null) ;
		FenetresTest.demarrer() ;
		WDFichierHF article = WDAPIHF.getFichierSansCasseNiAccent("ARTICLE") ;
		assertSame(article, WDAPIHF.getFichierSansCasseNiAccent("Article")) ;
		assertSame(WDAPIHF.getRequeteSansCasseNiAccent("REQ_ACTUALITÉ"), WDAPIHF.getFichierSansCasseNiAccent("req_actualite")) ;

		article.getRubriqueSansCasseNiAccent("IDArticle").setValeur(20) ;
		article.getRubriqueSansCasseNiAccent("Titre").setValeur("Premier") ;
		article.getRubriqueSansCasseNiAccent("image").setValeur("a.png") ;
		article.getRubriqueSansCasseNiAccent("RÉSUMÉ").setValeur("court") ;
		WDAPIHF.hAjoute(article) ;

		// Not found: the buffer is emptied, so the new record holds only what is set after the seek.
		WDAPIHF.hLitRecherche(article, WDAPIHF.getRubriqueSansCasseNiAccent("idarticle"), new WDChaineU("21")) ;
		assertFalse(WDAPIHF.hTrouve(article).getBoolean()) ;
		article.getRubriqueSansCasseNiAccent("idarticle").setValeur(21) ;
		article.getRubriqueSansCasseNiAccent("titre").setValeur("Second\tsur\ndeux lignes") ;
		WDAPIHF.hAjoute(article) ;

		// Found: the record is loaded, and hModifie rewrites it with the items not set kept.
		WDAPIHF.hLitRecherche(article, WDAPIHF.getRubriqueSansCasseNiAccent("IDARTICLE"), new WDChaineU("20")) ;
		assertTrue(WDAPIHF.hTrouve(article).getBoolean()) ;
		article.getRubriqueSansCasseNiAccent("titre").setValeur("Nouveau") ;
		WDAPIHF.hModifie(article) ;

		// What the next start reads back from the file.
		FenetresTest.demarrer() ;
		assertEquals(List.of("20|Nouveau|a.png|court", "21|Second\tsur\ndeux lignes||"), enregistrements("article", "idarticle", "titre", "image", "resume")) ;
	}
}
