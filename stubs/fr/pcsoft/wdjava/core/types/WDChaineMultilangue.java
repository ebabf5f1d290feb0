// Stand-in for the WinDev runtime's multilingual string (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * The generated code gives each text once per project language, in the order of the project's
 * languages (setLangueProjet); the current language is a position in that order, changed by Nation.
 */
public class WDChaineMultilangue
{
	private static volatile int ms_nIndiceLangue = 0;

	public static WDObjet getString(String langue1, String langue2, String langue3)
	{
		String[] textes = {langue1, langue2, langue3};
		return new WDChaineU(textes[ms_nIndiceLangue < textes.length ? ms_nIndiceLangue : 0]);
	}

	public static int getIndiceLangue()
	{
		return ms_nIndiceLangue;
	}

	public static void setIndiceLangue(int indice)
	{
		ms_nIndiceLangue = indice;
	}
}
