/*
 * Fills the remote agenda table with two appointments, starts the app and opens the agenda from
 * the third line of the sliding menu. It then checks each planning appointment through its
 * accessibility description. Next it taps the second appointment and checks its selected
 * background, and that no new alert appeared. Finally it calls the selection procedure with a
 * string, to check the parameter-type message it reports.
 */
package com.valrizo.cci_valrizo.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.rendezvous.WDRendezVous;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

/** FEN_Agenda's planning, opened from the sliding menu, with the agenda copied from the MariaDB stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AgendaTest
{
	/** The views of the planning's appointments. */
	static List<View> rendezVous(View vue)
	{
		// Collects depth first in tree order, with a view before its descendants, so index 1 of
		// the result is the second appointment met. Appointment views are recognised by a
		// WDRendezVous tag, and the children of a tagged view are searched too.
		List<View> vues = new ArrayList<>() ;
		if (vue.getTag() instanceof WDRendezVous)
		{
			vues.add(vue) ;
		}
		for (int i = 0 ; vue instanceof ViewGroup && i < ((ViewGroup) vue).getChildCount() ; i++)
		{
			vues.addAll(rendezVous(((ViewGroup) vue).getChildAt(i))) ;
		}
		return vues ;
	}

	@Test
	public void planningMontreChaqueRendezVousEtSignaleUnParametreDUneAutreClasse() throws SQLException
	{
		FenetresTest.donneesDistantes() ;
		String requete = "INSERT INTO agenda (idagenda, datedebut, datfin, categorieagenda, titre, resources, contenu) VALUES (?, ?, ?, ?, ?, ?, ?)" ;
		FenetresTest.sql(requete, 100, "2024-05-02 08:00:00", "2024-05-02 10:00:00", "Conférence", "Ouverture", "Salle A", "Accueil") ;
		FenetresTest.sql(requete, 101, "2024-05-03 14:00:00", "2024-05-03 15:30:00", "Atelier", "Atelier export", "Salle B", "Export") ;
		GWDFFEN_Accueil.WDActiviteFenetre accueil = FenetresTest.demarrer() ;
		accueil.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)) ;
		FenetresTest.ligne(GWDPCCI_VALRIZO.ms_Project.mWD_FI_Menu_bis.mWD_ZM_Societe, 2).performClick() ;
		assertEquals("Agenda", FenetresTest.suivre(accueil, GWDFFEN_Agenda.WDActiviteFenetre.class).getTitle().toString()) ;

		GWDFFEN_Agenda.GWDPLN_RDV planning = GWDPCCI_VALRIZO.ms_Project.mWD_FEN_Agenda.mWD_PLN_RDV ;
		List<String> affiches = new ArrayList<>() ;
		for (View vue : rendezVous(planning.getVue()))
		{
			affiches.add(vue.getContentDescription().toString()) ;
		}
		assertEquals(List.of("Ouverture, Jeudi 02 Mai 2024 08:00 - 10:00, Salle A",
			"Atelier export, Vendredi 03 Mai 2024 14:00 - 15:30, Salle B"), affiches) ;

		// A tap selects the appointment and hands it to fWD_selectionRendezVous, which finds a WDRendezVous.
		Dialog avant = ShadowAlertDialog.getLatestAlertDialog() ;
		rendezVous(planning.getVue()).get(1).performClick() ;
		// The view is looked up again after the click, so the background check reads whichever
		// view holds that appointment now.
		View selectionne = rendezVous(planning.getVue()).get(1) ;
		assertEquals(0xFFBF5900, ((ColorDrawable) selectionne.getBackground()).getColor()) ;
		// The dialog seen before the click is compared with the latest one, which may be null in
		// both cases. This shows the tap raised no alert, so the handler accepted what it was
		// given.
		assertSame(avant, ShadowAlertDialog.getLatestAlertDialog()) ;

		// Passing a WDChaineU where an appointment is expected makes the procedure's parameter
		// check fail, and the failure shows as an alert.
		planning.fWD_selectionRendezVous(new WDChaineU("Atelier export")) ;
		assertEquals("Paramètre 1 : un objet WDRendezVous est attendu, WDChaineU a été reçu.",
			shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()) ;
	}
}
