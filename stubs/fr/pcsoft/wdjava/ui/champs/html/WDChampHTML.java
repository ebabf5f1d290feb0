// Stand-in for the WinDev runtime's HTML field (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.ui.champs.html;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import fr.pcsoft.wdjava.ui.champs.Champ;

/** An HTML field: a WebView showing the HTML text that is its value. */
public class WDChampHTML extends Champ
{
	public WDChampHTML()
	{
	}

	@Override
	protected View vueNative(Context contexte)
	{
		return new WebView(contexte);
	}

	@Override
	protected void afficher()
	{
		super.afficher();
		if (m_vue != null)
		{
			((WebView) m_vue).loadDataWithBaseURL(null, m_strValeur, "text/html", "UTF-8", null);
		}
	}
}
