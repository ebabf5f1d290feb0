// Stand-in for the WinDev runtime's execution context (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.core.context;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.UiElement;

/**
 * The window and the element whose event runs now (MoiMême). Windows and fields set them when they run
 * an event; the readers are NFC, which needs the window in front, and fields that name themselves.
 */
public class WDContexte
{
	private Object m_fenetre;
	private UiElement m_element;
	private WDObjet m_moiMeme;

	public void setCourant(Object fenetre, UiElement element, WDObjet moiMeme)
	{
		m_fenetre = fenetre;
		m_element = element;
		m_moiMeme = moiMeme;
	}

	public Object getCurrentWindow()
	{
		return m_fenetre;
	}

	public UiElement getCurrentElement()
	{
		return m_element;
	}

	public static WDObjet getMoiMeme()
	{
		return WDAppelContexte.getContexte().m_moiMeme;
	}
}
