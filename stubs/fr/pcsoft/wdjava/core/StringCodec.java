// Stand-in for the WinDev runtime's text/bytes codec (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.core;

import java.nio.charset.Charset;

/**
 * Text to bytes and back in a named character set; an empty name stands for the default one.
 */
public class StringCodec
{
	static Charset jeu(String nom)
	{
		return nom == null || nom.isEmpty() ? Charset.defaultCharset() : Charset.forName(nom);
	}

	public static String decode(byte[] octets, String jeu)
	{
		return new String(octets, jeu(jeu));
	}

	public static byte[] encode(String texte, String jeu)
	{
		return texte.getBytes(jeu(jeu));
	}
}
