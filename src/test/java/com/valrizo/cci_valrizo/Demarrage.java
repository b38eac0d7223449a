/*
 * Starts the app under Robolectric and prints the first window it opens. It builds the launcher
 * activity and takes the intent that activity started. It then loads the target class by name,
 * builds it with that same intent and prints its title. Next it prints the visible texts of its
 * view tree, indented by depth. Last, it prints the message of the latest alert dialog, if there
 * is one.
 */
package com.valrizo.cci_valrizo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valrizo.cci_valrizo.wdgen.GWDPCCI_VALRIZO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The start, as the README runs it (not one of the tests): launches the launcher activity as Android
 * does, follows the window it opens and prints what that window shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Demarrage
{
	/**
	 * Walks the tree depth first, and each level adds two spaces to the indent. A TextView two
	 * groups below the decor view therefore prints after four spaces. Empty texts are left out,
	 * but the walk still goes into children.
	 */
	static void afficher(View vue, String retrait)
	{
		// The return comes before the child loop, so a hidden or gone view is skipped along with
		// its whole subtree.
		if (vue.getVisibility() != View.VISIBLE)
		{
			return ;
		}
		if (vue instanceof TextView && ((TextView) vue).getText().length() > 0)
		{
			System.out.println(retrait + vue.getClass().getSimpleName() + " : " + ((TextView) vue).getText()) ;
		}
		for (int i = 0 ; vue instanceof ViewGroup && i < ((ViewGroup) vue).getChildCount() ; i++)
		{
			afficher(((ViewGroup) vue).getChildAt(i), retrait + "  ") ;
		}
	}

	@Test
	public void demarrer() throws ClassNotFoundException
	{
		Activity lanceur = Robolectric.buildActivity(GWDPCCI_VALRIZO.WDLanceur.class).setup().get() ;
		Intent intent = shadowOf(lanceur).getNextStartedActivity() ;
		// The started class is only known by name at run time, so it is loaded by reflection.
		// asSubclass throws if that class is not an Activity.
		Activity fenetre = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get() ;
		System.out.println("Fenêtre : " + fenetre.getTitle()) ;
		afficher(fenetre.getWindow().getDecorView(), "") ;
		if (ShadowAlertDialog.getLatestAlertDialog() != null)
		{
			System.out.println("Message : " + shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()) ;
		}
	}
}
