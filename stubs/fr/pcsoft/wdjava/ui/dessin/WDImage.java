// Stand-in for the WinDev runtime's Image type (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.ui.dessin;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

/** An Image variable: assigned a file name, it holds that file's picture. */
public class WDImage extends WDObjet
{
	private Bitmap m_image;
	private String m_strFichier = "";

	public WDImage()
	{
	}

	public Bitmap getImage()
	{
		return m_image;
	}

	@Override
	public String getString()
	{
		return m_strFichier;
	}

	@Override
	protected void affecter(Object valeur)
	{
		m_strFichier = chaine(valeur);
		try
		{
			byte[] octets = Files.readAllBytes(Paths.get(m_strFichier));
			m_image = BitmapFactory.decodeByteArray(octets, 0, octets.length);
		}
		catch (IOException e)
		{
			m_image = null;
		}
		if (m_image == null)
		{
			WDErreurManager.setErreur("Impossible de charger l'image " + m_strFichier);
		}
	}
}
