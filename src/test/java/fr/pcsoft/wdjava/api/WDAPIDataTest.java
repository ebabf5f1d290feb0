package fr.pcsoft.wdjava.api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class WDAPIDataTest
{
	@Rule
	public TemporaryFolder dossier = new TemporaryFolder();

	private static WDChaineU s(String v)
	{
		return new WDChaineU(v);
	}

	@Test
	public void crypteEncodeRoundTrips()
	{
		// Form data goes out as Crypte(x, "", 0) text; the server's answers come back through Décrypte + UTF8VersUnicode.
		String xml = "<xmlForms><nom>Café été</nom></xmlForms>";
		WDObjet crypte = WDAPICrypt.crypte(s(xml), "", 0, true);
		assertTrue(crypte.getString().matches("[A-Za-z0-9+/=]+"));
		assertNotEquals(crypte.getString(), WDAPICrypt.crypte(s(xml), "", 0).getString());
		assertEquals(xml, WDAPIChaine.UTF8VersUnicode(WDAPICrypt.decrypte(crypte, "", 0)).getString());
		byte[] octets = {0, -1, 7, 42, -128};
		WDObjet buffer = WDAPICrypt.decrypte(WDAPICrypt.crypte(new WDBuffer(octets), "", 0), "", 0);
		assertArrayEquals(octets, buffer.checkType(WDBuffer.class).getBytes());
		WDAPICrypt.decrypte(s("not encrypted"), "", 0);
		assertTrue(WDObjet.ErreurDetectee.getBoolean());
		// Encode(…, 2) / Décode(…, 2) carry the templates' HTML and the JSON FormTemplate.
		WDObjet encode = WDAPIEncode.encode(s("<HTML>é</HTML>"), 2);
		assertEquals("<HTML>é</HTML>", WDAPIChaine.UTF8VersChaine(WDAPIEncode.decode(encode, 2)).getString());
		assertEquals(32, WDAPIChaine.taille(WDAPIHash.hashChaine(16, s("Bienvenue"))).getInt());
		// The service state: a JSON array read from 1, each entry's FormTemplate in Encode(…, 2) form.
		WDObjet etat = WDAPIVariant.jsonVersVariant(s("[{\"Origine\":\"GPS\"},{\"Origine\":\"BADGE\",\"FormTemplate\":\"" + encode.getString() + "\"}]"));
		assertEquals(2, etat.getProp(EWDPropriete.PROP_OCCURRENCE).getInt());
		assertTrue(etat.get(new WDEntier4(2)).get("Origine").opEgal("BADGE"));
		assertEquals("<HTML>é</HTML>", WDAPIChaine.UTF8VersChaine(WDAPIEncode.decode(etat.get(2).get("FormTemplate"), 2).getDonneeBinaire()).getString());
	}

	@Test
	public void extraitChaineEtPosition()
	{
		// Past the last item the answer is EOT, which the app's ReplaceItem and Neo_ExtraitChaîne test for.
		WDChaineU liste = s("a;;c");
		assertEquals("", WDAPIChaine.extraitChaine(liste, 2, s(";")).getString());
		assertEquals("c", WDAPIChaine.extraitChaine(liste, 3, s(";")).getString());
		assertEquals(WDAPIChaine.EOT, WDAPIChaine.extraitChaine(liste, 4, s(";")).getString());
		assertEquals(WDAPIChaine.EOT, WDAPIChaine.extraitChaine(liste, 0, s(";")).getString());
		assertEquals(0, WDAPIChaine.position(s("abc"), s("z")).getInt());
		assertEquals(4, WDAPIChaine.position(s("a)b)"), s(")"), 3).getInt());
		assertEquals(3, WDAPIChaine.position(s("12.Badge.Example"), s(".badge.example"), 2, 4).getInt());
		assertEquals(12, WDAPIChaine.val(s("12.badge.example")).getInt());
		assertEquals("", WDAPIChaine.milieu(s("abc"), 5, 2).getString());
		assertEquals("bc", WDAPIChaine.milieu(s("abc"), 2, 10).getString());
		assertEquals("04A1FF", WDAPIChaine.chaineFormate(WDAPIDiversSTD.bufferVersHexa(new WDBuffer(new byte[] {4, -95, -1})), 34).getString());
	}

	@Test
	public void datesEtDurees()
	{
		assertEquals("05/03/2024 ", WDAPIDate.dateVersChaine(s("20240305"), "JJ/MM/AAAA ").getString());
		assertEquals("03/05/2024 ", WDAPIDate.dateVersChaine(s("20240305"), "MM/JJ/AAAA ").getString());
		assertEquals("14:30:25", WDAPIDate.heureVersChaine(s("14302550"), "HH:MM:SS").getString());
		assertEquals("2024030514302550", WDAPIDate.dateVersChaine(s("20240305143025500"), "AAAAMMJJHHmmSSCC").getString());
		assertFalse(WDAPIDate.dateheureValide(s("20240230")).getBoolean());
		assertEquals("14302550", WDAPIDate.chaineVersHeure("14302550", "HHmmSSCC").getString());
		// A chrono pair: the difference, read back from its text, formatted as the output form shows it.
		WDObjet diff = WDAPIDate.dateHeureDifference(s("20240305235959"), s("20240306010204"));
		assertEquals("01:02:05", WDAPIDate.dureeVersChaine(diff, s("HH:MM:SS")).getString());
		WDObjet relue = WDAPIDate.chaineVersDuree(diff.getString(), new WDEntier4(1));
		assertEquals("01:02:05", WDAPIDate.dureeVersChaine(relue, s("HH:MM:SS")).getString());
	}

	@Test
	public void fichiers() throws Exception
	{
		String rep = WDAPIFichier.fConstruitChemin(dossier.getRoot().getPath(), "FormsToSend").getString();
		assertTrue(WDAPIFichier.fRepCree(rep).getBoolean());
		String chemin = WDAPIFichier.fConstruitChemin(rep, "Form_1", ".xml").getString();
		assertFalse(WDAPIFichier.fFichierExiste(chemin).getBoolean());
		assertTrue(WDAPIFichier.fSauveTexte(chemin, s("<xmlForms>é</xmlForms>")).getBoolean());
		assertTrue(WDAPIFichier.fFichierExiste(chemin).getBoolean());
		assertEquals("<xmlForms>é</xmlForms>", WDAPIFichier.fChargeTexte(chemin).getString());
		assertEquals(chemin, WDAPIFichier.fListeFichier(WDAPIFichier.fConstruitChemin(rep, "*.xml").getString(), new WDEntier4(2)).getString());
		assertEquals("Form_1.xml", WDAPIFichier.fExtraitChemin(chemin, 12).getString());
		assertTrue(WDAPIFichier.fRepSupprime(rep, 1).getBoolean());
		assertFalse(new File(rep).exists());
		assertEquals("", WDAPIFichier.fChargeTexte(chemin).getString());
		assertTrue(WDObjet.ErreurDetectee.getBoolean());
	}
}
