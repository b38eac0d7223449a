/*
 * End-to-end tests of the app's windows under Robolectric, with static helpers that the package's
 * other test classes reuse. sql and donneesDistantes reset the remote tables over JDBC and fill
 * them again. demarrer builds the launcher and follows it to the home window, and suivre follows
 * any activity to the one it started. textes, ligne, html and option read what a window shows or
 * find the thing to tap. So each test drives a window, follows the activity it starts and checks
 * texts, drawables, loaded HTML or intents.
 */
package com.valrizo.cci_valrizo.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.valrizo.cci_valrizo.R;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.zml.WDZoneMultiligne;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

/** The windows as the program joins them, from the launcher on; the data come from the MariaDB stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FenetresTest
{
	/** The remote files' server, as the analysis names it (src/main/res/raw/cci2017.txt). */
	static void sql(String requete, Object... valeurs) throws SQLException
	{
		// Each call opens and closes its own connection. Try-with-resources closes the statement
		// and the connection even when executeUpdate throws, and the SQLException reaches the
		// caller.
		try (Connection connexion = DriverManager.getConnection("jdbc:mariadb://localhost:3306/cci2017", "cci", "cci2017") ;
			PreparedStatement instruction = connexion.prepareStatement(requete))
		{
			// JDBC parameter indexes start at 1, so valeurs[0] fills the first placeholder. The
			// number of values must match the placeholders in the request.
			for (int i = 0 ; i < valeurs.length ; i++)
			{
				instruction.setObject(i + 1, valeurs[i]) ;
			}
			instruction.executeUpdate() ;
		}
	}

	/** Empties the remote files, then gives them one version, four categories and three articles. */
	static void donneesDistantes() throws SQLException
	{
		// Every table is emptied first, so rows left by an earlier test cannot change the ids or
		// the record counts that the assertions expect.
		for (String table : new String[] {"categoriehfsql", "articlehfsql", "agenda", "versionhfsql"})
		{
			sql("DELETE FROM " + table) ;
		}
		sql("INSERT INTO versionhfsql (idversion, decription) VALUES (?, ?)", 1, "première") ;
		String[] categories = {"ACTUALITÉ", "PROGRAMME / AGENDA", "INFORMATIONS", "PARTENAIRES"} ;
		// Categories take ids 1 to 4 in array order. The sliding menu lists them in that order,
		// and the tests tap its lines by those same numbers.
		for (int i = 0 ; i < categories.length ; i++)
		{
			sql("INSERT INTO categoriehfsql (idcategorie, libelle) VALUES (?, ?)", i + 1, categories[i]) ;
		}
		// Only article 10 is in category 1, so it is the only title in the home list. Article 11
		// shares its title with category 3, and article 12 is the only article in category 4.
		sql("INSERT INTO articlehfsql (idarticle, titre, contenu, idcategorie) VALUES (?, ?, ?, ?)", 10, "Salon de l'entreprise", "<p>Salon</p>", 1) ;
		sql("INSERT INTO articlehfsql (idarticle, titre, contenu, idcategorie) VALUES (?, ?, ?, ?)", 11, "Informations", "<p>Horaires</p>", 3) ;
		sql("INSERT INTO articlehfsql (idarticle, titre, contenu, idcategorie) VALUES (?, ?, ?, ?)", 12, "Nos partenaires", "<p>Liste</p>", 4) ;
	}

	@Before
	public void preparer() throws SQLException
	{
		// Runs before each test of this class only; the other test classes are not subclasses, so
		// they call donneesDistantes themselves.
		donneesDistantes() ;
	}

	/** Starts the app as Android does and returns the window it opens. */
	static GWDFFEN_Accueil.WDActiviteFenetre demarrer()
	{
		// setup() takes the launcher through create, start and resume, so it has already started
		// the next activity by the time suivre reads it.
		Activity lanceur = Robolectric.buildActivity(GWDPCCI_VALRIZO.WDLanceur.class).setup().get() ;
		return suivre(lanceur, GWDFFEN_Accueil.WDActiviteFenetre.class) ;
	}

	/** The activity that the given one started last, which must be of this class, created and shown. */
	static <T extends Activity> T suivre(Activity depuis, Class<T> classe)
	{
		// Takes a started-activity intent off the shadow's record, so a second call does not
		// return the same one. When none is left the intent is null and getComponent throws.
		Intent intent = shadowOf(depuis).getNextStartedActivity() ;
		// buildActivity would build classe whatever the intent names, so this check is what
		// catches a start of a different window.
		assertEquals(classe.getName(), intent.getComponent().getClassName()) ;
		return Robolectric.buildActivity(classe, intent).setup().get() ;
	}

	/** The texts that a view shows, its visible children's included. */
	static List<String> textes(View vue)
	{
		List<String> textes = new ArrayList<>() ;
		// An invisible view adds nothing, not even through its children. Buttons are TextViews
		// too, so their labels count, and empty texts are kept as empty strings.
		if (vue.getVisibility() == View.VISIBLE)
		{
			if (vue instanceof TextView)
			{
				textes.add(((TextView) vue).getText().toString()) ;
			}
			for (int i = 0 ; vue instanceof ViewGroup && i < ((ViewGroup) vue).getChildCount() ; i++)
			{
				textes.addAll(textes(((ViewGroup) vue).getChildAt(i))) ;
			}
		}
		return textes ;
	}

	static View ligne(WDZoneMultiligne zone, int indice)
	{
		return ((WDZoneMultiligne.LigneZML) zone.get(new WDEntier(indice))).getVue() ;
	}

	static String html(WDChamp champ)
	{
		// Returns the data of the last loadDataWithBaseURL call on the field's WebView, so it only
		// sees content loaded through that method.
		return shadowOf((WebView) champ.getVue()).getLastLoadDataWithBaseURL().data ;
	}

	static MenuItem option(Activity activite, String libelle)
	{
		// Builds a fresh menu and has the activity fill it as the framework would. It returns the
		// first item whose title equals the label, and fails the test when none matches.
		Menu menu = new RoboMenu(activite) ;
		activite.onCreateOptionsMenu(menu) ;
		for (int i = 0 ; i < menu.size() ; i++)
		{
			if (menu.getItem(i).getTitle().equals(libelle))
			{
				return menu.getItem(i) ;
			}
		}
		throw new AssertionError("Pas d'option " + libelle) ;
	}

	@Test
	public void accueilMontreLesActualitesEtOuvreLArticleTouche()
	{
		// The first start copies the server's data, and the list shows them at once.
		GWDFFEN_Accueil.WDActiviteFenetre accueil = demarrer() ;
		assertEquals("Données mis à jour avec succès", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()) ;
		GWDFFEN_Accueil fenetre = GWDPCCI_VALRIZO.ms_Project.mWD_FEN_Accueil ;
		assertEquals("CCI - VALRIZO", accueil.getTitle().toString()) ;
		assertEquals(List.of("Salon de l'entreprise", "Salon de l'entreprise"), textes(fenetre.mWD_ZM_contenu.getVue())) ;
		assertEquals(R.drawable.a0ans_11, shadowOf(((ImageView) fenetre.mWD_IMG_SansNom1.getVue()).getDrawable()).getCreatedFromResId()) ;

		ligne(fenetre.mWD_ZM_contenu, 1).performClick() ;
		GWDFFEN_DetailsArticles.WDActiviteFenetre details = suivre(accueil, GWDFFEN_DetailsArticles.WDActiviteFenetre.class) ;
		assertEquals("Salon de l'entreprise", details.getTitle().toString()) ;
		assertEquals("<HTML> <p>Salon</p> </HTML>", html(GWDPCCI_VALRIZO.ms_Project.mWD_FEN_DetailsArticles.mWD_HTM_SansNom1)) ;
	}

	@Test
	public void actualiserCopieLArticleDuServeurEtDemandeLaConnexionHorsLigne() throws SQLException
	{
		// The first start copies the data. The second finds the local version equal to the remote
		// one, so no copy and no alert happen before the test acts.
		demarrer() ;
		GWDFFEN_Accueil.WDActiviteFenetre accueil = demarrer() ;
		ligne(GWDPCCI_VALRIZO.ms_Project.mWD_FEN_Accueil.mWD_ZM_contenu, 1).performClick() ;
		GWDFFEN_DetailsArticles.WDActiviteFenetre details = suivre(accueil, GWDFFEN_DetailsArticles.WDActiviteFenetre.class) ;
		sql("UPDATE articlehfsql SET titre = ?, contenu = ? WHERE idarticle = ?", "Salon 2024", "<p>Dates</p>", 10) ;

		// Actualiser reads the article from the server again, so the title and HTML show the
		// values just written to the remote table.
		details.onOptionsItemSelected(option(details, "Actualiser")) ;
		assertEquals("Salon 2024", details.getTitle().toString()) ;
		assertEquals("<HTML> <p>Dates</p> </HTML>", html(GWDPCCI_VALRIZO.ms_Project.mWD_FEN_DetailsArticles.mWD_HTM_SansNom1)) ;

		ConnectivityManager connectivite = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) ;
		// With no active network, the same option asks for a connection in an alert instead of
		// reading the server.
		shadowOf(connectivite).setActiveNetworkInfo(null) ;
		details.onOptionsItemSelected(option(details, "Actualiser")) ;
		assertEquals("Vous devez-vous connecter à l'internet", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()) ;
	}

	@Test
	public void lienOuvreLeSiteEtFermerFermeLAccueil()
	{
		GWDFFEN_Accueil.WDActiviteFenetre accueil = demarrer() ;
		GWDPCCI_VALRIZO.ms_Project.mWD_FEN_Accueil.mWD_BTN_Lien1.getVue().performClick() ;
		// The link button starts a VIEW intent for an address, not a window of the app, so the
		// intent is checked directly and no activity is built.
		Intent vue = shadowOf(accueil).getNextStartedActivity() ;
		assertEquals(Intent.ACTION_VIEW, vue.getAction()) ;
		assertEquals(Uri.parse("http://www.lecames.org/"), vue.getData()) ;

		accueil.onOptionsItemSelected(option(accueil, "Fermer")) ;
		// Fermer finishes the home activity; isFinishing reports this without the activity having
		// been destroyed.
		assertTrue(accueil.isFinishing()) ;
	}

	@Test
	public void slidingMenuOuvreLAgendaLArticleDuMemeTitreOuLaCategorie()
	{
		GWDFFEN_Accueil.WDActiviteFenetre accueil = demarrer() ;
		accueil.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)) ;
		GWDFIFI_Menu_bis menu = GWDPCCI_VALRIZO.ms_Project.mWD_FI_Menu_bis ;
		assertEquals(List.of("ACTUALITÉ", "PROGRAMME / AGENDA", "INFORMATIONS", "PARTENAIRES"), textes(menu.mWD_ZM_Societe.getVue())) ;
		// isShown is true only when the zone and all its ancestors are visible, which shows that
		// the home item opened the menu.
		assertTrue(menu.mWD_ZM_Societe.getVue().isShown()) ;

		ligne(menu.mWD_ZM_Societe, 2).performClick() ;
		suivre(accueil, GWDFFEN_Agenda.WDActiviteFenetre.class) ;
		ligne(menu.mWD_ZM_Societe, 3).performClick() ;
		assertEquals("Informations", suivre(accueil, GWDFFEN_DetailsArticles.WDActiviteFenetre.class).getTitle().toString()) ;
		ligne(menu.mWD_ZM_Societe, 4).performClick() ;
		GWDFFEN_categorie.WDActiviteFenetre categorie = suivre(accueil, GWDFFEN_categorie.WDActiviteFenetre.class) ;
		assertEquals(List.of("Nos partenaires"), textes(GWDPCCI_VALRIZO.ms_Project.mWD_FEN_categorie.mWD_ZM_articles.getVue())) ;
		ligne(GWDPCCI_VALRIZO.ms_Project.mWD_FEN_categorie.mWD_ZM_articles, 1).performClick() ;
		assertEquals("Nos partenaires", suivre(categorie, GWDFFEN_DetailsArticles.WDActiviteFenetre.class).getTitle().toString()) ;
	}

	@Test
	public void mediathequeMontreSesTroisMediasAvecLeurLegendeEtLeurCadre()
	{
		demarrer() ;
		// demarrer runs first so the app has started, and the media window is then built directly
		// with no intent from another activity.
		Activity mediatheque = Robolectric.buildActivity(GWDFFEN_Mediatheque.WDActiviteFenetre.class).setup().get() ;
		GWDFFEN_Mediatheque.GWDZM_ProduitService zone = GWDPCCI_VALRIZO.ms_Project.mWD_FEN_Mediatheque.mWD_ZM_ProduitService ;
		assertEquals("Médiathèques", mediatheque.getTitle().toString()) ;
		assertEquals(List.of("Médiathèques", "Soirée Gala du jubilé d’or du VALRIZO au Burkina Faso",
			"Lancement du Jubilé du VALRIZO - Interview du Secrétaire Général du VALRIZO", "Spot jubilé du VALRIZO 2018"), textes(zone.getVue())) ;
		String[] videos = {"alYtTZcoa_s", "kP6bT8WeQL8", "LcVwhILfYxg"} ;
		for (int i = 0 ; i < videos.length ; i++)
		{
			WDZoneMultiligne.LigneZML ligne = (WDZoneMultiligne.LigneZML) zone.get(new WDEntier(i + 2)) ;
			String cadre = html((WDChamp) ligne.get("HTM_SansNom1")) ;
			assertTrue(cadre.contains("<iframe width=\"307\" height=\"227\" src=\"https://www.youtube.com/watch?v=" + videos[i])) ;
			ImageView vignette = (ImageView) ((WDChamp) ligne.get("IMG_Vignette1")).getVue() ;
			assertEquals(R.drawable.valrizo_2, shadowOf(vignette.getDrawable()).getCreatedFromResId()) ;
		}
	}
}
