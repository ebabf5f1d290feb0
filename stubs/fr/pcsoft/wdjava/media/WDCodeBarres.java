// Stand-in for the WinDev runtime's barcode type (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.media;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/** A barcode read by the camera: ..Contenu is its text. */
public class WDCodeBarres extends WDObjet
{
	public WDCodeBarres(String contenu)
	{
		setProp(EWDPropriete.PROP_CONTENU, new WDChaineU(contenu));
	}
}
