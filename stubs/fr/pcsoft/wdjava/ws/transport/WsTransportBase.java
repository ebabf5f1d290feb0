// Stand-in for the WinDev runtime's web-service transport base (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.ws.transport;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import javax.net.ssl.HttpsURLConnection;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * A SOAP 1.1 exchange over HTTPS: the handler posts the request envelope to the address (the JVM's default
 * trust validates the certificate) and the reader takes the operation's result text out of the answer.
 */
public class WsTransportBase
{
	public static final String NS_SOAP = "http://schemas.xmlsoap.org/soap/envelope/";

	public WsTransportBase()
	{
	}

	/** Posts the envelope, gives the answer's bytes (an HTTP error code or a network failure throws). */
	public byte[] envoyer(String adresse, String action, byte[] enveloppe) throws IOException
	{
		HttpsURLConnection cnx = (HttpsURLConnection) new URL(adresse).openConnection();
		try
		{
			cnx.setDoOutput(true);
			cnx.setConnectTimeout(15000);
			cnx.setReadTimeout(30000);
			cnx.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
			cnx.setRequestProperty("SOAPAction", "\"" + action + "\"");
			try (OutputStream out = cnx.getOutputStream())
			{
				out.write(enveloppe);
			}
			try (InputStream in = cnx.getInputStream())
			{
				ByteArrayOutputStream res = new ByteArrayOutputStream();
				in.transferTo(res);
				return res.toByteArray();
			}
		}
		finally
		{
			cnx.disconnect();
		}
	}

	/** The text of <operation>Result in the answer's <operation>Response, null if it has none. */
	public String lireResultat(InputStream reponse, String operation) throws Exception
	{
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		dbf.setNamespaceAware(true);
		Document doc = dbf.newDocumentBuilder().parse(reponse);
		NodeList corps = doc.getElementsByTagNameNS(NS_SOAP, "Body");
		NodeList res = corps.getLength() == 0 ? null : ((Element) corps.item(0)).getElementsByTagNameNS("*", operation + "Result");
		return res == null || res.getLength() == 0 ? null : res.item(0).getTextContent();
	}
}
