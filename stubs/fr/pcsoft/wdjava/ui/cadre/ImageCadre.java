// Stand-in for the WinDev runtime's image frame (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.ui.cadre;

/** A frame drawn from a template image; the image is not drawn here, so it shows no border. */
public class ImageCadre extends Cadre
{
	public ImageCadre()
	{
		super(0, 0);
	}
}
