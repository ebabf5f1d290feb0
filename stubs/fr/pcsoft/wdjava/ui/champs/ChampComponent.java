// Stand-in for the WinDev runtime's field component (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.ui.champs;

/** A part of a field that can tell what lies at a point of it. */
public interface ChampComponent
{
	int getInfoXY(int x, int y, boolean visible);
}
