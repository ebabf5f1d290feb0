// Stand-in for the WinDev runtime's SOAP web-service client (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.ws;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ws.transport.WsTransportHandler;
import fr.pcsoft.wdjava.ws.transport.WsTransportReader;

/**
 * Web services declared by name with the address of their WSDL; the WSDL itself is the project's associated
 * file registered under that address. A client sends document/literal SOAP 1.1 requests to its ..Adresse.
 */
public class WDWSManager
{
	private static final String NS_XSD = "http://www.w3.org/2001/XMLSchema";
	private static final Map<String, String> ms_wsdl = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);
	private static final Map<String, ClientWS> ms_clients = new TreeMap<String, ClientWS>(String.CASE_INSENSITIVE_ORDER);

	public static void declarerWebService(String nom, String adresseWsdl)
	{
		ms_wsdl.put(nom, adresseWsdl);
		ms_clients.remove(nom);
	}

	public static WDObjet getClientWS(String nomWebService, String nomService)
	{
		return ms_clients.computeIfAbsent(nomWebService, n -> new ClientWS(ms_wsdl.get(n)));
	}

	/** One web service's client: the WSDL's namespace, each operation's parameter names and result type. */
	static class ClientWS extends WDObjet
	{
		private final String m_adresseWsdl;
		private String m_namespace;
		private final Map<String, List<String>> m_parametres = new HashMap<String, List<String>>();
		private final Map<String, String> m_types = new HashMap<String, String>();

		ClientWS(String adresseWsdl)
		{
			m_adresseWsdl = adresseWsdl;
		}

		// Reads the WSDL from the associated file registered under its address, once
		private void lireWsdl() throws Exception
		{
			if (m_namespace != null)
			{
				return;
			}
			int id = WDProjet.ms_instance.getIdFichierAssocie(m_adresseWsdl);
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			dbf.setNamespaceAware(true);
			Document wsdl;
			try (InputStream in = WDCollProcAndroid.getContexteApplication().getResources().openRawResource(id))
			{
				wsdl = dbf.newDocumentBuilder().parse(in);
			}
			NodeList elements = wsdl.getElementsByTagNameNS(NS_XSD, "element");
			for (int i = 0; i < elements.getLength(); i++)
			{
				Element e = (Element) elements.item(i);
				if (!"schema".equals(e.getParentNode().getLocalName()))
				{
					continue;
				}
				List<String> noms = new ArrayList<String>();
				NodeList fils = e.getElementsByTagNameNS(NS_XSD, "element");
				for (int j = 0; j < fils.getLength(); j++)
				{
					noms.add(((Element) fils.item(j)).getAttribute("name"));
					m_types.put(((Element) fils.item(j)).getAttribute("name"), ((Element) fils.item(j)).getAttribute("type"));
				}
				m_parametres.put(e.getAttribute("name"), noms);
			}
			m_namespace = wsdl.getDocumentElement().getAttribute("targetNamespace");
		}

		// Sends the operation with its positional arguments; the result as a WLangage value, "" without a reply
		private WDObjet appeler(String operation, WDObjet... args)
		{
			try
			{
				lireWsdl();
				List<String> noms = m_parametres.get(operation);
				Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
				Element env = (Element) doc.appendChild(doc.createElementNS(WsTransportHandler.NS_SOAP, "soap:Envelope"));
				Element corps = (Element) env.appendChild(doc.createElementNS(WsTransportHandler.NS_SOAP, "soap:Body"));
				Element op = (Element) corps.appendChild(doc.createElementNS(m_namespace, "t:" + operation));
				for (int i = 0; i < args.length; i++)
				{
					op.appendChild(doc.createElementNS(m_namespace, "t:" + noms.get(i))).setTextContent(args[i].getString());
				}
				ByteArrayOutputStream requete = new ByteArrayOutputStream();
				TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), new StreamResult(requete));
				String adresse = getProp(EWDPropriete.PROP_ADRESSE).getString();
				byte[] reponse = new WsTransportHandler().envoyer(adresse, m_namespace + "/" + operation, requete.toByteArray());
				String resultat = new WsTransportReader().lireResultat(new ByteArrayInputStream(reponse), operation);
				if (resultat == null)
				{
					throw new IllegalStateException("No " + operation + "Result in the answer");
				}
				WDErreurManager.razErreur();
				return "xsd:boolean".equals(m_types.get(operation + "Result")) ? new WDBooleen(Boolean.parseBoolean(resultat.trim())) : new WDChaineU(resultat);
			}
			catch (Exception e)
			{
				WDErreurManager.setErreur(operation + ": " + e);
				return new WDChaineU("");
			}
		}

		@Override
		public WDObjet invoquerMethode(String nom, WDObjet p1)
		{
			return appeler(nom, p1);
		}

		@Override
		public WDObjet invoquerMethode(String nom, WDObjet p1, WDObjet p2)
		{
			return appeler(nom, p1, p2);
		}

		@Override
		public WDObjet invoquerMethode(String nom, WDObjet p1, WDObjet p2, WDChaineU p3)
		{
			return appeler(nom, p1, p2, p3);
		}

		@Override
		public WDObjet invoquerMethode(String nom, WDObjet p1, WDObjet p2, WDObjet p3, WDObjet p4)
		{
			return appeler(nom, p1, p2, p3, p4);
		}
	}
}
