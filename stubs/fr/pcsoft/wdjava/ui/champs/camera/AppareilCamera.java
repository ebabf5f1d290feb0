// Stand-in for the phone's camera: it shows picture files (given by a test, or by the start command through a system property) to the camera field.
package fr.pcsoft.wdjava.ui.champs.camera;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import android.os.Handler;
import android.os.Looper;

public final class AppareilCamera
{
	/** Picture files, separated by the path separator, that the camera shows once a camera field has started. */
	public static final String PROPRIETE_IMAGES = "neobadge.camera.images";

	private static WDChampCamera ms_champ;

	private AppareilCamera()
	{
	}

	static void brancher(WDChampCamera champ)
	{
		ms_champ = champ;
		String images = System.getProperty(PROPRIETE_IMAGES, "");
		if (!images.isEmpty())
		{
			Handler principal = new Handler(Looper.getMainLooper());
			for (String chemin : images.split(File.pathSeparator))
			{
				principal.post(() -> montrer(chemin));
			}
		}
	}

	/** Shows the picture of a file to the camera field last started; false without a field or a readable picture. */
	public static boolean montrer(String chemin)
	{
		BufferedImage image;
		try
		{
			image = ImageIO.read(new File(chemin));
		}
		catch (IOException e)
		{
			image = null;
		}
		if (image == null || ms_champ == null)
		{
			return false;
		}
		int largeur = image.getWidth();
		int hauteur = image.getHeight();
		ms_champ.imageRecue(image.getRGB(0, 0, largeur, hauteur, null, 0, largeur), largeur, hauteur);
		return true;
	}
}
