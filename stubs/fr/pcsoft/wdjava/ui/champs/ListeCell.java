// Stand-in for the WinDev runtime's list cell interface (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.ui.champs;

import android.widget.TextView;

import fr.pcsoft.wdjava.ui.style.TextStyle;

public interface ListeCell
{
	TextView asTextView();
	void bind(String texte, int couleurTexte, int couleurMulti, int couleurFond, TextStyle style, int hauteur);
	void setRowIndex(int indice);
}
