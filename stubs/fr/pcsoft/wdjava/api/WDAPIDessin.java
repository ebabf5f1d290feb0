// Stand-in for the WinDev runtime's drawing functions (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.api;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.Champ;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.dessin.WDImage;

/**
 * dDebutDessin, dFinDessin, dLigne, dSauveImageJPEG and RVB. The d functions draw on the image field
 * whose drawing was started last; colours are WLangage's (red + green × 256 + blue × 65536).
 */
public class WDAPIDessin
{
	private static WDChampImage ms_cible;

	public static void dDebutDessin(WDChampImage champ)
	{
		champ.debuterDessin();
		ms_cible = champ;
	}

	public static void dFinDessin(WDChampImage champ)
	{
		champ.finirDessin();
		if (ms_cible == champ)
		{
			ms_cible = null;
		}
	}

	/** A line of that colour and width, round at its ends (a line of no length leaves a dot). */
	public static void dLigne(int x1, int y1, int x2, int y2, WDObjet couleur, int epaisseur)
	{
		Bitmap dessin = ms_cible != null ? ms_cible.getDessin() : null;
		if (dessin == null)
		{
			WDErreurManager.setErreur("Aucun dessin en cours (dDébutDessin).");
			return;
		}
		Paint crayon = new Paint(Paint.ANTI_ALIAS_FLAG);
		crayon.setColor(Champ.versCouleurAndroid(couleur.getInt()));
		crayon.setStrokeWidth(Math.max(epaisseur, 1));
		crayon.setStrokeCap(Paint.Cap.ROUND);
		new Canvas(dessin).drawLine(x1, y1, x2, y2, crayon);
		if (ms_cible.getVue() != null)
		{
			ms_cible.getVue().invalidate();
		}
		WDErreurManager.razErreur();
	}

	/** Writes the drawing of an image field, or an Image variable's picture, as a JPEG of that quality. */
	public static WDObjet dSauveImageJPEG(Object image, String fichier, int qualite)
	{
		WDImage variable = image instanceof WDObjet ? ((WDObjet) image).checkType(WDImage.class) : null;
		Bitmap bitmap = image instanceof WDChampImage ? ((WDChampImage) image).getDessin() : variable != null ? variable.getImage() : null;
		if (bitmap == null)
		{
			WDErreurManager.setErreur("Aucune image à sauver dans " + fichier);
			return new WDBooleen(false);
		}
		try (OutputStream sortie = new FileOutputStream(fichier))
		{
			if (!bitmap.compress(Bitmap.CompressFormat.JPEG, qualite, sortie))
			{
				throw new IOException("JPEG");
			}
		}
		catch (IOException e)
		{
			WDErreurManager.setErreur("Impossible d'écrire l'image " + fichier + " : " + e.getMessage());
			return new WDBooleen(false);
		}
		WDErreurManager.razErreur();
		return new WDBooleen(true);
	}

	public static WDObjet rvb(int rouge, int vert, int bleu)
	{
		return new WDEntier4(rouge + vert * 256 + bleu * 65536);
	}
}
