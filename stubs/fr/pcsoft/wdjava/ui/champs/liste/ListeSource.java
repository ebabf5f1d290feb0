// Stand-in for the WinDev runtime's list data source (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.ui.champs.liste;

import fr.pcsoft.wdjava.core.source.AccessMode;

public interface ListeSource
{
	AccessMode getAccessMode();
}
