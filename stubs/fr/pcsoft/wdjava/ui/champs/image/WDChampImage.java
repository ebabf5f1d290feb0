// Stand-in for the WinDev runtime's image field (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.ui.champs.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.Champ;

/**
 * An image field: an ImageView showing the associated file its value names (a full or short name, any
 * case, "##SYSTEM##" prefix and "?E5"-like suffix allowed, as the project registered it), or the
 * drawing in progress on it (dDebutDessin), which an assigned value wipes. With neither, it is filled
 * with its ..Couleur when it has one.
 */
public class WDChampImage extends Champ
{
	private static final String SYSTEME = "##SYSTEM##";
	private Bitmap m_dessin;

	public WDChampImage()
	{
	}

	@Override
	protected View vueNative(Context contexte)
	{
		ImageView image = new ImageView(contexte);
		image.setScaleType(ImageView.ScaleType.FIT_CENTER);
		return image;
	}

	@Override
	protected void afficher()
	{
		super.afficher();
		if (m_vue != null)
		{
			int id = getIdImage();
			if (m_dessin != null)
			{
				((ImageView) m_vue).setImageBitmap(m_dessin);
			}
			else if (id != 0)
			{
				((ImageView) m_vue).setImageResource(id);
			}
			else if (m_nCouleur >= 0 && m_nCouleur <= 0xFFFFFF)
			{
				((ImageView) m_vue).setImageDrawable(new ColorDrawable(versCouleurAndroid(m_nCouleur)));
			}
			else
			{
				((ImageView) m_vue).setImageDrawable(null);
			}
		}
	}

	@Override
	protected void setValeurChamp(String valeur)
	{
		if (m_dessin != null)
		{
			m_dessin.eraseColor(Color.WHITE);
		}
		super.setValeurChamp(valeur);
	}

	/** Starts a drawing (or wipes the one in progress): a white bitmap the field's size. */
	public Bitmap debuterDessin()
	{
		if (m_dessin == null)
		{
			m_dessin = Bitmap.createBitmap(Math.max(m_nLargeur, 1), Math.max(m_nHauteur, 1), Bitmap.Config.ARGB_8888);
		}
		m_dessin.eraseColor(Color.WHITE);
		afficher();
		return m_dessin;
	}

	/** The drawing in progress, null when none. */
	public Bitmap getDessin()
	{
		return m_dessin;
	}

	/** Ends the drawing; the field shows its image again. */
	public void finirDessin()
	{
		m_dessin = null;
		afficher();
	}

	/** The resource id of the associated file the value names, 0 for none. */
	public int getIdImage()
	{
		return getIdImage(m_strValeur);
	}

	/** The resource id of the associated file an image name names (as a value names it), 0 for none. */
	public static int getIdImage(String image)
	{
		String nom = image.startsWith(SYSTEME) ? image.substring(SYSTEME.length()) : image;
		if (nom.isEmpty() || WDProjet.ms_instance == null)
		{
			return 0;
		}
		int id = WDProjet.ms_instance.getIdFichierAssocie(nom);
		int options = nom.indexOf('?');
		return id != 0 || options < 0 ? id : WDProjet.ms_instance.getIdFichierAssocie(nom.substring(0, options));
	}

	public void setAnimationInitiale(boolean animation)
	{
	}

	public void setChargementEnTacheDeFond(boolean tacheDeFond)
	{
	}

	public void setOrientationExif(boolean exif)
	{
	}

	public void setPCodeMultitouch(boolean multitouch)
	{
	}

	public void setParamAnimation(int type, int images, boolean boucle, int duree, boolean a, boolean b)
	{
	}

	public void setParamImage(int mode, int options, boolean lissage, int opacite)
	{
	}

	public void setSymetrie(int symetrie)
	{
	}

	public void setTransparence(int transparence)
	{
	}

	public void setZoneClicage(boolean zone)
	{
	}
}
