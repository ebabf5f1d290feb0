// Stand-in for the WinDev runtime's XML functions (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.xml.XMLUtils;
import fr.pcsoft.wdjava.xml.dino.WDXMLDocument;
import fr.pcsoft.wdjava.xml.dino.WDXMLNoeud;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class WDAPIXmlDINO
{
	/** XMLOuvre: the document read from the XML text; on bad XML an empty document and ErreurDetectee. */
	public static WDObjet xmlOuvre( WDObjet source, int mode )
	{
		try
		{
			WDXMLDocument document = new WDXMLDocument( XMLUtils.parse( source.getString() ) );
			WDErreurManager.razErreur();
			return document;
		}
		catch( Exception e )
		{
			WDErreurManager.setErreur( String.valueOf( e.getMessage() ) );
			return new WDXMLDocument();
		}
	}

	/** XMLSauve: writes the document (or node) as XML text, in UTF-8, to the file. */
	public static void xmlSauve( WDObjet document, String chemin )
	{
		try
		{
			String texte = XMLUtils.ecrire( ( (WDXMLNoeud)document.getRefProxy() ).xmlNode );
			Files.write( new File( chemin ).toPath(), texte.getBytes( StandardCharsets.UTF_8 ) );
			WDErreurManager.razErreur();
		}
		catch( Exception e )
		{
			WDErreurManager.setErreur( String.valueOf( e.getMessage() ) );
		}
	}
}
