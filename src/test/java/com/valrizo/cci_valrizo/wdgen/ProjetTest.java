/*
 * Checks two project pieces that no window shows. An offline start leaves no push identifier in
 * the "push" preferences, and an online start stores one. A receive broadcast sent to the app's
 * package then shows its title and message in an alert once the main looper runs. The web service
 * test checks the WSDL address declared for the service name, the raw resource tied to that
 * address, and that the resource declares the service.
 */
package com.valrizo.cci_valrizo.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.valrizo.cci_valrizo.R;
import fr.pcsoft.wdjava.ws.WDWSManager;

import java.io.InputStream;
import java.sql.SQLException;
import java.util.Scanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The project's own pieces that no window shows: push notifications and the web service declaration. */
@RunWith(RobolectricTestRunner.class)
public class ProjetTest
{
	static String identifiantPush()
	{
		// Null when no identifier has been stored, which is the state after an offline start.
		return RuntimeEnvironment.getApplication().getSharedPreferences("push", Context.MODE_PRIVATE).getString("identifiant", null) ;
	}

	@Test
	public void pushActiveEnLigneEtMontreLaNotificationRecue() throws SQLException
	{
		FenetresTest.donneesDistantes() ;
		ConnectivityManager connectivite = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) ;
		// The current network is saved before it is cleared, so it can be put back for the online
		// start.
		NetworkInfo reseau = connectivite.getActiveNetworkInfo() ;
		shadowOf(connectivite).setActiveNetworkInfo(null) ;
		FenetresTest.demarrer() ;
		assertNull(identifiantPush()) ;

		shadowOf(connectivite).setActiveNetworkInfo(reseau) ;
		FenetresTest.demarrer() ;
		// COL_Push.ActivationNotifPush received the identifier: it reports nothing when activation succeeds.
		assertNotNull(identifiantPush()) ;

		RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE")
			.addCategory("com.valrizo.cci_valrizo").putExtra("titre", "Assemblée générale").putExtra("message", "Jeudi à 10 h")) ;
		// The broadcast is delivered through the main looper; idling it runs the receiver before
		// the dialog is read.
		shadowOf(Looper.getMainLooper()).idle() ;
		assertEquals("Assemblée générale\nJeudi à 10 h", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()) ;
	}

	@Test
	public void webServiceDeclareSousSonNomAvecSonWsdl() throws Exception
	{
		FenetresTest.donneesDistantes() ;
		FenetresTest.demarrer() ;
		String url = "http://203.0.113.10/CCICAMES_WEB/awws/wssenelec.awws?wsdl" ;
		assertEquals(url, WDWSManager.getUrlWsdl("wssenelec")) ;
		// The address is tied to a raw resource packaged with the app, and the try block reads
		// that resource.
		assertEquals(R.raw.wssenelec_9, GWDPCCI_VALRIZO.ms_Project.getIdFichierAssocie(url)) ;
		try (InputStream wsdl = RuntimeEnvironment.getApplication().getResources().openRawResource(R.raw.wssenelec_9) ;
			Scanner lecture = new Scanner(wsdl, "UTF-8"))
		{
			// The \A delimiter matches only at the start of the input, so next() returns the whole
			// resource as one string.
			assertTrue(lecture.useDelimiter("\\A").next().contains("<service name=\"wssenelec\">")) ;
		}
	}
}
