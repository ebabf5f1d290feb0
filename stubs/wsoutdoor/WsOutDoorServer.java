// Stand-in for the company's SOAP web service WS_OutDoor (the company's server; it can't be had).
//
// A small HTTPS SOAP 1.1 server on loopback (127.0.0.1) that serves /WS_OUTDOOR_WEB/awws/WS_OUTDOOR.awws as
// src/main/res/raw/ws_outdoor_15.wsdl describes it: document/literal, the operation element (namespace
// urn:WS_OutDoor) in the Body, its child elements the arguments in WSDL order; the answer is
// <opResponse><opResult>...</opResult></opResponse>. Every answer is computed from the in-memory state below
// (registration tokens, devices, parameters, service states, events, push tokens); the licence answer is
// always "No", as a licence server always refuses.
//
// How the app reaches it, only through settings: the app builds https://<host>/WS_OUTDOOR_WEB/awws/WS_OUTDOOR.awws
// with host ws.company.example (declared WSDL address), 2.badge.example (default address) or the address that
// DEVICE_GetServer gives (<n>.badge.example); the JVM resolves these names to 127.0.0.1 through
// -Djdk.net.hosts.file=<file of "127.0.0.1 ws.company.example 1.badge.example 2.badge.example" lines>; the port
// goes with the host in the address (e.g. "2.badge.example:8443" saved in the app's parameters file and given to
// addDevice), or the server listens on 443. The client validates this server's
// certificate with -Djavax.net.ssl.trustStore=target/wsoutdoor-trust.p12 (PKCS12, password changeit); the key
// store target/wsoutdoor.p12 (alias wsoutdoor, SAN of the names above, localhost and 127.0.0.1) is made by the
// build's keytool execution (pom.xml, id wsoutdoor-keystore), never committed.
//
// Start: java -cp target/classes wsoutdoor.WsOutDoorServer stubs/wsoutdoor/example.properties
package wsoutdoor;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class WsOutDoorServer
{
	public static final String CHEMIN = "/WS_OUTDOOR_WEB/awws/WS_OUTDOOR.awws";
	public static final String NS_SOAP = "http://schemas.xmlsoap.org/soap/envelope/";
	public static final String NS_WS = "urn:WS_OutDoor";
	public static final String INVALID_KEY = "ERROR : Invalid Key";

	// Operations served, with their argument count (WSDL order)
	private static final Map<String, Integer> OPERATIONS = Map.of("GEN_RegisterEx", 1, "GEN_Unregister", 1,
		"GEN_KeepAlive", 1, "DEVICE_GetServer", 2, "DEVICE_GetLicence", 4, "DEVICE_GetParameters4App", 3,
		"DEVICE_GetStateService", 2, "DEVICE_SetModelAndVersion", 4, "DEVICE_SetToken4App", 4,
		"EVENT_SetEventToDB_JSON", 2);

	private final HttpsServer serveur;
	private final SecureRandom hasard = new SecureRandom();
	private final Set<String> tokens = new HashSet<>();
	private final Map<String, String[]> appareils = new HashMap<>();	// IMEI -> {address, serial}
	private final Map<String, String> parametres = new HashMap<>();	// serial -> parameters XML
	private final Map<String, String> etatsService = new HashMap<>();	// serial -> "KO" or JSON array
	private final Map<String, String[]> modeles = new HashMap<>();	// serial -> {model, Android version}
	private final Map<String, String> tokens4App = new HashMap<>();	// serial -> push token
	private final List<Map<String, Object>> evenements = new ArrayList<>();
	private BiConsumer<String, String> relais;	// the push service: (push token, text)

	// Binds 127.0.0.1:port (0 = any free port) with the key pair of the PKCS12 key store; start() serves.
	public WsOutDoorServer(int port, Path keyStore, String motDePasse) throws IOException, GeneralSecurityException
	{
		KeyStore ks = KeyStore.getInstance("PKCS12");
		try (InputStream in = Files.newInputStream(keyStore))
		{
			ks.load(in, motDePasse.toCharArray());
		}
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(ks, motDePasse.toCharArray());
		SSLContext ssl = SSLContext.getInstance("TLS");
		ssl.init(kmf.getKeyManagers(), null, null);
		serveur = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		serveur.setHttpsConfigurator(new HttpsConfigurator(ssl));
		serveur.createContext(CHEMIN, this::traiter);
	}

	public void start()
	{
		serveur.start();
	}

	public void stop()
	{
		serveur.stop(0);
	}

	public int getPort()
	{
		return serveur.getAddress().getPort();
	}

	public synchronized void addDevice(String imei, String address, String serial)
	{
		appareils.put(imei, new String[] {address, serial});
	}

	public synchronized void setParameters(String serial, String xml)
	{
		parametres.put(serial, xml);
	}

	// "KO" or the JSON array of {"Origine":...,"FormTemplate":...} that DEVICE_GetStateService answers
	public synchronized void setServiceState(String serial, String etat)
	{
		etatsService.put(serial, etat);
	}

	public synchronized List<Map<String, Object>> getEvents()
	{
		return new ArrayList<>(evenements);
	}

	public synchronized String getTokenFor4App(String serial)
	{
		return tokens4App.get(serial);
	}

	// {model, Android version} received by DEVICE_SetModelAndVersion, or null
	public synchronized String[] getModelAndVersion(String serial)
	{
		return modeles.get(serial);
	}

	public synchronized Set<String> getTokens()
	{
		return new HashSet<>(tokens);
	}

	// Relays a message for the device of this serial, with the push token it sent, to the push service
	public synchronized void pushMessage(String serial, String texte)
	{
		if (relais != null)
		{
			relais.accept(tokens4App.get(serial), texte);
		}
	}

	// Hands each message pushed from now on to the push service (e.g. fcm.CloudMessaging::envoyer)
	public synchronized void setPushRelay(BiConsumer<String, String> relais)
	{
		this.relais = relais;
	}

	// The identifier that GWDCServer.fWD_register sends at this UTC date and time: the phrase
	// "Bienvenue chez EXAMPLECORP le " + date part (AAAAMMJJ) + " - " + Left(time part HHMMSSCC, 3) + "0", i.e. the
	// time floored to ten minutes (14:37:12 gives "1430"); HashChaine(16, phrase) = SHA-256 of its UTF-8 bytes;
	// Crypte(hash, "", 0, True) = Base64 of the hash, as Encode(hash, 2) gives it (as the runtime stand-in's
	// WDAPIHash and WDAPICrypt compute them).
	static byte[] hashPhrase(LocalDateTime utc) throws GeneralSecurityException
	{
		String heure = utc.format(DateTimeFormatter.ofPattern("HHmmss"));
		String phrase = "Bienvenue chez EXAMPLECORP le " + utc.format(DateTimeFormatter.ofPattern("yyyyMMdd")) + " - "
			+ heure.substring(0, 3) + "0";
		return MessageDigest.getInstance("SHA-256").digest(phrase.getBytes(StandardCharsets.UTF_8));
	}

	// Whether the identifier decrypts to the hash of the phrase for this UTC time
	static boolean identifiantValide(String identifiant, LocalDateTime utc)
	{
		try
		{
			return MessageDigest.isEqual(hashPhrase(utc), Base64.getMimeDecoder().decode(identifiant));
		}
		catch (GeneralSecurityException | IllegalArgumentException e)
		{
			return false;
		}
	}

	// The answer to one operation, from the state
	synchronized String appeler(String operation, List<String> args)
	{
		switch (operation)
		{
			case "GEN_RegisterEx":
				if (!identifiantValide(args.get(0), LocalDateTime.now(ZoneOffset.UTC)))
				{
					return "-1";
				}
				byte[] octets = new byte[16];
				hasard.nextBytes(octets);
				String token = Base64.getUrlEncoder().withoutPadding().encodeToString(octets);
				tokens.add(token);
				return token;
			case "GEN_KeepAlive":
				return String.valueOf(tokens.contains(args.get(0)));
			case "DEVICE_GetLicence":
				return "No";
			default:
				break;
		}
		if (!tokens.contains(args.get(0)))
		{
			return INVALID_KEY;
		}
		String serial = args.size() > 1 ? args.get(1) : "";
		switch (operation)
		{
			case "GEN_Unregister":
				tokens.remove(args.get(0));
				return "OK";
			case "DEVICE_GetServer":
				String[] appareil = appareils.get(args.get(1));
				return appareil == null ? "" : appareil[0] + "," + appareil[1];
			case "DEVICE_GetParameters4App":
				return parametres.getOrDefault(serial, "");
			case "DEVICE_GetStateService":
				return etatsService.getOrDefault(serial, "KO");
			case "DEVICE_SetModelAndVersion":
				if (!serialConnu(serial))
				{
					return "ERROR : Unknown serial";
				}
				modeles.put(serial, new String[] {args.get(2), args.get(3)});
				return "OK";
			case "DEVICE_SetToken4App":
				if (!serialConnu(serial))
				{
					return "ERROR : Unknown serial";
				}
				tokens4App.put(serial, args.get(3));
				return "OK";
			default:	// EVENT_SetEventToDB_JSON
				try
				{
					if (Json.lire(args.get(1)) instanceof Map<?, ?> evenement)
					{
						@SuppressWarnings("unchecked")
						Map<String, Object> e = (Map<String, Object>) evenement;
						evenements.add(e);
						return "1";
					}
				}
				catch (IllegalArgumentException e)
				{
					// unreadable event
				}
				return "-1";
		}
	}

	private boolean serialConnu(String serial)
	{
		return appareils.values().stream().anyMatch(a -> a[1].equals(serial));
	}

	private void traiter(HttpExchange echange) throws IOException
	{
		int code = 200;
		String reponse;
		try (InputStream in = echange.getRequestBody())
		{
			if (!echange.getRequestURI().getPath().equals(CHEMIN) || !echange.getRequestMethod().equals("POST"))
			{
				echange.sendResponseHeaders(404, -1);
				echange.close();
				return;
			}
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			dbf.setNamespaceAware(true);
			Document requete = dbf.newDocumentBuilder().parse(in);
			Element corps = (Element) requete.getDocumentElement().getElementsByTagNameNS(NS_SOAP, "Body").item(0);
			List<Element> operation = enfants(corps);
			if (operation.isEmpty())
			{
				throw new IllegalArgumentException("No operation in the SOAP Body");
			}
			String nom = operation.get(0).getLocalName();
			List<String> args = new ArrayList<>();
			for (Element arg : enfants(operation.get(0)))
			{
				args.add(arg.getTextContent());
			}
			Integer nb = OPERATIONS.get(nom);
			if (nb == null || args.size() != nb)
			{
				throw new IllegalArgumentException("Unknown operation or wrong argument count: " + nom);
			}
			reponse = enveloppe(nom + "Response", nom + "Result", appeler(nom, args));
		}
		catch (Exception e)
		{
			code = 500;
			reponse = enveloppe("Fault", null, String.valueOf(e.getMessage()));
		}
		byte[] octets = reponse.getBytes(StandardCharsets.UTF_8);
		echange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
		echange.sendResponseHeaders(code, octets.length);
		try (OutputStream out = echange.getResponseBody())
		{
			out.write(octets);
		}
	}

	private static List<Element> enfants(Element parent)
	{
		List<Element> liste = new ArrayList<>();
		for (Node n = parent == null ? null : parent.getFirstChild(); n != null; n = n.getNextSibling())
		{
			if (n instanceof Element e)
			{
				liste.add(e);
			}
		}
		return liste;
	}

	// <soap:Envelope><soap:Body><t:opResponse><t:opResult>valeur</...>, or a soap:Fault (resultat null)
	private static String enveloppe(String reponse, String resultat, String valeur)
	{
		try
		{
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			dbf.setNamespaceAware(true);
			Document doc = dbf.newDocumentBuilder().newDocument();
			Element env = doc.createElementNS(NS_SOAP, "soap:Envelope");
			doc.appendChild(env);
			Element corps = doc.createElementNS(NS_SOAP, "soap:Body");
			env.appendChild(corps);
			if (resultat == null)
			{
				Element faute = doc.createElementNS(NS_SOAP, "soap:Fault");
				corps.appendChild(faute);
				faute.appendChild(doc.createElement("faultcode")).setTextContent("soap:Client");
				faute.appendChild(doc.createElement("faultstring")).setTextContent(valeur);
			}
			else
			{
				Element op = doc.createElementNS(NS_WS, "t:" + reponse);
				corps.appendChild(op);
				op.appendChild(doc.createElementNS(NS_WS, "t:" + resultat)).setTextContent(valeur);
			}
			StringWriter sw = new StringWriter();
			TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), new StreamResult(sw));
			return sw.toString();
		}
		catch (Exception e)
		{
			throw new IllegalStateException(e);
		}
	}

	// Reads one JSON value: objects (LinkedHashMap), arrays (List), strings, numbers (BigDecimal), true, false, null
	static final class Json
	{
		private static final Pattern NOMBRE = Pattern.compile("-?\\d+(\\.\\d+)?([eE][+-]?\\d+)?");
		private final String s;
		private int i;

		private Json(String s)
		{
			this.s = s;
		}

		static Object lire(String texte)
		{
			Json j = new Json(texte);
			Object v = j.valeur();
			j.blancs();
			if (j.i != texte.length())
			{
				throw new IllegalArgumentException("JSON: text after the value at " + j.i);
			}
			return v;
		}

		private void blancs()
		{
			while (i < s.length() && Character.isWhitespace(s.charAt(i)))
			{
				i++;
			}
		}

		private boolean lu(char c)
		{
			blancs();
			if (i < s.length() && s.charAt(i) == c)
			{
				i++;
				return true;
			}
			return false;
		}

		private void attendu(char c)
		{
			if (!lu(c))
			{
				throw new IllegalArgumentException("JSON: '" + c + "' expected at " + i);
			}
		}

		private Object valeur()
		{
			if (lu('{'))
			{
				Map<String, Object> objet = new LinkedHashMap<>();
				if (!lu('}'))
				{
					do
					{
						blancs();
						String cle = chaine();
						attendu(':');
						objet.put(cle, valeur());
					} while (lu(','));
					attendu('}');
				}
				return objet;
			}
			if (lu('['))
			{
				List<Object> tableau = new ArrayList<>();
				if (!lu(']'))
				{
					do
					{
						tableau.add(valeur());
					} while (lu(','));
					attendu(']');
				}
				return tableau;
			}
			blancs();
			for (String mot : new String[] {"true", "false", "null"})
			{
				if (s.startsWith(mot, i))
				{
					i += mot.length();
					return mot.equals("null") ? null : Boolean.valueOf(mot);
				}
			}
			Matcher m = NOMBRE.matcher(s).region(i, s.length());
			if (m.lookingAt())
			{
				i = m.end();
				return new BigDecimal(m.group());
			}
			return chaine();
		}

		private String chaine()
		{
			if (i >= s.length() || s.charAt(i) != '"')
			{
				throw new IllegalArgumentException("JSON: value expected at " + i);
			}
			StringBuilder sb = new StringBuilder();
			for (i++; i < s.length(); i++)
			{
				char c = s.charAt(i);
				if (c == '"')
				{
					i++;
					return sb.toString();
				}
				if (c == '\\' && i + 1 < s.length())
				{
					c = s.charAt(++i);
					switch (c)
					{
						case 'b': c = '\b'; break;
						case 'f': c = '\f'; break;
						case 'n': c = '\n'; break;
						case 'r': c = '\r'; break;
						case 't': c = '\t'; break;
						case 'u':
							c = (char) Integer.parseInt(s.substring(i + 1, Math.min(i + 5, s.length())), 16);
							i += 4;
							break;
						default: break;
					}
				}
				sb.append(c);
			}
			throw new IllegalArgumentException("JSON: unterminated string");
		}
	}

	// Starts the server from a properties file (see depuis)
	public static void main(String[] args) throws Exception
	{
		Properties p = new Properties();
		try (InputStream in = Files.newInputStream(Path.of(args[0])))
		{
			p.load(in);
		}
		WsOutDoorServer ws = depuis(p);
		ws.start();
		System.out.println("WS_OutDoor stand-in on https://127.0.0.1:" + ws.getPort() + CHEMIN);
	}

	// A server set up from a configuration: port, keystore, password, device.<n>=imei,address,serial,
	// parameters.<serial>=<XML file>, state.<serial>=KO or JSON array
	public static WsOutDoorServer depuis(Properties p) throws IOException, GeneralSecurityException
	{
		WsOutDoorServer ws = new WsOutDoorServer(Integer.parseInt(p.getProperty("port", "0")),
			Path.of(p.getProperty("keystore", "target/wsoutdoor.p12")), p.getProperty("password", "changeit"));
		for (String cle : p.stringPropertyNames())
		{
			String v = p.getProperty(cle);
			if (cle.startsWith("device."))
			{
				String[] d = v.split(",", 3);
				ws.addDevice(d[0].trim(), d[1].trim(), d[2].trim());
			}
			else if (cle.startsWith("parameters."))
			{
				ws.setParameters(cle.substring(11), Files.readString(Path.of(v)));
			}
			else if (cle.startsWith("state."))
			{
				ws.setServiceState(cle.substring(6), v);
			}
		}
		return ws;
	}
}
