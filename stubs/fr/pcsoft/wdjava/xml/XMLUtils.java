// Stand-in for the WinDev runtime's XML helpers (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.xml;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

public class XMLUtils
{
	/** Name of a node, with its namespace prefix or without it. */
	public static String getNodeName( Node node, boolean avecPrefixe )
	{
		String nom = node.getNodeName();
		int i = nom.indexOf( ':' );
		return avecPrefixe || i < 0 ? nom : nom.substring( i + 1 );
	}

	public static Document nouveauDocument() throws Exception
	{
		return DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
	}

	public static Document parse( String texte ) throws Exception
	{
		DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
		builder.setErrorHandler( new DefaultHandler() );
		return builder.parse( new InputSource( new StringReader( texte ) ) );
	}

	/** The node written as XML text (a document with its XML declaration, in UTF-8). */
	public static String ecrire( Node node ) throws Exception
	{
		Transformer transformer = TransformerFactory.newInstance().newTransformer();
		transformer.setOutputProperty( OutputKeys.ENCODING, "UTF-8" );
		transformer.setOutputProperty( OutputKeys.OMIT_XML_DECLARATION, node.getNodeType() == Node.DOCUMENT_NODE ? "no" : "yes" );
		StringWriter texte = new StringWriter();
		transformer.transform( new DOMSource( node ), new StreamResult( texte ) );
		return texte.toString();
	}
}
