package fr.pcsoft.wdjava.xml.dino;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.api.WDAPIXmlDINO;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class XmlDinoTest
{
	private static final String FORMS = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<xmlForms>\n"
			+ " <Form><IDTForms>101</IDTForms><nomFormulaire>Intervention</nomFormulaire>\n"
			+ "  <FormDetails><NomChamp>A</NomChamp><FormDetailValues><ChampValue>t1</ChampValue></FormDetailValues>"
			+ "<FormDetailValues><ChampValue>t2</ChampValue></FormDetailValues></FormDetails>\n"
			+ "  <FormDetails><NomChamp>B</NomChamp></FormDetails>\n </Form>\n <Other/>\n"
			+ " <Form><IDTForms>102</IDTForms></Form>\n</xmlForms>";

	private static WDObjet ouvre( String xml )
	{
		WDObjet doc = new WDInstance( new WDXMLDocument() );
		doc.setValeur( WDAPIXmlDINO.xmlOuvre( new WDChaineU( xml ), 1 ) );
		return doc;
	}

	@Test
	public void navigatesByNameWithOccurrences()
	{
		WDObjet forms = ouvre( FORMS ).get( "xmlForms" );
		assertFalse( WDObjet.ErreurDetectee.getBoolean() );
		assertEquals( 2, forms.get( "Form" ).getProp( EWDPropriete.PROP_OCCURRENCE ).getInt() );
		assertTrue( forms.get( "Form" ).get( new WDEntier4( 2 ) ).get( "IDTForms" ).opEgal( 102 ) );
		WDObjet details = forms.get( "Form" ).get( "FormDetails" );
		assertEquals( 2, details.getProp( EWDPropriete.PROP_OCCURRENCE ).getInt() );
		assertEquals( "t2", details.get( 1 ).get( "FormDetailValues" ).get( 2 ).get( "ChampValue" ).getString() );
		// A missing element has no occurrence and reads as ""; an element with children reads as "".
		assertEquals( 0, forms.get( "Form" ).get( 2 ).get( "nomFormulaire" ).getProp( EWDPropriete.PROP_OCCURRENCE ).getInt() );
		assertTrue( forms.get( "Form" ).get( 2 ).get( "nomFormulaire" ).opEgal( "" ) );
		assertEquals( "", forms.get( "Form" ).getString() );
	}

	@Test
	public void forEachWalksOnlyChildrenOfThatName()
	{
		WDInstance loop = new WDInstance( new WDXMLNoeud( null ) );
		IWDParcours parcours = WDParcoursFactory.pourTout( ouvre( FORMS ).get( "xmlForms" ), loop, null, null, new WDChaineU( "Form" ), 0, 2 );
		List<String> ids = new ArrayList<String>();
		while( parcours.testParcours() )
		{
			ids.add( parcours.getVariableParcours().get( "IDTForms" ).getString() );
		}
		parcours.finParcours();
		assertEquals( Arrays.asList( "101", "102" ), ids );
		assertEquals( "102", loop.get( "IDTForms" ).getString() );
	}

	@Test
	public void forEachStringSplitsOnSeparator()
	{
		WDObjet ligne = new WDChaineU();
		IWDParcours parcours = WDParcoursSousChaine.pourTout( ligne, null, null, new WDChaineU( "a.xml\r\nb.xml" ), "\r\n", 2 );
		List<String> lignes = new ArrayList<String>();
		while( parcours.testParcours() )
		{
			lignes.add( parcours.getVariableParcours().getString() );
		}
		assertEquals( Arrays.asList( "a.xml", "b.xml" ), lignes );
	}

	@Test
	public void writesNewPathsThenSavesAndReopens() throws Exception
	{
		WDObjet doc = new WDInstance( new WDXMLDocument() );
		doc.get( "NeoBadge" ).get( "CurrentConfig" ).get( "IDTServer" ).setValeur( new WDEntier4( 12 ) );
		doc.get( "NeoBadge" ).get( "Params" ).get( "Tag" ).get( new WDEntier4( 1 ) ).get( "Action" ).setValeur( "BP1" );
		doc.get( "NeoBadge" ).get( "Params" ).get( "Tag" ).get( new WDEntier4( 2 ) ).get( "Action" ).setValeur( "NFC" );
		doc.get( "NeoBadge" ).get( "CurrentConfig" ).get( "IDTServer" ).setValeur( 13 );
		File fichier = File.createTempFile( "params", ".xml" );
		WDAPIXmlDINO.xmlSauve( doc, fichier.getPath() );
		String texte = new String( Files.readAllBytes( fichier.toPath() ), StandardCharsets.UTF_8 );
		fichier.delete();

		WDObjet relu = ouvre( texte ).get( "NeoBadge" );
		assertEquals( 13, relu.get( "CurrentConfig" ).get( "IDTServer" ).getInt() );
		assertEquals( 2, relu.get( "Params" ).get( "Tag" ).getProp( EWDPropriete.PROP_OCCURRENCE ).getInt() );
		assertEquals( "NFC", relu.get( "Params" ).get( "Tag" ).get( 2 ).get( "Action" ).getString() );
	}

	@Test
	public void badXmlSetsErrorAndGivesEmptyDocument()
	{
		WDObjet doc = ouvre( "<NeoBadge><Params>" );
		assertTrue( WDObjet.ErreurDetectee.getBoolean() );
		assertEquals( 0, doc.get( "NeoBadge" ).getProp( EWDPropriete.PROP_OCCURRENCE ).getInt() );
	}
}
