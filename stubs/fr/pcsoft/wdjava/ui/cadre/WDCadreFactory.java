// Stand-in for the WinDev runtime's frame factory (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.ui.cadre;

import fr.pcsoft.wdjava.ui.champs.Champ;

public class WDCadreFactory
{
	/** A frame from the editor's style: its border in couleurBord (0xBBGGRR), epaisseur pixels wide. */
	public static Cadre creerCadre_GEN(int type, int couleur, int couleurBord, int couleurFond, double epaisseur, double epaisseurY, int a, int b)
	{
		return new Cadre((int) Math.round(epaisseur), Champ.versCouleurAndroid(couleurBord & 0xFFFFFF));
	}

	/** A frame drawn from a template image. */
	public static Cadre creerCadre_GEN(String image, int[] modes, int[] marges, int couleur, int a, int b)
	{
		return new ImageCadre();
	}
}
