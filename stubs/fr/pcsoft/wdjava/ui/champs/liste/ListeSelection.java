// Stand-in for the WinDev runtime's list selection (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.ui.champs.liste;

public interface ListeSelection
{
	int getMode();
	boolean isSelected(int position);
}
