// Stand-in for the WinDev runtime's image field (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.ui.champs.image;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.Champ;

/**
 * An image field: an ImageView showing the associated file its value names (a full or short name, any
 * case, "##SYSTEM##" prefix and "?E5"-like suffix allowed, as the project registered it).
 */
public class WDChampImage extends Champ
{
	private static final String SYSTEME = "##SYSTEM##";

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
			if (id != 0)
			{
				((ImageView) m_vue).setImageResource(id);
			}
			else
			{
				((ImageView) m_vue).setImageDrawable(null);
			}
		}
	}

	/** The resource id of the associated file the value names, 0 for none. */
	public int getIdImage()
	{
		String nom = m_strValeur.startsWith(SYSTEME) ? m_strValeur.substring(SYSTEME.length()) : m_strValeur;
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
