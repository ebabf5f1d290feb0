// Stand-in for the WinDev runtime's layout variant (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.ui.champs.layout;

/** One layout variant of a host: its id, position, size (0 or less: any) and flags. */
public class Agencement
{
	private final int m_nId;
	private final int m_nX;
	private final int m_nY;
	private final int m_nLargeur;
	private final int m_nHauteur;
	private final int m_nDrapeaux;

	public Agencement(int id, int x, int y, int largeur, int hauteur, int drapeaux)
	{
		m_nId = id;
		m_nX = x;
		m_nY = y;
		m_nLargeur = largeur;
		m_nHauteur = hauteur;
		m_nDrapeaux = drapeaux;
	}

	/** Holds nothing to free. */
	public void release()
	{
	}

	/**
	 * The variant, this one or autre, that fits the host best: one that fits in the host beats one that
	 * does not; between two that fit, the larger; between two that do not, the smaller. This one on a tie.
	 */
	public Agencement selectBest(Agencement autre, int largeurHote, int hauteurHote, int drapeaux)
	{
		boolean tient = tientDans(largeurHote, hauteurHote);
		if (tient != autre.tientDans(largeurHote, hauteurHote))
		{
			return tient ? this : autre;
		}
		long surface = surface(largeurHote, hauteurHote);
		long surfaceAutre = autre.surface(largeurHote, hauteurHote);
		if (surfaceAutre == surface)
		{
			return this;
		}
		return (surfaceAutre > surface) == tient ? autre : this;
	}

	private boolean tientDans(int largeur, int hauteur)
	{
		return m_nLargeur <= largeur && m_nHauteur <= hauteur;
	}

	private long surface(int largeurHote, int hauteurHote)
	{
		return (long) (m_nLargeur > 0 ? m_nLargeur : largeurHote) * (m_nHauteur > 0 ? m_nHauteur : hauteurHote);
	}
}
