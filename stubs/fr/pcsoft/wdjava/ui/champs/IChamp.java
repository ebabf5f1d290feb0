// Stand-in for the WinDev runtime's field interface (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.ui.champs;

import android.graphics.Point;

import fr.pcsoft.wdjava.ui.champs.layout.Agencement;
import fr.pcsoft.wdjava.ui.champs.layout.AgencementManager;

public interface IChamp
{
	Object getDisplayUnit();
	Object getName();
	int getAgencementComparisonFlags();
	AgencementManager getAgencementManager();
	void getDisplaySize(Point taille);
	int getIndexAgencement();
	void onAgencementChanged(Agencement ancien, Agencement nouveau, int indice);
	void refresh();
}
