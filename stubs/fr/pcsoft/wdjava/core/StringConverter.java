// Stand-in for the WinDev runtime's text/bytes converter (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.core;

/**
 * The same conversions as StringCodec, under the names that the URI records call.
 */
public class StringConverter
{
	public static String fromBytes(byte[] octets, String jeu)
	{
		return StringCodec.decode(octets, jeu);
	}

	public static byte[] toBytes(String texte, String jeu)
	{
		return StringCodec.encode(texte, jeu);
	}
}
