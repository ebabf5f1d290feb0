// Stand-in for the WinDev runtime's encryption functions (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.api;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;

// The only mode the code passes is 0: AES-256/CBC/PKCS5 with the key SHA-256(password as UTF-8)
// and a random 16-byte IV put before the cipher text. The result is text (base64 of IV + cipher text), since
// every caller writes it into XML or a web-service string; Decrypte takes that text and gives back the bytes.
public class WDAPICrypt
{
	private static Cipher chiffreur(int mode, String motDePasse, byte[] iv) throws GeneralSecurityException
	{
		byte[] cle = MessageDigest.getInstance("SHA-256").digest(motDePasse.getBytes(StandardCharsets.UTF_8));
		Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
		c.init(mode, new SecretKeySpec(cle, "AES"), new IvParameterSpec(iv));
		return c;
	}

	public static WDObjet crypte(WDObjet source, String motDePasse, int mode)
	{
		try
		{
			byte[] iv = new byte[16];
			new SecureRandom().nextBytes(iv);
			byte[] chiffre = chiffreur(Cipher.ENCRYPT_MODE, motDePasse, iv).doFinal(WDAPIChaine.octets(source));
			byte[] res = Arrays.copyOf(iv, 16 + chiffre.length);
			System.arraycopy(chiffre, 0, res, 16, chiffre.length);
			WDErreurManager.razErreur();
			return new WDChaineU(Base64.getEncoder().encodeToString(res));
		}
		catch (GeneralSecurityException e)
		{
			WDErreurManager.setErreur("Encryption failed: " + e);
			return new WDChaineU("");
		}
	}

	// The 4th argument (the code passes true) asks for the text form, which crypte always gives.
	public static WDObjet crypte(WDObjet source, String motDePasse, int mode, boolean texte)
	{
		return crypte(source, motDePasse, mode);
	}

	public static WDObjet decrypte(WDObjet source, String motDePasse, int mode)
	{
		try
		{
			byte[] donnees = Base64.getMimeDecoder().decode(source.getString());
			if (donnees.length < 32)
			{
				throw new GeneralSecurityException("too short");
			}
			byte[] clair = chiffreur(Cipher.DECRYPT_MODE, motDePasse, Arrays.copyOf(donnees, 16)).doFinal(donnees, 16, donnees.length - 16);
			WDErreurManager.razErreur();
			return new WDBuffer(clair);
		}
		catch (GeneralSecurityException | IllegalArgumentException e)
		{
			WDErreurManager.setErreur("Decryption failed: " + e);
			return new WDBuffer();
		}
	}
}
