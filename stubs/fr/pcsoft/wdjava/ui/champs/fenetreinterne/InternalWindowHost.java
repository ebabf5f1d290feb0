// Stand-in for the WinDev runtime's internal window host (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.ui.UiElement;

public class InternalWindowHost extends UiElement
{
	private final List<InternalWindowListener> m_ecouteurs = new ArrayList<InternalWindowListener>();

	public void addListener(InternalWindowListener ecouteur)
	{
		m_ecouteurs.add(ecouteur);
	}

	public void removeListener(InternalWindowListener ecouteur)
	{
		m_ecouteurs.remove(ecouteur);
	}
}
